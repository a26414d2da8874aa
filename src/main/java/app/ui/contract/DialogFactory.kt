/*
 * Contract for producing a Dialog bound to a given Context.
 */
package app.ui.contract

import android.app.Dialog
import android.content.Context

interface DialogFactory {
    fun createDialog(context: Context): Dialog
}
