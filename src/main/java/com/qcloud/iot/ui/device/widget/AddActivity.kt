/*
 * Collects a new device's details in a form and submits them through the view model. Typing,
 * searching or scanning a serial number loads a classification, which fills the type, model and
 * SIM fields and resets the sub-type and scene choices. The view model's LiveData results come
 * back through private companion handlers that call back into the activity. The picker dialogs are
 * built on first use and then reused, and community options are cached per charge person. Other
 * screens return values through onActivityResult by request code, and validateForm must pass
 * before submitDevice receives the shared submit object.
 */
package com.qcloud.iot.ui.device.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.qc.iot.basic.entity.Resp
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Contact
import com.qc.iot.entity.Device
import com.qc.iot.entity.Location
import com.qc.iot.entity.Option.DevSubTypeOpt
import com.qc.iot.entity.Option.O2
import com.qc.support.ext.launchActivityForResult as startForResult
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.AddVMImpl
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.beans.LoadResBean
import app.helper.ConfigNavigator
import ui.ext.DialogHelper
import ui.ext.loadBusinessFactory
import app.helper2.orDefault
import app.model.result.TypedResult
import app.list.ContactAdapter
import com.qc.iot.entity.AppConstants.WorkStatus
import app.dialog.selector.OptionDialog
import app.util2.KeyboardUtils
import app.util2.FileUtils
import com.qc.iot.ui.act.LocationSearchAct
import com.qc.iot.ui.act.WaterCameraActivity
import app.util2.StringUtils
import kotlinx.android.synthetic.main.activity_add_device.*
import java.util.ArrayList
import java.util.HashMap

class AddActivity: BaseActivity<AddVMImpl>() {

    /**
     * Local path of the last captured photo. It is kept while the upload runs, and onPictureSaved
     * deletes the file and clears the path.
     */
    private var picturePath = ""
    private var deviceName = ""

    /**
     * Type id from the last classify applied. A change in this value drops the cached sub-type
     * dialog and selection, and the value is also the argument sent to loadDevSubTypes.
     */
    private var lastDeviceTypeId: String? = null

    /**
     * The single request object. Every picker, toggle and result handler writes into it, and
     * onSaveClick sends it to submitDevice.
     */
    private var submit = Device.Submit()
    /**
     * Set by validateCode, searchDevice and onScanClassifyResult. onSaveClick copies it into
     * submit.deviceSn just before submitting.
     */
    private var deviceSn = ""
    private var chargePersonPopup: OptionDialog? = null
    /**
     * Filled by onChargePersonsLoaded. While it is empty, a click on the charge person field loads
     * options from the view model instead of opening the dialog.
     */
    private val chargePersonOptions = ArrayList<O2>()

    private var communityPopup: OptionDialog? = null
    /**
     * Community lists keyed by the charge person's keyStr. Switching back to a person already
     * loaded reuses that list without a new request.
     */
    private val communityOptionsByPerson = HashMap<String, List<O2>>()

    private var scenePopup: OptionDialog? = null
    /**
     * Cleared by applyClassify, so the scene list is loaded again for each classification applied.
     */
    private val sceneOptions = ArrayList<O2>()

    private var workStatusPopup: OptionDialog? = null

    private var subTypePopup: OptionDialog? = null

    private var contactAdapter: ContactAdapter? = null
    /**
     * Row index of the contact being edited, or -1 when a new contact is being added.
     * updateContact reads it and then resets it.
     */
    private var editPosition = -1

    /**
     * Id that the server returned for the uploaded picture, or empty when there is none.
     * validateForm copies it into submit.installImage.
     */
    private var installImage = ""

    /**
     * Passed to ConfigNavigator.openConfig and set to false after the first call.
     */
    private var firstScene = true

    /**
     * Map helper from the business factory, created on first access. It supplies the map view
     * added in bindClickListeners, moves its marker in reverseGeocode and saves its state in
     * onSaveInstanceState.
     */
    private val pictureHelper by lazy { loadBusinessFactory().getMarkerView() }

    override fun getViewModelClass(): Class<AddVMImpl> = AddVMImpl::class.java


    /**
     * 校验表单
     */
    @SuppressLint("SetTextI18n")
    private fun validateForm(): Boolean {
        // The checks run in a fixed order and stop at the first failure with a toast: code and
        // name, charge person, community, location, then address. Address, image id and contacts
        // JSON are written into submit only when every check passes.
        val address = et_device_address.text?.toString()?.trim()?:""

        if (!validateCode()) {
            return false
        }

        if (StringUtils.isEmpty(submit.chargPerson)) {
            showToastRes(R.string.charge_man)
            return false
        }

        if (StringUtils.isEmpty(submit.communityId)) {
            showToastRes(R.string.device_area)
            return false
        }

        // A non-positive latitude or longitude counts as no location, the same test that
        // openLocationPicker applies to the picked result.
        if (submit.longitude <= 0 || submit.latitude <= 0) {
            showToastRes(R.string.device_location_empty)
            return false
        }

        if (StringUtils.isBlank(address)) {
            showToastRes(R.string.device_address_empty)
            return false
        }

        submit.address = address
        submit.installImage = installImage
        // Contacts are stored as a JSON string of the adapter items, or as an empty string when
        // the adapter does not exist.
        submit.urgencyPerson = getContactsJson()

        return true
    }

