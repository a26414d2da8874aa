package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.huawei.hms.ml.scan.HmsScan;
import com.qcloud.qzxing.view.QZxingView;

/**
 * Stand-in for the HMS ScanKit scan view (the SDK is not served): the app's own camera preview and ZXing decoding
 * (com.qcloud.qzxing) without their frame drawing, which the app lays over it. The camera runs while the activity
 * given to the builder is resumed; each code read goes to the result callback. The lifecycle forwards are kept for
 * the app's calls and do nothing more.
 */
public class RemoteView extends QZxingView {
    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    private OnResultCallback callback;

    private RemoteView(Context context) {
        super(context);
        // the frame, corners and texts of the floor layout stay hidden: the scan view is only the camera
        getChildAt(1).setVisibility(View.GONE);
        if (context instanceof LifecycleOwner) syncLifeStart((LifecycleOwner) context);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void resultBack(String content) {
        if (callback != null) callback.onResult(new HmsScan[]{new HmsScan(content)});
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return ((View) provideLightView()).isSelected();
    }

    /** Turns the torch on or off. */
    public void switchLight() {
        ((View) provideLightView()).performClick();
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The code formats to read; ZXing reads all it knows. */
        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
