package e.g.b.push.receiver;

import android.content.Context;
import android.content.Intent;

import qpush.util.PushLog;

/**
 * An intent handler of QPushReceiverHandlerProxy: when matches(intent) holds, the message read by
 * process(intent) is passed to dispatch, which calls one method of the listener.
 */
public abstract class AbstractIntentHandler<T> implements PushIntentHandler {
    private final Context context;
    private final QPushListener observer;

    public AbstractIntentHandler(Context context, QPushListener observer) {
        this.context = context;
        this.observer = observer;
    }

    @Override
    public boolean handleIntent(Intent intent) {
        if (!matches(intent)) {
            return false;
        }
        PushLog.info(this, "current handler is " + getName());
        dispatch(process(intent));
        return true;
    }

    public Context getContext() {
        return context;
    }

    public QPushListener getObserver() {
        return observer;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getMethod(Intent intent) {
        return intent.getStringExtra("method");
    }

    public abstract T process(Intent intent);

    public abstract void dispatch(T message);
}
