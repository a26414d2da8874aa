/*
 * Lets the user build one scene "if" rule by picking a device type, then a device of that type,
 * then filling an "and" list and an "or" list of element conditions, and returns it to the caller.
 * Device types and devices are fetched through the view model only when no cached list exists, and
 * its LiveData observers fill the caches and open an OptionDialog. Every choice is written into
 * the shared `rule` bean, and choosing a different type clears the device and both lists. On save,
 * collectRuleConditions checks the input and copies the filled rows into `rule`, which becomes the
 * result under "IF_RULE".
 */
package com.qcloud.iot.ui.scene.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.ui.aty.BaseActivity
import com.qc.iot.entity.Option
import com.qc.iot.entity.Scene
import com.qcloud.iot.R
import com.qcloud.iot.ui.scene.viewmodel.SelectRuleVMImpl
import com.qcloud.iot.beans.SceneElementBean
import com.qcloud.iot.beans.SceneRuleIfBean
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.dialog.selector.CommonDialog
import app.util2.StringUtils
import com.qcloud.iot.adapters.SelectRuleElementAdapter
import app.dialog.selector.OptionDialog

class SelectIfRuleActivity : BaseActivity<SelectRuleVMImpl>() {

    /**
     * Created in initViews, so these stay null until initView has run it.
     */
    var andAdapter: SelectRuleElementAdapter? = null
    var orAdapter: SelectRuleElementAdapter? = null
    /**
     * Each dialog is built on its first show and reused after that.
     */
    var deviceTypeDialog: OptionDialog? = null
    var deviceDialog: OptionDialog? = null
    /**
     * Filled once from the view model; while it is empty, a click on the type button fetches it
     * again.
     */
    val deviceTypes = mutableListOf<Option.ID>()
    /**
     * Device lists keyed by device type id, so switching back to a type already seen opens its
     * dialog without a new load.
     */
    val deviceCache = hashMapOf<String, MutableList<Option.ID>>()

    /**
     * Starts as an empty bean, is replaced by PRE_DATA when present, receives every selection, and
     * is the bean sent back as the result.
     */
    var rule: SceneRuleIfBean = SceneRuleIfBean()

    override fun getLayoutId() = R.layout.activity_if_select

    override fun getViewModelClass() = SelectRuleVMImpl::class.java

    override fun initData() {
        super.initData()
        // An empty result only shows a toast and leaves deviceTypes empty, so the next click
        // retries the load.
        getViewModel()?.deviceTypeOptionsLiveData?.observe(this, Observer {
            dismissLoading()
            if (it.isEmpty()) {
                showToastMsg("暂无设备型号可选")
            } else {
                deviceTypes.clear()
                deviceTypes.addAll(it)
                showDeviceTypeDialog()
            }
        })
        getViewModel()?.deviceOptionsLiveData?.observe(this, Observer {
            dismissLoading()
            if (it.isEmpty()) {
                showToastMsg("暂无设备可选")
            } else {
                // Stored under the type id current when the result arrives, with "" for a null id.
                deviceCache[rule.deviceTypeId ?: ""] = it
                showDeviceDialog(it)
            }
        })
        // Any text from the view model ends the loading state and is shown as a toast.
        getViewModel()?.stringLiveData?.observe(this, Observer {
            dismissLoading()
            showToastMsg(it)
        })
    }

    override fun initView() {
        // Set before any load is triggered, and falls back to "" when the extra is missing.
        getViewModel()?.sceneId = intent?.getStringExtra("SCENE_ID") ?: ""
        // initViews must run first: it creates the adapters that loadPreData fills, and
        // replaceList on a null adapter would do nothing.
        initViews()
        loadPreData()
    }

    /**
     * 收集场景触发条件
     */
    private fun collectRuleConditions(): Boolean {
        // Checks run in order: type, device, and-rows, or-rows. The first failure shows a toast
        // and returns false with `rule` unchanged.
        if (StringUtils.isEmpty(rule.deviceTypeId)) {
            showToastRes(R.string.devicetypemust)
            return false
        }
        if (StringUtils.isEmpty(rule.deviceId)) {
            showToastRes(R.string.devoicemust)
            return false
        }
        val and = mutableListOf<SceneElementBean>()
        andAdapter?.list?.forEach {
            // Rows with an empty key are skipped as unused placeholders, but a row with a key and
            // no value aborts. Example: [{key a, value 1}, {key empty}] gives and = [a].
            if (StringUtils.isNotEmpty(it.key)) {
                if (StringUtils.isNotEmpty(it.value)) {
                    and.add(it)
                } else {
                    showToastMsg("请输入必须满足项的要素${it.name}的值")
                    return false
                }
            }
        }
        val or = mutableListOf<SceneElementBean>()
        orAdapter?.list?.forEach {
            if (StringUtils.isNotEmpty(it.key)) {
                if (StringUtils.isNotEmpty(it.value)) {
                    or.add(it)
                } else {
                    showToastMsg("请输入满足其中一项的要素${it.name}的值")
                    return false
                }
            }
        }
        // At least one filled row across both lists is required.
        if (and.isEmpty() && or.isEmpty()) {
            showToastMsg("请填写至少一个触发条件!")
            return false
        }
        // The rule's lists are replaced only after every check has passed.
        rule.andIfs = and
        rule.orIfs = or
        return true
    }

