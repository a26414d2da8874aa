/*
 * Builds a map from base component class names to their themed replacement classes.
 */
package app.helper

import app.dialog.selector.TextDialog
import app.ui.contract.ActivityBinder
import app.ui.dialog.LoadingDialog
import app.ui.permission.PermissionGuard
import com.qcloud.qclib.widget.dialog.picker.DateTimePickerDialog
import com.qc.iot.basic.widget.ThmDatePicker
import com.qc.iot.basic.widget.ThmDateTimePicker
import com.qc.iot.basic.widget.ThmEmptyLayout
import com.qc.iot.basic.widget.ThmToolbar
import com.qc.support.widget.BasicToolbar
import com.qc.support.widget.EmptyLayout
import com.qcloud.qclib.widget.customview.wheelview.DatePicker

/**
 * Keys are canonical names. canonicalName is null only for local or anonymous classes, and such an
 * entry would be skipped; all six classes here are named, so the map gets six entries.
 */
fun WarpLinkMap() = HashMap<String, Class<*>>(0).apply {
    ActivityBinder::class.java.canonicalName?.let { put(it, PermissionGuard::class.java) }
    LoadingDialog::class.java.canonicalName?.let { put(it, TextDialog::class.java) }
    BasicToolbar::class.java.canonicalName?.let { put(it, ThmToolbar::class.java) }
    EmptyLayout::class.java.canonicalName?.let { put(it, ThmEmptyLayout::class.java) }
    DatePicker::class.java.canonicalName?.let { put(it, ThmDatePicker::class.java) }
    DateTimePickerDialog::class.java.canonicalName?.let { put(it, ThmDateTimePicker::class.java) }
}
