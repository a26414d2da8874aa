/*
 * Base node of a doubly linked chain of push contexts that routes each push operation to the first
 * later node willing to take it. A do* call walks forward from next, asking each node's
 * isNextHandlerContext, and gives the chosen node's handler that node as its context. The handler
 * may call the same do* on that context to pass the operation further along. The walk stops at the
 * last node, so the chain needs a node whose next is null.
 */
package com.qcloud.qpush.platform;

/**
 * 基础的推送Context
 */
public abstract class BasePushContext implements QPushContext {


    /**
     * The owning channel sets these links when it inserts nodes; volatile makes a relink visible
     * to other threads reading the chain.
     */
    public volatile BasePushContext next;
    public volatile BasePushContext prev;

    private final String name;
    private final DefaultPushChannel channel;

    public BasePushContext(String name, DefaultPushChannel channel) {
        this.name = name;
        this.channel = channel;
    }

    @Override
    public void doRegister(String appId, String appKey, String appSecret) {
        // Must not be called on the last node: the walk reads next.next, so next must be non-null.
        BasePushContext ctx = findNextHandlerContext();
        ctx.invokeRegister(appId, appKey, appSecret);
    }

    @Override
    public void doUnRegister() {
        BasePushContext ctx = findNextHandlerContext();
        ctx.invokeUnRegister();
    }

    @Override
    public void doSetAlias(String alias) {
        BasePushContext ctx = findNextHandlerContext();
        ctx.invokeSetAlias(alias);
    }

    @Override
    public void doUnSetAlias(String alias) {
        BasePushContext ctx = findNextHandlerContext();
        ctx.invokeUnSetAlias(alias);
    }

    @Override
    public void doRecycle() {
        BasePushContext ctx = findNextHandlerContext();
        ctx.invokeRecycle();
    }

    @Override
    public IPushChannel channel() {
        return channel;
    }

    /**
     * The search starts at next, never at this node, so a context cannot select itself. When no
     * handler takes the operation, it ends at the tail, the last node, whose handler then runs.
     */
    private BasePushContext findNextHandlerContext() {
        BasePushContext ctx = this;
        do {
            ctx = ctx.next;
        } while (ctx.next != null && !ctx.isNextHandlerContext());
        return ctx;
    }

    /**
     * Runs on the selected node, so the handler receives that node, and a do* call the handler
     * makes on it resumes the walk after it.
     */
    private void invokeRegister(String appId, String appKey, String appSecret) {
        handler().register(this, appId, appKey, appSecret);
    }


    private void invokeUnRegister() {
        handler().unRegister(this);
    }

    private void invokeSetAlias(String alias) {
        handler().setAlias(this, alias);
    }


    private void invokeUnSetAlias(String alias) {
        handler().unSetAlias(this, alias);
    }

    private void invokeRecycle() {
        handler().recycle(this);
    }
}
