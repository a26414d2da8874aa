/*
 * Edits a scene configuration made of area and risk-level rows plus one option text, and hands it
 * back to the caller as JSON. openActivity passes the current config as a JSON extra.
 * initViewAndData parses it, copies config1 and config3 into the working bean mConfig, and seeds
 * the row adapter and the text field. The ViewModel loads the area choices (a sorted plate list)
 * and the option suggestions through LiveData. Rows pick values from two popups that all rows
 * share. On confirm, check() rebuilds mConfig from the rows and the text, and setResult serializes
 * it as SCENE_CONFIG.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AutoCompleteSubAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.AreaLevelBean
import com.qcloud.iot.beans.CarNoBean
import com.qcloud.iot.beans.KaKouSceneBean
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.enums.RiskLevel
import com.qcloud.iot.ext.hideKeyboard
import com.qcloud.iot.ext.initListPopupWindow
import com.qcloud.iot.ext.shouldHideKeyboard
import com.qcloud.iot.module.IOptionModule
import com.qcloud.iot.module.IUserModule
import com.qc.support.widget.OptEditText
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import app.util2.GsonHolder
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.EmptyLayout
import timber.log.Timber

class KaKouActivity : BaseActivity<KaKouActivity.ViewModel>() {

    private val mListAdapter: ListAdapter by lazy {
        ListAdapter(this).apply {
            // One area popup is shared by every row, so each open re-anchors it to the tapped view
            // and installs a listener bound to that row's position. The listener removes itself
            // and clears the anchor after a choice. An out-of-range index or an unexpected adapter
            // type yields a null selection, which still passes through valid() before being
            // stored.
            mOnAreaSelectListener = { view, position ->
                mAreaSelector.run {
                    anchorView = view
                    width = view.width
                    setOnItemClickListener { _, _, index, _ ->
                        // Resolve the clicked entry from the popup's adapter data
                        val adapter = listView?.adapter
                        val selected = if (adapter is AutoCompleteSubAdapter<*>) {
                            val dataList = adapter.dataList ?: emptyList<Any?>()
                            if (index >= 0 && index < dataList.size) dataList[index] as? String else null
                        } else {
                            null
                        }
                        mList[position].valueArea = selected.valid()
                        notifyItemChanged(position)
                        anchorView = null
                        setOnItemClickListener(null)
                        dismiss()
                    }
                    show()
                }
            }
            // Stores both parts of the chosen level: keyLevel (the bean's value) is what check()
            // saves, and valueLevel (the label) is what the row displays and what check() tests
            // for emptiness.
            mOnLevelSelectListener = { view, position ->
                mLevelSelector.run {
                    anchorView = view
                    width = view.width
                    setOnItemClickListener { _, _, index, _ ->
                        // Resolve the clicked entry from the popup's adapter data
                        val adapter = listView?.adapter
                        val bean = if (adapter is AutoCompleteSubAdapter<*>) {
                            val dataList = adapter.dataList ?: emptyList<Any?>()
                            if (index >= 0 && index < dataList.size) dataList[index] as? KeyValueBean2 else null
                        } else {
                            null
                        }
                        mList[position].run {
                            this.keyLevel = bean?.value.valid()
                            this.valueLevel = bean?.label.valid()
                        }
                        notifyItemChanged(position)
                        anchorView = null
                        setOnItemClickListener(null)
                        dismiss()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Read lazily on first use; any CONFIG extra that GsonHolder does not accept as JSON falls
     * back to an empty bean rather than failing.
     */
    private val mOriginalConfig: KaKouSceneBean by lazy {
        val config = intent?.getStringExtra("CONFIG").valid()
        if (GsonHolder.isJson(config)) {
            GsonHolder.gsonRef.fromJson(config, KaKouSceneBean::class.java)
        } else {
            KaKouSceneBean()
        }
    }
    /**
     * This is the working copy that check() fills and setResult() serializes; only config1 and
     * config3 are carried over into it from the incoming config.
     */
    private val mConfig: KaKouSceneBean by lazy { KaKouSceneBean() }
    private val mEmptyLayout by lazy { findViewById<EmptyLayout>(R.id.view_1) }

    /**
     * Built on the first area tap, taking whatever area list the ViewModel holds at that moment.
     */
    private val mAreaSelector: ListPopupWindow by lazy {
        initListPopupWindow(400, dataList = mViewModel?.mAreaOptionList, mapFunction = { it })
    }
    /**
     * Offers the three fixed risk levels, displaying each label and keeping its key in the bean.
     */
    private val mLevelSelector: ListPopupWindow by lazy {
        val list = listOf(
                KeyValueBean2().apply {
                    this.value = RiskLevel.LEVEL_I.key
                    this.label = RiskLevel.LEVEL_I.value
                },
                KeyValueBean2().apply {
                    this.value = RiskLevel.LEVEL_II.key
                    this.label = RiskLevel.LEVEL_II.value
                },
                KeyValueBean2().apply {
                    this.value = RiskLevel.LEVEL_III.key
                    this.label = RiskLevel.LEVEL_III.value
                }
        )
        initListPopupWindow(
                dataList = list, mapFunction = { it.label.valid() }
        )
    }

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun initViewAndData() {
        val optEditText: OptEditText? = findViewById(R.id.et_kakou)
        mViewModel?.run {
            // Suggestions replace the field's items only on success; a failed load leaves the
            // current items unchanged.
            mOptResp.observe(this@KaKouActivity, Observer {
                if (it.success) optEditText?.setItems(it.resp?.list.orEmpty())
            })
            getOpt()
        }
        // Fetches the options again whenever the field reports that its suggestion list is empty.
        optEditText?.setOnOptListEmptyListener {
            mViewModel?.run {
                getOpt()
            }
        }

        findViewById<RecyclerView>(R.id.view_3)?.run {
            layoutManager = LinearLayoutManager(this@KaKouActivity)
            adapter = mListAdapter
        }

        findViewById<View>(R.id.view_2)?.setOnClickListener {
            MaterialDialog.Builder(this)
                    .content(R.string.tip_kakou_info)
                    .contentColorRes(R.color.colorSubTitle)
                    .positiveText(R.string.btn_confirm)
                    .show()
        }

        findViewById<View>(R.id.view_4)?.setOnClickListener {
            mListAdapter.addBeanAtEnd(Item())
        }

        findViewById<View>(R.id.view_8)?.setOnClickListener {
            if (check()) setResult()
        }

        mEmptyLayout?.setOnRetryClickListener {
            initData()
        }

        // Restores saved rows. The stored level is a key, so RiskLevel.getLevelByKey is used to
        // recover both the key and the display label for each row.
        with(mConfig) {
            config1 = mOriginalConfig.config1
            config3 = mOriginalConfig.config3

            mListAdapter.replaceList((config1 ?: emptyList()).map {
                Item().apply {
                    valueArea = it.area
                    val ll = RiskLevel.getLevelByKey(it.level.valid())
                    keyLevel = ll.key
                    valueLevel = ll.value
                }
            })
            optEditText?.setText(config3)
        }

        // Shows the loading state until the area request reports back through mResp.
        initData()
    }

    /**
     * A true result shows the content. False comes from either an empty plate list or a request
     * error, and shows the error view, whose retry calls initData again.
     */
    override fun bindData() {
        super.bindData()
        mViewModel?.run {
            mResp.observe(this@KaKouActivity, Observer {
                mEmptyLayout?.run {
                    if (it) {
                        showContent()
                    } else {
                        setErrorText(getString(R.string.cw_0085))
                        showError()
                    }
                }
            })
        }
    }

    private fun initData() {
        mEmptyLayout?.showLoading()
        mViewModel?.initData()
    }

    private fun setResult() {

        val config = GsonHolder.gsonRef.toJson(mConfig)
        // Writes the full JSON being returned to the debug log.
        Timber.d("config $config")

        setResult(Activity.RESULT_OK, Intent().apply {
            this.putExtra("SCENE_CONFIG", config)
        })
        finish()
    }

    /**
     * Validates rows in order and stops at the first gap, showing a 1-based row number; for
     * example, a second row with no level produces the cw_0082 message with "2". The early return
     * leaves the function from inside apply, so config1 is reassigned only when every row passes.
     * With zero rows, config1 becomes an empty list and validation continues to the text check.
     */
    private fun check(): Boolean {
        with(mConfig) {
            config1 = mutableListOf<AreaLevelBean>().apply {
                mListAdapter.mList.forEachIndexed { index, item ->
                    if (item.valueArea.isNullOrEmpty()) {
                        showToast(getString(R.string.cw_0083, (index + 1).toString()))
                        return false
                    }
                    if (item.valueLevel.isNullOrEmpty()) {
                        showToast(getString(R.string.cw_0082, (index + 1).toString()))
                        return false
                    }
                    add(
                            AreaLevelBean().apply {
                                this.area = item.valueArea
                                this.level = item.keyLevel
                            }
                    )
                }
            }
            val optEditText = findViewById<OptEditText>(R.id.et_kakou)
            // The text is trimmed before it is checked and stored, so whitespace-only input is
            // rejected by the blank check.
            val content = optEditText?.text?.toString()?.trim().orEmpty()

            if (StringUtils.isBlank(content)) {
                showToast(getString(R.string.cw_0084))
                return false
            }
            config3 = content
        }
        return true
    }

    /**
     * On each touch-down, the focused view decides through shouldHideKeyboard whether to drop the
     * keyboard and its focus. The event is always passed on, so taps still reach their targets.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view.shouldHideKeyboard(ev)) {
                view.hideKeyboard()
                view.clearFocus()
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int = R.layout.aty_scene_config_kakou

    /**
     * Renders each Item and forwards taps on its area and level fields to the activity's
     * callbacks, passing the tapped view and the row position; the delete control removes that
     * row.
     */
    class ListAdapter(context: Context) :
            CommonRecyclerAdapter<Item>(context) {

        var mOnAreaSelectListener: ((View, Int) -> Unit)? = null
        var mOnLevelSelectListener: ((View, Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
                RecyclerViewHolder(
                        LayoutInflater.from(parent.context).inflate(viewId, parent, false)
                )

        /**
         * The click listeners capture the position given at bind time, and that position is what
         * the activity callbacks and remove() receive.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = mList[position]
            holder
                    .setText(R.id.view_1, item.valueArea.valid())
                    .setText(R.id.view_2, item.valueLevel.valid())
            holder
                    .get<View>(R.id.view_1)
                    .setOnClickListener {
                        mOnAreaSelectListener?.invoke(it, position)
                    }
            holder
                    .get<View>(R.id.view_2)
                    .setOnClickListener {
                        mOnLevelSelectListener?.invoke(it, position)
                    }
            holder
                    .get<View>(R.id.view_3)
                    .setOnClickListener {
                        remove(position)
                    }
        }

        override fun getViewId(): Int = R.layout.item_scene_config_kakou
    }

    /**
     * One editable row. keyLevel is persisted as the level, while valueLevel is only for display
     * and validation.
     */
    class Item(
            var valueArea: String? = null,
            var keyLevel: String? = null,
            var valueLevel: String? = null
    )

    /**
     * Holds the area choices and exposes two LiveData results; values are set with postValue, so
     * the module callbacks may run on any thread.
     */
    class ViewModel : BaseViewModel() {
        private val iUserModule: IUserModule by lazy { getModule(IUserModule::class.java) }
        private val iOptModule: IOptionModule by lazy { getModule(IOptionModule::class.java) }

        val mAreaOptionList: ArrayList<String> by lazy { ArrayList<String>() }
        val mResp by lazy { MutableLiveData<Boolean>() }
        val mOptResp: MutableLiveData<ValueResp<StrListDto>> by lazy { MutableLiveData<ValueResp<StrListDto>>() }

        /**
         * On success, the previous choices are replaced with the plate list sorted in natural
         * order, and true is posted. An empty list or an error posts false, which leaves the old
         * choices in place.
         */
        fun initData() {
            iUserModule.listCarNo().enqueue(object : ModuleCallback<BaseResponse<CarNoBean>>() {
                override fun onSuccess(t: BaseResponse<CarNoBean>) {
                    val list = t.data?.plateList ?: emptyList()
                    if (list.isNotEmpty()) {
                        mAreaOptionList.run {
                            clear()
                            addAll(list.sorted())
                        }
                        mResp.postValue(true)
                    } else {
                        mResp.postValue(false)
                    }
                }

                override fun onError(status: Int, message: String) {
                    mResp.postValue(false)
                }
            })
        }

        /**
         * Wraps the option data in ValueResp together with a success flag, so the observer can
         * tell a failed request from an empty result.
         */
        fun getOpt() {
            iOptModule.getConfig008Option().enqueue(object :
                    ModuleCallback<BaseResponse<StrListDto>>() {
                override fun onSuccess(t: BaseResponse<StrListDto>) {
                    mOptResp.postValue(ValueResp(t.data, true))
                }

                override fun onError(status: Int, message: String) {
                    mOptResp.postValue(ValueResp<StrListDto>(success = false))
                }
            })
        }
    }

    companion object {
        /**
         * The caller receives the edited config as the SCENE_CONFIG extra in its activity result,
         * keyed by the request code passed in as code.
         */
        fun openActivity(activity: Activity, config: String?, code: Int) {
            Intent(activity, KaKouActivity::class.java).run {
                putExtra("CONFIG", config)
                activity.startActivityForResult(this, code)
            }
        }
    }
}
