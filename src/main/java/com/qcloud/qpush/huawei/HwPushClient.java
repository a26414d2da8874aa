/*
 * Wraps a HuaweiApiClient that is built with the push API, the caller's connection callbacks and
 * this object as failure listener. Token fetch and token deletion both need a connected client. If
 * the client is not connected, each one starts a connection and returns without doing the work, so
 * the caller has to invoke it again once the connection exists. When connected, the blocking SDK
 * work runs on the QPushBootstrap executor, and the client disconnects afterwards.
 */
package com.qcloud.qpush.huawei;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.PushException;
import com.huawei.hms.support.api.push.TokenResult;
import com.qcloud.qpush.QPushBootstrap;
import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.AbstractHandler;
import com.qcloud.qpush.utils.QLogger;

public class HwPushClient implements HuaweiApiClient.OnConnectionFailedListener {

    /**
     * Kept for the connect calls and for reading the stored HUAWEI token.
     */
    private Activity mActivity;
    private HuaweiApiClient hwClient;

    public HwPushClient(final Activity activity, final HuaweiApiClient.ConnectionCallbacks connectCallBack) {
        if (activity == null) {
            throw new IllegalArgumentException("activity not null");
        }
        mActivity = activity;
        buildHwApiClient(activity, connectCallBack);
    }

    private void buildHwApiClient(final Activity activity, HuaweiApiClient.ConnectionCallbacks connectCallBack) {
        hwClient = new HuaweiApiClient.Builder(activity)
                .addApi(HuaweiPush.PUSH_API)
                .addConnectionCallbacks(connectCallBack)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * The lock covers only the connection check and the task submission. The submitted task runs
     * outside it.
     */
    public synchronized void getTokenSync() {
        if (hwClient != null && !hwClient.isConnected()) {
            QLogger.i(this, "获取token失败，原因: HuaweiApiClient未连接");
            hwClient.connect(mActivity);
            return;
        }
        QPushBootstrap.executor().execute(() -> {
            QLogger.i(HwPushClient.this, "同步接口获取push token");
            // await blocks until the SDK answers, which is why this runs on the executor. The
            // token value itself is not read from the result here.
            TokenResult res = HuaweiPush.HuaweiPushApi.getToken(hwClient).await();
            // Only return code 0 leads to a disconnect. Any other code leaves the client
            // connected.
            if (res.getTokenRes().getRetCode() == 0) {

                QLogger.w(HwPushClient.this, "获取push token 成功，等待广播并关闭链接");

                disconnect();
            }
        });
    }

    public synchronized void deleteToken() {
        if (hwClient != null && !hwClient.isConnected()) {
            QLogger.i(this, "注销token失败，原因：HuaweiApiClient未连接");
            hwClient.connect(mActivity);
            return;
        }
        QPushBootstrap.executor().execute(new Runnable() {
            @Override
            public void run() {

                // Reads the token stored under the key "HUAWEI". If it is null or empty, nothing
                // is deleted and the client stays connected.
                String token = AbstractHandler.getCompanyToken(mActivity, BrandType.HUAWEI.name());
                QLogger.e(this, " delete hw token " + token);
                if (!TextUtils.isEmpty(token)) {
                    try {
                        HuaweiPush.HuaweiPushApi.deleteToken(hwClient, token);
                    } catch (PushException e) {
                        QLogger.i(this, "删除Token失败: " + e.getMessage());
                    } finally {
                        QLogger.w(this, "删除Token 成功, 关闭链接");
                        disconnect();
                    }
                }
            }
        });
    }

    public void disconnect() {
        if (hwClient != null) {
            hwClient.disconnect();
        }
    }

    public void connect() {
        // Skipped while already connected or connecting, so repeated calls do not start
        // overlapping connections.
        if (hwClient != null && !hwClient.isConnected() && !hwClient.isConnecting()) {
            QLogger.e(HwPushClient.this, "start connect HuaweiApiClient");
            hwClient.connect(mActivity);
        }
    }

    public boolean isConnect() {
        // Reports false when no client exists.
        if (hwClient != null) {
            return hwClient.isConnected();
        }
        return false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // A failed connection is only logged with its error code. Nothing retries it.
        QLogger.i(this, "HuaweiApiClient connection failed code " + connectionResult.getErrorCode());
    }

}
