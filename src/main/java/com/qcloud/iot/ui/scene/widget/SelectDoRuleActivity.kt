/*
 * Lets the user build one action for a scene rule and returns it as a SceneRuleDoBean under
 * "DO_RULE" to the caller of startActivityForResult. The user picks a device type, then a device
 * of that type, then fills in one or more commands. The working bean, task, starts as a default
 * instance or as the "PRE_DATA" extra, and every dialog choice writes into it. Type and device
 * options are fetched through view-model LiveData only when first needed, cached in deviceTypes
 * and devicesByType, and shown in reused OptionDialogs. Choosing a type clears the device and
 * resets the commands to one blank row. Save validates the input and keeps only the commands that
 * have a cmd.
 */
package com.qcloud.iot.ui.scene.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.R
import com.qcloud.iot.ui.scene.viewmodel.SelectRuleVMImpl
import com.qcloud.iot.beans.SceneCmdBean
import com.qcloud.iot.beans.SceneRuleDoBean
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.dialog.selector.CommonDialog
import app.util2.StringUtils
import com.qcloud.iot.adapters.SelectRuleCmdAdapter
import app.dialog.selector.OptionDialog
import java.util.HashMap

class SelectDoRuleActivity : BaseActivity<SelectRuleVMImpl>() {

    companion object {
        /**
         * preDoRule may be null; restoreTask reads it back with getSerializableExtra.
         */
        fun start(activity: Activity, sceneId: String, requestCode: Int, preDoRule: SceneRuleDoBean?) {
            val intent = Intent(activity, SelectDoRuleActivity::class.java)
                    .putExtra("SCENE_ID", sceneId)
                    .putExtra("PRE_DATA", preDoRule)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    private var cmdAdapter: SelectRuleCmdAdapter? = null
    private var deviceTypeDialog: OptionDialog? = null
    private var deviceDialog: OptionDialog? = null

    /**
     * This list is filled only by onDeviceTypesLoaded. While it is empty, tapping the type button
     * fetches the types instead of opening the dialog.
     */
    private val deviceTypes = mutableListOf<Option.ID>()

    /**
     * Keyed by device type id, so picking a type again reuses its fetched devices; only non-empty
     * results are stored.
     */
    private val devicesByType = HashMap<String, List<Option.ID>>()
    /**
     * The single bean that the dialogs edit and returnResult sends back. restoreTask replaces it
     * when a prefilled bean was passed in.
     */
    private var task = SceneRuleDoBean()

    override fun getLayoutId(): Int {
        return R.layout.sce_activity_select_do_rule
    }

    override fun getViewModelClass(): Class<SelectRuleVMImpl> {
        return SelectRuleVMImpl::class.java
    }

    override fun initView() {
        getViewModel()?.sceneId = intent?.getStringExtra("SCENE_ID") ?: ""
        // initViews must run first because it creates cmdAdapter, which restoreTask fills. It also
        // seeds one blank command that stays unless the restored bean has commands.
        initViews()
        restoreTask()
    }

    override fun initData() {
        super.initData()
        getViewModel()?.deviceTypeOptionsLiveData?.observe(this) {
            onDeviceTypesLoaded(it)
        }

        getViewModel()?.deviceOptionsLiveData?.observe(this) {
            onDevicesLoaded(it)
        }

        getViewModel()?.stringLiveData?.observe(this) {
            onErrorMessage(it)
        }

    }

    private fun restoreTask() {
        // If the extra is missing, or start was given null, the default empty task is kept.
        val dataTask = intent?.getSerializableExtra("PRE_DATA") as SceneRuleDoBean?

        if (dataTask != null) {

            task = dataTask
            findViewById<AppCompatTextView>(R.id.btn_device_type)!!
                    .text = dataTask.deviceTypeName
            findViewById<AppCompatTextView>(R.id.btn_device_name)!!
                    .text = dataTask.deviceName
            if (dataTask.cmds?.isNotEmpty() == true) {
                cmdAdapter?.replaceList(dataTask.cmds!!)
            }
        }

    }

    private fun initViews() {
        findViewById<AppCompatTextView>(R.id.btn_device_type)!!
                .setOnClickListener { onDeviceTypeClick(it) }

        findViewById<AppCompatTextView>(R.id.btn_device_name)!!
                .setOnClickListener { onDeviceClick(it) }

        cmdAdapter = SelectRuleCmdAdapter(this)
        findViewById<RecyclerView>(R.id.list_cmd)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_cmd)!!.adapter = cmdAdapter
        cmdAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SceneCmdBean> {
            override fun onHolderClick(view: View, item: SceneCmdBean, position: Int) {
                if (view.id == R.id.ib_delete) {
                    removeCmdAt(position)
                }
            }
        })
        // This row is seeded before restoreTask runs, so its sn comes from the default task.
        cmdAdapter?.addBeanAtEnd(newEmptyCmd())

        findViewById<AppCompatTextView>(R.id.btn_add_cmd)!!
                .setOnClickListener { onAddCmdClick(it) }

        findViewById<AppCompatTextView>(R.id.btn_save)!!
                .setOnClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View) {
        if (validateTask()) {
            returnResult()
        }

    }

