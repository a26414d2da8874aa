/*
 * Shows and edits one device's archive and saves the edits back through FilesVMImpl. initView
 * stores the "DEVICE_ID" extra as the view model's archiveId, wires the views and requests the
 * archive. initData observes the view model: the archive observer fills the form, and other
 * observers handle uploads, option lists, errors and the save result. A single Device.Submit is
 * the shared state. bindArchives seeds it through installArchiveInto, then pickers, toggles and
 * onActivityResult change it field by field, and onSaveClick sends it with submitConfig. A handled
 * save result closes the screen with RESULT_OK.
 */
package com.qcloud.iot.ui.device.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qcloud.iot.widgets.customview.AddPictureView
import com.qc.iot.basic.widget.ThemeCancelButton
import com.qc.iot.basic.widget.ThemeConfirmButton
import com.qc.iot.entity.Contact
import com.qc.iot.entity.Device
import com.qc.iot.entity.Location
import com.qc.iot.entity.Option
import com.qc.support.ext.launchActivityForResult as startForResult
import com.qcloud.iot.R
import com.qcloud.iot.ui.device.viewmodel.FilesVMImpl
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.widget.customview.ClearEditText
import com.qcloud.qclib.widget.customview.EmptyLayout
import app.helper.ConfigNavigator
import app.model.result.TypedResult
import app.helper2.orDefault
import app.list.ContactAdapter
import com.qc.iot.entity.AppConstants.WorkStatus
import app.dialog.selector.OptionDialog
import ui.ext.DialogHelper
import ui.ext.loadBusinessFactory
import app.util2.FileUtils
import app.util2.StringUtils
import com.qc.iot.ui.act.LocationSearchAct
import com.qc.iot.ui.act.WaterCameraActivity

class FilesActivity : BaseActivity<FilesVMImpl>() {

    /**
     * Set from the archive, then re-read from the device code label on every validateDeviceFields
     * call. It goes to the camera, to the scene config screen and into submit.deviceSn on save.
     */
    private var deviceSn = ""
    private var deviceName = ""
    /**
     * Both type ids come from the archive and are only used to request sub type options. Picking a
     * sub type writes submit.deviceTypeSubId, not deviceTypeSubId.
     */
    private var deviceTypeId: String? = null
    private var deviceTypeSubId: String? = null
    /**
     * Id of the install picture. An upload replaces it, the delete confirmation empties it, and
     * prepareSubmit copies it into submit.installImage.
     */
    private var installImageId = ""
    /**
     * Passed to ConfigNavigator.openConfig, so it is true for the first call only and false for
     * all later ones.
     */
    private var firstSceneLaunch = true

    private val mapHelper by lazy { loadBusinessFactory().getMarkerView() }
    private var contactAdapter: ContactAdapter? = null
    /**
     * -1 means the next contact result is an add. onEdit sets a row index, and upsertContact reads
     * it and resets it to -1.
     */
    private var editPosition = -1
    /**
     * Cached once built, so openSubTypePicker reopens it without another request.
     */
    private var subTypePopup: OptionDialog? = null
    /**
     * Work scene options, loaded on demand. bindArchives empties the list, so the next scene click
     * requests them again.
     */
    private val sceneOptions = mutableListOf<Option.O2>()
    /**
     * One dialog reused for every scene pick. showScenePicker gives it fresh options and a fresh
     * listener each time.
     */
    private var sceneAdapter: OptionDialog? = null
    /**
     * Collects every edit until save. Pickers and results write into it, so it outlives each
     * dialog.
     */
    private var submit = Device.Submit()
    /**
     * Path of the captured photo while it uploads. When errorLiveData fires, the file is deleted
     * and the path emptied.
     */
    private var pendingFilePath = ""

    override fun getLayoutId() = R.layout.activity_device_files

    override fun getViewModelClass() = FilesVMImpl::class.java

    override fun initView() {
        // A missing extra becomes an empty id. It must be set before loadArchive is called.
        viewModel?.archiveId = intent?.getStringExtra("DEVICE_ID").orEmpty()
        initViews()
        initPictureView()
        initContactList()
        loadDeviceDetail()
    }

    private fun loadDeviceDetail() {
        // Loading state. The archive observer switches to content and the load error observer
        // switches to the error view.
        findViewById<EmptyLayout>(R.id.layout_info)!!.showLoading()
        viewModel?.loadArchive()
    }

