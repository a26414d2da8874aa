/*
 * Shows a popup at the bottom of the screen. An Activity or a Fragment is first turned into the
 * window's content view.
 */
package com.qc.support.ext

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment

/**
 * 自下而上弹
 */
fun <T : PopupWindow> T.popupFromBottom(any: Any) {
    var viewGroup: ViewGroup? = null
    // Any other argument type leaves viewGroup null, so the popup is not shown.
    when (any) {
        is Activity -> {
            viewGroup = any.findViewById<View>(android.R.id.content) as? ViewGroup
        }
        is Fragment -> {
            viewGroup = any.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        }
    }
    if (viewGroup != null) {
        // The content view's first child is the anchor; if the content view has no child, nothing
        // is shown.
        val child = viewGroup.getChildAt(0) ?: return
        showAtLocation(child, Gravity.BOTTOM, 0, 0)
    }
}
