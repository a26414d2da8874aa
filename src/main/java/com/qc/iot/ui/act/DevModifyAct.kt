/*
 * Loads one device's archive record, shows it in editable form sections, and saves the edited
 * record back through the view model. initView stores the intent's device id in the view model and
 * wires every listener, then reloadArchives starts the load. The archives observer then calls
 * bindArchives, which fills the views and seeds the shared submit object. Each editor writes
 * straight into submit, whether it is a dialog, a switch, a child screen returning through
 * onActivityResult or launchActivityForResult, or the contact list. Saving runs validateForm
 * first, because it also completes submit, and only then calls submitDevice; the configResult
 * observer closes the screen with RESULT_OK on success.
 */
package com.qc.iot.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.entity.AppConstants
import com.qc.iot.entity.Contact
import com.qc.iot.entity.Device
import com.qc.iot.entity.Location
import com.qc.iot.entity.Option
import com.qc.iot.vm.DevDetailsActVm
import com.qc.support.ext.launchActivityForResult
import com.qcloud.iot.R
import com.qcloud.iot.databinding.ActDevModifyBinding
import com.qcloud.iot.databinding.Layout001Binding
import com.qcloud.iot.databinding.Layout007Binding
import app.util2.FileUtils
import app.util2.StringUtils
import app.helper.ConfigNavigator
import app.list.ContactAdapter
import app.dialog.selector.OptionDialog
import ui.ext.loadBusinessFactory
import ui.ext.DialogHelper
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.getColor
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import app.helper2.orDefault
import app.helper2.setDivider
import app.model.result.TypedResult
import app.ui.contract.KeyValuePair

/**
 * Hosts the editor; the view model's LiveData fields drive loading, option lists, upload and save
 * results.
 */
