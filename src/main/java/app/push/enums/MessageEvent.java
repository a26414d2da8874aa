/*
 * Events a received push message can raise, coded 1 to 4; NotificationBroadcaster turns each into
 * a method extra.
 */
package app.push.enums;

/**
 * 推送消息事件类型枚举
 */
public enum MessageEvent {
    NOTIFICATION_ARRIVED(1),
    NOTIFICATION_CLICK(2),
    NOTIFICATION_DELETE(3),
    THROUGH_MESSAGE(4);
    public int code;

    MessageEvent(int code) {
        this.code = code;
    }
}
