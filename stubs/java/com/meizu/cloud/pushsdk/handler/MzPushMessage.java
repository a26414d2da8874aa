package com.meizu.cloud.pushsdk.handler;

import android.os.Bundle;

/**
 * Stand-in for Meizu push's notification message (Meizu push is not served): read from the
 * delivered broadcast's extras "title", "content", "notify_id" and "self_define".
 */
public class MzPushMessage {
    private final String title;
    private final String content;
    private final int notifyId;
    private final String selfDefineContentString;

    public MzPushMessage(Bundle extras) {
        title = extras.getString("title");
        content = extras.getString("content");
        notifyId = extras.getInt("notify_id");
        selfDefineContentString = extras.getString("self_define");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public String getSelfDefineContentString() {
        return selfDefineContentString;
    }

    @Override
    public String toString() {
        return "MzPushMessage{title=" + title + ", content=" + content + ", notifyId=" + notifyId + "}";
    }
}
