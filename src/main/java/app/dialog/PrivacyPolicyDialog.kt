/*
 * Shows the privacy-policy text with each match of the privacy_regex pattern made tappable, plus
 * two buttons. createContentView colors every match in the content string and attaches a click
 * span that dismisses the dialog and calls onPolicyClick. confirmButton and cancelButton each
 * dismiss the dialog and then call onFirstAction and onSecondAction respectively.
 */
package app.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.dialog2.BaseDialog
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog005Binding
import java.util.regex.Pattern

class PrivacyPolicyDialog(context: Context) : BaseDialog(context) {
    private val binding = Dialog005Binding.inflate(LayoutInflater.from(context))

    interface PrivacyPolicyListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onPolicyClick()
    }

    var mOnClickListener: PrivacyPolicyListener? = null


    override fun createContentView(): View {
        val context = context
        val binding = binding
        val textColor = ContextCompat.getColor(context, R.color.purple_500)
        val text = context.getString(R.string.app_privacy_policy_content)
        val spannableString = SpannableString(text)
        val urlPattern = context.getString(R.string.privacy_regex)
        val pattern = Pattern.compile(urlPattern)
        val matcher = pattern.matcher(text)
        // Each match gets its own pair of spans over the same start..end range, and find resumes
        // after the previous match, so the matched ranges never overlap.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // 设置 ClickableSpan
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dismiss()
                    mOnClickListener?.onPolicyClick()
                }

            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 设置颜色
            spannableString.setSpan(
                ForegroundColorSpan(textColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Because the text and LinkMovementMethod are set inside the loop, they apply only
            // when at least one match exists; with no match, titleText keeps its layout text and
            // has no links. LinkMovementMethod is what routes taps to the ClickableSpan.
            binding.titleText.setText(spannableString)
            binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        }

        // 设置按钮的点击事件
        binding.confirmButton.setOnClickListener {
            dismiss()
            mOnClickListener?.onFirstAction()
        }

        // 设置按钮的点击事件
        binding.cancelButton.setOnClickListener {
            dismiss()
            mOnClickListener?.onSecondAction()
        }

        return binding.root
    }


}
