/*
 * Control panel contract: it creates a view, saves state, moves or centers the camera, and exposes
 * the current coordinates and name. Address lookups report a success flag and a LocationInfo list
 * through setOnStatusChanged.
 */
package app.map.view

import android.content.Context
import app.coords.listener.SaveStateCallback
import app.model.LocationInfo

interface MapControlView : ViewProvider, SaveStateCallback {

    fun show()
    fun hide()

    /** 设置标题 */
    fun setTitle(title: String)

    /** 移动镜头 */
    fun moveCamera(lat: Double, lng: Double, zoom: Float = 14.8f, animate: Boolean = true)

    /** 设置中心点 */
    fun setCenter(lat: Double, lng: Double)

    /** 绑定上下文 */
    fun bindContext(context: Context)

    /** 获取名称文本 */
    fun getName(): String?

    /**
     * 注册回调：
     * @param onAddressFoundDone (isSuccess, results)
     */
    fun setOnStatusChanged(
        onAddressFoundDone: (Boolean, List<LocationInfo>) -> Unit
    )

    /** 当前经纬度 */
    fun getLatitude(): Double
    fun getLongitude(): Double
}
