package com.huawei.hms.support.api.push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;

import java.util.UUID;

/**
 * Stand-in for HMS push's HuaweiPush (HMS is not served): called members only, no HMS Core.
 * HuaweiPushApi.getToken on a connected client gives this device a token and hands it over as HMS
 * does, in its REGISTRATION broadcast to the app's package (action
 * com.huawei.android.push.intent.REGISTRATION, extra device_token); deleteToken forgets it.
 */
public class HuaweiPush {

    public static final Object PUSH_API = new Object();
    public static final PushApi HuaweiPushApi = new PushApi();

    public static class PendingResult<T> {
        private final T result;

        PendingResult(T result) {
            this.result = result;
        }

        public T await() {
            return result;
        }
    }

    public static class PushApi {
        private String token;

        public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            if (!client.isConnected()) {
                return new PendingResult<>(new TokenResult(1));
            }
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            Context context = client.getContext();
            context.sendBroadcast(new Intent("com.huawei.android.push.intent.REGISTRATION")
                    .setPackage(context.getPackageName()).putExtra("device_token", token));
            return new PendingResult<>(new TokenResult(0));
        }

        public void deleteToken(HuaweiApiClient client, String token) throws PushException {
            if (!client.isConnected()) {
                throw new PushException("HuaweiApiClient not connected");
            }
            if (token != null && token.equals(this.token)) {
                this.token = null;
            }
        }
    }
}