    private fun onAddCmdClick(view: View) {
        val data = newEmptyCmd()
        cmdAdapter?.addBeanAtEnd(data)
    }

    private fun removeCmdAt(position: Int) {
        showDeleteDialog(position)
    }

    private fun onDeviceClick(view: View) {

        // The device list depends on the type, so device selection is blocked until a type is
        // chosen.
        if (StringUtils.isEmpty(task.deviceTypeId)) {
            showToastMsg("请先选择设备型号")
            return
        }

        // A cached non-empty list opens the dialog at once. Otherwise a spinner shows while the
        // view model fetches, and onDevicesLoaded then caches the result and opens the dialog.
        val items = devicesByType[task.deviceTypeId]
        if (!items.isNullOrEmpty()) {
            showDeviceDialog(items)
            return
        } else {
            showLoadingDefault()
            getViewModel()?.loadDevices(task.deviceTypeId ?: "")
        }
    }

    private fun onDeviceTypeClick(view: View) {
        // Types are fetched only while none are cached; onDeviceTypesLoaded fills the cache and
        // opens the dialog.
        if (deviceTypes.isEmpty()) {
            showLoadingDefault()
            getViewModel()?.loadDeviceTypes()
        } else {
            showDeviceTypeDialog()
        }
    }

    private fun resetDevice() {
        findViewById<AppCompatTextView>(R.id.btn_device_name)!!
                .text = ""
        task.deviceId = ""
        task.deviceName = ""
        task.sn = ""
        // The old commands belonged to the previous device, so the list collapses to one blank
        // row. Because sn was just cleared, that row's sn is empty.
        cmdAdapter?.replaceList(buildCmdList())
    }