class DevModifyAct : ThmAct<ActDevModifyBinding, DevDetailsActVm>() {
    companion object {
        /**
         * The id goes under "DEVICE_ID", which initView reads back into viewModel.productId, or ""
         * when the extra is absent.
         */
        fun newIntent(ctx: Context, id: String) = Intent(ctx, DevModifyAct::class.java).apply {
            putExtra("DEVICE_ID", id)
        }


        /**
         * Null strings become "", so these submit fields never hold null after binding; numbers
         * and status flags are copied as they are. The delay settings, install image, contacts and
         * serial number are not copied here; bindArchives, validateForm and onSaveClick write them
         * later.
         */
        fun copyFromArchives(from: Device.Archives, to: Device.Submit) {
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


    }

    /**
     * Created on first use in initViews5 by createView, then used for marker updates and state
     * saving.
     */
    private val mapHelper by lazy { loadBusinessFactory().getMarkerView() }
    /**
     * The row listener is attached once, when the adapter is first built for the contact list.
     */
    private val contactAdapter by lazy {
        ContactAdapter().also { adt ->
            adt.setMOnClickListener(object : ContactAdapter.ContactActionListener {
                override fun onEdit(position: Int) {
                    // Remembering the edited row lets the returned contact replace it in
                    // addContact instead of being appended.
                    val c = adt.getItems()[position]
                    editPosition = position
                    ContactAct.start(this@DevModifyAct, c.name ?: "", c.phone ?: "", c.scope)
                }

                override fun onDelete(position: Int) {
                    confirmDeleteContact(position)
                }
            })
        }
    }

    /**
     * Filled from the archive; validateBasicInfo checks it, the camera screen receives it, and
     * onSaveClick copies it into submit.
     */
    private var deviceSn = ""
    /**
     * Set from the name field on each validateBasicInfo call, so it is current only after that
     * call.
     */
    private var deviceName = ""
    /**
     * Id of the current install picture; an upload replaces it, delete clears it to "", and
     * validateForm writes it to submit.
     */
    private var installImageId = ""
    /**
     * -1 means no contact row is being edited; any other value is the adapter row the next contact
     * result replaces.
     */
    private var editPosition = -1


    /**
     * Selecting a scene stores its key, or "" when the key is not a String, as the scene code. The
     * config button is shown only for a non-empty code. The config is restored from
     * sceneConfigMap, so going back to a scene brings back its last config. Example: archive scene
     * A with config x is cached; picking B gives "", and picking A again gives x.
     */
    private val sceneDialog by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { selected ->
                val code = (selected.key as? String).orDefault()
                submit.sceneCode = code
                binding.includeLayout005.wingsUiSwitchView.run {
                    fvHisName.setValue(selected.value)
                    tvHistoryTitle.visibility = if (code.isEmpty()) View.GONE else View.VISIBLE
                }
                submit.sceneConfig = sceneConfigMap.get(code) ?: ""
            }
        }
    }
    /**
     * A non-String key stores null as the sub type id, while the displayed value is still updated.
     */
    private val subTypeDialog by lazy {
        OptionDialog(this).apply {
            setOnSelectListener { item ->
                submit.deviceTypeSubId = item.key as? String
                binding.includeLayout005.wUi.run {
                    formView2.setValue(item.value)
                }
            }
        }
    }
    /**
     * Local path of a photo being uploaded; the stringLiveData observer deletes that file and
     * resets this to "".
     */
    private var pendingFilePath = ""
    /**
     * The one payload sent on save: seeded by copyFromArchives, then changed in place by every
     * editor on this screen.
     */
    private var submit = Device.Submit()
    /**
     * True until the first openSceneConfig call passes it to ConfigNavigator; every later call
     * passes false.
     */
    private var sceneConfigFirst = true
    /**
     * Scene config per scene code, seeded by bindArchives and updated by each returned scene
     * config, so switching scenes loses no edits.
     */
    private val sceneConfigMap = hashMapOf<String, String?>()


    /**
     * Wires every listener and static style once; it must run before data arrives, so bindArchives
     * only fills values.
     */
    private fun initViews5() {
        binding.run {

            thmToolbar.setTitle("设备档案")


            // Retry runs the same load as the first open, so the loading layout is shown again.
            empty.invokeErrorLayoutFunction {
                it.setOnRetryButtonClickListener {
                    //点击“重试”时调用此处
                    reloadArchives()
                }
            }

            includeLayout005.wUi.run {
                contentContainer.setDivider(resources.getDimensionPixelOffset(R.dimen.qc_divider_width2))
                // The SN label has an empty value here until bindArchives fills in the real serial
                // number.
                titleText.text = buildColoredText("SN码：", "")
                formView2.setOnClickListener { onSubTypeFieldClick(it) }
                // Clearing also resets the dialog's selection, so the next time it opens nothing
                // is preselected.
                formView2.setOnValueClearListener {
                    submit.deviceTypeSubId = ""
                    subTypeDialog.select(null)
                }
            }
            includeLayout005.wUiAlertLl.run {
                contentContainer.setDivider(resources.getDimensionPixelOffset(R.dimen.qc_divider_width2))
                asteriskText1.setOnClickListener(View.OnClickListener { v: View ->
                    onLocationFieldClick(v)
                })
                labelText2.setOnClickListener(View.OnClickListener { v: View ->
                    clearAddressText(this, v)
                })
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views that share the same drawable resource.
                labelText2.compoundDrawablesRelative[0]?.let { dwb ->
                    val tinted = dwb.mutate()
                    tinted.setTint(ContextCompat.getColor(this@DevModifyAct, R.color.qc_main_text_a))
                    labelText2.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
                }


                themeEditText.setBackground(createSolidBackground())
                themeEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    // The clear-address button is visible only while the address field holds text.
                    override fun afterTextChanged(editable: Editable?) {
                        labelText2.setVisibleOrGone("$editable".length > 0)

                    }
                })
            }

            includeLayout005.wingsUiSwitchView.run {
                containerView.setDivider(resources.getDimensionPixelOffset(R.dimen.qc_divider_width2))
                fvHisName.setOnClickListener {
                    onDeviceTypeFieldClick(
                        it
                    )
                }
                // Clearing the scene leaves sceneConfigMap untouched, so picking the same scene
                // again restores its cached config.
                fvHisName.setOnValueClearListener {
                    submit.sceneCode = ""
                    submit.sceneConfig = ""
                    binding.includeLayout005.wingsUiSwitchView.tvHistoryTitle.setGone()
                }
                tvHistoryTitle.setOnClickListener { openSceneConfig(it) }
                // Each switch tap flips the matching notice flag in submit and sets the switch to
                // match it.
                sw.setOnClickListener {
                    toggleTelephoneNotice(this, it)
                }
                swHis.setOnClickListener {
                    toggleSmsNotice(this, it)
                }
                fvHisSiteAddressTitle.setOnClickListener {
                    openNoticeTimeConfig(
                        it
                    )
                }
                // Clearing the notice window empties both times, because the window is valid only
                // as a pair.
                fvHisSiteAddressTitle.setOnValueClearListener {
                    submit.noticeStartTime = ""
                    submit.noticeEndTime = ""
                }
                fvHistorySiteName.setOnClickListener {
                    openAlertDelayConfig(
                        it
                    )
                }
                tvSiteAddress.setOnClickListener {
                    openContactPicker(
                        it
                    )
                }
                tvSiteAddress.compoundDrawablesRelative[0]?.let { dwb ->
                    val tinted = dwb.mutate()
                    tinted.setTint(ContextCompat.getColor(this@DevModifyAct, R.color.qc_main_text_a))
                    tvSiteAddress.setCompoundDrawablesRelativeWithIntrinsicBounds(tinted, null, null, null)
                }

                // Nested scrolling is off, so the contact list scrolls with the outer svDevModify
                // instead of on its own.
                rvHistory.apply {
                    background = GradientDrawable().apply {
                        setColor(getColor(this@DevModifyAct, R.color.qc_main_text_f))
                        cornerRadius = this@DevModifyAct.resources.getDimension(R.dimen.text_size_normal)
                    }
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(this@DevModifyAct)
                    adapter = contactAdapter
                    run {
                        val padding = this@DevModifyAct.resources.getDimensionPixelOffset(R.dimen.qc_divider_width)
                        val divider = this@DevModifyAct.resources.getDimensionPixelOffset(R.dimen.qc_divider_width2)
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            // Row spacing: the first row gets top padding, every other row gets
                            // the divider gap, and the last row also gets bottom padding. Example
                            // with 3 rows: row 0 has padding on top, rows 1 and 2 have the divider
                            // on top, and row 2 also has padding below. A single row gets padding
                            // on both sides.
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val i = parent.getChildAdapterPosition(view)
                                val c = parent.adapter?.itemCount ?: 0
                                val t = if (i > 0) divider else padding
                                val b = if ((i + 1) >= c) padding else 0
                                outRect.set(0, t, 0, b)
                            }
                        })
                    }
                }

            }

            // The left button only closes the screen without saving; the right button validates
            // and submits.
            fbtnDevModifySave.setLeftClickListener({ cancelView -> onCancelClick(cancelView); }).setRightClickListener({ doneView -> onSaveClick(doneView) })



            // createView can return null; then no map is placed in the container, but marker
            // updates still go to mapHelper.
            val mapView = mapHelper.createView(this@DevModifyAct, lifecycle)
            if (mapView != null) {
                mapView.let { v ->
                    binding.includeLayout005.wUiAlertLl.mapContainer.addView(v)
                }
            }

        }


    }


    /**
     * The device id is stored first, views and picture callbacks are wired next, and loading
     * starts last, so the results find their listeners ready.
     */
    override fun initView() {
        viewModel.productId = this.intent?.getStringExtra("DEVICE_ID") ?: ""
        initViews5()
        bindPictureCallbacks()
        reloadArchives()
    }


    /**
     * editPosition is reset before the row is written, so the next contact result is treated as
     * new unless a row edit sets it again.
     */
    fun addContact(contact: Contact): Unit {
        val b = binding
        contactAdapter.apply {
            // A position of 0 or more, from the row being edited or from indexOfPhone, replaces
            // that row in place. -1 appends the contact.
            val p = if (editPosition >= 0) editPosition else indexOfPhone(contact)
            editPosition = -1
            if (p >= 0) {
                replaceAt(contact, p)
            } else {
                addItem(contact)
            }
        }

        // After any add or replace the list container is shown, since it may have been hidden
        // while it had no rows.
        b.includeLayout005.wingsUiSwitchView.llDetails.setVisible()
        // Posting waits for the new row to be laid out; 130 is View.FOCUS_DOWN, so the scroll view
        // jumps to the bottom.
        b.svDevModify.post {
            b.svDevModify.fullScroll(130)
        }
    }

    /**
     * The archives observer later switches to the content view, and a handled load error shows the
     * error layout.
     */
    fun reloadArchives(): Unit {
        binding.empty.displayLoadingLayout()
        viewModel.loadArchives()
    }

    /**
     * 填充设备子类型选项列表
     */
    fun fillSubTypeOptions(c: TypedResult<List<Option.DevSubTypeOpt>>): Unit {
        val optionList = c.data.orEmpty().apply {
            if (isEmpty()) {
                showMessage("暂无可选项")
                // The return leaves fillSubTypeOptions itself, not just the apply block, so an
                // empty list only shows a message.
                return
            }
        }
        val items = ArrayList<KeyValuePair>()
        // Options are copied into a KeyValuePair list because that is the type setOptions takes.
        items.addAll(optionList)
        subTypeDialog.apply {
            setOptions(items)
            val subId = submit.deviceTypeSubId.orDefault()
            if (subId.isNotEmpty()) {
                items.firstOrNull { (it.key as? String) == subId }?.let { select(it) }
            }
        }.show()
    }


    /**
     * 打开选址页面
     */
    fun openLocationPicker(): Unit {
        val c = submit
        launchActivityForResult(LocationSearchAct.newIntent(this, c.latitude, c.longitude)) { r ->
            val d = r?.getParcelableExtra<Location.Data>("KEY_RESULT")
            // A missing result or missing location becomes 0.0, which the positive check below
            // rejects.
            val latitude = d?.lat ?: 0.0
            val longitude = d?.lng ?: 0.0
            // Both values must be above zero, or the location is refused with a message. Example:
            // lat 31.2, lng 121.5 shows longitude 121.500000 and latitude 31.200000, with
            // longitude first.
            if (latitude > 0 && longitude > 0) {
                val address = d?.address.orDefault()
                submit.latitude = latitude
                submit.longitude = longitude
                submit.address = address
                binding.includeLayout005.wUiAlertLl.apply {
                    labelText3.text = "经度：${"%.6f".format(longitude)}    纬度：${"%.6f".format(latitude)}"
                    labelText3.setVisible()
                    themeEditText.setText(address)
                    mapContainer.setVisible()
                    constraintLayout.setVisible()
                }
                moveMapToLocation("", longitude, latitude)
            } else {
                showMessage(R.string.y_471)
            }
        }
    }

    /**
     * 填充运作情景选项列表
     */
    fun fillSceneOptions(c: TypedResult<List<KeyValuePair>>): Unit {

        val optionList = c.data.orEmpty().apply {
            if (isEmpty()) {
                showMessage("暂无可选项")
                return
            }
        }
        sceneDialog.apply {
            setOptions(optionList)
            val code = submit.sceneCode.orDefault()
            if (code.isNotEmpty()) {
                optionList.firstOrNull { (it.key as? String) == code }?.let { select(it) }
            }
        }.show()
    }

    /**
     * 显示报警延时阈值
     */
    fun showDelayNotify(thresholdTime: Int): Unit {
        val fvHistorySiteName = binding.includeLayout005.wingsUiSwitchView.fvHistorySiteName
        if (thresholdTime > 0) {
            fvHistorySiteName.setValue(getString(R.string.y_319, getString(R.string.str_0181, thresholdTime.toString())))
            submit.delayNotify = 1
            submit.delayNotifyTime = thresholdTime
        } else {
            fvHistorySiteName.setValue(getString(R.string.y_34))
            submit.delayNotify = 0
            submit.delayNotifyTime = 0
        }
    }

    /**
     * 绑定获取到的档案数据
     */
    fun bindArchives(archives: Device.Archives): Unit {

        deviceSn = archives.deviceSn ?: ""
        installImageId = archives.installImageId ?: ""
        copyFromArchives(archives, submit)
        binding.run {
            includeLayout005.wUi.apply {
                titleText.text = buildColoredText("SN码：", archives.deviceSn.orDefault())
                formView1.setValue(archives.name)
                valueText1.text = buildColoredText("SIM卡号：", archives.sim.orDefault())
                valueText2.text = buildColoredText("类型：", archives.deviceClassifyName.orDefault())
                valueText3.text = buildColoredText("型号：", archives.deviceTypeName.orDefault())
                if (archives.deviceTypeSubName.isNullOrEmpty()) {
                    viewModel.subTypeOptLoad(archives.deviceTypeSubId)
                } else {
                    formView2.setValue(archives.deviceTypeSubName)
                }
                valueText4.text = buildColoredText("工作状态：", AppConstants.WorkStatus.getName(archives.workStatus, this@DevModifyAct))
            }
            includeLayout005.wUiAlertLl.apply {
                labelText1.text = buildColoredText("管理人：", archives.chargPerson.orDefault())
                valueText1.text = buildColoredText("区域：", archives.communityName.orDefault())
                // Coordinates are always shown to six decimals, even when the archive holds 0.
                labelText3.text = "经度：${"%.6f".format(archives.longitude)}    纬度：${"%.6f".format(archives.latitude)}"
                labelText3.setVisible()
                asteriskText1.text = "重新定位"
                themeEditText.setText(archives.address)
                labelText2.setVisibleOrGone(!archives.address.isNullOrEmpty())
                mapContainer.setVisible()
                constraintLayout.setVisible()
                moveMapToLocation(archives.name ?: "", archives.longitude, archives.latitude)
                thumbEditableView.setImageUrl(archives.installImage)
            }
            includeLayout005.wingsUiSwitchView.apply {
                fvHisName.setValue(archives.sceneName)

                tvHistoryTitle.visibility = if (archives.sceneCode.isNullOrEmpty()) View.GONE else View.VISIBLE
                // An archive without a scene caches its config under the key "".
                sceneConfigMap.set(archives.sceneCode.orDefault(), archives.sceneConfig)
                sw.setChecked(1 == archives.telephoneNoticeStatus)
                swHis.setChecked(1 == archives.smsNoticeStatus)
                val time = "${archives.noticeStartTime} ~ ${archives.noticeEndTime}"
                // The notice window is shown only when both start and end exist; otherwise the
                // field is left blank.
                fvHisSiteAddressTitle.setValue(if (archives.noticeStartTime.isNullOrEmpty() || archives.noticeEndTime.isNullOrEmpty()) {
                    ""
                } else {
                    time
                })
                if (archives.delayNotify > 0) {
                    fvHistorySiteName.setValue(getString(R.string.y_319, getString(R.string.str_0181, "${archives.delayNotifyTime}")))
                    submit.delayNotify = 1
                    submit.delayNotifyTime = archives.delayNotifyTime
                } else {
                    fvHistorySiteName.setValue(getString(R.string.y_34))
                    submit.delayNotify = 0
                    submit.delayNotifyTime = 0
                }
                val dataList = archives.urgencyPerson.orEmpty()
                contactAdapter.replaceItems(dataList)
                // The contact container is hidden when the archive has no emergency contacts.
                llDetails.visibility = if (dataList.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Only the coordinates reach the map, and they are passed in latitude-then-longitude order.
     */
    fun moveMapToLocation(name: String, longitude: Double, latitude: Double): Unit {
        mapHelper.refreshMarker(latitude, longitude)
    }

    /**
     * The first call loads the sub types, and the subTypes observer then opens the dialog; later
     * calls reopen it with the options already set. The type id comes from the loaded archive, not
     * from submit.
     */
    fun pickDeviceSubType(): Unit {
        viewModel.run {
            val list = subTypes.value?.data.orEmpty()
            if (list.isEmpty()) {
                loadSubTypes(archives.value?.deviceTypeId)
            } else {
                subTypeDialog.show()
            }
        }
    }

    /**
     * Scene options depend on the device type, so a blank type id stops here with a message.
     */
    fun pickDeviceType(): Unit {
        if (StringUtils.isBlank(submit.deviceTypeId)) {
            showMessage(getString(R.string.str_0177))
            return
        }
        viewModel.run {
            val list = workScenes.value?.data.orEmpty()
            if (list.isEmpty()) {
                loadWorkScenes(submit.deviceTypeId)
            } else {
                sceneDialog.show()
            }
        }
    }

    /**
     * Checks run in this order: serial number and name, then positive coordinates, then an address
     * that is not only digits. The first failure shows its message and returns false.
     */
    fun validateForm(): Boolean {
        if (!validateBasicInfo()) return false

        if (submit.longitude <= 0 || submit.latitude <= 0) {
            showMessage(R.string.y_331)
            return false
        }

        val address = binding.includeLayout005.wUiAlertLl.themeEditText.text.toString().trim()
        if (StringUtils.isDigits(address)) {
            showMessage(R.string.y_65)
            return false
        }

        // Validation also writes the address, the image id and the contacts JSON into submit, so
        // it must run before submitDevice.
        submit.address = address
        submit.installImage = installImageId
        submit.urgencyPerson = getUrgencyPersonJson()
        return true
    }


    /**
     * The count is read before removal, so deleting the last row, when the count was 1, hides the
     * contact container.
     */
    fun confirmDeleteContact(position: Int) {
        DialogHelper.createDialog(this).apply {
            setContent(getString(R.string.tip_delete_contact)).setConfirmListener {
                val count = contactAdapter.itemCount
                contactAdapter.removeItem(position)
                if (count <= 1) {
                    binding.includeLayout005.wingsUiSwitchView.llDetails.setGone()
                }
            }.show()
        }
    }

    private fun onSubTypeFieldClick(v: View): Unit {
        pickDeviceSubType()
    }

    private fun onLocationFieldClick(v: View): Unit {
        openLocationPicker()
    }

    /**
     * Only the text field is cleared; submit.address takes the field's value during validateForm.
     */
    private fun clearAddressText(c1: Layout007Binding, v: View) {
        c1.themeEditText.setText("")
    }

    private fun onDeviceTypeFieldClick(v: View): Unit {
        pickDeviceType()
    }

    /**
     * Needs a chosen scene. Request code 7255 matches the branch in onActivityResult that stores
     * the returned config.
     */
    private fun openSceneConfig(v: View): Unit {
        if (StringUtils.isBlank(submit.sceneCode)) {
            showMessage(getString(R.string.str_0178))
        } else {
            val code = submit.sceneCode
            val config = submit.sceneConfig
            val token = viewModel.productId
            // The view model's productId is passed in the token position, together with the
            // device's serial number.
            ConfigNavigator.openConfig(this, code, config, deviceSn, token, 7255, sceneConfigFirst)
            sceneConfigFirst = false
        }
    }

    /**
     * Flips the flag between 1 and 0; any value other than 1 becomes 1.
     */
    private fun toggleTelephoneNotice(binding: Layout001Binding, v: View): Unit {
        if (submit.telephoneNoticeStatus == 1) {
            submit.telephoneNoticeStatus = 0
            binding.sw.setChecked(false)
        } else {
            submit.telephoneNoticeStatus = 1
            binding.sw.setChecked(true)
        }
    }

    private fun toggleSmsNotice(binding: Layout001Binding, v: View): Unit {
        if (submit.smsNoticeStatus == 1) {
            submit.smsNoticeStatus = 0
            binding.swHis.setChecked(false)
        } else {
            submit.smsNoticeStatus = 1
            binding.swHis.setChecked(true)
        }
    }

    /**
     * Opens with the current window; the chosen START_TIME and END_TIME come back through
     * onActivityResult.
     */
    private fun openNoticeTimeConfig(v: View): Unit {
        NoticeConfigAct.start(this, submit.noticeStartTime, submit.noticeEndTime)
    }

    private fun openAlertDelayConfig(v: View): Unit {
        AlertConfigAct.start(this, submit.delayNotifyTime)
    }

    /**
     * Resetting editPosition makes the picked contact an addition, or a replacement of the row
     * with the same phone through indexOfPhone.
     */
    private fun openContactPicker(v: View): Unit {
        editPosition = -1
        ContactAct.start(this, "", "", 0)
    }

    private fun onCancelClick(v: View): Unit = this@DevModifyAct.finish()

    /**
     * The serial number is added to submit only here, because copyFromArchives does not copy it.
     */
    private fun onSaveClick(v: View): Unit {
        if (validateForm()) {
            showLoadingDialog()
            submit.deviceSn = deviceSn
            viewModel.submitDevice(submit)
        }
    }

    /**
     * Reads the trimmed name field into deviceName and needs both it and the serial number to be
     * non-blank. On success it writes the name into submit. The picture button also calls it, so
     * the camera gets valid values.
     */
    fun validateBasicInfo(): Boolean {
        deviceName = binding.includeLayout005.wUi.formView1.value.trim()
        if (StringUtils.isBlank(deviceSn)) {
            showMessage(getString(R.string.str_0175))
            return false
        }
        if (StringUtils.isBlank(deviceName)) {
            showMessage(R.string.y_47)
            return false
        }
        submit.name = deviceName
        return true
    }

    /**
     * Confirming only clears the id and thumbnail locally; the next save sends the empty image id.
     */
    fun confirmDeletePicture() {
        DialogHelper.createDialog(this).apply {
            setContent(getString(R.string.tip_delete_picture)).setConfirmListener {
                installImageId = ""
                binding.includeLayout005.wUiAlertLl.thumbEditableView.setImageUrl(null)
            }.show()
        }
    }

    /**
     * Serialises the adapter's current rows with Gson; with no contacts this gives "[]".
     */
    fun getUrgencyPersonJson(): String {
        return Gson().toJson(contactAdapter.getItems())
    }

    /**
     * Connects every view model stream to the form. Each result hides the loading dialog or layout
     * before it updates the screen or shows a message.
     */
    override fun onViewModelBound() {
        super.onViewModelBound()


        viewModel.also { vm ->
            vm.archives.observe(this) { v ->
                binding.empty.showContent()
                bindArchives(v)
            }
            // A handled failure replaces the screen with the error layout; any other failure only
            // hides loading and shows the message.
            vm.loadResLiveData.observe(this) { v ->
                if (v.isHandle) {
                    binding.empty.displayErrorLayout(v.getMessage(this))
                } else {
                    hideLoading()
                    showMessage(v.getMessage(this))
                }


            }
            // A successful upload makes the returned id the picture to save and shows its URL in
            // the thumbnail.
            vm.fileResult.observe(this) { v ->
                hideLoading()
                if (v.isSuccess) {
                    val data = v.data
                    installImageId = data?.id ?: ""
                    binding.includeLayout005.wUiAlertLl.thumbEditableView.setImageUrl(data?.url)
                } else {
                    showMessage(getString(R.string.str_0167))
                }
            }
            // Whatever this message reports, the pending local photo file is deleted once.
            vm.stringLiveData.observe(this) { v ->
                hideLoading()
                if (StringUtils.isNotEmpty(pendingFilePath)) {
                    FileUtils.deleteFile(pendingFilePath)
                    pendingFilePath = ""
                }
                showMessage(v)
            }
            // A successful save returns RESULT_OK to the caller and closes; a failure keeps the
            // form open with the error message.
            vm.configResult.observe(this) { v ->
                hideLoading()
                if (v.isSuccess) {
                    showMessage("保存成功")
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    showMessage(v.getErrorMessage(this@DevModifyAct))
                }
            }

            vm.workScenes.observe(this) { options -> fillSceneOptions(options) }
            vm.subTypes.observe(this) { options -> fillSubTypeOptions(options) }
            // Fills in the sub type name that bindArchives requested when the archive had none.
            vm.subTypeOpt.observe(this) { v ->
                binding.includeLayout005.wUi.formView2.setValue(v.data?.name)
            }
        }


    }


    /**
     * Cancelled results and results without data are ignored; the request code chooses which field
     * gets the returned values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null || resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            3315 -> {
                var c = Contact()
                c.name = data.getStringExtra("CONTACT_NAME")
                c.phone = data.getStringExtra("CONTACT_MOBILE")
                // A missing notice type defaults to 1 before the contact is added or merged.
                c.scope = data.getIntExtra("NOTICE_TYPE", 1)
                addContact(c)
            }

            17 -> {
                val start = data.getStringExtra("START_TIME") ?: ""
                val end = data.getStringExtra("END_TIME") ?: ""
                var time = ""
                if (StringUtils.isNotEmpty(start) && StringUtils.isNotEmpty(end)) {
                    submit.noticeStartTime = start
                    // The times are kept only when both are non-empty. Otherwise the field and
                    // both times are blanked.
                    submit.noticeEndTime = end
                    time = start + " ~ " + end
                } else {
                    submit.noticeStartTime = ""
                    submit.noticeEndTime = ""
                }
                binding.includeLayout005.wingsUiSwitchView.fvHisSiteAddressTitle.setValue(time)
            }

            143 -> {
                // A returned photo path is uploaded, and the path is kept so the file can be
                // deleted after the upload.
                val filePath = data.getStringExtra("FILE_PATH") ?: ""
                if (StringUtils.isNotEmpty(filePath)) {
                    pendingFilePath = filePath
                    showLoadingDialog()
                    viewModel.uploadFile(filePath)
                } else {
                    showMessage(R.string.y_292)
                }
            }

            16 -> {
                // A missing delay becomes 0, which showDelayNotify treats as delay off.
                val delayTime = data.getIntExtra("DELAYED_TIME", 0)
                showDelayNotify(delayTime)
            }

            7255 -> {
                val config = data.getStringExtra("SCENE_CONFIG") ?: ""
                // The returned config is stored both in submit and in the cache under the current
                // scene code.
                submit.sceneConfig = config
                sceneConfigMap.set(submit.sceneCode, config)
            }

        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Passes the state on to mapHelper so the map can keep its state across recreation.
        mapHelper.onSaveInstanceState(outState)
    }

    /**
     * Adding a picture first needs a valid serial number and name, then opens the camera with
     * request code 143, which onActivityResult uploads. Deleting asks for confirmation first.
     */
    private fun bindPictureCallbacks() {
        binding.includeLayout005.wUiAlertLl.thumbEditableView.apply {
            mOnAddClickListener = {
                if (validateBasicInfo()) {
                    WaterCameraActivity.start(this@DevModifyAct, deviceSn, deviceName, 143)
                }
            }
            mOnDeleteClickListener = {
                confirmDeletePicture()
            }
        }
    }

}
