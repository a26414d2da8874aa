/*
 * Edits one notification receiver, made up of a name, a mobile number and a notice range type,
 * prefilled from the extras given to Launcher.start. The right button runs validateInput, which
 * copies the trimmed field text into the properties and checks them in order. Only when every
 * check passes does returnResult send the values back with RESULT_OK and close. The left button
 * finishes without setting a result. The range type changes only through the option dialog and is
 * never read back from the form view.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Intent
import app.dialog.selector.OptionDialog
import app.helper2.setDivider
import app.model.pair.IntStringPair
import app.util2.PhoneUtils
import app.util2.StringUtils
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.AppConstants
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActContactBinding

/**
 * 编辑或保存接收人的场景
 */
class ContactAct : ThmAct<ActContactBinding, ThemeViewModel>() {
    private var contactName = ""
    private var contactMobile = ""
    /**
     * 0 means no range has been chosen yet; validateInput rejects any value of 0 or below.
     */
    private var noticeType = 0

    override fun initView() {
        this.contactName = intent?.getStringExtra("NAME") ?: ""
        this.contactMobile = intent?.getStringExtra("MOBILE") ?: ""
        this.noticeType = intent?.getIntExtra("TYPE", 0) ?: 0

        initViews2()
        fillForm()
    }

    /**
     * Stops at the first failing check and shows its toast; the order is blank name, blank mobile,
     * invalid mobile, then missing range type.
     */
    private fun validateInput(): Boolean {
        contactName = binding.firstFormView.editText.text.toString().trim()
        contactMobile = binding.secondFormView.editText.text.toString().trim()

        if (StringUtils.isBlank(contactName)) {
            showToastRes(R.string.hintProcessingContact)
            return false
        }

        if (StringUtils.isBlank(contactMobile)) {
            showToastRes(R.string.hintInPhone)
            return false
        }

        if (!PhoneUtils.isValidPhone(contactMobile)) {
            showToastRes(R.string.hintErrorPhone)
            return false
        }

        if (noticeType <= 0) {
            showToastRes(R.string.hintChose_allocation_range)
            return false
        }

        return true
    }

    private fun initViews2() {
        binding.run {
            // An empty initial name selects the title for a new receiver; otherwise the title for
            // editing is used.
            toolbar.setTitle(if (contactName.isEmpty()) "新建接收人" else "修改接收人")
            layout.setDivider(resources.getDimensionPixelOffset(R.dimen.dp_20))
            formView.setOnClickListener { showTypePicker() }
            saveButton.setLeftClickListener {
                finish()
            }.setRightClickListener {
                if (validateInput()) {
                    returnResult()
                }
            }
        }
    }

    private fun showTypePicker() {
        typePicker.show()
    }

    /**
     * Created on first tap; a selection stores the option key as the range type and shows its
     * label in the form view.
     */
    private val typePicker: OptionDialog by lazy {
        OptionDialog(this).also {
            it.setOptions(noticeTypes)
            it.setOnSelectListener { item ->
                noticeType = item.key as Int
                binding.formView.setValue(item.value)
            }
        }
    }

    private val noticeTypes by lazy {
        listOf(AppConstants.NoticeRangeType.ALL, AppConstants.NoticeRangeType.ALARM, AppConstants.NoticeRangeType.MAINTAIN).map { IntStringPair(it, AppConstants.NoticeRangeType.getName(it, this@ContactAct)) }
    }

    private fun fillForm() {
        binding.firstFormView.setValue(contactName)
        binding.secondFormView.setValue(contactMobile)
        // Puts the cursor after the prefilled mobile number.
        binding.secondFormView.editText.let { it.setSelection(it.length()) }
        // A type of 0 shows an empty value rather than a label.
        binding.formView.setValue(if (noticeType == 0) "" else AppConstants.NoticeRangeType.getName(noticeType, this))
    }

    /**
     * 返回结果到指定页面
     */
    private fun returnResult() {
        Intent().run {
            putExtra("CONTACT_NAME", contactName)
            putExtra("CONTACT_MOBILE", contactMobile)
            putExtra("NOTICE_TYPE", noticeType)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    companion object Launcher {
        /**
         * @param name  显示名称
         * @param mobile 显示手机
         */
        fun start(activity: Activity, name: String, mobile: String, noticeType: Int) {
            // The caller receives request code 3315 in onActivityResult, together with the
            // CONTACT_NAME, CONTACT_MOBILE and NOTICE_TYPE extras.
            activity.startActivityForResult(Intent(activity, ContactAct::class.java).run {
                putExtra("NAME", name)
                putExtra("MOBILE", mobile)
                putExtra("TYPE", noticeType)
            }, 3315)
        }
    }
}
