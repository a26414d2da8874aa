package com.heytap.mcssdk.mode;

import android.os.Bundle;

/**
 * Stand-in for OPPO push's notification message (OPPO push is not served): read from the delivered
 * intent's extras "title", "content" and "message_id".
 */
public class AppMessage {
    private final String title;
    private final String content;
    private final int messageID;

    public AppMessage(Bundle extras) {
        title = extras.getString("title");
        content = extras.getString("content");
        messageID = extras.getInt("message_id");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getMessageID() {
        return messageID;
    }

    @Override
    public String toString() {
        return "AppMessage{title=" + title + ", content=" + content + ", messageID=" + messageID + "}";
    }
}
