/*
 * Provides an abstract card FrameLayout that inflates a content frame with an empty, loading and
 * error layout, and that acts as its own LifecycleOwner. On attach it gets a ViewModel from the
 * subclass and observes the LiveData of the session stored under mKey, passing each result to
 * onResponse. withLoader and withParser store a loader and a parser in that session.
 * setFilterCriteria or refreshIfBound then runs loadChartData, which shows the loading layout and
 * asks the ViewModel to load, and the subclass posts a TypedResult from requestData. vm is null
 * until attach, and detach removes the session and clears the callbacks.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.qc.iot.scene.analysis.source.DataParser
import com.qc.iot.scene.analysis.source.DataSourceApi
import app.model.result.TypedResult
import app.module.base.ModuleMarker
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisWidgetN014Binding
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto

/**
 * <p>通用图表卡片（基于 DataSourceApi + DataParser）</p>
 *
 * - 通过 [withLoader] 绑定“模块化数据源”
 * - 通过 [withParser] 配置数据解析器，将原始 data 转换为 UI 层图表数据模型
 */
abstract class CoverView<T, E : CoverView.Vm<T>> @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), LifecycleOwner{

    /** 筛选条件 */
    private var filterCriteria: FilterCriteriaDto? = null

    /** 当前图表会话 key */
    private val keyProvider = lazy { ViewKeys.keyOf(this) }
    /**
     * Computed once by ViewKeys on first use and then fixed for the view's lifetime; it names this
     * view's session in the ViewModel.
     */
    val mKey: String by keyProvider
    private val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /** 真实 ViewModel 实例 */
    var vm: E? = null
        /**
         * Set in onAttachedToWindow from createViewModel. While it is null, every load ends in the
         * empty state.
         */
        private set

    /** 数据加载开始回调 */
    private var onLoadStart: (() -> Unit)? = null

    /** 数据加载完成回调，携带图表原始数据（成功为 data, 失败或空为 null） */
    private var onRefreshComplete: ((T?) -> Unit)? = null

    /** 占位图（无数据 / 出错） */
    private var placeholder: Int? = null

    /** 视图 attach 回调 */
    private var onAttached: (() -> Unit)? = null

    /** 收集ViewBinding */
    val mViewBinding: SceneAnalysisWidgetN014Binding = SceneAnalysisWidgetN014Binding.bind(getBindingView())

    /** 获取要挂载的视图 */
    private fun getBindingView(): View = LayoutInflater.from(context).inflate(R.layout.scene_analysis_widget_n014,this,true)

    /**
     * This runs after mViewBinding is set, because the property initializers above run first, in
     * declaration order. Retry in the error layout reloads the stored criteria, or shows the empty
     * state if no device is bound.
     */
    init {
        mViewBinding.emptyLayout.invokeErrorLayoutFunction {
            it.setOnRetryButtonClickListener {
                refreshIfBound()
            }
        }
    }

    /**
     * 手动释放资源
     */
    fun release() {
        // Called from onDetachedFromWindow. The session is dropped together with its loader and
        // parser, so they must be bound again after the view is attached again, and the listeners
        // set through the setters are cleared too.
        vm?.removeSession(mKey)
        onLoadStart = null
        onRefreshComplete = null
        onAttached = null
    }

    /**
     * 设置筛选条件并加载图表数据
     */
    fun setFilterCriteria(filterCriteriaDto: FilterCriteriaDto) {
        // Criteria without a device key show the empty state and leave the stored criteria
        // unchanged, so a later retry or refreshIfBound still uses the earlier criteria.
        if (filterCriteriaDto.mDevice?.key == null) {
            setChartDataEmpty()
            return
        }
        // The result of copy() is stored, not the caller's instance.
        filterCriteria = filterCriteriaDto.copy()
        loadChartData()
    }

    /** 当已绑定设备时刷新图表数据 */
    fun refreshIfBound(respond: Boolean = true) {
        val view = filterCriteria?.mDevice?.key
        if (view == null) {
            // With respond set to false, a missing device is ignored silently: no placeholder is
            // shown and no callback runs.
            if (respond) {
                setChartDataEmpty()
            }
        } else loadChartData()
    }

    fun loadChartData() {
        // Fires before every attempt, including those that go straight to the empty state.
        onLoadStart?.invoke()
        val criteria = filterCriteria
        if (criteria != null) {
            // The loading layout stays until onResponse, or an empty or error call, replaces it.
            mViewBinding.emptyLayout.displayLoadingLayout()
            // 触发VM加载数据
            vm?.load(mKey, criteria) ?: setChartDataEmpty()
        } else {
            setChartDataEmpty()
        }
    }

    /** 创建对应的 ViewModel，由子类决定 */
    abstract fun createViewModel(): E?

    /** 统一处理图表数据回调 */
    abstract fun onResponse(resp: TypedResult<T>)

    /** 绑定数据源模块实例（ModuleMarker → DataSourceApi），与当前图表会话绑定 */
    fun <M : ModuleMarker> withLoader(clazz: Class<M>): CoverView<*, *> {
        // Does nothing while vm is null, that is, before attach.
        vm?.bindLoader(mKey, clazz)
        return this
    }

    /** 绑定数据解析器 */
    fun withParser(parser: DataParser<T>): CoverView<*, *> {
        // Creates the session if it is missing. Like withLoader, it has no effect before attach.
        vm?.getOrCreateSession(mKey)?.parser = parser
        return this
    }

    /** 数据响应回调 */
    fun setOnRefreshComplete(onRefreshComplete: ((T?) -> Unit)?): CoverView<*, *> {
        this.onRefreshComplete = onRefreshComplete
        return this
    }

