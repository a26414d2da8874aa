/*
 * Lets the user enter a contact's name, mobile number and notice range, then returns them to the
 * caller as an activity result. start passes the current values in as extras and launches with
 * request code 3315. initView reads those extras back and fills the fields. Tapping save re-reads
 * the fields and validates them. Only when every check passes are the values put into the result
 * intent and the screen finished. The notice range is picked from an option dialog that is built
 * once from the view model's options.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Intent
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.AddContactVMImpl
import com.qc.iot.entity.AppConstants.NoticeRangeType
import app.dialog.selector.OptionDialog
import app.util2.KeyboardUtils
import app.util2.StringUtils
import app.util2.PhoneUtils
import kotlinx.android.synthetic.main.device_activity_contact_add.*

class AddContactActivity : BaseActivity<AddContactVMImpl>() {

    private var contactName = ""
    private var contactMobile = ""
    // A value of 0 means no range is chosen; checkInput rejects any value of 0 or below.
    private var noticeType = 0
    // The dialog is created on the first tap and then reused, so options are fetched from the view
    // model only once.
    private var noticePopup: OptionDialog? = null

    companion object {

        fun start(activity: Activity, name: String, mobile: String, type: Int) {
            val intent = Intent(activity, AddContactActivity::class.java)
            intent.putExtra("NAME", name)
            intent.putExtra("MOBILE", mobile)
            intent.putExtra("TYPE", type)
            // The caller matches the result by request code 3315 and reads CONTACT_NAME,
            // CONTACT_MOBILE and NOTICE_TYPE from it.
            activity.startActivityForResult(intent, 3315)
        }
    }

    override fun initView() {
        intent?.let {
            contactName = it.getStringExtra("NAME") ?: ""
            contactMobile = it.getStringExtra("MOBILE") ?: ""
            // Missing extras fall back to empty strings and 0, which initViews shows as blank
            // fields.
            noticeType = it.getIntExtra("TYPE", 0)
        }

        initViews()
    }

    override fun getViewModelClass(): Class<AddContactVMImpl> {
        return AddContactVMImpl::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.device_activity_contact_add
    }

    private fun initViews() {

        // A prefilled name gets its cursor placed at the end; an empty name leaves the field
        // untouched.
        if (StringUtils.isNotEmpty(contactName)) {
            et_name.setText(contactName)
            et_name.setSelection(contactName.length)
        }
        et_mobile.setText(contactMobile)

        // A type of 0 shows an empty label, which matches the unselected state that checkInput
        // refuses.
        if (noticeType != 0) {
            tv_notice_range.text = NoticeRangeType.getName(noticeType, this)
        } else {
            tv_notice_range.text = ""
        }

        tv_notice_range.setOnClickListener {
            KeyboardUtils.hideKeyboard(this@AddContactActivity, et_mobile)

            showNoticePopup()
        }

        btn_save.setOnClickListener {
            if (checkInput()) {
                returnResult()
            }
        }
    }

    private fun checkInput(): Boolean {

        // The fields are read again here, replacing the values from the intent, so the result
        // holds what the user sees, trimmed.
        contactName = et_name.getText()?.toString()?.trim() ?: ""
        contactMobile = et_mobile.text?.toString()?.trim() ?: ""

        // Checks run in this order and stop at the first failure with one toast: empty name, empty
        // mobile, invalid mobile, then no range.
        if (StringUtils.isEmpty(contactName)) {
            showToastRes(R.string.arms_input_contact_name)
            return false
        }

        if (StringUtils.isEmpty(contactMobile)) {
            showToastRes(R.string.arms_input_contact_mobile)
            return false
        }

        if (!PhoneUtils.isValidPhone(contactMobile)) {
            showToastRes(R.string.arms_input_contact_mobile_err)
            return false
        }

        if (noticeType <= 0) {
            showToastRes(R.string.arms_contact_notice_label)
            return false
        }

        return true
    }

    private fun showNoticePopup() {

        if (noticePopup == null) {
            val options = getViewModel()?.buildOptions(this) ?: ArrayList()
            noticePopup = OptionDialog(this)
            noticePopup?.setOptions(options)
            noticePopup?.setTitle(getString(R.string.arms_contact_notice_label))
        }

        // The listener is set again on every show, replacing the previous one.
        noticePopup?.setOnSelectListener { selected ->
            val bean = selected as Option.O2
            // A key that is null or not an integer, such as "a1", becomes 0, so save is refused
            // until a valid range is picked.
            noticeType = bean.keyStr?.toIntOrNull() ?: 0
            tv_notice_range.text = bean.label
        }

        noticePopup?.show()
    }

    private fun returnResult() {

        val intent = Intent()
        intent.putExtra("CONTACT_NAME", contactName)
        intent.putExtra("CONTACT_MOBILE", contactMobile)
        intent.putExtra("NOTICE_TYPE", noticeType)
        setResult(Activity.RESULT_OK, intent)
        // Finishing right after setResult delivers RESULT_OK and the intent to the caller's
        // onActivityResult.
        finish()
    }
}