    override fun initData() {
        super.initData()

        viewModel?.archivesLiveData?.observe(this) { archive ->
            findViewById<EmptyLayout>(R.id.layout_info)!!.showContent()
            bindArchives(archive)
        }

        // Handled load errors replace the form with the error view and its message, and the retry
        // listener reloads. Other errors only dismiss loading and show a toast.
        viewModel?.loadErrorLiveData()?.observe(this) { load ->
            if (load.isHandle) {
                findViewById<EmptyLayout>(R.id.layout_info)!!.showError()
                findViewById<EmptyLayout>(R.id.layout_info)!!.setErrorText(load.getMessage(this))
            } else {
                dismissLoading()
                showToastMsg(load.getMessage(this))
            }
        }

        viewModel?.uploadLiveData?.observe(this) { resp ->
            dismissLoading()
            // A successful upload stores the returned id and shows its url. A failed one shows a
            // toast and keeps the previous id.
            if (resp.isSuccess) {
                val data = resp.data
                installImageId = data?.id.orEmpty()
                findViewById<AddPictureView>(R.id.layout_install_pic)!!.bindData(data?.url)
            } else {
                showToast(getString(R.string.str_0167))
            }
        }

        // Also covers a failed upload: the local photo at pendingFilePath is deleted, so a retry
        // needs a new capture.
        viewModel?.errorLiveData()?.observe(this) { msg ->
            dismissLoading()
            if (StringUtils.isNotBlank(pendingFilePath)) {
                FileUtils.deleteFile(pendingFilePath)
                pendingFilePath = ""
            }
            showToastMsg(msg)
        }

        // The message is shown in every case. Only a handled response returns RESULT_OK with an
        // empty intent and finishes.
        viewModel?.loadResLiveData?.observe(this) { resp ->
            dismissLoading()
            showToastMsg(resp.getMessage(this))
            if (resp.isHandle) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }

        viewModel?.workSceneOptionsLiveData?.observe(this) { options ->
            dismissLoading()
            // An empty list leaves the cache as it was, so the next scene click requests again.
            if (options.isEmpty()) {
                showToastMsg(getString(2131886702))
            } else {
                sceneOptions.clear()
                sceneOptions.addAll(options)
                showScenePicker()
            }
        }

        // The primary list answers a click on the sub type picker and opens a popup.
        viewModel?.primarySubTypeLiveData?.observe(this) { result ->
            showSubTypePopup(result)
        }

        // The secondary list answers loadSubTypes after binding. It only labels and preselects,
        // without showing anything.
        viewModel?.secondarySubTypeLiveData?.observe(this) { result ->
            applySubTypeSelection(result)
        }
    }


    private fun initViews() {
        // Retry repeats the same showLoading and loadArchive steps.
        findViewById<EmptyLayout>(R.id.layout_info)!!.setOnRetryClickListener { loadDeviceDetail() }
        findViewById<AppCompatTextView>(R.id.tv_install_location)!!.setOnClickListener { openLocationPicker() }
        findViewById<AppCompatTextView>(R.id.tv_working_scene)!!.setOnClickListener { onSceneClick() }

        // A map view is added only when createView returns one and the map container exists.
        mapHelper.createView(this, lifecycle)?.let { mapView ->
            findViewById<ViewGroup>(R.id.map_layout)?.addView(mapView)
        }

        findViewById<View>(R.id.tv_device_subtype)?.setOnClickListener { openSubTypePicker() }

        // Outline background: a 2 px stroke in the theme color with the corner radius from a
        // dimension.
        findViewById<TextView>(R.id.btn_set_pre_alarm)!!.apply {
            val drawable = GradientDrawable()
            drawable.setStroke(2, ContextCompat.getColor(this@FilesActivity, R.color.older_a_theme))
            drawable.cornerRadius = resources.getDimension(2131165548)
            background = drawable
        }
        findViewById<AppCompatTextView>(R.id.btn_set_pre_alarm)!!.setOnClickListener { onSceneConfigClick() }
        findViewById<AppCompatImageView>(R.id.iv_voice_notice)!!.setOnClickListener { onVoiceNoticeToggle() }
        findViewById<AppCompatImageView>(R.id.iv_message_notice)!!.setOnClickListener { onSmsNoticeToggle() }
        // The times screen opens with the current values from submit.
        findViewById<AppCompatTextView>(R.id.btn_set_notice_times)!!.setOnClickListener {
            SetNoticeTimesActivity.start(this, submit.noticeStartTime, submit.noticeEndTime)
        }
        findViewById<AppCompatTextView>(R.id.btn_set_alarm_model)!!.setOnClickListener {
            SetAlarmModelActivity.start(this, submit.delayNotifyTime)
        }
        findViewById<AppCompatTextView>(R.id.btn_add_contact)!!.setOnClickListener {
            // Resetting editPosition makes the returned contact an add, unless an equal contact
            // already exists.
            editPosition = -1
            AddContactActivity.start(this, "", "", 0)
        }

        findViewById<ThemeCancelButton>(R.id.btn_cancel)!!.setOnClickListener { finish() }
        findViewById<ThemeConfirmButton>(R.id.btn_save)!!.setOnClickListener { onSaveClick() }
    }