    /** 设置加载开始回调 */
    fun setOnLoadStart(onLoadStart: (() -> Unit)?): CoverView<*, *> {
        this.onLoadStart = onLoadStart
        return this
    }

    /**
     * 图表数据加载完成回调
     */
    var mOnChartRefreshCompleteListener: ((T?) -> Unit)?
        get() = onRefreshComplete
        set(onChartRefreshCompleteListener) {
            // Alias of onRefreshComplete, so this property and setOnRefreshComplete replace the
            // same callback.
            this.onRefreshComplete = onChartRefreshCompleteListener
        }

    /** 获取占位图（可被子类 Override） */
    @DrawableRes
    open fun getPlaceholder(): Int = placeholder ?: R.mipmap.bs_img005

    fun setPlaceholder(@DrawableRes value: Int) {
        // Only stored here; it is read by getPlaceholder the next time the empty or error layout
        // is shown.
        placeholder = value
    }

    /** 展示“无数据”占位，并视需要通知回调 */
    fun setChartDataEmpty(respond: Boolean = true) {
        mViewBinding.emptyLayout.invokeEmptyLayoutFunction {
            it.setPage(getPlaceholder())
            it.display("暂无数据", true)
        }
        if (respond) {
            // Like the error path, this passes null, so a listener cannot tell empty from error by
            // the argument alone.
            onRefreshComplete?.invoke(null)
        }
    }

    /** 展示错误占位，并通知回调 */
    fun setChartDataError(msg: String) {
        mViewBinding.emptyLayout.invokeErrorLayoutFunction {
            it.setPage(getPlaceholder())
            it.display(msg, true)
        }
        onRefreshComplete?.invoke(null)
    }

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In CREATED alone, the observer below stays inactive. LiveData starts delivering once the
        // window becomes VISIBLE and the state moves through STARTED.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        vm = createViewModel()
        val vm = vm
        if (vm != null) {
            // The observer is tied to this view's own lifecycle, so LiveData drops it when the
            // state becomes DESTROYED on detach.
            vm.getOrCreateSession(mKey).liveData.observe(this) {
                onResponse(it)
            }
        }
        onAttached?.invoke()
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        // release runs before DESTROYED is set, so the session is removed while the observer is
        // still registered.
        release()
        super.onDetachedFromWindow()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    @CallSuper
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Each change sends a pair of events, so the state moves between RESUMED and CREATED as
        // the window shows or hides.
        when (visibility) {
            View.VISIBLE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            View.INVISIBLE, View.GONE -> {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

    /**
     * <p>图表数据管理ViewModel</p>
     * 按唯一 key 管理图表会话 ChartState，由子类通过会话的 loader 加载数据
     */
    abstract class Vm<T> : ThemeViewModel() {
        /** 图表会话列表 */
        val sessions: ArrayList<ChartState<T>> by lazy { arrayListOf() }

        /** 设置筛选条件，并触发对应图表加载 */
        fun load(key: String, filterCriteriaDto: FilterCriteriaDto) {
            val state = findSession(key)
            // For a key with no session (nothing bound yet, or already released), only a warning
            // is logged and no request is made.
            if (state != null) requestData(state, filterCriteriaDto)
            else timber.log.Timber.w("obj is null")
        }

        /** 查找指定图表会话 */
        fun findSession(key: String): ChartState<T>? {
            // Linear search by key. Adding through getOrCreateSession keeps at most one session
            // per key.
            return sessions.firstOrNull { key == it.key }
        }

        /** 获取或创建指定 key 的图表会话 */
        fun getOrCreateSession(key: String): ChartState<T> {
            var state = findSession(key)
            if (state == null) {
                state = ChartState(key)
                sessions.add(state)
            }
            return state
        }

        /** 移除图表会话 */
        fun removeSession(key: String) {
            val mSeparateChartData = findSession(key)
            if (mSeparateChartData != null) {
                // A callback that still holds this state reads a null loader and a null parser
                // after this point.
                mSeparateChartData.loader = null
                mSeparateChartData.parser = null
                sessions.remove(mSeparateChartData)
            }
        }

        /** 绑定数据源模块实例（ModuleMarker → DataSourceApi），与当前图表会话绑定 */
        fun <M : ModuleMarker> bindLoader(key: String, clazz: Class<M>) {
            // If the obtained object does not implement DataSourceApi, a warning is logged and no
            // session is created or changed.
            val marker = obtain(clazz)
            if (marker is DataSourceApi) {
                getOrCreateSession(key).loader = marker
            } else {
                timber.log.Timber.w("internal class $clazz not implement ${DataSourceApi::class.java.canonicalName}")
            }
        }

        /**
         * 核心请求逻辑，由具体子类实现：
         * - 通过 separate.loader.getData(filterCriteriaDto) 拉取原始数据
         * - 通过 separate.parser?.invoke(raw) 将原始数据解析为 UI 模型，写入 liveData
         */
        abstract fun requestData(
            separate: ChartState<T>,
            filterCriteriaDto: FilterCriteriaDto
        )
    }

    /** 用于不同的图表唯一标识以及数据源加载器、解析器 */
    class ChartState<T>(
        val key: String,
        val liveData: MutableLiveData<TypedResult<T>> = MutableLiveData(),

        /** 模块化数据源（ModuleMarker → DataSourceApi） */
        var loader: DataSourceApi? = null,

        /** 将模块返回的原始 data 解析为 UI 层图表数据模型 */
        var parser: DataParser<T>? = null,

        val enabled: Boolean = false
    )
}
