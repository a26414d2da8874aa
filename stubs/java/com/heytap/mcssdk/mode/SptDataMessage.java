package com.heytap.mcssdk.mode;

import android.os.Bundle;

/**
 * Stand-in for OPPO push's pass-through message (OPPO push is not served): read from the delivered
 * intent's extras "content" and "description".
 */
public class SptDataMessage {
    private final String content;
    private final String description;

    public SptDataMessage(Bundle extras) {
        content = extras.getString("content");
        description = extras.getString("description");
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "SptDataMessage{content=" + content + ", description=" + description + "}";
    }
}
