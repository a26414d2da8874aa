/*
 * Runs a Task2 off the caller's thread. The task is wrapped in a one-item Observable subscribed on
 * the io scheduler, and the observer's onNext calls run() on that thread.
 */
package app.task

import app.task.api.Task2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object TaskRunner {

    fun <T> execute(task: Task2<T>) {
        Observable.just(task)
                .subscribeOn(Schedulers.io())
                .subscribe(TaskObserver())
    }

    private class TaskObserver : Observer<Task2<*>> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: Task2<*>) {
            t.run()
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }
}
