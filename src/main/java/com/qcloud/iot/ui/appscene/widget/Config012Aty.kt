/*
 * Shows one option field, prefilled from a JSON string in the CONFIG intent extra, and returns the
 * edited Param as JSON under SCENE_CONFIG with RESULT_OK. initViewAndData wires the flow: it
 * observes the nested ViewModel's option list and fetches it. It also refetches whenever the field
 * reports an empty list, and on the v3 click it runs check before setResult. mSceneDto is the one
 * object shared by prefill, check and setResult, and only its renkaguishu is written here.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
import com.qc.iot.scene.configuration.biz.n019.Param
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

/**
 * Edits renkaguishu of a Renlian1Param read from the "CONFIG" extra and returns it as JSON under
 * "SCENE_CONFIG".
 */
class Config012Aty : BaseActivity<Config012Aty.ViewModel>() {

    private val mV1: OptEditText? by lazy { findViewById(R.id.v2) }
    private val mConfig by lazy { intent?.getStringExtra("CONFIG").valid() }
    /**
     * Starts as a fresh Param, so fields this screen never sets keep Param's defaults in the
     * returned JSON.
     */
    private val mSceneDto by lazy { Param() }

    override fun getLayoutId(): Int {
        return R.layout.aty_config012
    }

    private fun setResult() {
        val config = Gson().toJson(mSceneDto)
        val intent = Intent()
        intent.putExtra("SCENE_CONFIG", config)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Copies the field text into mSceneDto only when it is non-empty. Otherwise it shows cw_0037
     * and returns false, so no result is sent.
     */
    private fun check(): Boolean {
        val v1 = mV1?.text?.toString() ?: ""
        if (v1.isNotEmpty()) {
            mSceneDto.renkaguishu = v1
        } else {
            showToast(getString(R.string.cw_0037))
            return false
        }
        return true
    }

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun initViewAndData() {
        val viewModel = mViewModel
        // Failed fetches change nothing, so the field keeps whatever items it had.
        viewModel?.mOptResp?.observe(this, Observer {
            if (it.success) {
                mV1?.setItems(it.resp?.list ?: emptyList())
            }
        })

        viewModel?.getOpt()

        //列表触发成功，但是没有数据，说明数据已被清空，重新获取数据
        mV1?.setOnOptListEmptyListener {
            viewModel?.getOpt()
        }

        findViewById<View>(R.id.v3)!!.setOnClickListener {
            if (check()) {
                setResult()
            }
        }

        // Input that GsonHolder does not accept as JSON falls back to a blank Param, which leaves
        // the field empty.
        val dataConfig = if (GsonHolder.isJson(mConfig)) {
            GsonHolder.gsonRef.fromJson(mConfig, Param::class.java)
        } else {
            Param()
        }
        // The prefilled value also goes into mSceneDto, but check reads the field again before any
        // result is returned.
        dataConfig.renkaguishu.valid().run {
            if (isNotEmpty()) {
                mSceneDto.renkaguishu = this
                mV1?.setText(dataConfig.renkaguishu)
                mV1?.setSelection(dataConfig.renkaguishu?.length ?: 0)
            }
        }

    }

    /**
     * On each touch-down, hides the keyboard and clears focus when shouldHideKeyboard approves for
     * the focused view, then dispatches the event as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view?.shouldHideKeyboard(ev) == true) {
                view?.hideKeyboard()
                view?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    class ViewModel : BaseViewModel() {

        private val iModule by lazy { getModule(IOptionModule::class.java) }

        val mOptResp by lazy { MutableLiveData<ValueResp<StrListDto>>() }
        /**
         * The response arrives through a callback, so postValue is used. Success carries t.data,
         * and failure carries only the false flag.
         */
        fun getOpt() {
            iModule.getConfig012Option().enqueue(object : ModuleCallback<BaseResponse<StrListDto>>() {
                override fun onSuccess(t: BaseResponse<StrListDto>) {
                    mOptResp.postValue(ValueResp(t.data, true))
                }

                override fun onError(status: Int, message: String) {
                    mOptResp.postValue(ValueResp(success = false))
                }
            })
        }

    }

}
