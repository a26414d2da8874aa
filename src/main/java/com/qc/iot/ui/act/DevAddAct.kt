/*
 * Collects the data for registering a new device and submits it as one Device.Submit that is
 * filled in field by field. The flow starts by identifying the device. A QR code from the
 * launching intent or the scanner, or a serial typed into the first form field, goes to the view
 * model, and the returned classification fills the SIM, type and model labels. Pickers and child
 * screens write straight into submitData, and child-screen results arrive through onActivityResult
 * keyed by request code. Picker options are fetched the first time a picker opens. The save button
 * runs validateSubmit before handing submitData to the view model.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.AppConstants
import com.qc.iot.entity.Contact
import com.qc.iot.entity.Device
import com.qc.iot.entity.Location
import com.qc.iot.vm.DevAddActVm
import com.qc.support.ext.launchActivityForResult
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActDevAddBinding
import app.model.pair.IntStringPair
import app.model.result.TypedResult
import app.ui.contract.KeyValuePair
import app.helper2.orDefault
import app.list.ContactAdapter
import app.dialog.selector.OptionDialog
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.getColorCompat
import ui.ext.loadBusinessFactory
import ui.ext.setGone
import ui.ext.setVisibleOrGone
import ui.ext.setVisible
import ui.ext.DialogHelper
import timber.log.Timber
import app.helper.ConfigNavigator
import app.util2.FileUtils
import app.util2.KeyboardUtils
import app.util2.StringUtils

class DevAddAct : ThmAct<ActDevAddBinding, DevAddActVm>() {

    /**
     * Refreshed from the first form field by validateBaseInfo and submitDeviceSn, and set by a
     * classifyLiveData result that has a serial. It is also passed to the camera and scene
     * configuration screens.
     */
    private var deviceSn = ""
    private var deviceName = ""
    /**
     * Type id of the last classification filled in. fillClassifyInfo compares against it to decide
     * whether cached model options must be dropped, and showModelPicker loads models for it.
     */
    private var lastDeviceTypeId: String? = null
    /**
     * Id from the last successful upload; empty means no picture. It is copied into
     * submitData.installImage only by validateSubmit.
     */
    private var installImageId = ""
    /**
     * Row of the contact being edited, or -1 when the next ContactAct result is a new contact.
     * addContact consumes it and resets it to -1.
     */
    private var editPosition = -1
    /**
     * Local photo path currently being uploaded. The stringLiveData observer deletes that file and
     * clears this.
     */
    private var pendingFilePath = ""
    /**
     * Single mutable request shared by every picker and result handler. The save button submits
     * this same instance.
     */
    private var submitData = Device.Submit()

    // True until the scene configuration page has been opened once
    private var firstSubmit = true
    /**
     * Lazy, so the business factory is only asked for the marker view when initViews3 builds the
     * map or state is saved.
     */
    private val mapHelper by lazy { loadBusinessFactory().getMarkerView() }

    /**
     * An empty key clears the model: deviceTypeSubId becomes null and the field shows blank text.
     * Options come from onModelsLoaded and are emptied by fillClassifyInfo when the type changes.
     */
    private val deviceModelPicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener {
                val id = (it.key as? String).orDefault()
                submitData.deviceTypeSubId = id.ifEmpty { null }
                binding.layout002.fvLayout002.setValue(if (id.isEmpty()) "" else it.value)
            }
        }
    }
    /**
     * Offers START and STOP and preselects START, matching the default that initViews3 writes into
     * submitData and the form. The key is cast with as Int, so options must keep Int keys, as
     * IntStringPair does.
     */
    private val workStatusPicker by lazy {
        val options = listOf(AppConstants.WorkStatus.START, AppConstants.WorkStatus.STOP)
            .map { IntStringPair(it, AppConstants.WorkStatus.getName(it, this)) }
        OptionDialog(this).apply {
            setOptions(options)
            select(options[0])
            setOnSelectListener {
                submitData.workStatus = it.key as Int
                binding.layout002.secondFormView2A.setValue(it.value)
            }
        }
    }
    /**
     * Selecting a person stores its key as chargPerson and shows its label, then loadChargePerson
     * requests regions for that same key.
     */
    private val chargePersonPicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener {
                submitData.chargPerson = (it.key as? String).orDefault()
                binding.layout003.fvPeel.setValue(it.value)
                loadChargePerson()
            }
        }
    }
    /**
     * Stores the scene code and shows the config link only for a non-empty code. It also restores
     * any config saved earlier for that code from sceneConfigMap, or empty if none, so switching
     * scenes back and forth keeps each scene's config.
     */
    private val subTypePicker by lazy {
        OptionDialog(this).apply {
            setOnSelectListener {
                val code = (it.key as? String).orDefault()
                submitData.sceneCode = code
                binding.layout.fvHisName.setValue(if (code.isEmpty()) "" else it.value)
                binding.layout.tvHistoryTitle.setVisibleOrGone(code.isNotEmpty())
                submitData.sceneConfig = sceneConfigMap[code] ?: ""
            }
        }
    }
    /**
     * Delete asks for confirmation first. Edit records the row in editPosition and opens
     * ContactAct prefilled, with null name or phone passed as empty strings, so the returned
     * contact replaces that row.
     */
    private val contactAdapter by lazy {
        val adapter = ContactAdapter()
        adapter.setMOnClickListener(object : ContactAdapter.ContactActionListener {
            override fun onDelete(position: Int) {
                deleteContact(position)
            }

            override fun onEdit(position: Int) {
                val contact = adapter.getItems()[position]
                editPosition = position
                ContactAct.start(
                    this@DevAddAct,
                    contact.name ?: "",
                    contact.phone ?: "",
                    contact.scope
                )
            }
        })
        adapter
    }
    /**
     * Scene code to the config returned by the configuration page under request 7255. It is filled
     * in onActivityResult and read when subTypePicker selects a scene.
     */
    private val sceneConfigMap by lazy { HashMap<String, String>() }

    /**
     * Views and listeners are wired before scanQrCode runs, so the serial field and labels are
     * ready when a classification arrives.
     */
    override fun initView() {
        initViews3()
        scanQrCode()
    }

    override fun onViewModelBound() {
        super.onViewModelBound()
        // Refills the classification, then writes the returned serial into the serial field only
        // when it is non-null and differs from what the field already shows.
        viewModel.classifyResult.observe(this) { data ->
            hideLoading()
            fillClassifyInfo(data)
            val sn = data.deviceSn
            val status2 = binding.layout002.firstFormView1A
            val prevSn = status2.value
            if (sn != null && sn != prevSn) {
                status2.setValue(sn)
            }
        }
        // Community options for the selector in layout003; a null list empties the selector.
        viewModel.deviceAreaList.observe(this) { result -> onOptionsLoaded(result) }
        viewModel.chargeManList.observe(this) { result -> onChargePersonLoaded(result) }
        viewModel.workSceneList.observe(this) { result -> onSubTypesLoaded(result) }
        // On success, keeps the uploaded file's id for submission and shows its url; a null file
        // leaves the id empty. Failure only shows a message.
        viewModel.fileResult.observe(this) { result ->
            hideLoading()
            if (result.isSuccess) {
                val file = result.data
                installImageId = file?.id.orEmpty()
                binding.layout003.zxUiMediaView.setImageUrl(file?.url)
            } else {
                showMessage(getString(R.string.str_0167))
            }
        }
        // The state's message is always shown. When isHandle is true the submit has been handled,
        // so RESULT_OK is returned to the caller and the screen closes.
        viewModel.loadState.observe(this) { state ->
            hideLoading()
            showMessage(state.getMessage(this))
            if (state.isHandle) {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
        // Deletes the pending local photo, if any, before showing the message, so the same file is
        // not deleted twice.
        viewModel.stringLiveData.observe(this) { message ->
            hideLoading()
            if (StringUtils.isNotBlank(pendingFilePath)) {
                FileUtils.deleteFile(pendingFilePath)
                pendingFilePath = ""
            }
            showMessage(message)
        }
        // A result with a null or empty serial is treated as not found: a message is shown and the
        // field is cleared, while deviceSn and the previous classification in submitData stay as
        // they were. Otherwise the serial is stored and the classification filled.
        viewModel.classifyLiveData.observe(this) { result ->
            hideLoading()
            val status2 = binding.layout002.firstFormView1A
            val sn = result.deviceSn
            if (sn.isNullOrEmpty()) {
                showMessage(getString(R.string.str_0174))
                status2.setValue("")
            } else {
                deviceSn = sn
                fillClassifyInfo(result)
                status2.setValue(sn)
            }
        }
        viewModel.subTypeList.observe(this) { result -> onModelsLoaded(result) }
        viewModel.loadResLiveData.observe(this) { state ->
            hideLoading()
            showMessage(state.getMessage(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored in every branch below.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // The notice window is stored only when both start and end are non-blank; otherwise
            // both are cleared and the field shows blank. For example, start 08:00 and end 18:00
            // shows "08:00 ~ 18:00".
            17 -> {
                val start = data.getStringExtra("START_TIME").orEmpty()
                val end = data.getStringExtra("END_TIME").orEmpty()
                val value = if (StringUtils.isNotBlank(start) && StringUtils.isNotBlank(end)) {
                    submitData.noticeStartTime = start
                    submitData.noticeEndTime = end
                    "$start ~ $end"
                } else {
                    submitData.noticeStartTime = ""
                    submitData.noticeEndTime = ""
                    ""
                }
                binding.layout.fvHisSiteAddressTitle.setValue(value)
            }

            // 1138 is the request code passed to WaterCameraActivity.start. The path is kept in
            // pendingFilePath before uploading so the file can be deleted later.
            1138 -> {
                val filePath = data.getStringExtra("FILE_PATH").orEmpty()
                if (StringUtils.isNotBlank(filePath)) {
                    pendingFilePath = filePath
                    showLoadingDialog()
                    viewModel.uploadFile(filePath)
                } else {
                    showMessage(R.string.msg_get_photo_fail)
                }
            }

            3315 -> {
                val contact = Contact()
                contact.name = data.getStringExtra("CONTACT_NAME")
                contact.phone = data.getStringExtra("CONTACT_MOBILE")
                // A missing NOTICE_TYPE extra gives scope 1.
                contact.scope = data.getIntExtra("NOTICE_TYPE", 1)
                addContact(contact)
            }

            16 -> {
                // A missing DELAYED_TIME extra reads as 0, which turns delayed notification off.
                setDelayNotify(data.getIntExtra("DELAYED_TIME", 0))
            }

            // 7255 is the request code given to ConfigNavigator.openConfig. The config is stored
            // on submitData and in sceneConfigMap under the current scene code.
            7255 -> {
                val cfg = data.getStringExtra("SCENE_CONFIG").orEmpty()
                submitData.sceneConfig = cfg
                sceneConfigMap[submitData.sceneCode] = cfg
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards to the marker view helper so the map can save its own state.
        mapHelper.onSaveInstanceState(outState)
    }

    /**
     * Checks run in order and stop at the first failure with a message: base info, charge person,
     * community, location, address. Base info and community id are written into submitData even
     * when a later check fails.
     */
    private fun validateSubmit(): Boolean {
        if (!validateBaseInfo()) {
            return false
        }
        if (StringUtils.isBlank(submitData.chargPerson)) {
            showMessage(R.string.msg_select_area)
            return false
        }
        // The community id is read from the checked option at submit time, not when it is
        // selected.
        submitData.communityId = (binding.layout003.optEdit.getChecked()?.key as? String).orDefault()
        if (StringUtils.isBlank(submitData.communityId)) {
            showMessage(R.string.msg_select_community)
            return false
        }
        // Coordinates at or below zero count as missing. A fresh form has none until pickLocation
        // succeeds, and pickLocation rejects such values too.
        if (submitData.longitude <= 0 || submitData.latitude <= 0) {
            showMessage(R.string.msg_invalid_location)
            return false
        }
        val address = binding.layout003.tvValID.text.toString()
        if (StringUtils.isDigits(address)) {
            showMessage(R.string.msg_invalid_address)
            return false
        }
        // These values are copied only after every check has passed.
        submitData.address = address
        submitData.installImage = installImageId
        submitData.urgencyPerson = contactsJson()
        Timber.d("submit json : " + Gson().toJson(submitData))
        return true
    }

    /**
     * Rereads serial and name from the form on each call, so the camera launch and submit use the
     * current text. It writes them into submitData only when both are non-blank.
     */
    private fun validateBaseInfo(): Boolean {
        with(binding.layout002) {
            deviceSn = firstFormView1A.value
            deviceName = secondFormView1A.value
            if (StringUtils.isBlank(deviceSn)) {
                showMessage(getString(R.string.str_0175))
                return false
            }
            if (StringUtils.isBlank(deviceName)) {
                showMessage(R.string.msg_device_sim_hint)
                return false
            }
            submitData.deviceSn = deviceSn
            submitData.name = deviceName
        }
        return true
    }

    /**
     * Serializes the adapter's contacts, in list order, with Gson.
     */
    private fun contactsJson(): String = Gson().toJson(contactAdapter.getItems())

    private fun updateMap(lng: Double, lat: Double) {
        // refreshMarker takes latitude first, so the arguments are in the reverse order of this
        // method's parameters.
        mapHelper.refreshMarker(lat, lng)
    }

    /**
     * Nothing is selected at startup, so the call from initViews3 only resets the loading state.
     * After a selection, regions are requested for the selected key.
     */
    private fun loadChargePerson() {
        val area = chargePersonPicker.getSelected()
        if (area == null) {
            setLoading(false)
            return
        }
        setLoading(true)
        viewModel.loadRegions((area.key as? String).orDefault())
    }

    /**
     * Uses a non-empty qrCode extra from the launching intent directly. Otherwise it opens ScanAct
     * and queries with the scanner's qrCode extra passed through orDefault.
     */
    private fun scanQrCode() {
        val qrcode =
            intent?.getStringExtra("qrCode").orDefault()
        if (qrcode.isNullOrEmpty()) {
            val intent = ScanAct.newIntent(this, true)
            launchActivityForResult(intent) {
                queryDeviceByQrCode(
                    it?.getStringExtra("qrCode").orDefault()
                )
            }
        } else {
            queryDeviceByQrCode(qrcode)
        }
    }

    /**
     * Hides the keyboard and looks up the device by the field's current text. It is called both
     * from the search action and when the field loses focus.
     */
    private fun submitDeviceSn() {
        val form = binding.layout002.firstFormView1A
        KeyboardUtils.hideKeyboard(this, form.editText)
        deviceSn = form.value
        showLoadingDialog()
        viewModel.fetchClassifyBySn(deviceSn)
    }

    private fun queryDeviceByQrCode(code: String?) {
        showLoadingDialog()
        viewModel.fetchClassifyByQrCode(code.orEmpty())
    }

    /**
     * When the options are empty, the list is fetched and its observer shows the picker once data
     * arrives. Later taps show the cached list without a request.
     */
    private fun showChargePersonPicker() {
        if (chargePersonPicker.getOptions().isEmpty()) {
            viewModel.loadChargeMen()
        } else {
            chargePersonPicker.show()
        }
    }

    private fun showModelPicker() {
        if (deviceModelPicker.getOptions().isEmpty()) {
            viewModel.loadSubTypes(lastDeviceTypeId)
        } else {
            deviceModelPicker.show()
        }
    }

    private fun showSubTypePicker() {
        // Scenes depend on the device type, so a classification must have set deviceTypeId first.
        if (StringUtils.isBlank(submitData.deviceTypeId)) {
            showMessage(getString(R.string.str_0177))
            return
        }
        if (subTypePicker.getOptions().isEmpty()) {
            viewModel.loadWorkScenes(submitData.deviceTypeId)
        } else {
            subTypePicker.show()
        }
    }

    private fun showWorkStatusPicker() {
        workStatusPicker.show()
    }

    // The loading state is currently not reflected in the UI.
    private fun setLoading(loading: Boolean) {
    }

    /**
     * The position is captured when the dialog opens and removed only on confirm.
     */
    private fun deleteContact(position: Int) {
        DialogHelper.createDialog(this).setContent(
            getString(R.string.tip_delete_contact)
        ).setConfirmListener {
            contactAdapter.removeItem(position)
        }.show()
    }

    private fun deletePicture() {
        DialogHelper.createDialog(this).setContent(
            getString(R.string.tip_delete_picture)
        ).setConfirmListener {
            installImageId = ""
            binding.layout003.zxUiMediaView.setImageUrl(null)
        }.show()
    }

    /**
     * An edited contact replaces its row. Otherwise contacts are unique by phone, so a contact
     * with an existing phone replaces that entry instead of being appended.
     */
    private fun addContact(contact: Contact) {
        // editPosition takes precedence over a phone match. It is reset before the list changes,
        // so a later new contact is not treated as an edit.
        val index = if (editPosition >= 0) editPosition else contactAdapter.indexOfPhone(contact)
        editPosition = -1
        if (index >= 0) {
            contactAdapter.replaceAt(contact, index)
        } else {
            contactAdapter.addItem(contact)
        }
        binding.layout.llDetails.setVisible()
        // Posted so the scroll runs after the list has laid out the new row.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun onChargePersonLoaded(result: TypedResult<List<KeyValuePair>>) {
        // An empty or null list shows a message and leaves the picker's previous options
        // unchanged; the same holds in the two loaders below.
        val options = result.data ?: emptyList()
        if (options.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        chargePersonPicker.setOptions(options)
        chargePersonPicker.show()
    }

    private fun onModelsLoaded(result: TypedResult<List<KeyValuePair>>) {
        val options = result.data ?: emptyList()
        if (options.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        deviceModelPicker.setOptions(options.toMutableList())
        deviceModelPicker.show()
    }

    private fun onOptionsLoaded(result: TypedResult<List<KeyValuePair>>) {
        // Unlike the pickers, the community options are replaced even when the list is empty.
        binding.layout003.optEdit.setOptions(result.data ?: emptyList())
    }

    private fun onSubTypesLoaded(result: TypedResult<List<KeyValuePair>>) {
        val options = result.data ?: emptyList()
        if (options.isEmpty()) {
            showMessage("暂无可选项")
            return
        }
        subTypePicker.setOptions(options.toMutableList())
        subTypePicker.show()
    }

    /**
     * Opens the search centred on the current coordinates and accepts only a positive latitude and
     * longitude. A success updates submitData, shows the coordinates, moves the marker and puts
     * the address into the editable field. validateSubmit later reads back whatever text the user
     * leaves there.
     */
    private fun pickLocation() {
        val intent = LocationSearchAct.newIntent(this, submitData.latitude, submitData.longitude)
        launchActivityForResult(intent) {
            val location = it?.getParcelableExtra<Location.Data>(
                "KEY_RESULT"
            )
            val lat = location?.lat ?: 0.0
            val lng = location?.lng ?: 0.0
            if (lat <= 0 || lng <= 0) {
                showMessage(R.string.msg_location_failed)
                return@launchActivityForResult
            }

            val address = location?.address.orDefault()
            submitData.latitude = lat
            submitData.longitude = lng
            submitData.address = address
            val labelText = binding.layout003.tvTitleName
            labelText.text = "重新定位"
            binding.layout003.zxUiValTv.text = "经度：$lng    纬度：$lat"
            binding.layout003.zxUiValTv.setVisible()
            binding.layout003.tvValID.setText(address)
            binding.layout003.tvValMap.setVisible()
            updateMap(lng, lat)
        }
    }

    /**
     * A positive value enables delayed notification, so 5 sets delayNotify 1 and delayNotifyTime
     * 5. Zero or a negative value resets both to 0 and shows the no hint.
     */
    private fun setDelayNotify(delayedTime: Int) {
        val item6 = binding.layout.fvHistorySiteName
        if (delayedTime > 0) {
            val status = getString(R.string.str_0181, delayedTime.toString())
            item6.setValue(getString(R.string.fmt_contact_main, status))
            submitData.delayNotify = 1
            submitData.delayNotifyTime = delayedTime
        } else {
            item6.setValue(getString(R.string.hint_no))
            submitData.delayNotify = 0
            submitData.delayNotifyTime = 0
        }
    }

    private fun initViews3() {
        binding.toolbar.setTitle("添加设备")

        val layout1 = binding.layout002
        val editText = layout1.firstFormView1A.editText
        editText.setPadding(
            resources.getDimensionPixelOffset(R.dimen.content_padding),
            0,
            resources.getDimensionPixelOffset(R.dimen.round_padding),
            0
        )
        // Restricts typed characters to those listed in the digits_device_sn string.
        editText.keyListener = DigitsKeyListener.getInstance(resources.getString(R.string.digits_device_sn))
        // Either the IME search action or the search key submits. Returning false leaves the event
        // to the default handling.
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
                submitDeviceSn()
            }
            false
        }
        // Leaving a non-empty field also triggers the lookup, so a typed serial is queried without
        // pressing search.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && editText.text.toString().isNotEmpty()) {
                submitDeviceSn()
            }
        }
        layout1.iv.setOnClickListener { scanQrCode() }
        layout1.firstTextView.text = buildColoredText("SIM卡号：", "")
        // The three info labels and the model field stay hidden until fillClassifyInfo shows them.
        layout1.firstTextView.setGone()
        layout1.secondTextView.text = buildColoredText("类型：", "")
        layout1.secondTextView.setGone()
        layout1.thirdTextView.text = buildColoredText("型号：", "")
        layout1.thirdTextView.setGone()
        layout1.fvLayout002.setOnClickListener { showModelPicker() }
        layout1.fvLayout002.setOnValueClearListener {
            // Clearing the model sets an empty string, whereas an empty picker key sets null.
            submitData.deviceTypeSubId = ""
            deviceModelPicker.select(null)
        }
        layout1.fvLayout002.setGone()
        submitData.workStatus = AppConstants.WorkStatus.START
        layout1.secondFormView2A.setValue(AppConstants.WorkStatus.getName(AppConstants.WorkStatus.START, this))
        layout1.secondFormView2A.setOnClickListener { showWorkStatusPicker() }

        val layout2 = binding.layout003
        layout2.clMultiline.background = createSolidBackground()
        layout2.fvPeel.setOnClickListener { showChargePersonPicker() }
        setLoading(false)
        layout2.tvTitleName.setOnClickListener { pickLocation() }
        // The clear button empties the address; the watcher below shows the button only while
        // there is text.
        layout2.zxUiTitleTv.setOnClickListener { layout2.tvValID.setText("") }
        layout2.tvValID.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                layout2.zxUiTitleTv.setVisibleOrGone(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        layout2.tvValID.background = createSolidBackground()
        // Taking a photo needs a serial and a name because both are passed to the camera screen.
        layout2.zxUiMediaView.mOnAddClickListener = {
            if (validateBaseInfo()) {
                WaterCameraActivity.start(this, deviceSn, deviceName, 1138)
            }
        }
        layout2.zxUiMediaView.mOnDeleteClickListener = { deletePicture() }

        val layout3 = binding.layout
        layout3.fvHisName.setOnClickListener { showSubTypePicker() }
        // Clearing the scene resets its code and config and hides the config link, but leaves
        // sceneConfigMap entries in place.
        layout3.fvHisName.setOnValueClearListener {
            submitData.sceneCode = ""
            submitData.sceneConfig = ""
            binding.layout.tvHistoryTitle.setGone()
        }
        // The configuration page opens only when a scene is chosen. It receives firstSubmit, which
        // becomes false after the first opening.
        layout3.tvHistoryTitle.setOnClickListener {
            if (StringUtils.isBlank(submitData.sceneCode)) {
                showMessage(getString(R.string.str_0178))
            } else {
                ConfigNavigator.openConfig(
                    this,
                    submitData.sceneCode,
                    submitData.sceneConfig,
                    deviceSn,
                    viewModel.classifyResult.value?.deviceId,
                    7255,
                    firstSubmit,
                    isAdd = true
                )
                firstSubmit = false
            }
        }
        // Each switch toggles its status between 0 and 1, starting from 0, and keeps the switch's
        // checked state in step.
        submitData.telephoneNoticeStatus = 0
        layout3.sw.setOnClickListener {
            if (submitData.telephoneNoticeStatus == 1) {
                submitData.telephoneNoticeStatus = 0
                layout3.sw.setChecked(false)
            } else {
                submitData.telephoneNoticeStatus = 1
                layout3.sw.setChecked(true)
            }
        }
        submitData.smsNoticeStatus = 0
        layout3.swHis.setOnClickListener {
            if (submitData.smsNoticeStatus == 1) {
                submitData.smsNoticeStatus = 0
                layout3.swHis.setChecked(false)
            } else {
                submitData.smsNoticeStatus = 1
                layout3.swHis.setChecked(true)
            }
        }
        layout3.fvHisSiteAddressTitle.setOnClickListener {
            NoticeConfigAct.start(this, submitData.noticeStartTime, submitData.noticeEndTime)
        }
        layout3.fvHisSiteAddressTitle.setOnValueClearListener {
            submitData.noticeStartTime = ""
            submitData.noticeEndTime = ""
        }
        layout3.fvHistorySiteName.setValue(getString(R.string.hint_no))
        layout3.fvHistorySiteName.setOnClickListener {
            AlertConfigAct.start(this, submitData.delayNotifyTime)
        }
        // The start drawable is mutated before tinting so that the tint stays local to this view.
        val drawable = layout3.tvSiteAddress.compoundDrawablesRelative[0]
        if (drawable != null) {
            val tinted = drawable.mutate()
            tinted.setTint(ContextCompat.getColor(this, R.color.primary_color))
            layout3.tvSiteAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
        }
        layout3.tvSiteAddress.setOnClickListener {
            // A new contact: editPosition is reset so the result appends or replaces by phone.
            editPosition = -1
            ContactAct.start(this, "", "", 0)
        }

        val recyclerView = layout3.rvHistory
        val background = GradientDrawable()
        background.setColor(getColorCompat(R.color.surface_color))
        background.cornerRadius = resources.getDimension(R.dimen.round_corner)
        recyclerView.background = background
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = contactAdapter
        val edgeOffset = resources.getDimensionPixelOffset(R.dimen.content_padding)
        val itemSpacing = resources.getDimensionPixelOffset(R.dimen.page_padding)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // With 3 items: position 0 gets edgeOffset on top; positions 1 and 2 get
                // itemSpacing on top; position 2 also gets edgeOffset below. A single item gets
                // edgeOffset on both sides.
                val position = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                // Edge offset above the first and below the last item, spacing between items
                outRect.set(
                    0,
                    if (position > 0) itemSpacing else edgeOffset,
                    0,
                    if (position + 1 >= count) edgeOffset else 0
                )
            }
        })

        // The left button closes without saving; the right one validates and then submits
        // submitData.
        binding.saveButton.setLeftClickListener { finish() }.setRightClickListener {
            if (validateSubmit()) {
                showLoadingDialog()
                val submit = submitData
                submit.deviceSn = deviceSn
                viewModel.submitDevice(submit)
            }
        }
        // The map view can be null; it is attached only when it exists and map_layout is found.
        val mapView = mapHelper.createView(this, lifecycle)
        if (mapView != null) {
            val group = findViewById<ViewGroup?>(R.id.map_layout)
            group?.addView(mapView)
        }
        loadChargePerson()
    }

    /**
     * Copies the ids into submitData. A different type id drops the cached models and the model
     * selection. Scene options are always emptied, so the next open reloads them for the current
     * type, while submitData.sceneCode is left as it was.
     */
    private fun fillClassifyInfo(classify: Device.Classify) {
        submitData.deviceId = classify.deviceId.orDefault()
        submitData.deviceClassifyId = classify.deviceClassifyId.orDefault()
        submitData.deviceTypeId = classify.deviceTypeId.orDefault()

        val typeId = classify.deviceTypeId
        if (lastDeviceTypeId != typeId) {
            lastDeviceTypeId = typeId
            deviceModelPicker.setOptions(emptyList())
            submitData.deviceTypeSubId = null
            deviceModelPicker.select(null)
            binding.layout002.fvLayout002.setValue("")
        }
        subTypePicker.setOptions(emptyList())
        with(binding.layout002) {
            firstTextView.text = this@DevAddAct.buildColoredText(
                "SIM卡号：",
                classify.sim.orDefault(),
            )
            firstTextView.setVisible()
            secondTextView.text = this@DevAddAct.buildColoredText(
                "类型：",
                classify.deviceClassifyName.orDefault(),
            )
            secondTextView.setVisible()
            thirdTextView.text = this@DevAddAct.buildColoredText(
                "型号：",
                classify.deviceTypeName.orDefault(),
            )
            thirdTextView.setVisible()
            fvLayout002.setVisible()
        }
    }

    companion object
}