    /**
     * One blank row carrying the current sn, so a list always has a row to edit.
     */
    private fun newElementList(): MutableList<SceneElementBean> {
        val elements = mutableListOf<SceneElementBean>()
        val emptyOne = SceneElementBean()
        emptyOne.sn = rule.sn
        elements.add(emptyOne)
        return elements
    }

    /**
     * 装载上一页面携带的已选择场景数据
     */
    private fun loadPreData() {
        (intent?.getSerializableExtra("PRE_DATA") as SceneRuleIfBean?)?.apply {
            // A missing extra leaves the default bean and the blank rows that initViews added.
            rule = this
            findViewById<AppCompatTextView>(R.id.btn_device_type)!!.text = deviceTypeName
            findViewById<AppCompatTextView>(R.id.btn_device_name)!!.text = deviceName
            // Stored lists are shown as they are; a null or empty list gets a single blank row.
            if (!andIfs.isNullOrEmpty()) {
                andAdapter?.replaceList(this@apply.andIfs)
            } else {
                andAdapter?.replaceList(newElementList())
            }
            if (!orIfs.isNullOrEmpty()) {
                orAdapter?.replaceList(this@apply.orIfs)
            } else {
                orAdapter?.replaceList(newElementList())
            }
        }
    }

    /**
     * 初始化 视图
     */
    private fun initViews() {
        findViewById<AppCompatTextView>(R.id.btn_device_type)!!.setOnClickListener {
            // The first click starts a fetch, and the observer opens the dialog when the data
            // arrives; later clicks use the cached list.
            if (deviceTypes.isEmpty()) {
                showLoadingDefault()
                getViewModel()?.loadDeviceTypes()
            } else {
                showDeviceTypeDialog()
            }
        }
        findViewById<AppCompatTextView>(R.id.btn_device_name)!!.setOnClickListener {
            // A device list depends on the type, so no device can be picked before a type.
            if (StringUtils.isEmpty(rule.deviceTypeId)) {
                showToastMsg("请先选择设备型号")
                return@setOnClickListener
            }
            val devices = deviceCache[rule.deviceTypeId]
            if (devices.isNullOrEmpty()) {
                showLoadingDefault()
                getViewModel()?.loadDevices(rule.deviceTypeId ?: "")
            } else {
                showDeviceDialog(devices)
            }
        }
        andAdapter = SelectRuleElementAdapter(this)
        findViewById<RecyclerView>(R.id.list_and)!!.apply {
            layoutManager = LinearLayoutManager(this@SelectIfRuleActivity)
            adapter = andAdapter
        }
        andAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SceneElementBean> {
            override fun onHolderClick(view: View, t: SceneElementBean, position: Int) {
                when (view.id) {
                    R.id.ib_delete -> {
                        showDeleteConfirm(position, andAdapter)
                    }
                }
            }
        })
        // Each list starts with one blank row, which loadPreData may replace.
        andAdapter?.addBeanAtEnd(newEmptyElement())
        findViewById<AppCompatTextView>(R.id.btn_add_and)!!.setOnClickListener {
            andAdapter?.addBeanAtEnd(newEmptyElement())
        }
        orAdapter = SelectRuleElementAdapter(this)
        findViewById<RecyclerView>(R.id.list_or)!!.apply {
            layoutManager = LinearLayoutManager(this@SelectIfRuleActivity)
            adapter = orAdapter
        }
        orAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SceneElementBean> {
            override fun onHolderClick(view: View, t: SceneElementBean, position: Int) {
                when (view.id) {
                    R.id.ib_delete -> {
                        showDeleteConfirm(position, orAdapter)
                    }
                }
            }
        })
        orAdapter?.addBeanAtEnd(newEmptyElement())
        findViewById<AppCompatTextView>(R.id.btn_add_or)!!.setOnClickListener {
            orAdapter?.addBeanAtEnd(newEmptyElement())
        }
        // The activity finishes only when validation succeeds; otherwise it stays open with the
        // toast.
        findViewById<AppCompatTextView>(R.id.btn_save)!!.setOnClickListener {
            if (collectRuleConditions()) {
                saveAndFinish()
            }
        }
    }

    /**
     * Builds the same blank row as newElementList, but returns it alone so it can be appended.
     */
    private fun newEmptyElement(): SceneElementBean {
        val emptyOne = SceneElementBean()
        emptyOne.sn = rule.sn
        return emptyOne
    }

    /**
     * The rows carry the old device's sn, so both lists are reset to one blank row along with the
     * device fields.
     */
    private fun resetDeviceSelection() {
        findViewById<AppCompatTextView>(R.id.btn_device_name)!!.text = ""
        rule.deviceId = ""
        rule.deviceName = ""
        rule.sn = ""
        andAdapter?.replaceList(newElementList())
        orAdapter?.replaceList(newElementList())
    }

    private fun saveAndFinish() {
        val intent = Intent()
        // The caller reads this under "IF_RULE" with the request code it passed to start.
        intent.putExtra("IF_RULE", rule)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * After removal an empty list is refilled with one blank row, so it never shows zero rows.
     */
    private fun showDeleteConfirm(position: Int, adapter: SelectRuleElementAdapter?) {
        CommonDialog(this).setContent(
            getString(R.string.delete_confirm)
        ).onConfirm {
            adapter?.remove(position)
            if (adapter?.itemCount == 0) {
                adapter.replaceList(newElementList())
            }
        }.show()
    }

    /**
     * 显示设备选择对话框
     */
    private fun showDeviceDialog(deviceTypes: MutableList<Option.ID>) {
        // The dialog is built once, but options are set on every call because each device type has
        // its own list.
        if (deviceDialog == null) {
            deviceDialog = OptionDialog(this)
                .apply { setOptions(deviceTypes) }
                .apply { setTitle(getString(R.string.case_device)) }
        }
        deviceDialog?.apply {
            setOptions(deviceTypes)
            // Preselects the current device, or nothing when no option matches.
            select(deviceTypes.firstOrNull { it.key == rule.deviceId })
        }
        // The listener is set again on each show. A choice stores id, name and sn, and pushes the
        // sn into the existing rows of both lists.
        deviceDialog?.setOnSelectListener {
            run {
                it.apply {
                    rule.deviceId = this.key?.toString() ?: ""
                    rule.deviceName = this.value
                    // Only Option.ID carries an sn; any other option, or a null sn, stores "".
                    val deviceSn = if (this is Option.ID) this.sn ?: "" else ""
                    rule.sn = deviceSn
                    andAdapter?.refreshDeviceSn(deviceSn)
                    orAdapter?.refreshDeviceSn(deviceSn)
                    findViewById<AppCompatTextView>(R.id.btn_device_name)!!.apply {
                        text = value
                    }
                }
            }
        }
        deviceDialog?.show()
    }

    /**
     * 显示设备型号选择对话框
     */
    private fun showDeviceTypeDialog() {
        if (deviceTypeDialog == null) {
            deviceTypeDialog = OptionDialog(this)
                .apply { setOptions(deviceTypes) }
                .apply { setTitle(getString(R.string.device_model)) }
        }
        // Preselects the current type, or nothing when none matches.
        deviceTypeDialog?.select(deviceTypes.firstOrNull { it.key == rule.deviceTypeId })
        deviceTypeDialog?.setOnSelectListener {
            run {
                it.apply {
                    // Example: with type "3" stored, picking "3" keeps the device and rows, while
                    // picking "5" gives true and runs resetDeviceSelection.
                    val typeChanged = rule.deviceTypeId != (this.key?.toString() ?: "")
                    rule.deviceTypeId = this.key?.toString() ?: ""
                    rule.deviceTypeName = this.value
                    findViewById<AppCompatTextView>(R.id.btn_device_type)!!.apply {
                        text = value
                    }
                    if (typeChanged) resetDeviceSelection()
                }
            }
        }
        deviceTypeDialog?.show()
    }

    companion object {

        /**
         * preData may be null for a new rule. The extra keys must match those read in initView and
         * loadPreData.
         */
        fun start(
            activity: Activity,
            sceneId: String,
            requestCode: Int,
            preData: SceneRuleIfBean?
        ) {
            val intent = Intent(activity, SelectIfRuleActivity::class.java)
            intent.putExtra("SCENE_ID", sceneId)
            intent.putExtra("PRE_DATA", preData)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
