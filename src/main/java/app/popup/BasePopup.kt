package app.popup

import android.content.Context
import com.qcloud.qclib.base.BasePopupWindow

/**
 * A popup over the layout getViewId() names, with the animation getAnimId() names; initPop() sets it up once the
 * view is inflated, and subclasses extend it.
 */
abstract class BasePopup(context: Context) : BasePopupWindow(context) {

    init {
        initPop()
    }

    open fun initPop() {}
}