    /**
     * 校验设备识别码
     */
    private fun validateCode(): Boolean {
        // Both fields are read again on each call, so deviceSn and deviceName always match the
        // current text. initPictureView also relies on this, passing both values to the camera
        // screen.
        deviceSn = et_device_code.text?.toString()?.trim()?:""
        deviceName = et_device_name.text?.toString()?.trim()?:""

        if (StringUtils.isEmpty(deviceSn)) {
            showToastMsg(getString(R.string.device_model_empty))
            return false
        }

        if (StringUtils.isEmpty(deviceName)) {
            showToastRes(R.string.device_name_empty)
            return false
        }

        submit.deviceSn = deviceSn
        submit.name = deviceName

        return true
    }

    /**
     * 显示二级分类选项
     */
    @SuppressLint("SetTextI18n")
    private fun showSubTypes(res: TypedResult<List<DevSubTypeOpt>>) {
        // Loading is dismissed first, whatever the outcome, because showSubTypePicker started it
        // before the request.
        dismissLoading()
        if (res.isSuccess) {
            val opts = res.data
            if (opts.isNullOrEmpty()) {
                showToast(getString(R.string.device_sub_type_empty))
                return
            }

            val typeTv = findViewById<AppCompatTextView>(R.id.tv_device_sub_type)!!

            // Each DevSubTypeOpt is mapped to an O2. For example, key "a" with value "A" becomes
            // keyStr "a" and label "A". The key is later stored as submit.deviceTypeSubId.
            val source = ArrayList<O2>(opts.size)
            for (opt in opts) {
                val b = O2()
                b.keyStr = opt.key
                b.label = opt.value
                source.add(b)
            }

            // The dialog is kept in subTypePopup, so later clicks reopen it through
            // showSubTypePicker without reloading. applyClassify sets it to null when the device
            // type changes.
            subTypePopup = OptionDialog(this).also { popup ->
                popup.setOptions(source)
                popup.setTitle(getString(R.string.pick))
                popup.setOnSelectListener { opt -> val bean = opt as O2
                    submit.deviceTypeSubId = bean.keyStr
                    typeTv.text = bean.label
                }

                // 显示Popup
                popup.show()
            }

        } else {
            showToast(res.getErrorMessage(this))
        }
    }

    private fun getContactsJson(): String {
        // Gson serializes the adapter's current items. When the adapter is null, the elvis
        // operator yields an empty string.
        return contactAdapter?.let {
            val gson = Gson()
            return gson.toJson(it.getItems())
        }?:""
    }

    /**
     * 打开地图
     */
    private fun openLocationPicker() {
        // Opens the location search with the current coordinates, which are 0.0 before any pick.
        // The chosen Location.Data comes back in the lambda under KEY_RESULT.
        startForResult(LocationSearchAct.newIntent(this,
            this.submit.latitude,
            this.submit.longitude)
        ) { intent ->

            val data = intent?.getParcelableExtra<Location.Data>("KEY_RESULT")
            // A missing result or coordinate becomes 0.0. That value fails the positive check
            // below, so a toast is shown and submit is left unchanged.
            val lat = data?.lat?:0.0
            val lng = data?.lng?:0.0

            if (lat > 0 && lng > 0) {
                val tempAddress = data?.address.orDefault()

                this.submit.latitude = lat
                this.submit.longitude = lng
                this.submit.address = tempAddress
                // The format receives longitude first, then latitude.
                tv_install_location.text = getString(R.string.install_location_format, lng, lat)
                et_device_address.setText(tempAddress)

                // Once a location is set, the add button is hidden. The label and the map stay
                // clickable to change the location.
                btn_add_location.visibility = View.GONE

                // This only moves the map marker. The helper receives latitude first, so
                // reverseGeocode swaps the order it was given.
                reverseGeocode(lng, lat)

            } else {
                showToastRes(R.string.location_empty)
            }
        }
    }

    /**
     * 选择延时报警时间
     */
    private fun applyDelayTime(delay: Int) {
        // A positive delay, for example 5, shows the delay label built from "5" and sets
        // delayNotify 1 with delayNotifyTime 5. Zero or a negative value resets both to 0 and
        // shows the follow-global-setting label.
        if (delay > 0) {
            val delayText = getString(R.string.minutes_format, "$delay")
            btn_set_alarm_model.text = getString(R.string.delay_alarm_model, delayText)

            submit.delayNotify = 1
            submit.delayNotifyTime = delay

        } else {
            btn_set_alarm_model.setText(R.string.follow_global_setting)
            submit.delayNotify = 0
            submit.delayNotifyTime = 0
        }
    }

    /**
     * 初始化联系人列表
     */
    private fun initContactList() {
        contactAdapter = ContactAdapter()
        list_contact.layoutManager = LinearLayoutManager(this)
        list_contact.adapter = contactAdapter

        // Deleting a row asks for confirmation first. Editing a row goes through
        // onContactItemClick, which uses only the position, so null views and id 0 are passed.
        contactAdapter?.setMOnClickListener(object : ContactAdapter.ContactActionListener {
            override fun onDelete(position: Int) = onDeleteContact(this@AddActivity, position)

            override fun onEdit(position: Int) = onContactItemClick(this@AddActivity, null, null, position, 0)
        })
    }

