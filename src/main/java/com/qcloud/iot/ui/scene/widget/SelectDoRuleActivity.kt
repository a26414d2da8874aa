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
import lib.base.core.ui.host.DialogHost
import e.g.a.i.recycler.BaseRecyclerAdapter
import lib.kit.common.dialog.tip.TipDialog
import app.util2.StringUtils
import lib.kit.iot.adapter.SceneCmdAdapter
import lib.kit.iot.widget.dialog.OptionSelectDialog
import java.util.HashMap

class SelectDoRuleActivity : BaseActivity<SelectRuleVMImpl>() {

    companion object {
        fun start(activity: Activity, sceneId: String, requestCode: Int, preDoRule: Scene.Rule.TaskA?) {
            val intent = Intent(activity, SelectDoRuleActivity::class.java)
                    .putExtra("SCENE_ID", sceneId)
                    .putExtra("PRE_DATA", preDoRule)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    private var cmdAdapter: SceneCmdAdapter? = null
    private var deviceTypeDialog: OptionSelectDialog? = null
    private var deviceDialog: OptionSelectDialog? = null

    private val deviceTypes = mutableListOf<Option.ID>()

    private val devicesByType = HashMap<String, List<Option.ID>>()
    private var task = Scene.Rule.TaskA()

    override fun getLayoutId(): Int {
        return R.layout.sce_activity_select_do_rule
    }

    override fun getViewModelClass(): Class<SelectRuleVMImpl> {
        return SelectRuleVMImpl::class.java
    }

    override fun initView() {
        getViewModel()?.setSceneId(intent?.getStringExtra("SCENE_ID") ?: "")
        initViews()
        // Must follow initViews, which creates cmdAdapter. A restored task with no commands keeps
        // the single blank row added there.
        restoreTask()
    }

    override fun initData() {
        super.initData()
        getViewModel()?.deviceTypeList()?.observe(this) {
            onDeviceTypesLoaded(it)
        }

        getViewModel()?.deviceList()?.observe(this) {
            onDevicesLoaded(it)
        }

        getViewModel()?.errorMessage()?.observe(this) {
            onErrorMessage(it)
        }

    }

    private fun restoreTask() {
        val dataTask = intent?.getSerializableExtra("PRE_DATA") as Scene.Rule.TaskA?

        if (dataTask != null) {

            task = dataTask
            findViewById<AppCompatTextView>(R.id.btn_device_type)
                    .text = dataTask.getDeviceTypeName()
            findViewById<AppCompatTextView>(R.id.btn_device_name)
                    .text = dataTask.getDeviceName()
            if (dataTask.getCmds()?.isNotEmpty() == true) {
                // Only a non-empty command list replaces the blank row, so the list never starts
                // empty.
                cmdAdapter?.replaceList(dataTask.getCmds()!!)
            }
        }

    }

    private fun initViews() {
        findViewById<AppCompatTextView>(R.id.btn_device_type)
                .setOnClickListener { onDeviceTypeClick(it) }

        findViewById<AppCompatTextView>(R.id.btn_device_name)
                .setOnClickListener { onDeviceClick(it) }

        cmdAdapter = SceneCmdAdapter(this)
        findViewById<RecyclerView>(R.id.list_cmd)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_cmd)!!.adapter = cmdAdapter
        cmdAdapter?.setOnHolderClick(object : BaseRecyclerAdapter.OnHolderClickListener<Scene.Cmd.Data> {
            override fun onHolderClick(view: View, item: Scene.Cmd.Data, position: Int) {
                if (view.id == R.id.btn_cmd_del) {
                    removeCmdAt(position)
                }
            }
        })
        cmdAdapter?.addItem(newEmptyCmd())

        findViewById<AppCompatTextView>(R.id.btn_add_cmd)
                .setOnClickListener { onAddCmdClick(it) }

        findViewById<AppCompatTextView>(R.id.btn_save)
                .setOnClickListener { onSaveClick(it) }
    }

    private fun onSaveClick(view: View) {
        if (validateTask()) {
            returnResult()
        }

    }

    private fun onAddCmdClick(view: View) {
        val data = newEmptyCmd()
        cmdAdapter?.addItem(data)
    }

    private fun removeCmdAt(position: Int) {
        showDeleteDialog(position)
    }

    private fun onDeviceClick(view: View) {

        if (StringUtils.isEmpty(task.getDeviceTypeId())) {
            showToastMsg("请先选择设备型号")
            return
        }

        // Device lists are cached per type id. On a miss the list is loaded, and onDevicesLoaded
        // opens the dialog. Empty results are never cached, so they are fetched again on the next
        // click.
        val items = devicesByType[task.getDeviceTypeId()]
        if (!items.isNullOrEmpty()) {
            showDeviceDialog(items)
            return
        } else {
            showLoadingDefault()
            getViewModel()?.loadDevices(task.getDeviceTypeId() ?: "")
        }
    }

    private fun onDeviceTypeClick(view: View) {
        // Types are loaded once. An empty result is not stored, so the next click loads again.
        if (deviceTypes.isEmpty()) {
            showLoadingDefault()
            getViewModel()?.loadDeviceTypes()
        } else {
            showDeviceTypeDialog()
        }
    }

    /**
     * A new device type clears the chosen device's id, name and sn, and resets the commands to one
     * blank row.
     */
    private fun resetDevice() {
        findViewById<AppCompatTextView>(R.id.btn_device_name)
                .text = ""
        task.setDeviceId("")
        task.setDeviceName("")
        task.setSn("")
        cmdAdapter?.replaceList(buildCmdList())
    }

    private fun returnResult() {
        val resultIntent = Intent()
        // TaskA travels as a Serializable extra, the same way restoreTask reads PRE_DATA.
        resultIntent.putExtra("DO_RULE", task)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun validateTask(): Boolean {
        val stringUtil = StringUtils

        if (stringUtil.isEmpty(task.getDeviceTypeId())) {
            showToastRes(R.string.scene_input_device_type)
            return false
        } else if (stringUtil.isEmpty(task.getDeviceId())) {
            showToastRes(R.string.scene_input_device)
            return false
        }

        val cmdList = mutableListOf<Scene.Cmd.Data>()
        val items = cmdAdapter?.mList ?: mutableListOf()
        // Rows with an empty cmd are skipped. A row with a cmd needs a value for every attr whose
        // isRequired() is 1, and the first missing value stops the save.
        for (item in items) {
            if (stringUtil.isNotEmpty(item.getCmd())) {
                val attrs = item.getAttrs() ?: listOf()
                for (attr in attrs) {
                    if (attr.isRequired() == 1) {
                        //校验值
                        if (stringUtil.isEmpty(attr.getValue())) {
                            showToastMsg("请输入${attr.getLabel()}的值")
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
        // Only the rows that passed are written back, so blank rows never reach the result.
        task.setCmds(cmdList)

        return true

    }

    private fun newEmptyCmd(): Scene.Cmd.Data {
        return Scene.Cmd.Data().apply {
            // New rows take the task's current sn, which stays empty until a device is chosen.
            this.setSn(task.getSn())
        }
    }

    private fun buildCmdList(): MutableList<Scene.Cmd.Data> {
        return mutableListOf<Scene.Cmd.Data>().apply {
            add(newEmptyCmd())
        }
    }

    //========================dialog==================================

    private fun showDeviceDialog(list: List<Option.ID>) {
        // The dialog is built once. refreshData swaps in the list for the current type on every
        // show.
        if (deviceDialog == null) {
            deviceDialog = OptionSelectDialog(this)
                    .withData(list)
                    .withTitle(getString(R.string.scene_select_device))
        }
        deviceDialog?.refreshData(list)
        deviceDialog?.setSelectedKey(task.getDeviceId())
        // Only the first selected item is used. An item that is not Option.ID leaves the sn empty.
        deviceDialog?.setOnSelectListener { items ->
            if (items.isNotEmpty()) {
                val item = items[0]
                task.setDeviceId(item.key?.toString() ?: "")
                task.setDeviceName(item.value)
                val sn = (item as? Option.ID)?.sn ?: ""
                task.setSn(sn)
                // Existing rows get the new sn as well as the task.
                cmdAdapter?.setSn(sn)
                findViewById<AppCompatTextView>(R.id.btn_device_name)
                        .text = item.value
            }
        }

        deviceDialog?.show()
    }

    private fun showDeviceTypeDialog() {
        if (deviceTypeDialog == null) {
            deviceTypeDialog = OptionSelectDialog(this)
                    .withData(deviceTypes)
                    .withTitle(getString(R.string.scene_select_device_type))
        }
        deviceTypeDialog?.setSelectedKey(task.getDeviceTypeId())
        deviceTypeDialog?.setOnSelectListener { items ->
            if (items.isNotEmpty()) {
                val item = items[0]
                task.setDeviceTypeId(item.key?.toString() ?: "")
                task.setDeviceTypeName(item.value)
                findViewById<AppCompatTextView>(R.id.btn_device_type)
                        .text = item.value
                resetDevice()
            }
        }

        deviceTypeDialog?.show()
    }

    private fun showDeleteDialog(position: Int) {
        TipDialog.create(DialogHost.from(this), R.string.delete_message, false)
                .setOnConfirm {
                    cmdAdapter?.removeItem(position)
                    // Deleting the last row puts back one blank row, so the list never stays
                    // empty.
                    if (cmdAdapter?.getItemCount() == 0) {
                        cmdAdapter?.replaceList(buildCmdList())
                    }
                }.showDialog()
    }

    private fun onDeviceTypesLoaded(list: MutableList<Option.ID>) {
        dismissLoading()
        // An empty result leaves any earlier type list untouched.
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
            // Cached under the type id selected when the result arrives.
            devicesByType[task.getDeviceTypeId() ?: ""] = list
            showDeviceDialog(list)
        }

    }

    private fun onErrorMessage(message: String) {
        dismissLoading()
        showToastMsg(message)
    }
}
