/*
 * This activity creates, copies or edits a sensor. It reads an optional id and a copy flag from
 * its intent and picks one of three ResultMode strategies. The chosen mode either shows a blank
 * form or starts a refresh that loads the sensor through Vm, and showSensor then fills the name,
 * category and remark fields and the element rows held by SensorAdapter. Category choices are
 * fetched the first time the picker opens, and each element row writes its data type and armKey
 * straight back into its adapter item. On save the form is checked, packed into a Det.Sensor and
 * passed to the mode's submit, and saveLiveData then closes the screen or shows the error.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.adapter3.BaseListAdapter
import app.callback.Action
import app.dialog.selector.OptionDialog
import app.error.layout.ErrorLayoutRetryConfigurer
import app.helper2.TokenUtils
import app.helper2.ViewUtils
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.model.result.Result
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.toast.ToastManager
import app.ui.contract.KeyValuePair
import ui.ext.UiUtils
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmDataAct
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.FormView2C
import com.qc.platform.R
import com.qc.platform.databinding.PfAct017Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Det
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule3
import com.qc.support.ext.launchActivityForResult
import com.qcloud.qclib.beans.BaseResponse
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener

class SensModAct : ThmDataAct<PfAct017Binding, SensModAct.Vm>() {

    companion object {
        /**
         * The id goes under the same extra key that argKey reads, so leaving id null leads to
         * AddMode, and isCopy is only consulted when an id is present.
         */
        fun newIntent(context: Context, id: String? = null, isCopy: Boolean = false): Intent {
            return Intent(context, SensModAct::class.java).apply {
                putExtra("", id)
                putExtra("isCopy", isCopy)
            }
        }

        /**
         * Each call returns a new list of the four data-type choices; their keys "0" to "3" are
         * what bindItem matches against Element.dataType and what a selection writes into it.
         */
        private fun createOptions(): ArrayList<StringPair> {
            return arrayListOf(
                StringPair("0", ""),
                StringPair("1", ""),
                StringPair("2", ""),
                StringPair("3", "")
            )
        }
    }

    // Without an id a new sensor is added; with one it is copied or edited
    private val resultMode by lazy {
        // This is evaluated on first use in initView; the copy flag decides between CopyMode and
        // EditMode only when argKey is not empty.
        if (argKey.isEmpty()) AddMode() else if (isCopyMode()) CopyMode() else EditMode()
    }

    private val argKey by lazy {
        intent?.getStringExtra("").orDefault()
    }

    private val sensorAdapter by lazy { SensorAdapter() }
    /**
     * A selection only changes item3's displayed value; the selection kept by the dialog is what
     * saveSensor later reads as the category key.
     */
    private val optionDialog by lazy {
        OptionDialog(this).also { dialog ->
            dialog.setOnSelectListener { newBinding.item3.setValue(it.value) }
        }
    }

    /**
     * Observers are attached first; then the mode's bind either shows the empty form or starts the
     * load that feeds sensorLiveData.
     */
    override fun initView() {
        observeData()
        resultMode.bind(this, newBinding)
        newBinding.linearLayout1.apply {
            ViewUtils.setDivider(this, this@SensModAct.resources.getDimensionPixelOffset(R.dimen.x16), 7)
            background = UiUtils.createSolidBackground(this@SensModAct, Color.WHITE)
        }
        newBinding.linearLayout2.apply {
            ViewUtils.setDivider(this, this@SensModAct.resources.getDimensionPixelOffset(R.dimen.x16), 7)
            background = UiUtils.createSolidBackground(this@SensModAct, Color.WHITE)
        }
        newBinding.item3.textView.setOnClickListener { showOptions() }
        // The add button opens the element picker instead of calling SensorAdapter.invoke, so rows
        // normally come from the picker result.
        newBinding.recyclerView.configure(sensorAdapter).setAddClickListener { openElementPicker() }.getReal()!!.itemAnimator = null

        newBinding.saveButton.setLeftClickListener { finish() }.setRightClickListener { saveSensor() }
    }

    private fun observeData() {
        viewModel.apply {
            sensorLiveData.observe(this@SensModAct) {
                val emptyLayout = emptyLayout
                val refreshLayout = refreshLayout
                refreshLayout.finishRefresh()
                if (it.isSuccess) {
                    // After a successful load, pull-to-refresh is turned off, so a later pull
                    // cannot reload the sensor over the user's edits.
                    refreshLayout.setEnableRefresh(false)
                    emptyLayout.showContent()
                    showSensor(it.data)
                } else {
                    // On failure the error layout gets a retry configurer bound to refreshLayout,
                    // so retrying runs the refresh listener and calls loadSensor again.
                    emptyLayout.displayErrorLayout(it.getErrorMessage(this@SensModAct))
                    emptyLayout.invokeErrorLayoutFunction(ErrorLayoutRetryConfigurer(refreshLayout))
                }
            }
            saveLiveData.observe(this@SensModAct) { handleSaveResult(it) }
            // Both success and failure call showOptions with a null onEmpty, so an option list
            // that is still empty shows a toast instead of sending another request.
            optionsLiveData.observe(this@SensModAct) { showOptions(null) }
        }
    }

    private fun handleSaveResult(result: Result) {
        if (result.isSuccess) {
            showMessage("")
            // The result intent carries no data; RESULT_OK alone tells the caller that a save
            // succeeded.
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            showMessage(result.getErrorMessage(this))
        }
    }

    /**
     * Only CopyMode and EditMode call this; autoRefresh fires onRefresh, which loads the sensor
     * for argKey.
     */
    private fun setupRefresh() {
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.loadSensor(argKey)
            }
        })
        refreshLayout.autoRefresh()
    }

    private fun isCopyMode() = intent?.getBooleanExtra("isCopy", false) ?: false

    private fun showSensor(sensor: Det.Sensor?) {
        newBinding.item2.setValue(sensor?.sensor?.name.orDefault())
            .let { if (isCopyMode()) String.format("", it) else it }
        // The category option is built only when both the key and the label are present; otherwise
        // null clears item3 and the dialog's selection.
        val sensorOpt = if (sensor?.sensor?.category.isNullOrEmpty() ||
            sensor?.sensor?.categoryStr.isNullOrEmpty()
        ) {
            null
        } else {
            StringPair(
                sensor?.sensor?.category.orDefault(),
                sensor?.sensor?.categoryStr.orDefault()
            )
        }
        newBinding.item3.setOpt(sensorOpt)
        optionDialog.select(sensorOpt)
        newBinding.item4.setValue(sensor?.sensor?.remark.orDefault())
        sensorAdapter.setItems(sensor?.elements)
    }

    private fun saveSensor() {
        // The id comes from the loaded sensor, so it is null in AddMode; in CopyMode the loaded id
        // is still set even though submit calls addSensor.
        val sensorData = Det.Sensor.Data().apply {
            id = viewModel.sensorLiveData.value?.data?.sensor?.id
        }
        val sensor = Det.Sensor().apply { sensor = sensorData }
        newBinding.also { b ->
            b.item2.value.also { sensorData.name = it }
            (optionDialog.getSelected()?.key as? String).also { sensorData.category = it }
            b.item4.value.also { sensorData.remark = it }
        }
        val elements = sensorAdapter.items
        sensor.elements = elements
        // Checks run in this order: name, category, at least one element, then every element's
        // armKey. The first failure shows a message and returns before submit.
        if (sensorData.name.isNullOrEmpty()) {
            showMessage("")
            return
        }
        if (sensorData.category.isNullOrEmpty()) {
            showMessage("")
            return
        }
        if (elements.isEmpty()) {
            showMessage("请至少选择一个要素")
            return
        }
        elements.forEachIndexed { index, e ->
            if (e.armKey.isNullOrEmpty()) {
                // The message numbers rows from one, so an empty armKey in the third row (index 2)
                // reports 3.
                showMessage("" + (index + 1) + "")
                return
            }
        }

        resultMode.submit(this, sensor)
    }

    /**
     * Flow on the first tap: the dialog and filterOptions are both empty, so loadSensorFilterOpts
     * runs. optionsLiveData then calls showOptions(null), which copies filterOptions into the
     * dialog and shows it.
     */
    private fun showOptions(onEmpty: (() -> Unit)? = { viewModel.loadSensorFilterOpts() }) {
        if (optionDialog.getOptions().isNotEmpty()) {
            optionDialog.show()
        } else {
            if (viewModel.filterOptions.isEmpty()) {
                // When onEmpty is present, invoke returns Unit (not null), so the toast appears
                // only when onEmpty is null.
                onEmpty?.invoke() ?: ToastManager.show(this, "")
            } else {
                optionDialog.setOptions(ArrayList(viewModel.filterOptions))
                optionDialog.show()
            }
        }
    }

    private fun openElementPicker() {
        // The picker is seeded with each current row's key and name, so it can mark which elements
        // are already chosen.
        val preLoadKeys = sensorAdapter.items.map { Opt.Generic1(it.key, it.name) }
        launchActivityForResult(
            ElemOptAct.createIntent(this, preLoadKeys)
        ) { result ->
            val newKeys = result?.getParcelableArrayListExtra<Cell.Element>("new") ?: listOf()
            val seletedKeys = result?.getParcelableArrayListExtra<Opt.Generic1>("orig") ?: listOf()
            val adapterItems = sensorAdapter.items

            // The list is rebuilt as follows: kept keys ("orig") map back to their existing rows
            // with entered data intact, then each new element reuses a row with the same key or
            // gets a fresh one. Example: rows A and B, with orig [B] and new [C], become [B, C]
            // and A is dropped.
            val temp = arrayListOf<Det.Sensor.Element>()
            if (seletedKeys.isNotEmpty()) {
                temp.addAll(seletedKeys.mapNotNull { key -> adapterItems.find { item -> item.key == key.key } })
            }
            if (newKeys.isNotEmpty()) {
                newKeys.forEach {
                    adapterItems.find { item -> it.key == item.key }?.let { item ->
                        if (item.elementOpt == null) {
                            item.elementOpt = it
                        }
                        temp.add(item)
                    } ?: Det.Sensor.Element().let { newItem ->
                        newItem.elementOpt = it
                        temp.add(newItem)
                    }
                }
            }
            sensorAdapter.replaceItems(temp)
        }
    }

    /**
     * As an Action, invoke appends a blank Element row; each row edits its own Det.Sensor.Element
     * in place.
     */
    class SensorAdapter : BaseListAdapter<Det.Sensor.Element>(), Action {
        override fun getLayoutId(): Int = R.layout.pf_item023

        override fun invoke() {
            addItem(Det.Sensor.Element())
        }

        /**
         * The listeners are created once per holder and look up the row through boundPosition when
         * they fire, so a recycled holder writes into the item it currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            val context = parent.context
            holder.helper.apply {
                getView<View>(R.id.pf_itm23_v1).background =
                    UiUtils.createItemBackground(context)
                getView<View>(R.id.pf_itm23_v3).setOnClickListener {
                    removeItem(holder.boundPosition)
                }
                getView<FormView2C>(R.id.pf_itm23_v9).apply {
                    setOpts(createOptions())
                    textView.setOnSelected {
                        // A data-type selection stores the option key on the item, and bindItem
                        // reads it back to restore the selector.
                        val item = items[holder.boundPosition]
                        item.dataType = it.key as? String
                    }
                }
                // The watcher is kept in the tag so binding can detach it while filling in the text
                (getView<View>(R.id.pf_itm23_v10) as FormView1A).editText.apply {
                    tag = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            holder.boundPosition.let {
                                // The range check skips text changes that arrive while the
                                // holder's position is outside the item list, for example after a
                                // row was removed.
                                if (it in 0 until itemCount) {
                                    items[it].armKey = s.toString()
                                }
                            }
                        }
                    }
                }
            }
            return holder
        }

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // The watcher is detached before setText and attached again afterwards, so only the
            // user's typing writes armKey.
            val editText = (holder.getView(R.id.pf_itm23_v10) as FormView1A).editText
            (editText.tag as? TextWatcher)?.also { editText.removeTextChangedListener(it) }
            items[position].apply {
                holder.setTextValue(R.id.pf_itm23_v4, nameWithUnit.orDefault())
                    .setTextValue(R.id.pf_itm23_v7, type.orDefault())
                (holder.getView(R.id.pf_itm23_v9) as FormView2C).apply {
                    // When no choice matches dataType, including a null dataType, setOpt receives
                    // null and the selector shows nothing.
                    setOpt(createOptions().find { (it.key as? String) == dataType })
                }
                editText.setText(armKey.orDefault())
                (editText.tag as? TextWatcher)?.also { editText.addTextChangedListener(it) }
            }
        }
    }

    /**
     * Each request posts its outcome into one LiveData. When TokenUtils.handleTokenExpired returns
     * true for an error code, the callback returns without posting, and the screen receives no
     * result.
     */
    class Vm : ThmVm() {
        val moduleApi by lazy { obtain(IModule3::class.java) }
        val sensorLiveData by lazy { MutableLiveData<TypedResult<Det.Sensor>>() }
        val saveLiveData by lazy { MutableLiveData<Result>() }
        val optionsLiveData by lazy { MutableLiveData<Result>() }
        val filterOptions by lazy { ArrayList<KeyValuePair>() }

        /**
         * No loading dialog is shown here; the refresh indicator shows progress instead, and the
         * sensorLiveData observer stops it.
         */
        fun loadSensor(id: String) {
            moduleApi.getSensor(id).enqueue(object : ModuleCallback<BaseResponse<Det.Sensor>> {
                override fun onSuccess(response: BaseResponse<Det.Sensor>) {
                    sensorLiveData.value = TypedResult(true, response.data)
                }

                override fun onError(code: Int, message: String) {
                    if (TokenUtils.handleTokenExpired(code)) return
                    sensorLiveData.value = TypedResult(false, null, null, ErrorInfo(code, message))
                }
            })
        }

        fun loadSensorFilterOpts() {
            showLoading()
            moduleApi.getSensorFilterOpts().enqueue(object : ModuleCallback<BaseResponse<Opt.SensorFilterOpts>> {
                override fun onSuccess(response: BaseResponse<Opt.SensorFilterOpts>) {
                    hideLoading()
                    // New types are appended to filterOptions; showOptions requests them only
                    // while the list is empty, so a successful load normally fills it once.
                    filterOptions.addAll(response.data?.types ?: listOf())
                    optionsLiveData.value = Result.success()
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    optionsLiveData.value = Result.failure(ErrorInfo(code, message))
                }
            })
        }

        /**
         * addSensor and editSensor differ only in the module call; both report through
         * saveLiveData to handleSaveResult.
         */
        fun addSensor(sensor: Det.Sensor) {
            showLoading()
            moduleApi.addSensor(sensor).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    saveLiveData.value = Result(true)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    saveLiveData.value = Result(false, ErrorInfo(code, message))
                }
            })
        }

        fun editSensor(sensor: Det.Sensor) {
            showLoading()
            moduleApi.editSensor(sensor).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    saveLiveData.value = Result(true)
                }

                override fun onError(code: Int, message: String) {
                    hideLoading()
                    if (TokenUtils.handleTokenExpired(code)) return
                    saveLiveData.value = Result(false, ErrorInfo(code, message))
                }
            })
        }
    }

    /**
     * bind is called once from initView, and submit is called only after saveSensor's checks pass.
     */
    interface ResultMode {
        fun bind(act: SensModAct, binding: PfAct017Binding)
        fun submit(act: SensModAct, sensor: Det.Sensor)
    }

    class AddMode : ResultMode {
        override fun bind(act: SensModAct, binding: PfAct017Binding) {
            act.apply {
                // There is nothing to load, so refresh is disabled and the empty form is shown at
                // once.
                refreshLayout.setEnableRefresh(false)
                emptyLayout.showContent()
                toolbar.setTitle("")
            }
        }

        override fun submit(act: SensModAct, sensor: Det.Sensor) {
            act.viewModel.addSensor(sensor)
        }
    }

    /**
     * CopyMode loads the existing sensor like EditMode but submits it through addSensor.
     */
    class CopyMode : ResultMode {
        override fun bind(act: SensModAct, binding: PfAct017Binding) {
            act.apply {
                toolbar.setTitle("")
                setupRefresh()
            }
        }

        override fun submit(act: SensModAct, sensor: Det.Sensor) {
            act.viewModel.addSensor(sensor)
        }
    }

    class EditMode : ResultMode {
        override fun bind(act: SensModAct, binding: PfAct017Binding) {
            act.apply {
                toolbar.setTitle("")
                setupRefresh()
            }
        }

        override fun submit(act: SensModAct, sensor: Det.Sensor) {
            act.viewModel.editSensor(sensor)
        }
    }
}
