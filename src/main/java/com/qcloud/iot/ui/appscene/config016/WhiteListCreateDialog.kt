/*
 * Shows a form dialog that creates or edits one white list person and hands the result to
 * mOnSaveClickListener. The initDialog method wires the close, save and picture buttons and caches
 * the v10 field and the picture view. Those cached references let setUrl fill both of them later
 * from an upload result or from reset. The save method checks the name, ID card and remark fields
 * in that order and stops at the first empty one with a toast. When all three are filled, it
 * builds a PersonInfo, invokes the listener once, clears the listener and dismisses the dialog.
 */
package com.qcloud.iot.ui.appscene.config016

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.widgets.customview.AddPictureView
import com.qcloud.qclib.base.CommonDialog
import app.toast.ToastManager

class WhiteListCreateDialog(context: Context) : CommonDialog(context) {

    private var mPictureView: AddPictureView? = null
    private var mEditText: AppCompatEditText? = null

    var mOnUploadClickListener: (() -> Unit)? = null
    var mOnSaveClickListener: ((SceneDto.PersonInfo) -> Unit)? = null

    override fun getViewId(): Int {
        return R.layout.dialog_config016_white_list_create
    }

    /**
     * When a view is not found, the nullable text gives the string "null" rather than an empty
     * string, so that field passes its emptiness check.
     */
    private fun save() {
        val name = findViewById<AppCompatEditText>(R.id.v6)?.text.toString()
        if (name.isEmpty()) {
            ToastManager.show(context, "请输入姓名")
            return
        }

        val phone = findViewById<AppCompatEditText>(R.id.v8)?.text.toString()
        if (phone.isEmpty()) {
            ToastManager.show(context, "请输入身份证号码")
            return
        }

        // The picture URL is optional and is not checked, so picUri may be empty.
        val username = findViewById<AppCompatEditText>(R.id.v10)?.text.toString()

        val remark = findViewById<AppCompatEditText>(R.id.v14)?.text.toString()
        if (remark.isEmpty()) {
            ToastManager.show(context, "请输入所属/备注")
            return
        }
        mOnSaveClickListener?.invoke(
            SceneDto.PersonInfo().also {
                it.personName = name
                it.idCard = phone
                it.picUri = username
                it.belong = remark
                // The v16 phone field is read without any check and may be empty.
                it.phone = findViewById<AppCompatEditText>(R.id.v16)?.text.toString()
            }
        )
        // Because the listener is cleared, a second save on this same instance builds the object
        // but delivers it to no one.
        mOnSaveClickListener = null
        dismiss()
    }

    override fun initDialog() {
        // v10 holds the picture URL; setUrl writes it here and save reads it back as picUri.
        this.mEditText = findViewById<AppCompatEditText>(R.id.v10)
        findViewById<View>(R.id.v3)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.v4)?.setOnClickListener {
            save()
        }
        findViewById<AddPictureView>(R.id.v12)?.also {
            mPictureView = it
            it.setOnViewClickListener { view ->
                when (view.id) {
                    R.id.btn_add_picture -> {
                        mOnUploadClickListener?.invoke()
                    }
                    R.id.iv_delete -> {
                        // Deleting the picture also clears v10, so a later save stores an empty
                        // picUri.
                        it.bindData(null)
                        findViewById<AppCompatEditText>(R.id.v10)?.setText("")
                    }
                }
            }
        }
    }

    /**
     * The text field receives the result of valid() on the URL, while the picture view is given
     * the raw, possibly null, URL. Both calls do nothing until initDialog has set the cached
     * views.
     */
    fun setUrl(url: String?) {
        mEditText?.setText(url.valid())
        mPictureView?.bindData(url)
    }

    /**
     * Switches the dialog into edit mode by changing the title, hiding v17 and filling each field
     * from the given person.
     */
    fun reset(data: SceneDto.PersonInfo) {
        findViewById<AppCompatTextView>(R.id.v1)?.setText("编辑白名单")
        findViewById<AppCompatEditText>(R.id.v6)?.setText(data.personName.valid())
        findViewById<AppCompatEditText>(R.id.v8)?.setText(data.idCard.valid())
        findViewById<AppCompatEditText>(R.id.v16)?.setText(data.phone.valid())
        findViewById<View>(R.id.v17)?.visibility = View.GONE
        // picUri is the picture URL; setUrl fills both v10 and the picture view from it.
        val url = data.picUri.valid()
        mEditText?.setText(url)
        setUrl(url)
        findViewById<AppCompatEditText>(R.id.v14)?.setText(data.belong.valid())
    }
}