    private fun initPictureView() {
        findViewById<AddPictureView>(R.id.layout_install_pic)!!.setOnViewClickListener(object : BaseLinearLayout.OnViewClickListener {
            override fun onViewClick(view: View) {
                when (view.id) {
                    R.id.btn_add_picture -> {
                        // Validation also refreshes deviceSn and deviceName for the camera. A
                        // blank device code blocks the capture.
                        if (validateDeviceFields()) {
                            // Request code 143 is matched in onActivityResult, which starts the
                            // upload of the returned FILE_PATH.
                            WaterCameraActivity.start(
                                this@FilesActivity, deviceSn, deviceName, 143
                            )
                        }
                    }
                    R.id.iv_delete -> confirmClearPicture()
                }
            }
        })
    }

    private fun initContactList() {
        contactAdapter = ContactAdapter()
        findViewById<RecyclerView>(R.id.list_contact)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_contact)!!.adapter = contactAdapter
        contactAdapter?.setMOnClickListener(object : ContactAdapter.ContactActionListener {
            // Deleting waits for a confirmation dialog.
            override fun onDelete(position: Int) = confirmDeleteContact(position)

            // The edited contact returns through onActivityResult and upsertContact, replacing its
            // row.
            override fun onEdit(position: Int) {
                val contact = contactAdapter!!.getItems()[position]
                editPosition = position
                AddContactActivity.start(
                    this@FilesActivity,
                    contact.name.orEmpty(),
                    contact.phone.orEmpty(),
                    contact.scope
                )
            }
        })
    }

    private fun openSubTypePicker() {
        // A cached popup, built by either sub type path, is shown as it is.
        subTypePopup?.let {
            it.show()
            return
        }
        // The loading is dismissed in showSubTypePopup when primarySubTypeLiveData emits.
        showLoadingDefault()
        viewModel?.loadPrimarySubTypeOpts(deviceTypeId)
    }

    private fun showSubTypePopup(result: TypedResult<List<Option.DevSubTypeOpt>>) {
        dismissLoading()
        if (result.isSuccess) {
            val options = result.data
            // A null or empty list shows a toast and builds no popup.
            if (options.isNullOrEmpty()) {
                showToast(getString(R.string.str_0181))
            } else {
                // Built without a selector, so no option is preselected. It is also cached for
                // later clicks.
                buildSubTypePopup(options).show()
            }
        } else {
            showToast(result.getErrorMessage(this))
        }
    }

    // Shows the stored sub type's name and prepares the picker with it preselected.
    private fun applySubTypeSelection(result: TypedResult<List<Option.DevSubTypeOpt>>) {
        // Every early return is silent: a failed load, an empty list or no stored sub type id
        // leaves the label and cache as they were.
        if (!result.isSuccess) return
        val subTypes = result.data ?: return
        if (subTypes.isEmpty()) return

        val currentSubTypeId = deviceTypeSubId
        if (currentSubTypeId.isNullOrEmpty()) return

        // With no matching key, hit is null and the label is set to null text.
        val hit = subTypes.firstOrNull { currentSubTypeId == it.key }
        findViewById<TextView>(R.id.tv_device_subtype)?.text = hit?.name
        // The popup is built and cached but not shown. The next openSubTypePicker shows it with
        // the stored id preselected.
        buildSubTypePopup(subTypes) { currentSubTypeId == it }
    }

    private fun buildSubTypePopup(
        options: List<Option.DevSubTypeOpt>,
        selector: ((String) -> Boolean)? = null
    ): OptionDialog {
        val subtypeView = findViewById<AppCompatTextView>(R.id.tv_device_subtype)!!
        // Each option keeps its key as keyStr and its value as label. It is selected only when the
        // selector returns true for its key.
        val opt2List = options.map { opt ->
            Option.O2().apply {
                keyStr = opt.key
                label = opt.value
                isSelect = selector?.invoke(opt.key) ?: false
            }
        }
        val popup = OptionDialog(this).apply {
            setTitle(getString(2131886573))
            setOptions(opt2List)
            // When no option is selected, select gets null.
            select(opt2List.firstOrNull { it.isSelect })
            // A pick changes submit.deviceTypeSubId and the label only. deviceTypeSubId keeps the
            // archive's value.
            setOnSelectListener { selected ->
                val bean = selected as Option.O2
                submit.deviceTypeSubId = bean.keyStr
                subtypeView.text = bean.label
            }
        }
        subTypePopup = popup
        return popup
    }

    private fun bindArchives(detail: Device.Archives) {
        deviceSn = detail.deviceSn.orEmpty()
        installImageId = detail.installImageId.orEmpty()
        // Emptying the scene cache makes the next scene click load options again.
        sceneOptions.clear()

        // Submit is seeded before the views, because later pickers read their starting values from
        // submit.
        installArchiveInto(detail, submit)

        findViewById<AppCompatTextView>(R.id.tv_device_code)!!.text = detail.deviceSn
        findViewById<AppCompatTextView>(R.id.tv_device_code)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))
        findViewById<ClearEditText>(R.id.et_device_name)!!.setText(detail.name)
        // The cursor goes to the end of the name only when the name is non-blank.
        if (StringUtils.isNotBlank(detail.name) && !detail.name.isNullOrEmpty()) {
            findViewById<ClearEditText>(R.id.et_device_name)!!.setSelection(detail.name!!.length)
        }
        findViewById<AppCompatTextView>(R.id.tv_sim_no)!!.text = detail.sim
        findViewById<AppCompatTextView>(R.id.tv_sim_no)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))
        findViewById<AppCompatTextView>(R.id.tv_device_type)!!.text = detail.deviceClassifyName
        findViewById<AppCompatTextView>(R.id.tv_device_type)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))
        findViewById<AppCompatTextView>(R.id.tv_device_model)!!.text = detail.deviceTypeName
        findViewById<AppCompatTextView>(R.id.tv_device_model)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))

        deviceTypeId = detail.deviceTypeId
        deviceTypeSubId = detail.deviceTypeSubId
        // With no sub type name in the archive, loadSubTypes looks the name up from the options
        // for the stored id.
        if (detail.deviceTypeSubName.isNullOrEmpty()) {
            loadSubTypes()
        } else {
            findViewById<TextView>(R.id.tv_device_subtype)?.text = detail.deviceTypeSubName
        }

        findViewById<AppCompatTextView>(R.id.tv_working_status)!!.text = WorkStatus.getName(detail.workStatus, this)
        findViewById<AppCompatTextView>(R.id.tv_working_status)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))
        findViewById<AppCompatTextView>(R.id.tv_charge_man)!!.text = detail.chargPerson
        findViewById<AppCompatTextView>(R.id.tv_charge_man)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))

        findViewById<AppCompatTextView>(R.id.tv_device_area)!!.text = detail.communityName
        findViewById<AppCompatTextView>(R.id.tv_device_area)!!.setTextColor(ContextCompat.getColor(this, R.color.older_a_value_text))
        // The location label is formatted with the longitude first, then the latitude.
        findViewById<AppCompatTextView>(R.id.tv_install_location)!!.text =
            getString(2131886835, detail.longitude, detail.latitude)
        showLocationOnMap(detail.deviceTypeSubName ?: "", detail.longitude, detail.latitude)

        findViewById<ClearEditText>(R.id.et_device_address)!!.setText(detail.address)
        findViewById<AddPictureView>(R.id.layout_install_pic)!!.bindData(detail.installImage)
        findViewById<AppCompatTextView>(R.id.tv_working_scene)!!.text = detail.sceneName
        // Image level 1 shows the on state. Any other value gets the off text.
        findViewById<AppCompatImageView>(R.id.iv_voice_notice)!!.setImageLevel(detail.telephoneNoticeStatus)
        findViewById<AppCompatTextView>(R.id.tv_voice_notice)!!.text =
            if (1 == detail.telephoneNoticeStatus) getString(2131886708) else getString(2131886595)
        findViewById<AppCompatImageView>(R.id.iv_message_notice)!!.setImageLevel(detail.smsNoticeStatus)
        findViewById<AppCompatTextView>(R.id.tv_message_notice)!!.text =
            if (1 == detail.smsNoticeStatus) getString(2131886708) else getString(2131886595)

        // For example, start "08:00" and end "20:00" give "08:00 ~ 20:00". If either is null or
        // empty, the label is blank.
        val noticeTimes = detail.noticeStartTime + " ~ " + detail.noticeEndTime
        findViewById<AppCompatTextView>(R.id.btn_set_notice_times)!!.text =
            if (detail.noticeStartTime.isNullOrEmpty() || detail.noticeEndTime.isNullOrEmpty()) "" else noticeTimes

        // Any delayNotify above 0 is stored as 1 with the archive's delay time. For example,
        // delayNotify 3 and time 5 give delayNotify 1 and time 5. Otherwise both are stored as 0
        // with the default label.
        if (detail.delayNotify > 0) {
            val label = getString(R.string.str_0182, detail.delayNotifyTime.toString())
            findViewById<AppCompatTextView>(R.id.btn_set_alarm_model)!!.text = getString(2131886827, label)
            submit.delayNotify = 1
            submit.delayNotifyTime = detail.delayNotifyTime
        } else {
            findViewById<AppCompatTextView>(R.id.btn_set_alarm_model)!!.setText(2131886137)
            submit.delayNotify = 0
            submit.delayNotifyTime = 0
        }

        // A null contact list shows as an empty list.
        contactAdapter?.setItems(detail.urgencyPerson ?: mutableListOf())
    }

    private fun loadSubTypes() {
        // Without a stored sub type id, applySubTypeSelection would show nothing, so no request is
        // made.
        if (deviceTypeSubId.isNullOrEmpty()) return
        viewModel?.loadSecondarySubTypeOpts(deviceTypeId)
    }

    private fun showLocationOnMap(deviceTypeName: String, longitude: Double, latitude: Double) {
        // Only the coordinates reach the marker, latitude first. The name argument is not used.
        mapHelper.refreshMarker(latitude, longitude)
    }

    private fun openLocationPicker() {
        // The picker opens at the coordinates currently in submit.
        val intent = LocationSearchAct.newIntent(this, submit.latitude, submit.longitude)
        startForResult(intent) {
            val data = it?.getParcelableExtra<Location.Data>("KEY_RESULT")
            val lat = data?.lat ?: 0.0
            val lng = data?.lng ?: 0.0
            // If either coordinate is zero or below, including a canceled pick, a toast is shown
            // and submit is not changed.
            if (lat > 0 && lng > 0) {
                val address = data?.address.orDefault()
                submit.latitude = lat
                submit.longitude = lng
                submit.address = address
                findViewById<AppCompatTextView>(R.id.tv_install_location)!!.text = getString(2131886835, lng, lat)
                findViewById<ClearEditText>(R.id.et_device_address)!!.setText(address)
                showLocationOnMap("", lng, lat)
            } else {
                showToastRes(2131886914)
            }
        }
    }

    private fun prepareSubmit(): Boolean {
        // A failed validation stops the save before anything is copied into submit.
        if (!validateDeviceFields()) return false

        submit.installImage = installImageId
        // The address saved is the trimmed text of the field, so typing in it overrides the
        // address set by the location picker.
        submit.address = findViewById<ClearEditText>(R.id.et_device_address)!!.text?.trim()?.toString().orEmpty()

        // The contacts are stored as a JSON string, not a list.
        submit.urgencyPerson = serializeContacts()

        return true
    }

    private fun onSaveClick() {
        if (prepareSubmit()) {
            showLoadingDefault()
            // The device code is set after prepareSubmit because validation re-reads deviceSn from
            // its label.
            submit.deviceSn = deviceSn
            viewModel?.submitConfig(submit)
        }
    }

    private fun validateDeviceFields(): Boolean {
        // Both values are read back from the views, so the shown text decides what is used.
        deviceSn = findViewById<AppCompatTextView>(R.id.tv_device_code)!!.text?.trim()?.toString().orEmpty()
        deviceName = findViewById<ClearEditText>(R.id.et_device_name)!!.text?.trim()?.toString().orEmpty()
        if (StringUtils.isBlank(deviceSn)) {
            showToastMsg(getString(2131886704))
            return false
        }
        // The name goes into submit only when the device code is non-blank.
        submit.name = deviceName
        return true
    }

    private fun onSceneClick() {
        // A scene list needs the device type id from the archive. If it is blank, a toast is shown
        // and no request is made.
        if (StringUtils.isBlank(submit.deviceTypeId)) {
            showToastMsg(getString(2131886706))
        } else {
            if (sceneOptions.isEmpty()) {
                showLoadingDefault()
                viewModel?.loadWorkSceneOptions(submit.deviceTypeId)
            } else {
                showScenePicker()
            }
        }
    }

    private fun showScenePicker() {
        if (sceneAdapter == null) {
            sceneAdapter = OptionDialog(this).apply {
                setTitle(getString(2131886294))
            }
        }
        sceneAdapter?.setOptions(sceneOptions)
        // The option whose keyStr equals the current scene code is preselected. If none matches,
        // select gets null.
        sceneAdapter?.select(sceneOptions.firstOrNull { it.keyStr == submit.sceneCode })
        sceneAdapter?.setOnSelectListener { selected ->
            val bean = selected as Option.O2
            // The option's key, the work scene's code, becomes the scene code.
            submit.sceneCode = bean.keyStr.orEmpty()
            findViewById<AppCompatTextView>(R.id.tv_working_scene)!!.text = bean.label
        }
        sceneAdapter?.show()
    }

    private fun onSceneConfigClick() {
        if (StringUtils.isBlank(submit.sceneCode)) {
            showToastMsg(getString(2131886707))
        } else {
            // Request code 7255 is matched in onActivityResult, which stores the returned
            // SCENE_CONFIG in submit.
            ConfigNavigator.openConfig(
                this, submit.sceneCode, submit.sceneConfig, deviceSn, viewModel?.archiveId, 7255, firstSceneLaunch
            )
            firstSceneLaunch = false
        }
    }

    private fun onVoiceNoticeToggle() {
        // Only a stored 1 switches off. Any other value, such as 0 or 2, switches on to 1.
        if (submit.telephoneNoticeStatus == 1) {
            submit.telephoneNoticeStatus = 0
            findViewById<AppCompatImageView>(R.id.iv_voice_notice)!!.setImageLevel(0)
            findViewById<AppCompatTextView>(R.id.tv_voice_notice)!!.text = getString(2131886595)
        } else {
            submit.telephoneNoticeStatus = 1
            findViewById<AppCompatImageView>(R.id.iv_voice_notice)!!.setImageLevel(1)
            findViewById<AppCompatTextView>(R.id.tv_voice_notice)!!.text = getString(2131886708)
        }
    }

    private fun onSmsNoticeToggle() {
        // Same rule as the voice toggle, applied to the SMS status and its views.
        if (submit.smsNoticeStatus == 1) {
            submit.smsNoticeStatus = 0
            findViewById<AppCompatImageView>(R.id.iv_message_notice)!!.setImageLevel(0)
            findViewById<AppCompatTextView>(R.id.tv_message_notice)!!.text = getString(2131886595)
        } else {
            submit.smsNoticeStatus = 1
            findViewById<AppCompatImageView>(R.id.iv_message_notice)!!.setImageLevel(1)
            findViewById<AppCompatTextView>(R.id.tv_message_notice)!!.text = getString(2131886708)
        }
    }

    private fun serializeContacts(): String {
        // Gives a JSON array of the adapter's contacts, or an empty string when there is no
        // adapter.
        return if (contactAdapter != null) Gson().toJson(contactAdapter!!.getItems()) else ""
    }

    private fun confirmClearPicture() {
        // Only the local id and preview are cleared after confirmation. The change reaches the
        // server on save, through installImage.
        DialogHelper.createDialog(this).setContent(getString(2131886849)).setConfirmListener {
            installImageId = ""
            findViewById<AddPictureView>(R.id.layout_install_pic)!!.bindData(null)
        }.show()
    }

    private fun confirmDeleteContact(index: Int) {
        // The index is taken when the dialog opens and removed on confirmation.
        DialogHelper.createDialog(this).setContent(getString(2131886844)).setConfirmListener {
            contactAdapter?.removeItem(index)
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results with no data are ignored for every request code.
        if (data == null || resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            143 -> {
                val filePath = data.getStringExtra("FILE_PATH").orEmpty()
                // A blank path shows a toast and starts no upload.
                if (StringUtils.isNotBlank(filePath)) {
                    pendingFilePath = filePath
                    showLoadingDefault()
                    viewModel?.uploadFile(filePath)
                } else {
                    showToastRes(2131886730)
                }
            }

            7255 -> {
                val config = data.getStringExtra("SCENE_CONFIG")
                // A missing config is stored as an empty string.
                submit.sceneConfig = config.orEmpty()
            }

            SetNoticeTimesActivity.NOTICE_TIMES_REQUEST -> {
                val startTime = data.getStringExtra("START_TIME").orEmpty()
                val endTime = data.getStringExtra("END_TIME").orEmpty()
                var times = ""
                // Both times must be non-blank; otherwise the label and the times in submit are
                // cleared.
                if (StringUtils.isNotBlank(startTime) && StringUtils.isNotBlank(endTime)) {
                    times = startTime + " ~ " + endTime
                    submit.noticeStartTime = startTime
                    submit.noticeEndTime = endTime
                } else {
                    submit.noticeStartTime = ""
                    submit.noticeEndTime = ""
                }
                findViewById<AppCompatTextView>(R.id.btn_set_notice_times)!!.text = times
            }

            16 -> {
                // A missing DELAYED_TIME reads as 0, which turns the delay off.
                val time = data.getIntExtra("DELAYED_TIME", 0)
                applyDelayNotifyTime(time)
            }

            3315 -> {
                // A missing NOTICE_TYPE defaults to scope 1. The names and phone can be null.
                val contact = Contact().apply {
                    name = data.getStringExtra("CONTACT_NAME")
                    phone = data.getStringExtra("CONTACT_MOBILE")
                    scope = data.getIntExtra("NOTICE_TYPE", 1)
                }
                upsertContact(contact)
            }
        }
    }

    private fun applyDelayNotifyTime(minutes: Int) {
        // Follows the same rule as bindArchives. For example, 10 minutes gives delayNotify 1 and
        // time 10, while 0 or less resets both to 0 with the default label.
        if (minutes > 0) {
            val label = getString(R.string.str_0182, minutes.toString())
            findViewById<AppCompatTextView>(R.id.btn_set_alarm_model)!!.text = getString(2131886827, label)
            submit.delayNotify = 1
            submit.delayNotifyTime = minutes
        } else {
            findViewById<AppCompatTextView>(R.id.btn_set_alarm_model)!!.setText(2131886137)
            submit.delayNotify = 0
            submit.delayNotifyTime = 0
        }
    }

    private fun upsertContact(contact: Contact) {
        // The edited row, or an entry equal to the returned contact, is updated in place;
        // otherwise the contact is appended.
        val adapter = contactAdapter ?: return
        // If editPosition is 2, row 2 is replaced. If it is -1, an equal contact found by indexOf
        // is replaced, and otherwise the contact is appended.
        val index = if (editPosition >= 0) editPosition else adapter.getItems().indexOf(contact)
        // Resetting first means a later add is never treated as an edit.
        editPosition = -1
        if (index >= 0) {
            adapter.replaceAt(contact, index)
        } else {
            adapter.addItem(contact)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map helper gets the saved state so the map can keep its own state.
        mapHelper.onSaveInstanceState(outState)
    }

    companion object {

        /**
         * Nulls become empty strings, and status and coordinates are copied as they are. The sub
         * type, delay settings, contacts and install image are not copied here.
         */
        fun installArchiveInto(from: Device.Archives, to: Device.Submit) {
            to.id = from.id ?: ""
            to.deviceId = from.deviceId ?: ""
            to.deviceTypeId = from.deviceTypeId ?: ""
            to.name = from.name ?: ""
            to.sceneCode = from.sceneCode ?: ""
            to.sceneConfig = from.sceneConfig ?: ""
            to.telephoneNoticeStatus = from.telephoneNoticeStatus
            to.smsNoticeStatus = from.smsNoticeStatus
            to.noticeStartTime = from.noticeStartTime ?: ""
            to.noticeEndTime = from.noticeEndTime ?: ""
            to.latitude = from.latitude
            to.longitude = from.longitude
            to.address = from.address ?: ""
        }

        /**
         * initView reads the id from the "DEVICE_ID" extra as the archive id.
         */
        fun createIntent(ctx: Context, id: String): Intent {
            val intent = Intent(ctx, FilesActivity::class.java)
            intent.putExtra("DEVICE_ID", id)
            return intent
        }
    }

}