    private fun returnResult() {
        val resultIntent = Intent()
        resultIntent.putExtra("DO_RULE", task)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Checks run in this order: type, device, then every row. Rows with an empty cmd are skipped
     * rather than rejected. For example, given rows [cmd "A" with its required attribute filled, a
     * blank row], the method sets task.cmds to [A] and returns true. If every row is blank, it
     * shows a toast and returns false.
     */
    private fun validateTask(): Boolean {
        val stringUtil = StringUtils

        if (stringUtil.isEmpty(task.deviceTypeId)) {
            showToastRes(R.string.scene_input_device_type)
            return false
        } else if (stringUtil.isEmpty(task.deviceId)) {
            showToastRes(R.string.scene_input_device)
            return false
        }

        val cmdList = mutableListOf<SceneCmdBean>()
        val items = cmdAdapter?.mList ?: mutableListOf()
        for (item in items) {
            if (stringUtil.isNotEmpty(item.cmd)) {
                val attrs = item.attrs ?: listOf()
                for (attr in attrs) {
                    // Only attributes flagged 1 must have a value; the first empty one stops
                    // validation and names its label in a toast.
                    if (attr.isRequired == 1) {
                        //校验值
                        if (stringUtil.isEmpty(attr.value)) {
                            showToastMsg("请输入${attr.label}的值")
                            return false
                        }
                    }
                }
                cmdList.add(item)
            }
        }

        if (cmdList.isEmpty()) {
            showToastMsg("请填写至少一个设备命令!")
            return false
        }
        // task.cmds is written only after every check passes, so a failed save leaves the bean's
        // commands untouched.
        task.cmds = cmdList

        return true

    }

    private fun newEmptyCmd(): SceneCmdBean {
        return SceneCmdBean().apply {
            // New rows inherit the currently selected device's sn.
            this.sn = task.sn
        }
    }

    private fun buildCmdList(): MutableList<SceneCmdBean> {
        return mutableListOf<SceneCmdBean>().apply {
            add(newEmptyCmd())
        }
    }

    //========================dialog==================================

    private fun showDeviceDialog(list: List<Option.ID>) {
        // The dialog is created once and reused. Options and the preselected entry are set on
        // every call because the list differs per type.
        if (deviceDialog == null) {
            deviceDialog = OptionDialog(this)
                    .apply { setOptions(list) }
                    .apply { setTitle(getString(R.string.scene_select_device)) }
        }
        deviceDialog?.setOptions(list)
        // Preselects the current device, or passes null when no option matches task.deviceId.
        deviceDialog?.select(list.firstOrNull { it.key == task.deviceId })
        deviceDialog?.setOnSelectListener { item ->
            run {
                task.deviceId = item.key?.toString() ?: ""
                task.deviceName = item.value
                // If the chosen item is not an Option.ID, the safe cast yields an empty sn.
                val sn = (item as? Option.ID)?.sn ?: ""
                task.sn = sn
                cmdAdapter?.refreshDeviceSn(sn)
                findViewById<AppCompatTextView>(R.id.btn_device_name)!!
                        .text = item.value
            }
        }

        deviceDialog?.show()
    }

    private fun showDeviceTypeDialog() {
        // Options are set only when the dialog is created; later calls reuse it as it is.
        if (deviceTypeDialog == null) {
            deviceTypeDialog = OptionDialog(this)
                    .apply { setOptions(deviceTypes) }
                    .apply { setTitle(getString(R.string.scene_select_device_type)) }
        }
        deviceTypeDialog?.select(deviceTypes.firstOrNull { it.key == task.deviceTypeId })
        deviceTypeDialog?.setOnSelectListener { item ->
            run {
                task.deviceTypeId = item.key?.toString() ?: ""
                task.deviceTypeName = item.value
                findViewById<AppCompatTextView>(R.id.btn_device_type)!!
                        .text = item.value
                // Any type selection, even the same one, clears the device and resets the
                // commands.
                resetDevice()
            }
        }

        deviceTypeDialog?.show()
    }

    private fun showDeleteDialog(position: Int) {
        CommonDialog(this).setContent(getString(R.string.delete_message))
                .onConfirm {
                    // The position is the one captured when the delete was tapped. If removing it
                    // empties the list, one blank row is restored, so the list is never left
                    // empty.
                    cmdAdapter?.remove(position)
                    if (cmdAdapter?.getItemCount() == 0) {
                        cmdAdapter?.replaceList(buildCmdList())
                    }
                }.show()
    }

    private fun onDeviceTypesLoaded(list: MutableList<Option.ID>) {
        dismissLoading()
        // An empty result leaves the cache empty, so the next tap fetches the types again.
        if (list.isEmpty()) {
            showToastMsg("暂无设备型号可选")
            return
        }
        deviceTypes.clear()
        deviceTypes.addAll(list)
        showDeviceTypeDialog()
    }

    private fun onDevicesLoaded(list: MutableList<Option.ID>) {
        dismissLoading()
        if (list.isEmpty()) {
            showToastMsg("暂无设备可选")
        } else {
            // The result is cached under the type selected when it arrives. Empty results are not
            // cached, so the next tap retries.
            devicesByType[task.deviceTypeId ?: ""] = list
            showDeviceDialog(list)
        }

    }

    private fun onErrorMessage(message: String) {
        // Errors from either fetch end the spinner that the fetch started.
        dismissLoading()
        showToastMsg(message)
    }
}