    /**
     * 刷新设备信息
     */
    private fun applyClassify(bean: Device.Classify) {

        // Missing ids become empty strings. onSceneClick then treats an empty deviceTypeId as "no
        // device scanned yet".
        this.submit.deviceId = bean.deviceId?:""
        this.submit.deviceClassifyId = bean.deviceClassifyId?:""
        this.submit.deviceTypeId = bean.deviceTypeId?:""

        tv_device_type.text = bean.deviceClassifyName
        tv_device_model.text = bean.deviceTypeName

        // 检测设备类型改变
        if (lastDeviceTypeId != bean.deviceTypeId) {
            // Only a different type id resets the sub-type. Applying the same type again keeps the
            // chosen sub-type and its cached dialog.
            lastDeviceTypeId = bean.deviceTypeId

            // 删除旧的二级分类
            subTypePopup = null
            submit.deviceTypeSubId = null
            findViewById<AppCompatTextView>(R.id.tv_device_sub_type)?.text = ""

        }

        // The SIM is shown as given. Scenes are then cleared on every classify, even for the same
        // type, so the next scene click reloads them.
        tv_sim_no.text = bean.sim

        // 清空场景选项，需要重新加载
        sceneOptions.clear()
    }

    /**
     * 移动地图到指定位置
     * @param longitude Double 经度
     * @param latitude Double 纬度
     */
    private fun reverseGeocode(longitude: Double, latitude: Double) {
        // refreshMarker takes latitude first, while this method receives longitude first.
        pictureHelper.refreshMarker(latitude, longitude)
    }

    //region 回调函数

    /**
     * 初始化图片
     */
    private fun initPictureView() {
        // Clicks inside the picture layout are told apart by view id. Add-picture and
        // delete-picture are the only ids handled.
        layout_install_pic.setOnViewClickListener(object : BaseLinearLayout.OnViewClickListener {
            override fun onViewClick(v: View) {
                if (v.id == R.id.btn_add_picture) {
                    if (validateCode()) {
                        // The camera opens only if validateCode passes, because the code and name
                        // are handed to the camera screen. Its result comes back in
                        // onActivityResult under the same request code, 1138.
                        WaterCameraActivity.start(this@AddActivity, deviceSn, deviceName, 1138)
                    }
                }else if (v.id == R.id.iv_delete) {
                    onDeletePicture(this@AddActivity)
                }
            }
        })
    }

    /**
     * 扫一扫获取设备信息
     */
    private fun openScanner() {
        // The scanner's KEY_RESULT string goes through orDefault and is then sent by
        // handleScanResult to submitQrCode. The classification then arrives in
        // onScanClassifyResult.
        startForResult(Intent(this, ScanActivity::class.java)) {
            val code = it?.getStringExtra("KEY_RESULT").orDefault()
            handleScanResult(this, code)
        }
    }

