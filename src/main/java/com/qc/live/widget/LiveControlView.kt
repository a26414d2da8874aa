/*
 * Shows a live video view that drives pan-tilt camera moves and passes on stream-open results,
 * acting as its own LifecycleOwner so it can observe state held in a shared view model. On attach
 * it gets the view model, whose class setVm picks, from the view tree's store and observes the
 * entry stored under this view's key. Results posted to that key reach onFlowResponse and the
 * listener. sendAction resends a PTZ command every second through the view model's module until
 * "stop" is sent or playback pauses. setVm only takes effect if called before attach, since the
 * view model is fetched there.
 */
package com.qc.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import app.helper2.TokenUtils
import com.qc.iot.scene.analysis.widget.ViewKeys
import app.helper2.orDefault
import app.helper2.timer2
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.network.ApiFactory
import app.module.base.BaseModule
import app.module.base.ModuleBinding
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import app.module.base.ModuleMarker
import app.viewmodel.ControllerViewModel
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.live.entity.LiveData
import com.qcloud.qclib.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import retrofit2.http.POST
import retrofit2.http.Query

abstract class LiveControlView<T : ViewBinding> : LiveUiView<T>, LifecycleOwner {
    open class Vm : ThmVm() {
        val module: IModule by lazy { obtain(IModule::class.java) }


        val liveDataList: ArrayList<LiveData> by lazy { arrayListOf() }

        /**
         * Returns the entry with a matching key or appends a new one, so repeat calls with the
         * same key share one object across views using this view model.
         */
        fun getOrCreateLiveData(key: String) =
            liveDataList.find { key == it.key } ?: LiveData(key).also {
                liveDataList.add(it)
            }

        fun sendPtzCommand(sn: String, cmd: String) {
            // Both result lambdas are empty, but ResponseCallback still hides loading and runs the
            // token-expiry check.
            module.move(sn, cmd).enqueue(ResponseCallback(callback = {}, error = {}))
        }

        fun postResponse(key: String, response: TypedResult<Any?>) {
            getOrCreateLiveData(key).postValue(response)
        }

        /**
         * By default reports success at once without a network call and ignores sn.
         */
        open fun postOpenFlowResult(key: String, sn: String) {
            postResponse(
                key,
                TypedResult.success()
            )
        }

        class ResponseCallback(
            private val controller: ControllerViewModel? = null,
            private val callback: (Any?) -> Unit,
            private val error: (ErrorInfo) -> Unit
        ) : ModuleCallback<BaseResponse<Any>> {

            override fun onError(code: Int, message: String) {
                // Loading is hidden before the token check, so it clears even when an expired
                // token stops the error lambda from running.
                controller?.hideLoading()
                if (TokenUtils.handleTokenExpired(code)){
                    return
                }
                error(ErrorInfo(code, message))
            }

            override fun onSuccess(res: BaseResponse<Any>) {
                controller?.hideLoading()
                callback(res.data)
            }
        }

    }

    interface ApiService {
        @POST("app/cloudcamera/stat/ptzOpen")
        fun move(@Query("deviceSn") sn: String, @Query("command") cmd: String): Observable<BaseResponse<Any>>

    }

    class Module : BaseModule() {
        private val api: ApiService by lazy {
            ApiFactory.getInstance().create(ApiService::class.java)
        }

        fun move(sn: String, command: String): Observable<BaseResponse<Any>> = api.move(sn, command)

    }

    @ModuleBinding(Module::class)
    interface IModule : ModuleMarker {
        fun move(sn: String, cmd: String): ModuleCall<BaseResponse<Any>>

    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private val mKey: String by lazy { ViewKeys.keyOf(this) }

    /**** LifecycleOwner */

    private val mLifecycleRegistry: LifecycleRegistry by lazy {
        LifecycleRegistry(this)
    }

    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }

    /*** ViewModel */
    private var vmClass: Class<out Vm> = Vm::class.java
    private var viewModel: Vm? = null

    //上次执行的动作
    private var action = "stop"

    private var sn: String? = null
    private var openFlowListener: ((TypedResult<Any?>) -> Unit)? = null

    private var timerTask: Disposable? = null

    fun setSn(sn: String) {
        this.sn = sn
    }

    fun setVm(clazz: Class<out Vm>) {
        vmClass = clazz
    }

    fun setOnOpenFlowRespListener(listener: ((TypedResult<Any?>) -> Unit)?) {
        openFlowListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // CREATED is set before observing so the observer can register; visibility changes then
        // move the state further.
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        // Stays null when no ViewModelStoreOwner is found, and then commands and results are
        // silently skipped.
        viewModel = ViewTreeViewModelStoreOwner.get(this)?.let {
            ViewModelProvider(it).get(vmClass)
        }
        viewModel?.let {
            // The observer is bound to this view's lifecycle, and null responses are dropped
            // before reaching onFlowResponse.
            it.getOrCreateLiveData(mKey).getMResp().observe(this) { response ->
                response?.let { r -> onFlowResponse(r) }
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mLifecycleRegistry.run {
            // VISIBLE steps through STARTED to RESUMED, and hidden steps back through PAUSE and
            // STOP, so the events stay in order.
            when (visibility) {
                View.VISIBLE -> {
                    handleLifecycleEvent(Lifecycle.Event.ON_START)
                    handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
                View.INVISIBLE, View.GONE -> {
                    handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }
        }
    }

    private fun sendToServer(action: String) {
        viewModel?.sendPtzCommand(sn.orDefault(), action)
    }

    open fun sendAction(action: String) {
        // A repeat of the current action is ignored, so calling "left" twice does not restart the
        // timer, and "stop" when already stopped sends nothing.
        if (action == this.action)return
        schedule(action)
    }

    private fun schedule(action: String) {
        // "stop" is handled even when not playing. For "up" while playing, the action is stored,
        // sent and a timer armed. After a second the tick calls schedule("up") directly, skipping
        // the equality check in sendAction, so it resends and rearms. A tick while not playing
        // returns without rearming.
        if ("stop" == action) {
            stop(action)
            return
        }
        if (!isPlaying()) return
        this.action = action
        sendToServer(action)
        // The previous task is disposed before a new one is armed, so only one resend chain runs
        // at a time.
        timerTask?.dispose()
        // 每秒重发当前动作,直到停止
        timerTask = timer2(1, TimeUnit.SECONDS) {
            schedule(this.action)
        }
    }

    /**
     * Records the action, sends it once and cancels any pending resend.
     */
    fun stop(action: String) {
        this.action = action
        sendToServer(action)
        timerTask?.dispose()
    }

    open fun onFlowResponse(response: TypedResult<Any?>) {
        openFlowListener?.invoke(response)
    }

    fun refresh() {
        play()
    }

    override fun play() {
        // With no URL the view shows the enter layer and posts an open-flow result under its own
        // key, which comes back through the observed entry to onFlowResponse.
        if (getMUrl().isNullOrEmpty()) {
            setMStatus(STATUS_ENTER)
            getUi().showControls()
            showEnterLayer()
           viewModel?.postOpenFlowResult(mKey, sn.orDefault())
        } else {
            super.play()
        }
    }

    override fun pausePlayback() {
        super.pausePlayback()
        // Cancels the repeating command on pause but leaves action unchanged.
        timerTask?.dispose()
    }

}
