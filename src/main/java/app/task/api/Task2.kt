/*
 * Declares one unit of work, run(), which TaskRunner executes.
 */
package app.task.api

interface Task2<T> {
    fun run()
}
