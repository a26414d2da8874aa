/*
 * Device status filters with numeric codes; ALL uses 0, and declaration order differs from code
 * order.
 */
package app.status

/**
 * @Description    设备状态
 */
enum class DeviceStatusFilter(val code: Int) {
    WARNING(4),
    FIXING(3),
    ONLINE(1),
    OFFLINE(2),
    ALL(0);
}
