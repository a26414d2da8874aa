/*
 * Lets the user edit a scene widget setting made of a place name, picked through an option-backed
 * field, and a typed place ID, and returns both as JSON. A JSON "CONFIG" extra replaces mSceneDto
 * and fills both fields. The confirm view runs check(), which copies both texts into mSceneDto,
 * and setResult() then sends it under "SCENE_CONFIG". The ViewModel fetches the name options and
 * fetches them again whenever the field's list is empty.
 */
package com.qcloud.iot.ui.appscene.widget

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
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
 * 健康码1场所
 */
class Config015Aty : BaseActivity<Config015Aty.ViewModel>() {

    private val mV1: OptEditText? by lazy { findViewById(R.id.v3) }
    private val mV2: AppCompatEditText? by lazy { findViewById(R.id.v5) }
    private val mConfigStr: String? by lazy { intent?.getStringExtra("CONFIG").valid() }
    private var mSceneDto = SceneDto()

    private fun setResult() {
        val config = mSceneDto.let {
            Gson().toJson (it)
        }
        val intent = Intent().apply { putExtra("SCENE_CONFIG", config) }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The fields are checked in order and the first empty one stops the check with its own hint as
     * the toast, so mSceneDto changes only when both are filled.
     */
    private fun check(): Boolean {
        val v1 = mV1
        val v2 = mV2
        val v1str = v1?.text.toString()
        if(v1str.isEmpty()) {
            showToast(v1?.hint.toString())
            return false
        }
        val v2str = v2?.text.toString()
        if(v2str.isEmpty()) {
            showToast(v2?.hint.toString())
            return false
        }

        mSceneDto.apply {
            mP1 = v1str
            mP2 = v2str
        }

        return true
    }

    override fun initViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun initViewAndData() {
        mViewModel?.let { vm ->
            vm.mResp.observe(this) {
                val dto = it.resp
                // A failed call or a missing body is ignored, so any options already shown stay.
                if (it.success && dto != null) {
                    mV1?.setItems(dto.list ?: Collections.emptyList())
                }
            }
            vm.getData()
        }

        if(GsonHolder.isJson(mConfigStr)) {
            // Replacing the whole object works because check() and setResult() read mSceneDto only
            // when clicked.
            mSceneDto = GsonHolder.gsonRef.fromJson(mConfigStr, SceneDto :: class.java)
        }

        mV1?.setOnOptListEmptyListener {
            mViewModel?.getData()
        }

        // This runs after parsing, so both fields show the saved values.
        mV1?.setText(mSceneDto.mP1.valid())
        mV2?.setText(mSceneDto.mP2.valid())

        findViewById<View>(R.id.v6)!!.setOnClickListener {
            if(check()) {
                setResult()
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On a press that shouldHideKeyboard approves for the focused view, the keyboard is hidden
        // and focus cleared before the event is passed on.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view.shouldHideKeyboard(ev)) {
                view.hideKeyboard()
                view.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutId(): Int = R.layout.aty_config015

    /**
     * 场所名称及场所ID
     */
    private data class SceneDto(
        @SerializedName("jiankangma1Changsuo")
        var mP1: String? = null,
        @SerializedName("jiankangma1ChangsuoId")
        var mP2: String? = null
    )

    class ViewModel : BaseViewModel() {

        private val iModule: IOptionModule by lazy { getModule(IOptionModule::class.java) }

        val mResp = MutableLiveData<ValueResp<StrListDto>>()

        fun getData() {
            iModule.getConfig015Option().enqueue(object : ModuleCallback<BaseResponse<StrListDto>>(){
                override fun onSuccess(t: BaseResponse<StrListDto>) {
                    mResp.postValue(ValueResp(resp = t.data, success = true))
                }

                override fun onError(status: Int, message: String) {
                    // The message is carried along, though the observer reads only success and
                    // resp.
                    mResp.postValue(ValueResp(success = false, error = message))
                }
            })
        }
    }
}
