package app.model

/**
 * 坐标信息实体类
 */
class LocationInfo {
    /**
     * 地名
     */
    var name: String? = null

    /**
     * 完整地址
     */
    var address: String? = null

    /**
     * 纬度
     */
    var latitude = 0.0

    /**
     * 经度
     */
    var longitude = 0.0
}
