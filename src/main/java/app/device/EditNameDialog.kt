/*
 * A bottom sheet that edits the host kept by HostConfig. The field is filled with
 * HostConfig.getHost(), confirm writes the field's text back through HostConfig.setHost and
 * closes, and cancel closes without saving.
 */
package app.device

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.qc.iot.basic.widget.ThemeEditText
import com.qcloud.iot.R

import app.dialog2.BaseBottomSheetDialog
import app.helper.HostConfig

class EditNameDialog(context: Context) : BaseBottomSheetDialog(context) {
    override fun getLayoutId(): Int {
        return R.layout.dlg_host_config
    }

    override fun onContentCreated(view: View) {
        val context = view.context

        val etHost:ThemeEditText? = view.findViewById(R.id.etDevice)
        if (etHost != null) {
            // The field gets a rounded solid background built in code, with its corner radius
            // taken from dp_5.
            val drawable = GradientDrawable()
            drawable.setColor(Color.parseColor("#F4F6F7"))
            drawable.cornerRadius = context.resources.getDimension(R.dimen.dp_5)
            etHost.background = drawable
            etHost.setText(HostConfig.getHost())
        }
        view.findViewById<View>(R.id.tvCancel)?.setOnClickListener{
            dismiss()
        }
        view.findViewById<View>(R.id.tvConfirm)?.setOnClickListener{
            // The text is saved exactly as typed, with no trimming or checks.
            val host = view.findViewById<ThemeEditText>(R.id.etDevice)!!.text.toString()
            HostConfig.setHost(host)
            dismiss()
        }
    }
}
