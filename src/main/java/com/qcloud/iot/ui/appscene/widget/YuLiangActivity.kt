/*
 * Lets the user edit a scene configuration that arrives as a JSON extra and sends the edited
 * configuration back to the caller as JSON. openActivity starts the screen for a result.
 * initViewAndData reads the scene code, then builds the views before filling them from the parsed
 * bean, and bindData pushes the view model's list into the adapter. The alarm toggle writes
 * config1 straight into yuLiang, while config2, config3 and config7 are written only by check when
 * Save is pressed; if check passes, setResult serializes yuLiang and finishes.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AddConfigAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.AngleLevelBean
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.YuLiangSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.YuLiangVMImpl
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.GsonHolder
import app.util2.StringUtils

import kotlinx.android.synthetic.main.activity_scene_of_yuliang.*

class YuLiangActivity: BaseActivity<YuLiangVMImpl>() {
    private var sceneCode: String = "yuliang1" // 场景类型（yuliang1：雨量1；yuliang2：雨量2）
    // Holds the result that setResult serializes. initData copies config1 and config3 from the
    // input, but config2 and config7 are set only by check.
    private var yuLiang = YuLiangSceneBean()
    private var mAdapter: AddConfigAdapter? = null // 设备倾角配置adapter
    private var mLayoutRelativeCamera: View? = null // 联动摄像机

    companion object {
        /**
         * code is the request code the caller gets back with the result. A null config makes
         * initData fall back to a default bean.
         */
        fun openActivity(activity: Activity, config: String?, sceneCode:String,code: Int) {
            val intent = Intent(activity, YuLiangActivity::class.java)
            intent.putExtra("CONFIG", config)
            intent.putExtra("SCENE_CODE", sceneCode)
            activity.startActivityForResult(intent, code)
        }
    }

    // Both known scene codes return true, so the linked-camera section appears for either one; any
    // other code hides it and skips the serial-number check in check.
    private fun isWithRelativeCamera() = when (sceneCode) {
        "yuliang1", "yuliang2" -> true
        else -> false
    }

    override fun initViewModel(): Class<YuLiangVMImpl> {
        return YuLiangVMImpl::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_of_yuliang
    }

    override fun initViewAndData() {
        // If the SCENE_CODE extra is missing, the default "yuliang1" is kept.
        sceneCode = intent?.getStringExtra("SCENE_CODE") ?: sceneCode
        // Assigned before initView and initData run, so the view model already holds the scene
        // code when they call into it.
        mViewModel?.sceneCode = sceneCode
        initView()
        initData()
    }

    override fun bindData() {
        super.bindData()
        // Each emission replaces the whole adapter list. check later reads its rows from this
        // list.
        mViewModel?.listValue?.observe(this, Observer {
            mAdapter?.replaceList(it)
        })
    }

    private fun initData() {
        // A missing extra or a string that fails the JSON test both give a default bean instead of
        // an exception.
        val yuLiangSceneBean = intent?.getStringExtra("CONFIG")?.run {
            if (!GsonHolder.isJson(this)) {
                YuLiangSceneBean()
            } else {
                Gson().fromJson(this, YuLiangSceneBean::class.java)
            }
        } ?: YuLiangSceneBean()
        mViewModel?.initData(yuLiangSceneBean)
        // config2 is not copied here because check rebuilds it from the adapter rows.
        yuLiang.apply {
            config1 = yuLiangSceneBean.config1
            if (config1){
                iv_alarm.setImageLevel(1)
            }else{
                iv_alarm.setImageLevel(0)
            }
            config3 = yuLiangSceneBean.config3
        }
        yuLiangSceneBean.config3?.let {
            et_monitor_height.setText(it.value1 ?: "")
            et_shuiwei_calibration.setText(it.value2 ?: "")
            et_measure_datum.setText(it.value3 ?: "")
            // Puts the cursor after the restored text; a null value1 gives position 0.
            et_monitor_height.setSelection(it.value1?.length?:0)
        }

        if (isWithRelativeCamera()) {
            mLayoutRelativeCamera = findViewById<View>(R.id.layout_relative_camera)?.run {
                visibility = View.VISIBLE
                findViewById<AppCompatEditText>(R.id.et_relative_device_sn)?.setText(yuLiangSceneBean.config7)  //联动的设备SN
                this
            }
        }
    }

    private fun initView() {
        // The shuiwei section is shown only for "yuliang2".
        layout_shuiwei.visibility = if (sceneCode == "yuliang2") View.VISIBLE else View.GONE
        mAdapter = AddConfigAdapter(this)
        list_config.layoutManager = LinearLayoutManager(this)
        list_config.adapter = mAdapter
        // Only a click on the delete icon removes a row; clicks on other views in the row are
        // ignored.
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean> {
            override fun onHolderClick(view: View, t: ConfigContentBean, position: Int) {
                if (view.id == R.id.iv_delete) {
                    mAdapter?.remove(position)
                }
            }
        })
        btn_add.setOnClickListener {
            mAdapter?.addBeanAtEnd(mViewModel?.createConfig())
        }
        // Flips config1; image level 1 means on and 0 means off, the same mapping initData uses.
        iv_alarm.setOnClickListener {
            if (yuLiang.config1) {
                yuLiang.config1=false
                iv_alarm.setImageLevel(0)
            } else {
                yuLiang.config1=true
                iv_alarm.setImageLevel(1)
            }
        }
        // Only these two fields get the duplicate-dot filter; et_measure_datum does not.
        et_monitor_height.addTextChangedListener(mWatcher)
        et_shuiwei_calibration.addTextChangedListener(mWatcher)
        btn_save.setOnClickListener {
            if (check()) {
                setResult()
            }
        }
    }

    private fun setResult() {
        val json = Gson().toJson(yuLiang)
        val intent = Intent()
        intent.putExtra("SCENE_CONFIG", json)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun check(): Boolean {
        val list = ArrayList<AngleLevelBean>()
        // Rows are checked in order and the first bad one stops the save. A row with a value and a
        // non-"0" level is kept. A value with level "0", or a blank value with a set level, shows
        // a toast with the 1-based row number. A blank value with level "0" is skipped. Example:
        // rows (15,"2") and ("","0") give a list with one entry.
        for ((i, v) in (mAdapter?.mList?: arrayListOf<ConfigContentBean>()).withIndex()) {
            val angleLevelBean = AngleLevelBean()
            if (StringUtils.isNotBlank(v.value) && !StringUtils.isEquals(v.level, "0")) {
                angleLevelBean.angle = v.value
                angleLevelBean.level = v.level
                list.add(angleLevelBean)
            } else if (StringUtils.isNotBlank(v.value) && StringUtils.isEquals(v.level, "0")) {
                showToast("请选择设备倾角配置第${i + 1}项设备倾角为${v.value}度的预警等级")
                return false
            } else if (StringUtils.isBlank(v.value) && !StringUtils.isEquals(v.level, "0")) {
                showToast("请输入设备倾角配置第${i + 1}项预警等级为${v.levelValue}的设备倾角")
                return false
            }
        }
        // config3 is rebuilt on every save from the trimmed field text, so any earlier object is
        // dropped.
        yuLiang.apply {
            config2 = list
            config3 = YuLiangSceneBean.YuLiangConfig3()
            config3?.value1 = et_monitor_height.text?.toString()?.trim() ?: ""//监控器高度
            config3?.value2 = et_shuiwei_calibration.text?.toString()?.trim() ?: ""
            config3?.value3 = et_measure_datum.text?.toString()?.trim() ?: ""//测量基准
        }

        if (isWithRelativeCamera()) {
            val _relativeDeviceSN = mLayoutRelativeCamera?.findViewById<AppCompatEditText>(R.id.et_relative_device_sn)?.text.toString()
            // An empty linked-device serial number blocks the save.
            if (_relativeDeviceSN.isEmpty()) {
                showToast(getString(R.string.hint_input_device_code))
                return false
            }
            yuLiang.config7 = _relativeDeviceSN
        }
        return true
    }

    // 输入框中已有小数点时，删除再次输入的小数点
    private val mWatcher = object : TextWatcher {
        // Only the last character is checked. For "1.2." the first part "1.2" already holds a dot,
        // so the trailing dot is deleted and "1.2" remains. A single "." is left alone because the
        // length must be above 1.
        override fun afterTextChanged(s: Editable?) {
            val str = s?.toString() ?: ""
            if (str.length > 1) {
                val start = str.substring(0, str.length - 1)
                val end = str.substring(str.length - 1, str.length)
                if (StringUtils.contains(start, ".") && end == ".") {
                    s?.delete(str.length - 1, str.length)
                }
            }
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
}