    /**
     * 点击监听统一处理
     */
    private fun bindClickListeners() {
        // The search action on the code field starts a device search. onCodeEditorAction returns
        // false, so the event is not consumed.
        et_device_code.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            onCodeEditorAction(this, v, actionId, event)
        })

        // Leaving the code field while it holds text also starts a search.
        et_device_code.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCodeFocusChange(this, v, hasFocus)
        }

        // 显示扫一扫
        iv_scan.setOnClickListener {
            onScanClick(this, it)
        }

        // 二级分类
        val deviceSubTypeView = findViewById<View>(R.id.tv_device_sub_type)
        // The sub-type view is looked up by id, and the null check skips binding when the layout
        // lacks it.
        deviceSubTypeView?.setOnClickListener {
            onSubTypeClick(this, it)
        }

        // 工作状态
        submit.workStatus = WorkStatus.START

        // Work status starts as START in both submit and the label, before the user picks
        // anything.
        tv_working_status.setText(WorkStatus.getName(WorkStatus.START, this))
        tv_working_status.setOnClickListener {
            onWorkStatusClick(this, it)
        }

        // 接警人
        tv_charge_man.setOnClickListener {
            onChargePersonClick(this, it)
        }

        // 所属社区
        tv_device_area.setOnClickListener {
            onCommunityClick(this, it)
        }

        // One listener is shared by the label, the add button and the map, so any of the three
        // opens the location picker.
        val locationClickListener = View.OnClickListener {
            onLocationClick(this, it)
        }

        tv_install_location.setOnClickListener (locationClickListener)
        btn_add_location.setOnClickListener(locationClickListener)
        iv_map.setOnClickListener(locationClickListener)

        // 工作场景
        tv_working_scene.setOnClickListener {
            onSceneClick(this, it)
        }

        // 场景配置
        val drawable = GradientDrawable().apply {
            // Outline of 2 pixels in the blue color, with the corner radius taken from the
            // dimension resource.
            setStroke(2, ContextCompat.getColor(this@AddActivity, R.color.blue))
            cornerRadius = resources.getDimension(R.dimen.corner_radius)
        }
        btn_set_pre_alarm.background = drawable
        btn_set_pre_alarm.setOnClickListener {
            onSceneConfigClick(this, it)
        }

        // 语音通知
        submit.telephoneNoticeStatus = 0
        // Voice and SMS notices start at 0 in submit. Their click handlers flip each value between
        // 0 and 1.
        iv_voice_notice.setOnClickListener {
            onVoiceNoticeClick(this, it)
        }

        // 短信通知
        submit.smsNoticeStatus = 0
        iv_message_notice.setOnClickListener {
            onSmsNoticeClick(this, it)
        }

        // 消息通知时间段
        btn_set_notice_times.setOnClickListener {
            onNoticeTimesClick(this, it)
        }

        // 告警模式
        btn_set_alarm_model.setOnClickListener {
            onAlarmModelClick(this, it)
        }

        // 添加联系人
        btn_add_contact.setOnClickListener {
            onAddContactClick(this, it)
        }

        // 取消按钮
        btn_cancel.setOnClickListener {
            onCancelClick(this, it)
        }

        // 提交保存
        btn_save.setOnClickListener {
            onSaveClick(this, it)
        }

        // 外置地图
        val mapView = pictureHelper.createView(this, lifecycle)
        // createView may return null, in which case no map is added to the container.
        mapView?.also {
            findViewById<ViewGroup>(R.id.fl_map_container)?.addView(it)
        }
    }

    /**
     * 搜索设备
     */
    @SuppressLint("SetTextI18n")
    private fun searchDevice() {
        // Hides the keyboard, takes the trimmed code and asks the view model for a classification.
        // The result arrives through classifyResult in onClassifyLoaded.
        KeyboardUtils.hideKeyboard(this, et_device_code)

        deviceSn = et_device_code.text?.toString()?.trim()?:""

        showLoadingDefault()
        viewModel?.loadClassify(deviceSn)
    }

    /**
     * 提交二维码内容
     */
    private fun submitQrCode(qrCodeContent: String?) {
        // A null QR content is sent as an empty string. The result arrives through
        // classifyLiveData in onScanClassifyResult.
        showLoadingDefault()
        viewModel?.loadClassifyByQrCode(qrCodeContent?: "")
    }

    /**
     * 显示二级分类对话框
     */
    private fun showSubTypePicker() {
        // Reuses the cached dialog if there is one. Otherwise it loads sub-types for
        // lastDeviceTypeId, and showSubTypes builds and shows the dialog when they arrive.
        subTypePopup?.let {
            it.show()
        } ?: kotlin.run {
            // 加载二级分类
            showLoadingDefault()
            viewModel?.loadDevSubTypes(lastDeviceTypeId)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showChargePersonPicker() {
        // The dialog is created once, with the options list. The select listener is set again
        // every time the dialog is shown.
        if (chargePersonPopup == null) {
            chargePersonPopup = OptionDialog(this).also {
                it.setOptions(chargePersonOptions)
                it.setTitle(getString(R.string.charge_man))
            }
        }

        chargePersonPopup?.also { popup ->
            popup.setOnSelectListener { opt -> val bean = opt as O2
                // Communities are loaded per person, so picking a different person clears the
                // chosen community. Picking the same person keeps it.
                if (bean.keyStr != this@AddActivity.submit.chargPerson) {
                    this@AddActivity.submit.communityId = ""
                    tv_device_area.text = ""
                }

                this@AddActivity.submit.chargPerson = bean.keyStr?:""
                tv_charge_man.text = bean.label
            }

            popup.show()
        }
    }

    /**
     * 显示删除联系人对话框
     */
    private fun showDeleteContactDialog(index: Int) {
        // The confirm action removes the row at the index that was captured when the dialog
        // opened.
        DialogHelper.createDialog(this).setContent(getString(R.string.delete_contact_confirm))
            .setConfirmListener { contactAdapter?.removeItem(index)}
            .show()
    }

    /**
     * 显示删除图片对话框
     */
    private fun showDeletePictureDialog() {
        DialogHelper.createDialog(this)
            .setContent(getString(R.string.delete_picture_confirm))
            .setConfirmListener {
                // Clearing installImage means validateForm then sends an empty image id, even
                // though the upload took place.
                installImage = ""
                layout_install_pic.bindData(null)
            }.show()
    }

    /**
     * 显示小区选项
     */
    @SuppressLint("SetTextI18n")
    private fun showCommunityPicker(options: List<O2>) {
        // The dialog is created once. Options and the preselected item are reset on each call.
        // firstOrNull gives null when the current community is not in the list.
        if (communityPopup == null) {
            communityPopup = OptionDialog(this).also {
                it.setTitle(getString(R.string.device_area))
            }
        }

        communityPopup?.let {
            it.setOptions(options)
            it.select(options.firstOrNull { o -> o.keyStr == this@AddActivity.submit.communityId })

            it.setOnSelectListener { opt -> val bean = opt as O2
                submit.communityId = bean.keyStr?:""
                tv_device_area.text = bean.label
            }

            it.show()
        }
    }

    /**
     * 显示场景选项
     */
    @SuppressLint("SetTextI18n")
    private fun showScenePicker() {
        if (scenePopup == null) {
            scenePopup = OptionDialog(this).also {
                it.setTitle(getString(R.string.working_scene))
            }
        }

        // Same pattern as the community picker: one dialog, with options and the preselected
        // current sceneCode refreshed on each call.
        scenePopup?.let {
            it.setOptions(sceneOptions)
            it.select(sceneOptions.firstOrNull { o -> o.keyStr == submit.sceneCode })

            it.setOnSelectListener { opt -> val bean = opt as O2
                submit.sceneCode = bean.keyStr?: ""
                tv_working_scene.text = bean.label
            }

            it.show()
        }
    }

    /**
     * 显示工作状态选择
     */
    @SuppressLint("SetTextI18n")
    private fun showWorkStatusPicker() {
        if (workStatusPopup == null) {
            // Work status options are built by the view model only when the dialog is first
            // created. If the view model is null, an empty list is used.
            val options = viewModel?.createOptionList(this)?: ArrayList()

            workStatusPopup = OptionDialog(this).also {
                it.setOptions(options)
                it.setTitle(getString(R.string.pick))
            }
        }

        workStatusPopup?.also {
            it.setOnSelectListener { opt -> val bean = opt as O2
                // The status key is text parsed to Int and stored in submit.workStatus.
                submit.workStatus = bean.keyStr!!.toInt()
                tv_working_status.text = bean.label
            }
            it.show()
        }
    }

    //endregion 回调函数

    private fun updateContact(contact: Contact) {
        // The edited contact's row, or an equal contact already in the list, is replaced in place,
        // so editing does not add a duplicate; any other contact is appended.
        val index = if (editPosition >= 0) editPosition else contactAdapter?.getItems()?.indexOf(contact)?:-1
        // Reset right after reading, so the next contact result without an edit falls back to the
        // equality lookup.
        editPosition = -1
        if (index >= 0) {
            contactAdapter?.replaceAt(contact, index)
        }else {
            contactAdapter?.addItem(contact)
        }
    }

    override fun getLayoutId() = R.layout.activity_add_device

    override fun initData() {
        super.initData()

        // Each LiveData is routed to a companion handler. Observing with this ties the observers
        // to the activity's lifecycle.
        viewModel?.uploadResult?.observe(this, Observer { onUploadResult(this, it) })
        viewModel?.stringLiveData?.observe(this, Observer { onPictureSaved(this, it) })
        viewModel?.loadResLiveData?.observe(this, Observer { onLoadError(this, it) })
        // loadState carries the save result. Its handler finishes the activity when the result is
        // handled.
        viewModel?.loadState?.observe(this, Observer { onSubmitResult(this, it) })
        viewModel?.chargeManOptions?.observe(this, Observer { onChargePersonsLoaded(this, it) })
        viewModel?.areaOptions?.observe(this, Observer { onCommunitiesLoaded(this, it) })
        viewModel?.sceneOptions?.observe(this, Observer { onScenesLoaded(this, it) })
        viewModel?.classifyResult?.observe(this, Observer { onClassifyLoaded(this, it) })
        viewModel?.classifyLiveData?.observe(this, Observer { onScanClassifyResult(this, it) })
        viewModel?.devSubTypeOptions?.observe(this, Observer { onSubTypesLoaded(this, it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data are ignored, so closing a sub-screen leaves
        // submit as it was.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            SetNoticeTimesActivity.NOTICE_TIMES_REQUEST -> {
                val startTime = data.getStringExtra("START_TIME") ?: ""
                val endTime = data.getStringExtra("END_TIME") ?: ""

                var timeText = ""

                // Both times are needed. If either is empty, the label and the times in submit
                // are cleared.
                if (StringUtils.isNotEmpty(startTime) && StringUtils.isNotEmpty(endTime)) {
                    submit.noticeStartTime = startTime
                    submit.noticeEndTime = endTime
                    timeText = "$startTime ~ $endTime"
                } else {
                    submit.noticeStartTime = ""
                    submit.noticeEndTime = ""
                }

                btn_set_notice_times.text = timeText
            }

            // The branch that reads DELAYED_TIME. A missing extra gives 0, which switches back to
            // the global setting.
            16 -> {
                val time = data.getIntExtra("DELAYED_TIME", 0)
                applyDelayTime(time)
            }

            1138 -> {
                // The photo path is kept in picturePath so the file can be deleted once the upload
                // response message arrives.
                val path = data.getStringExtra("FILE_PATH")?:""

                if (StringUtils.isNotEmpty(path)) {
                    picturePath = path
                    showLoadingDefault()
                    viewModel?.uploadFile(path)

                }else {
                    showToastRes(R.string.camera_photo_fail)
                }
            }

            3315 -> {
                // NOTICE_TYPE defaults to 1 when absent. updateContact then replaces the row being
                // edited or appends the contact.
                val contact = Contact()
                contact.name = data.getStringExtra("CONTACT_NAME")
                contact.phone = data.getStringExtra("CONTACT_MOBILE")
                contact.scope = data.getIntExtra("NOTICE_TYPE", 1)
                updateContact(contact)
            }

            7255 -> {
                // The 7255 request code matches the one passed to ConfigNavigator in
                // onSceneConfigClick. A missing config is stored as an empty string.
                val config = data.getStringExtra("SCENE_CONFIG")
                submit.sceneConfig = config?:""
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle so the map helper can save its own state along with the activity's.
        pictureHelper.onSaveInstanceState(outState)
    }

    /**
     * Listeners are bound before the picture view and the contact list, and the scanner is opened
     * at once, so the screen starts with a scan.
     */
    override fun initView() {
        // 设置点击监听
        bindClickListeners()

        // 设置图片View点击监听
        initPictureView()

        // 初始化联系人列表
        initContactList()

        // 打开扫一扫
        openScanner()
    }

    companion object {

        /**
         * The caller receives RESULT_OK with an empty intent once a save is reported as handled in
         * onSubmitResult.
         */
        fun openActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, AddActivity::class.java), requestCode)
        }

        /**
         * These companion handlers take the activity explicitly and reach its private members.
         * Most of them call one activity method.
         */
        private fun getContactAdapter(activity: AddActivity) : ContactAdapter? {
            return activity.contactAdapter
        }

        private fun handleScanResult(activity: AddActivity, code: String?) {
            activity.submitQrCode(code)
        }

        private fun onDeleteContact(activity: AddActivity, index: Int) {
            activity.showDeleteContactDialog(index)
        }

        private fun onDeletePicture(activity: AddActivity) {
            activity.showDeletePictureDialog()
        }

        /**
         * 监听图片上传结果
         * @param activity AddActivity
         * @param uploadRes ApiResult<Upload>
         */
        private fun onUploadResult(activity: AddActivity, uploadRes: TypedResult<Resp.Upload>) {
            // On success the server id is stored for submission and the returned url is shown. On
            // failure only a toast appears, and installImage keeps its previous value.
            activity.dismissLoading()
            if (uploadRes.isSuccess) {
                val data = uploadRes.data

                // 获取服务器应答ID
                activity.installImage = data?.id?:""

                // 显示图片
                activity.layout_install_pic.bindData(data?.url)

            }else {
                activity.showToast(activity.getString(R.string.upload_error))
            }
        }

        /**
         * 监听提示消息，并删除本地图片
         * @param activity AddActivity
         * @param tip String
         */
        private fun onPictureSaved(activity: AddActivity, tip: String) {
            // Whatever message arrives on stringLiveData, any local photo at picturePath is
            // deleted and the path cleared before the message is shown.
            activity.dismissLoading()
            if (StringUtils.isNotEmpty(activity.picturePath)) {
                FileUtils.deleteFile(activity.picturePath)
                activity.picturePath = ""
            }

            activity.showToastMsg(tip)
        }

        /**
         * 监听加载错误
         * @param activity AddActivity
         */
        private fun onLoadError(activity: AddActivity, bean: LoadResBean) {
            activity.dismissLoading()
            activity.showToastMsg(bean.getMessage(activity))
        }

        /**
         * 监听提交结果
         * @param activity AddActivity
         */
        private fun onSubmitResult(activity: AddActivity, bean: LoadResBean) {
            // The message is always shown. Only when isHandle is true does the activity set
            // RESULT_OK and finish.
            activity.dismissLoading()

            activity.showToastMsg(bean.getMessage(activity))

            if (bean.isHandle) {
                val intent = Intent()
                activity.setResult(Activity.RESULT_OK, intent)

                activity.finish()
            }
        }

        /**
         * 监听接警人选项
         * @param activity AddActivity
         * @param options MutableList<Option>
         */
        private fun onChargePersonsLoaded(activity: AddActivity, options: List<O2>) {
            activity.dismissLoading()

            // An empty list shows a toast and keeps the previous options. Otherwise the options
            // are replaced and the picker opens at once.
            if (options.isEmpty()) {
                activity.showToastMsg(activity.getString(R.string.no_charge_man))

            }else {
                activity.chargePersonOptions.clear()
                activity.chargePersonOptions.addAll(options)

                // 弹出接警人选项
                activity.showChargePersonPicker()
            }
        }

        /**
         * 获取小区列表
         * @param activity AddActivity
         * @param options MutableList<Option>
         */
        private fun onCommunitiesLoaded(activity: AddActivity, options: List<O2>) {
            activity.dismissLoading()
            if (options.isEmpty()) {
                activity.showToastMsg(activity.getString(R.string.not_contain_any_community))

            }else {
                // Stored under the current person's key. An empty result is never cached, so the
                // next click requests the list again.
                activity.communityOptionsByPerson[activity.submit.chargPerson] = options

                activity.showCommunityPicker(options)
            }
        }

        /**
         * 监听场景列表
         * @param activity AddActivity
         * @param list MutableList<Option>
         */
        private fun onScenesLoaded(activity: AddActivity, list: List<O2>) {
            activity.dismissLoading()

            if (list.isEmpty()) {
                activity.showToastMsg(activity.getString(R.string.no_scene_of_the_device))

            }else {
                // Replaces the scene list that applyClassify cleared, then opens the picker.
                activity.sceneOptions.clear()
                activity.sceneOptions.addAll(list)

                activity.showScenePicker()
            }
        }

        /**
         * 监听分类
         * @param activity AddActivity
         * @param classify Classify
         */
        private fun onClassifyLoaded(activity: AddActivity, classify: Device.Classify) {
            // Result of a typed search. The classification is always applied, and the code field
            // is rewritten only when the returned SN is non-null and differs from the text.
            activity.dismissLoading()
            activity.applyClassify(classify)

            val ideCode = classify.deviceSn
            val oldCode = activity.et_device_code.text.toString()

            if (ideCode != null && ideCode != oldCode) {
                activity.et_device_code.setText(ideCode)

                if (ideCode.isNotEmpty()) {
                    // Moves the cursor to the end of the new text, for example to position 8 for
                    // an eight-character code.
                    activity.et_device_code.setSelection(ideCode.length)
                }
            }
        }

        /**
         * 获取扫描分类响应
         * @param activity AddActivity
         * @param classify Classify
         */
        private fun onScanClassifyResult(activity: AddActivity, classify: Device.Classify) {
            activity.dismissLoading()

            // Result of a scan. An empty SN shows a toast and clears the field without applying
            // the classification. Otherwise deviceSn is set before applyClassify runs.
            val ideCode = classify.deviceSn
            if (ideCode.isNullOrEmpty()) {
                activity.showToastMsg(activity.getString(R.string.device_sn_empty))
                activity.et_device_code.setText("")

            }else {
                activity.deviceSn = ideCode
                activity.applyClassify(classify)

                activity.et_device_code.setText(ideCode)

                if (!ideCode.isNullOrEmpty()) {
                    activity.et_device_code.setSelection(ideCode.length)
                }
            }
        }

        /**
         * 获取二级分类
         * @param activity AddActivity
         * @param subTypes ApiResult<List<DevSubTypeOpt>>
         */
        private fun onSubTypesLoaded(activity: AddActivity, subTypes: TypedResult<List<DevSubTypeOpt>>) {
            activity.showSubTypes(subTypes)
        }

        /**
         * 联系人项点击
         * @param activity AddActivity
         * @param parent AdapterView<*>?
         * @param view View?
         * @param position Int
         * @param id Long
         */
        private fun onContactItemClick(activity: AddActivity, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            // Takes the contact at the tapped position and records that position, so the returning
            // contact replaces this row in updateContact.
            val bean = getContactAdapter(activity)!!.getItems()[position]
            activity.editPosition = position
            AddContactActivity.start(activity, bean.name?:"", bean.phone?:"", bean.scope)
        }

        /**
         * 编辑框点击回车
         * @param activity AddActivity
         * @param view TextView
         * @param actionId Int
         * @param event KeyEvent?
         */
        private fun onCodeEditorAction(activity: AddActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Either the IME search action or the hardware search key starts the search. Any other
            // action falls through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event?.keyCode == KeyEvent.KEYCODE_SEARCH) {

                activity.searchDevice()
            }
            return false
        }

        /**
         * 监听失去焦点
         * @param activity AddActivity
         * @param view View
         * @param hasFocus Boolean
         */
        private fun onCodeFocusChange(activity: AddActivity, view: View, hasFocus: Boolean) {
            // Only losing focus with a non-empty field searches, so tabbing past an empty code
            // does nothing.
            if (!hasFocus && activity.et_device_code.text.toString().isNotEmpty()) {
                activity.searchDevice()
            }
        }

        /**
         * 扫码
         * @param activity AddActivity
         * @param view View
         */
        private fun onScanClick(activity: AddActivity, view: View) {
            activity.openScanner()
        }

        /**
         * 显示二级分类
         * @param activity AddActivity
         * @param view View
         */
        private fun onSubTypeClick(activity: AddActivity, view: View) {
            activity.showSubTypePicker()
        }

        /**
         * 显示工作状态选择
         * @param activity AddActivity
         * @param view View
         */
        private fun onWorkStatusClick(activity: AddActivity, view: View) {
            activity.showWorkStatusPicker()
        }

        /**
         * 显示接警人
         * @param activity AddActivity
         * @param view View
         */
        private fun onChargePersonClick(activity: AddActivity, view: View) {
            // Options are loaded once. onChargePersonsLoaded then fills the list and opens the
            // picker, and later clicks open the picker directly.
            if (activity.chargePersonOptions.isEmpty()) {
                activity.showLoadingDefault()
                activity.viewModel?.loadChargeManOptions()

            }else {
                activity.showChargePersonPicker()
            }
        }

        /**
         * 显示小区选项
         * @param activity AddActivity
         * @param view View
         */
        private fun onCommunityClick(activity: AddActivity, view: View) {
            // A charge person must be chosen first, because community lists are requested and
            // cached per person.
            if (StringUtils.isEmpty(activity.submit.chargPerson)) {
                activity.showToastMsg(activity.getString(R.string.charge_man_empty_tip))
                return
            }

            val options = activity.communityOptionsByPerson[activity.submit.chargPerson]

            if (options.isNullOrEmpty()) {
                activity.showLoadingDefault()
                activity.viewModel?.loadAreaOptions(activity.submit.chargPerson)

            }else {
                activity.showCommunityPicker(options)
            }
        }

        /**
         * 选择位置
         * @param activity AddActivity
         * @param view View
         */
        private fun onLocationClick(activity: AddActivity, view: View) {
            activity.openLocationPicker()
        }

        /**
         * 显示场景
         * @param activity AddActivity
         * @param view View
         */
        private fun onSceneClick(activity: AddActivity, view: View) {
            // A device type from a classification is required before scenes can be loaded. Scenes
            // stay cached until the next applyClassify clears them.
            if (StringUtils.isEmpty(activity.submit.deviceTypeId)) {
                activity.showToastMsg(activity.getString(R.string.scan_device))
                return
            }

            if (activity.sceneOptions.isEmpty()) {
                activity.showLoadingDefault()
                activity.viewModel?.loadWorkSceneOptions(activity.submit.deviceTypeId)

            }else {
                activity.showScenePicker()
            }
        }

        /**
         * 设置预警级别
         * @param activity AddActivity
         * @param view View
         */
        private fun onSceneConfigClick(activity: AddActivity, view: View) {
            // A scene must be chosen first, because its code selects the configuration screen's
            // content.
            if (StringUtils.isEmpty(activity.submit.sceneCode)) {
                activity.showToastMsg(activity.getString(R.string.scene_empty_tip))
            }else {
                // deviceId comes from the last classify applied, by SN search or by scan.
                // firstScene is passed as true only on the first launch.
                ConfigNavigator.openConfig(
                    activity, activity.submit.sceneCode, activity.submit.sceneConfig,
                    activity.deviceSn, activity.submit.deviceId,
                    7255, activity.firstScene)

                activity.firstScene = false
            }
        }

        /**
         * 语音通知
         * @param activity AddActivity
         * @param view View
         */
        private fun onVoiceNoticeClick(activity: AddActivity, view: View) {
            // Flips between 1 and 0. The image level and the open/close label follow the new
            // value.
            if (activity.submit.telephoneNoticeStatus == 1) {
                activity.submit.telephoneNoticeStatus = 0
                activity.iv_voice_notice.setImageLevel(0)
                activity.tv_voice_notice.text = activity.getString(R.string.close)

            }else {
                activity.submit.telephoneNoticeStatus = 1
                activity.iv_voice_notice.setImageLevel(1)
                activity.tv_voice_notice.text = activity.getString(R.string.open)
            }
        }

        /**
         * 短信通知
         * @param activity AddActivity
         * @param view View
         */
        private fun onSmsNoticeClick(activity: AddActivity, view: View) {
            // Same toggle as voice notice: 1 becomes 0 and anything else becomes 1, with the image
            // level and label updated to match.
            if (activity.submit.smsNoticeStatus == 1) {
                activity.submit.smsNoticeStatus = 0
                activity.iv_message_notice.setImageLevel(0)
                activity.tv_message_notice.text = activity.getString(R.string.close)

            }else {
                activity.submit.smsNoticeStatus = 1
                activity.iv_message_notice.setImageLevel(1)
                activity.tv_message_notice.text = activity.getString(R.string.open)
            }
        }

        /**
         * 设置通知时间
         * @param activity AddActivity
         * @param view View
         */
        private fun onNoticeTimesClick(activity: AddActivity, view: View) {
            // The current times prefill the screen. The result comes back under
            // NOTICE_TIMES_REQUEST and is read from START_TIME and END_TIME.
            SetNoticeTimesActivity.start(activity, activity.submit.noticeStartTime, activity.submit.noticeEndTime)
        }

        /**
         * 告警模式
         * @param activity AddActivity
         * @param view View
         */
        private fun onAlarmModelClick(activity: AddActivity, view: View) {
            // The current delay, 0 when unset, prefills the screen. The result is read from
            // DELAYED_TIME.
            SetAlarmModelActivity.start(activity, activity.submit.delayNotifyTime)
        }

        /**
         * 添加紧急联系人
         * @param activity AddActivity
         * @param view View
         */
        private fun onAddContactClick(activity: AddActivity, view: View) {
            // Resets editPosition, so the returning contact is appended unless an equal contact is
            // already in the list.
            activity.editPosition = -1
            AddContactActivity.start(activity, "", "", 0)
        }

        /**
         * 返回
         * @param activity AddActivity
         * @param view View
         */
        private fun onCancelClick(activity: AddActivity, view: View) {
            // Finishes without setting a result.
            activity.finish()
        }

        /**
         * 提交数据
         * @param activity AddActivity
         * @param view View
         */
        private fun onSaveClick(activity: AddActivity, view: View) {
            // Nothing is sent unless every form check passes. validateForm has just set deviceSn
            // from the text, so the copy below matches the field.
            if (activity.validateForm()) {
                activity.showLoadingDefault()
                val submit = activity.submit
                submit.deviceSn = activity.deviceSn
                activity.viewModel?.submitDevice(submit)
            }
        }
    }
}
