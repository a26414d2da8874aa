/*
 * Lets the user edit a scene widget setting made of a warning switch and one option-backed text
 * value, and returns it as JSON. When the "CONFIG" extra is JSON, it seeds the shared mSceneDto. A
 * switch click writes p0 into that object at once, while the text reaches p2 only when the confirm
 * view passes check(). The ViewModel loads the field's option list, and loads it again whenever
 * the field reports an empty list.
 */
package com.qcloud.iot.ui.appscene.widget

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
import com.qc.iot.scene.configuration.biz.n018.Param
import com.qcloud.iot.beans.StrListDto
import com.qcloud.iot.beans.ValueResp
import com.qcloud.iot.ext.hideKeyboard
import com.qcloud.iot.ext.shouldHideKeyboard
import com.qcloud.iot.module.IOptionModule
import com.qc.support.widget.OptEditText
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import app.util2.GsonHolder
import java.util.Collections

/**
 * 控件配置
 * 警告: 0/1
 */
class Config013Aty : BaseActivity<Config013Aty.ViewModel>() {

    companion object {
        private const val WARNING_CLOSE = 0
        private const val WARNING_OPEN = 1
    }

    private val mV1: AppCompatImageView? by lazy { findViewById(R.id.v1) }
    private val mV2: OptEditText? by lazy { findViewById(R.id.v3) }
    private val mConfig: String? by lazy { intent?.getStringExtra("CONFIG").valid() }
    private val mSceneDto: Param by lazy { Param() }

    /**
     * Only a p0 of exactly 1 counts as on, so any other value reads as off, and the next click
     * sets it to 1.
     */
    private fun withWarning(dto: Param): Boolean {
        return WARNING_OPEN == dto.p0
    }

    /**
     * Serializes the whole mSceneDto, so both p0 from the switch and p2 from check() go out under
     * "SCENE_CONFIG" with RESULT_OK.
     */
    private fun setResult() {
        val config = mSceneDto.let {
            Gson().toJson (it)
        }
        val intent = Intent().apply { putExtra("SCENE_CONFIG", config) }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * An empty field gives a toast and leaves p2 untouched, so p2 changes only at confirm time.
     */
    private fun check(): Boolean {
        val dto = mSceneDto
        val v2str = mV2?.text?.toString()
        if(v2str.isNullOrEmpty()) {
            showToast(getString(R.string.cw_0060))
            return false
        }
        dto.p2 = v2str
        return true
    }

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun initViewAndData() {
        mViewModel?.let { vm ->
            vm.mOptResp.observe(this) {
                if (it.success) {
                    mV2?.setItems(it.resp?.list ?: Collections.emptyList())
                }
            }
            vm.getOpt()
        }

        mSceneDto.let { data ->
            mV1?.setOnClickListener {
                if(withWarning(data)) {
                    data.p0 = WARNING_CLOSE
                    mV1?.setImageLevel(WARNING_CLOSE)
                } else {
                    data.p0 = WARNING_OPEN
                    mV1?.setImageLevel(WARNING_OPEN)
                }
            }
            mV2?.setOnOptListEmptyListener {
                mViewModel?.getOpt()
            }
        }

        findViewById<View>(R.id.v4)!!.setOnClickListener {
            if(check()) {
                setResult()
            }
        }

        val dto = if(GsonHolder.isJson(mConfig)) {
            GsonHolder.gsonRef.fromJson(mConfig, Param::class.java).also {
                // Fields are copied into the existing mSceneDto rather than replacing it, because
                // the click listener above captured that same object as data.
                mSceneDto.apply {
                    p0 = it.p0
                    p2 = it.p2
                }
            }
        } else {
            Param()
        }
        // When CONFIG is absent or not JSON, dto is a fresh Param, matching the untouched
        // mSceneDto.
        mV1?.setImageLevel(if(withWarning(dto)) WARNING_OPEN else WARNING_CLOSE)
        dto.p2.let {
            if(!it.isNullOrEmpty()) {
                mV2?.setText(it)
                mV2?.setSelection(it.length)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When shouldHideKeyboard approves this press for the focused view, the keyboard is hidden
        // and focus dropped, and the event still goes to super so the touch reaches its target.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view.shouldHideKeyboard(ev)) {
                view.hideKeyboard()
                view.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int = R.layout.aty_config013

    class ViewModel : BaseViewModel() {

        private val iModule: IOptionModule by lazy { getModule(IOptionModule::class.java) }

        val mOptResp = MutableLiveData<ValueResp<StrListDto>>()

        fun getOpt() {
            iModule.getConfig013Option().enqueue(object : ModuleCallback<BaseResponse<StrListDto>>(){
                override fun onSuccess(t: BaseResponse<StrListDto>) {
                    // postValue can be called from any thread and delivers on the main thread, so
                    // the callback's thread does not matter here.
                    mOptResp.postValue(ValueResp(resp = t.data, success = true))
                }

                override fun onError(status: Int, message: String) {
                    mOptResp.postValue(ValueResp<StrListDto>(success = false))
                }
            })
        }
    }
}
