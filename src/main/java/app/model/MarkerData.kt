/*
 * Mutable holder for one marker: nullable coordinates, an optional icon and extras, and a
 * selection flag.
 */
package app.model

import android.graphics.Bitmap
import android.os.Bundle

/**
 * 标注数据实体
 */
class MarkerData {
    /**
     * 纬度
     */
    var latitude: Double? = null

    /**
     * 经度
     */
    var longitude: Double? = null

    /**
     * 额外数据
     */
    var extras: Bundle? = null

    /**
     * 标志风格
     */
    var icon: Bitmap? = null

    /**
     * 标志选中状态
     */
    var isSelected = false
        /**
         * Callers can read this flag but cannot assign it.
         */
        private set
}
