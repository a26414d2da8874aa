/*
 * The push handler chain as seen from outside: each do* operation starts at its head, the add
 * methods return the channel so calls can be chained, and handlers take the activity and context
 * from it.
 */
package com.qcloud.qpush.platform;

import android.app.Activity;
import android.content.Context;

import com.qcloud.qpush.handler.IPushHandler;

/**
 * The push handler chain: each operation enters at its head.
 */
public interface IPushChannel {

    void doRegister(String appId, String appKey, String appSecret);

    void doUnRegister();

    void doSetAlias(String alias);

    void doUnSetAlias(String alias);

    void doRecycle();

    IPushChannel addLast(IPushHandler... handlers);

    IPushChannel addFirst(IPushHandler... handlers);

    IPushChannel addLast(String name, IPushHandler handler);

    Activity getActivity();

    Context context();
}
