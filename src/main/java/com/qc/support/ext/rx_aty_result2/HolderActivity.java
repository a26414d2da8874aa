/*
 * Starts one activity or IntentSender for a request that a caller stores in the static
 * pendingRequest before the holder starts, then hands the outcome to that request's callback.
 * onCreate takes the request's handler and callback and launches once. onActivityResult stores the
 * result and finishes, waiting for the handler's stream to complete when there is a handler.
 * onDestroy then reports the stored values, while a failed launch reports at once and clears the
 * callback so nothing is reported twice.
 */
package com.qc.support.ext.rx_aty_result2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import io.reactivex.functions.Action;

public class HolderActivity extends Activity {
    /**
     * Sent as the first onResult argument, in place of a request code, when an IntentSender cannot
     * be sent, so a listener can tell that case from a delivered result; being static, a change
     * applies to every holder.
     */
    public static int failureCode = -909;
    /**
     * Read again in every onCreate, including a recreation, so it must be set through
     * setPendingRequest before the holder starts and stay set while it lives; when null the holder
     * finishes without launching or reporting.
     */
    public static ChartKeys pendingRequest;
    public SelectOption resultHandler;
    public ResultCallback failureListener;
    /**
     * These three keep the last values from onActivityResult for onDestroy; before any result
     * arrives they are null, 0 and 0.
     */
    public Intent resultData;
    public int requestCode;
    public int resultCode;

    public static void setPendingRequest(ChartKeys request) {
        pendingRequest = request;
    }

    /**
     * A send failure is reported through onResult with failureCode, 0 and null data, not through
     * onError, and the holder finishes.
     */
    public final void launchIntentSender(IntentSenderRequest request) {
        try {
            // Every launch here uses request code 0, so a delivered result reaches the listener
            // with requestCode 0.
            startIntentSenderForResult(
                    request.getIntentSender(), 0, request.getFillInIntent(),
                    request.getFlagsMask(), request.getFlagsValues(), request.getExtraFlags());
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            ResultCallback callback = failureListener;
            // Reported here alone: onDestroy has no result to report after it.
            failureListener = null;
            if (callback != null) {
                callback.onResult(failureCode, 0, null);
            }
            finish();
        }
    }

    public final void launchIntentSenderWithExtraFlags(IntentSenderRequest request) {
        try {
            startIntentSenderForResult(
                    request.getIntentSender(), 0, request.getFillInIntent(),
                    request.getFlagsMask(), request.getFlagsValues(), request.getExtraFlags(),
                    request.getOptions());
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            ResultCallback callback = failureListener;
            // Reported here alone: onDestroy has no result to report after it.
            failureListener = null;
            if (callback != null) {
                callback.onResult(failureCode, 0, null);
            }
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.resultData = data;
        // With a handler, finish waits until the stream it returns completes, so onDestroy and the
        // listener's onResult wait for it too; without one the holder finishes at once.
        if (resultHandler != null) {
            resultHandler.handleResult(requestCode, resultCode, data)
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            finish();
                        }
                    }).subscribe();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingRequest == null) {
            finish();
            return;
        }
        resultHandler = pendingRequest.getResultHandler();
        failureListener = pendingRequest.getResultCallback();

        // After a recreation the first launch is still pending and its result arrives through
        // onActivityResult, so launching again would start a second target; only the handler and
        // listener are taken up again.
        if (savedInstanceState != null) return;

        if (pendingRequest instanceof IntentSenderRequest) {
            IntentSenderRequest request = (IntentSenderRequest) pendingRequest;
            if (request.getOptions() == null) {
                launchIntentSender(request);
            } else {
                launchIntentSenderWithExtraFlags(request);
            }
        } else {
            try {
                startActivityForResult(pendingRequest.getIntent(), 0);
            } catch (ActivityNotFoundException e) {
                ResultCallback callback = failureListener;
                // Told of the error alone: onDestroy has no result to report after it.
                failureListener = null;
                if (callback != null) {
                    callback.onError(e);
                }
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The result reaches the listener here, after finish, carrying whatever onActivityResult
        // stored last. A holder destroyed without finishing (a turn) is created again and reports then.
        ResultCallback callback = failureListener;
        // Example: the user backs out of the target with no data, so onActivityResult stores 0,
        // RESULT_CANCELED (0) and null, the holder finishes, and here the listener gets
        // onResult(0, 0, null).
        if (callback != null && isFinishing()) {
            callback.onResult(requestCode, resultCode, resultData);
        }
    }
}
