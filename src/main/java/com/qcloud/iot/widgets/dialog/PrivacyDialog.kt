/*
 * Shows a privacy-policy prompt whose tip text turns every occurrence of the policy keyword into a
 * blue clickable link. The cancel button, the confirm button and the link all dismiss the dialog
 * and report to onDialogBtnClickListener. The listener tells them apart by the view it receives:
 * btn_cancel, btn_confirm or tv_tip.
 */
package com.qcloud.iot.widgets.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.iot.R
import com.qcloud.qclib.base.CommonDialog
import java.util.regex.Pattern

class PrivacyDialog(context: Context) : CommonDialog(context) {

    override fun getViewId() = R.layout.dialog_privacy_policy

    /**
     * The tip text is styled first, then both buttons are wired the same way; each passes the
     * pressed button itself, so the listener can tell cancel from confirm.
     */
    override fun initDialog() {
        setPrivacyTip()
        findViewById<AppCompatTextView>(R.id.btn_cancel)!!.setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.btn_confirm)!!.setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
    }

    private fun setPrivacyTip() {
        //设置颜色
        val color = ContextCompat.getColor(mContext, R.color.colorBlue)
        val source = mContext.getString(R.string.tip_privacy_policy_content)
        //创建一个 SpannableString对象
        val sp = SpannableString(source)
        //通过正则来匹配关键字
        val p = Pattern.compile(mContext.getString(R.string.btn_privacy_policy))
        val m = p.matcher(source)
        // Each match gets its own clickable span and colour span over the same range. The text is
        // reassigned on every pass, so tv_tip ends up with the one spannable that holds all the
        // spans.
        while (m.find()) {
            sp.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 点击事件处理
                    dismiss()
                    // The link reports tv_tip as its source view, which is how the listener
                    // separates a policy-link click from the two buttons.
                    onDialogBtnClickListener?.onBtnClick(findViewById<AppCompatTextView>(R.id.tv_tip)!!)
                }
            }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sp.setSpan(ForegroundColorSpan(color), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<AppCompatTextView>(R.id.tv_tip)!!.text = sp
            // LinkMovementMethod is what makes ClickableSpan.onClick fire on touch.
            findViewById<AppCompatTextView>(R.id.tv_tip)!!.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
