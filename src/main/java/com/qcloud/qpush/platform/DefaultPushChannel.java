/*
 * Builds the chain of push contexts and is the entry point for push operations: each do* call goes
 * to the fixed head node, whose walk picks the first added handler that accepts its context, or
 * the tail if none does. Handlers are appended just before the tail and indexed by name, so the
 * walk tries them in the order they were added. The tail rejects register with
 * UnsupportedOperationException and ignores the other operations.
 */
package com.qcloud.qpush.platform;

import android.app.Activity;
import android.content.Context;

import com.qcloud.qpush.enums.BrandType;
import com.qcloud.qpush.handler.IPushHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 由多个推送处理器组成的处理链
 */
public class DefaultPushChannel implements IPushChannel {

    private Activity activity;

    private Context context;

    /**
     * One entry per added handler context, keyed by name, used to reject duplicate names; head and
     * tail are not entered.
     */
    private Map<String, BasePushContext> name2ctx = new HashMap<>();
    private BasePushContext head;
    private BasePushContext tail;

    /**
     * Head and tail are linked to each other first, so an empty chain still has a last node for
     * the walk to stop at.
     */
    public DefaultPushChannel() {
        this.head = new HeadContext(this);
        this.tail = new TailContext(this);
        head.next = tail;
        tail.prev = head;
    }

    public DefaultPushChannel(Activity activity) {
        this();
        this.activity = activity;
        // activity must be non-null; only its application context is kept for context().
        this.context = this.activity.getApplicationContext();
    }

    @Override
    public void doRegister(String appId, String appKey, String appSecret) {
        // Example with head, A, B, tail where only B accepts: the walk skips A, stops at B and
        // calls B's handler register with B. If that handler then calls doRegister on B, the walk
        // reaches the tail and register throws.
        this.head.doRegister(appId, appKey, appSecret);
    }

    @Override
    public void doUnRegister() {
        this.head.doUnRegister();
    }

    @Override
    public void doSetAlias(String alias) {
        this.head.doSetAlias(alias);
    }

    @Override
    public void doUnSetAlias(String alias) {
        this.head.doUnSetAlias(alias);
    }

    @Override
    public void doRecycle() {
        this.head.doRecycle();
    }

    @Override
    public IPushChannel addLast(IPushHandler... handlers) {
        Objects.requireNonNull(handlers, "handlers not null");
        // Names come from each handler's getBrandName. A null element ends the loop, so the
        // handlers after it are not added. A duplicate name throws after the earlier handlers have
        // already been linked.
        for (IPushHandler handler : handlers) {
            if (handler == null) {
                break;
            }
            addLast(handler.getBrandName(), handler);
        }
        return this;
    }

    @Override
    public IPushChannel addFirst(IPushHandler... handlers) {
        return this;
    }

    @Override
    public IPushChannel addLast(String name, IPushHandler handler) {
        // The name is checked before the context is built, so a rejected name leaves the chain and
        // the map unchanged.
        checkDuplicateName(name);
        BasePushContext newCtx = new DefaultPushContext(this, name, handler);
        addLast0(name, newCtx);
        return this;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public Context context() {
        return this.context;
    }


    private void addLast0(final String name, BasePushContext newCtx) {
        // The old last node is read before tail.prev is rewritten; then both neighbours are
        // pointed at the new node, so next and prev stay consistent.
        BasePushContext prev = tail.prev;
        newCtx.prev = prev;
        newCtx.next = tail;
        prev.next = newCtx;
        tail.prev = newCtx;
        this.name2ctx.put(name, newCtx);
    }

    private void checkDuplicateName(String name) {
        if (this.name2ctx.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate handler name: " + name);
        }
    }

    /**
     * 处理器链的头节点，使用channel的Context进行初始化
     */
    public static final  class HeadContext extends BasePushContext implements IPushHandler {

        Context context;

        public HeadContext(DefaultPushChannel channel) {
            super(BrandType.DEFAULT.name(), channel);
            this.context = channel.context();
        }

        @Override
        public boolean isCurrentModel(QPushContext ctx) {
            return true;
        }

        @Override
        public boolean isNextHandlerContext() {
            return isCurrentModel(null);
        }

        @Override
        public void register(QPushContext ctx, String appId, String appKey, String appSecret) {
            ctx.doRegister(appId, appKey, appSecret);
        }

        @Override
        public void unRegister(QPushContext ctx) {
            ctx.doUnRegister();
        }

        @Override
        public void setAlias(QPushContext ctx, String alias) {
            ctx.doSetAlias(alias);
        }

        @Override
        public void unSetAlias(QPushContext ctx, String alias) {
            ctx.doUnSetAlias(alias);
        }

        @Override
        public void recycle(QPushContext ctx) {
            ctx.doRecycle();

        }

        @Override
        public String getBrandName() {
            return BrandType.DEFAULT.name();
        }

        @Override
        public IPushHandler handler() {
            return this;
        }
    }


    public static final class TailContext extends BasePushContext implements IPushHandler {

        public TailContext(DefaultPushChannel pipeline) {
            super(BrandType.DEFAULT.name(), pipeline);
        }

        @Override
        public void register(QPushContext ctx, String appId, String appKey, String appSecret) {
            // Reached when no added handler accepts a register walk, so registration with no
            // matching handler fails here instead of passing silently.
            throw new UnsupportedOperationException();
        }

        @Override
        public void unRegister(QPushContext ctx) {

        }

        @Override
        public void setAlias(QPushContext ctx, String alias) {

        }

        @Override
        public void unSetAlias(QPushContext ctx, String alias) {

        }

        @Override
        public void recycle(QPushContext ctx) {

        }

        @Override
        public String getBrandName() {
            return BrandType.DEFAULT.name();
        }

        @Override
        public IPushHandler handler() {
            return this;
        }

        @Override
        public boolean isCurrentModel(QPushContext ctx) {
            return false;
        }

        @Override
        public boolean isNextHandlerContext() {
            return false;
        }
    }
}
