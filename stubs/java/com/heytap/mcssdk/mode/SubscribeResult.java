package com.heytap.mcssdk.mode;

/** Stand-in for OPPO push's SubscribeResult (OPPO push is not served): one alias, tag or account. */
public class SubscribeResult {
    private final String content;

    public SubscribeResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return content;
    }
}
