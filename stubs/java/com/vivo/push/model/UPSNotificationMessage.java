package com.vivo.push.model;

import android.os.Bundle;

/**
 * Stand-in for vivo push's notification message (vivo push is not served): read from the
 * delivered broadcast's extras "title", "content", "notify_type", "skip_content" and "msg_id".
 */
public class UPSNotificationMessage {
    private final String title;
    private final String content;
    private final int notifyType;
    private final String skipContent;
    private final long msgId;

    public UPSNotificationMessage(Bundle extras) {
        title = extras.getString("title");
        content = extras.getString("content");
        notifyType = extras.getInt("notify_type");
        skipContent = extras.getString("skip_content");
        msgId = extras.getLong("msg_id");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public long getMsgId() {
        return msgId;
    }
}
