/*
 * Shows one selected device's live video, a two-column grid of media thumbnails and a device-info
 * panel with a map location, fed by the nested Vm. A refresh stops the player, blanks the
 * thumbnail and info areas and asks Vm.refreshList2 for the device named in v8. Vm posts a
 * TypedResult to deviceLiveData, and applyDeviceList fans it out to the selector, applyVideo,
 * applyThumbnails and showInfo. Commands from the nested PlayerFragment go through
 * onCommandChanged, which spaces sends about 800 ms apart and keeps resending any command other
 * than "stop" until "stop" arrives. Vm is created in onAttach, before initData attaches observers
 * through viewModel.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analysis.util.GeoUtils
import app.callback.LevelSource
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.timer2
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import app.scene.fragment.BaseAnalysisFragment
import app.ui.adapter.MediaThumbAdapter
import app.ui.contract.KeyValuePair
import ui.ext.UiUtils
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.entity.Option
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.SceneAnalysisFragmentN034Binding
import com.qc.live.entity.LiveRecAction
import com.qc.live.ui.act.LiveAct1
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.disposables.Disposable
import model.Level
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AnalysisFragment : BaseAnalysisFragment() {
    private lateinit var mBinding: SceneAnalysisFragmentN034Binding
    /**
     * Lazily built adapter for the thumbnail grid in v7.
     */
    private val adapter by lazy { MediaThumbAdapter() }
    /**
     * Set in onAttach; every use goes through a safe call, so calls made before then do nothing.
     */
    private var viewModel: Vm? = null
    /**
     * Serial of the chosen option, or null when that option is not an Option.Device.B.
     */
    private var deviceSn: String? = null
    private var videoUrl: String? = null
    /**
     * True from onRefreshData until applyDeviceList runs; showSelector ignores taps while it is
     * set.
     */
    private var dataPending = false
    /**
     * Created inside the configureCover callback in initData and filled by showInfo.
     */
    private var infoPanel: View1? = null

    //节流相关成员
    private var lastCommandTime = 0L
    /**
     * Holds the timer for a deferred send from checkThrottle or for the repeat from flushCommand;
     * both dispose the old timer before storing a new one, so only one is pending.
     */
    private var delayedTask: Disposable? = null

    // 定义最小间隔（毫秒）
    private val minIntervalMs = 800L
    /**
     * Latest command from the player; a deferred flush sends whatever is stored here when it
     * fires.
     */
    private var pendingCommand = "stop"  // 待发送的指令
    /**
     * Mirrors setUserVisibleHint; video is started or updated only while it is true.
     */
    private var userVisible = false

    /**
     * One instance is kept for the fragment's lifetime and put back into each new view by
     * initData. Retry refetches the stream for the name in v8, commands enter the throttle, and
     * close opens the full-screen live screen.
     */
    private val playerFragment by lazy {
        return@lazy PlayerFragment().apply {
            setListener(object : PlayerView.PlayerListener {
                override fun onRetry() {
                    viewModel?.fetchRtmp(mBinding.v8.text.toString())
                }

                override fun onCommand(cmd: String) {
                    Timber.d("指令 $cmd")
                    onCommandChanged(cmd)
                }

                override fun onClose() {
                    openLiveScreen()
                }
            })
        }
    }
    /**
     * On a change, the first chosen option sets deviceSn and the name shown in v8, then
     * finishRefresh is called.
     */
    private val selector: SingleSelector by lazy {
        val context = requireContext()
        return@lazy SingleSelector(context).apply {
            setTitle("请选择")
            setOnOptsChangeListener { source ->
                if (source.isNotEmpty()) {
                    source[0].let {
                        deviceSn = (it as? Option.Device.B)?.deviceSn
                        mBinding.v8.text = it.value
                        finishRefresh()
                    }
                }
            }
        }
    }

    fun getScrollView(): NestedScrollView {
        return getRefreshLayout().getNestedScrollView()
    }

    override fun initData() {
        mBinding =
            SceneAnalysisFragmentN034Binding.inflate(LayoutInflater.from(requireContext()), getRefreshLayout().getContentLayout(), true)
        mBinding.v5.background = UiUtils.createSolidBackground(requireContext())
        mBinding.v1.setOnClickListener { showSelector() }
        mBinding.v6.setOnClickListener {
            startActivity(
                MediaThumbListAct.createIntent(
                    requireContext(),
                    deviceSn,
                    vm = IModule::class.java.canonicalName
                )
            )
        }
        val recyclerView = mBinding.v7
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)

        // Nested scrolling is off so the grid scrolls with the outer NestedScrollView rather than
        // on its own.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        val space16 =
            requireContext().resources.getDimensionPixelSize(R.dimen.x16)
        val space8 =
            requireContext().resources.getDimensionPixelSize(R.dimen.x8)
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Even positions get 16 left and 8 right, odd ones the reverse. With x16 = 32 px
                // and x8 = 16 px, the outer edges get 32 px and the gap between columns gets 16 +
                // 16 = 32 px. NO_POSITION (-1) gives -1 here, which matches neither branch, so the
                // offsets stay as the superclass set them.
                when (parent.getChildAdapterPosition(view) % 2) {
                    0 -> outRect.set(space16, 0, space8, space16)
                    1 -> outRect.set(space8, 0, space16, space16)
                }
            }
        })

        mBinding.v4.apply {
            setTitle2("设备信息")
            configureCover { cover ->
                infoPanel = View1(requireContext()).also { cover.addDevMsgView(it) }
            }
        }
        // Paired with the remove in onDestroyView, so the player always sits in the current view's
        // frame_layout.
        childFragmentManager.beginTransaction()
            .replace(R.id.frame_layout, playerFragment)
            .commit()

        getScrollView().viewTreeObserver.addOnScrollChangedListener { onScroll() }

        // Removing observers first means a repeated initData does not leave two observers on the
        // same LiveData.
        viewModel?.getDeviceLiveData()?.removeObservers(this)
        viewModel?.getRtmpLiveData()?.removeObservers(this)
        viewModel?.getDeviceLiveData()?.observe(this, Observer { applyDeviceList(it) })
        // A failed result carries null data, which is passed to playVideo as a null url.
        viewModel?.getRtmpLiveData()?.observe(this, Observer {
            if (userVisible)
                playerFragment.playVideo(it?.data)
        })
    }

    /**
     * Resets the player and both empty states before the request, so stale content is not shown
     * while waiting.
     */
    override fun onRefreshData() {
        dataPending = true

        playerFragment.stopPlayer()
        mBinding.v2.displayEmptyLayout()
        mBinding.v4.withCoverView { this?.setEmptyText(null) }

        viewModel?.refreshList2(mBinding.v8.text.toString())
    }

    /**
     * The send time is stored after dispatch, and checkThrottle measures from it. A null serial is
     * replaced by StringUtils.orDefault.
     */
    private fun sendAction(action: String) {
        viewModel?.sendAction(StringUtils.orDefault(deviceSn), action)
        lastCommandTime = System.currentTimeMillis()
    }

    /**
     * Example: last send at t=1000 and a call at t=1300 gives delta 300 ≤ 800, so a timer fires in
     * 500 ms to flush the newest pendingCommand and false is returned. A call at t=1900 gives
     * delta 900, so it returns true. A delta of exactly 800 is deferred with a zero delay.
     */
    private fun checkThrottle(): Boolean {
        val interval = minIntervalMs
        val delta = System.currentTimeMillis() - lastCommandTime
        if (delta > interval) return true
        Timber.i("指令调用太频繁，稍后执行")
        // 间隔不足时延后执行待发送的指令
        val delay = interval - delta
        delayedTask?.let { it.dispose() }
        delayedTask = timer2(delay, TimeUnit.MILLISECONDS) { flushCommand() }
        return false
    }

    private fun onScroll() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment and created before initData, which needs it to register
        // observers.
        viewModel = ViewModelProvider(this).get(Vm::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player's frame goes with this view (the pager drops the page's view when it is out of reach);
        // initData puts the player into the next view's frame.
        childFragmentManager.beginTransaction().remove(playerFragment).commitNowAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // Cancels any deferred or repeating send while paused; pendingCommand keeps its value.
        delayedTask?.let { it.dispose() }
    }

    /**
     * The command is stored before the throttle check, so rapid commands collapse into one
     * deferred send of the latest.
     */
    private fun onCommandChanged(tmpCmd: String) {
        pendingCommand = tmpCmd
        if (checkThrottle().not())
            return
        flushCommand()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // Hiding stops playback; becoming visible does not restart it here.
        if (!isVisibleToUser) {
            playerFragment.stopPlayer()
        }
    }

    /**
     * Sends the stored command, then cancels any pending timer. For anything other than "stop", it
     * reschedules itself every 800 ms, so the command repeats until "stop" is sent. "stop" is sent
     * once and leaves no timer.
     */
    private fun flushCommand() {
        val cmd = pendingCommand
        sendAction(cmd)
        delayedTask?.let { it.dispose() }
        if ("stop" != cmd) {
            val delay = minIntervalMs
            delayedTask = timer2(delay, TimeUnit.MILLISECONDS) { flushCommand() }
        }
    }

    /**
     * Passes the shown name, serial, last video url and a recording action built from
     * ILiveRecModule and Param(deviceSn). The callback runs on return and touches the player only
     * while visible.
     */
    private fun openLiveScreen() {
        launchFragmentForResult(
            LiveAct1.newIntent(
                requireContext(), mBinding.v8.text.toString(), deviceSn, videoUrl,LiveRecAction(
                    ILiveRecModule::class.java, Param(deviceSn)
                )
            )
        ) {
            if (userVisible) playerFragment.pausePlayer()
        }
    }

    /**
     * A null info shows "暂无数据". Otherwise the map marker is set only when both coordinates are
     * non-empty and GeoUtils returns a location. The cover view may be null, hence the safe calls.
     */
    private fun showInfo(info: Info?) {
        mBinding.v4.withCoverView {
            if (info == null) {
                this?.setEmptyText("暂无数据")
            } else {
                this?.hideLoading()
                if (info.latitude.isNullOrEmpty().not() && info.longitude.isNullOrEmpty()
                        .not()
                ) {
                    GeoUtils.toLocation(mBinding.v4, info.latitude, info.longitude)
                        ?.let { this?.setLocations(mutableListOf(it)) }
                }
                infoPanel?.setData(info)
            }
        }
    }

    /**
     * Runs for both success and failure; a failure has null data, so the three appliers show their
     * empty states. The selector is filled only while it has no options, so later refreshes keep
     * the user's choice. The title counts options at Level.III: three such options give
     * "设备列表(3)路", and none gives "设备列表".
     */
    private fun applyDeviceList(c: TypedResult<Package>) {
        finishRefresh()
        dataPending = false
        val result = c.data
        if (selector.getOpts().isNullOrEmpty()) {
            result?.opts?.let {
                result.first?.let { first ->
                    deviceSn = (first as? Option.Device.B)?.deviceSn
                    selector.setCheckedOpts(mutableListOf(first))
                    selector.refreshOpts(it)
                    mBinding.v8.text = first.value
                    val total =
                        it.filterIsInstance<LevelSource>().filter { opt -> opt.getLevel() == Level.III.code }
                            .takeIf { opt -> opt.isNotEmpty() }?.run { size }
                    mBinding.title.text = if (total != null) {
                        "设备列表(%s)路".format(total)
                    } else "设备列表"
                }
            }
        }
        applyVideo(result?.video)
        applyThumbnails(result?.thumbnailList)
        showInfo(result?.info)
    }

    private fun applyVideo(url: String?) {
        // When hidden, videoUrl keeps its previous value, so the live screen gets the last url
        // seen while visible.
        if (userVisible.not()) return
        videoUrl = url
        playerFragment.updateVideo(videoUrl)
    }

    private fun applyThumbnails(list: List<Media>?) {
        // Covers both a null list (failed request) and an empty one.
        if (list.isNullOrEmpty()) {
            mBinding.v2.displayEmptyLayout("暂无数据")
        } else {
            mBinding.v2.showContent()
            adapter.replaceItems(list.map { MediaThumbVo(it.url, it.createDate) })
        }
    }

    private fun showSelector() {
        if (dataPending) {
            return
        }
        if (selector.getOpts().isNullOrEmpty()) {
            showMessage("暂无可选项")
            return
        } else {
            // The popup is anchored to the first child of the activity's content view; without
            // one, nothing is shown.
            val contentView = this.activity?.findViewById<View>(android.R.id.content)
                ?.let { if (it is ViewGroup) it else null }?.getChildAt(0)
            if (contentView != null) {
                selector.showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * Wraps the PlayerView from its layout and forwards its callbacks to the listener set by the
     * outer fragment. playerView stays null before onCreateView, or if the layout has no
     * R.id.player, so every control call is then a no-op.
     */
    class PlayerFragment : Fragment() {
        private var playerView: PlayerView? = null
        private var listener: PlayerView.PlayerListener? = null
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            val rootView = inflater.inflate(R.layout.scene_analysis_frag_n001, container, false)
            val findViewById = rootView.findViewById<PlayerView?>(R.id.player) ?: return rootView
            playerView = findViewById
            // Ties the player to this child fragment's lifecycle.
            playerView?.bindLifecycle(lifecycle)
            playerView?.setListener(object : PlayerView.PlayerListener {
                override fun onRetry() {
                    listener?.onRetry()
                }

                override fun onCommand(cmd: String) {
                    listener?.onCommand(cmd)
                }

                override fun onClose() {
                    listener?.onClose()
                }
            })
            return rootView
        }

        fun playVideo(url: String?){
            playerView?.startPlayback(url)
        }

        fun updateVideo(url: String?) {
            val view = playerView ?: return
            // A null or empty url stops playback instead of starting it.
            if (url.isNullOrEmpty()) {
                view.stopPlayback()
            } else {
                view.startPlayback(url)
            }
        }

        fun pausePlayer() {
            playerView?.resume()
        }

        fun stopPlayer() {
            playerView?.stopPlayback()
        }

        fun setListener(listener: PlayerView.PlayerListener?) {
            this.listener = listener
        }
    }

    /**
     * Keeps the last non-empty option list as key/value pairs, so names shown in v8 can be turned
     * back into serials for requests.
     */
    class Vm : ThemeViewModel() {
        private val mModule by lazy { obtain<IModule>(IModule::class.java) }
        private val list = ArrayList<KeyValuePair>()
        private val deviceLiveData = MutableLiveData<TypedResult<Package>>()
        private val rtmpLiveData = MutableLiveData<TypedResult<String>>()

        fun getList(): ArrayList<KeyValuePair> = list
        fun getDeviceLiveData(): MutableLiveData<TypedResult<Package>> = deviceLiveData
        fun getRtmpLiveData(): MutableLiveData<TypedResult<String>> = rtmpLiveData

        fun getModule(): IModule = mModule

        /**
         * Fire-and-forget: success is ignored, and an expired token is handed to TokenUtils.
         */
        fun sendAction(sn: String, action: String) {
            getModule().action(sn, action)
                .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>) {
                    }

                    override fun onError(i: Int, message: String) {
                        if (TokenUtils.handleTokenExpired(i)) return
                        ErrorInfo(i, message)
                    }
                })
        }

        fun findSnByValue(s: String?): String? {
            // Returns the key of the first pair whose value equals s, or null if none matches or
            // the key is not a String.
            return list.find { it.value == s }?.key as? String
        }

        fun refreshList2(s: String) {
            // On the first load the list is empty, so sn is null and refreshList gets null.
            val sn = findSnByValue(s)
            Timber.d("name $s, sn $sn")
            getModule().refreshList(sn)
                .enqueue(object : ModuleCallback<BaseResponse<Package>> {
                    override fun onSuccess(t: BaseResponse<Package>) {
                        val result = t.data
                        // Only a non-empty option list replaces the stored mapping; an empty reply
                        // keeps the previous one.
                        result?.opts?.takeIf { it.isNotEmpty() }?.apply {
                            list.clear()
                            list.addAll(this)
                        }
                        deviceLiveData.value = TypedResult(true, result)
                    }

                    override fun onError(i: Int, message: String) {
                        // On an expired token nothing is posted, so the fragment's dataPending
                        // stays true.
                        if (TokenUtils.handleTokenExpired(i)) return
                        deviceLiveData.value = TypedResult(false, error = ErrorInfo(i, message))
                    }
                })
        }
        fun fetchRtmp(s: String) {
            val sn = findSnByValue(s)
            // An unknown name gives a null sn, which StringUtils.orDefault replaces before the
            // request.
            val result = StringUtils.orDefault(sn)
            getModule().getRtmp(result)
                .enqueue(object : ModuleCallback<BaseResponse<String>> {
                    override fun onSuccess(t: BaseResponse<String>) {
                        rtmpLiveData.value = TypedResult.success(t.data)
                    }

                    override fun onError(i: Int, message: String) {
                        if (TokenUtils.handleTokenExpired(i)) return
                        rtmpLiveData.value = TypedResult.failure(ErrorInfo(i, message))
                    }
                })
        }
    }
}
