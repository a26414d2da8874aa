/*
 * Splits messages into notifications, code 0, and through messages, code 1.
 */
package app.push.enums;

/**
 * 消息类型
 */
public enum MessageType {
    NOTIFICATION_MESSAGE(0),
    THROUGH_MESSAGE(1),
    ;
    public int code;

    MessageType(int code) {
        this.code = code;
    }
}
