/*
 * Lets the user edit a ShuiJinSceneBean configuration and returns it as JSON to the caller.
 * openActivity passes an optional JSON config and a scene code, and that code decides whether a
 * device serial field for the linked camera is shown and required. initData parses the config and
 * feeds the view model, whose listValue fills the adapter's height rows. iv_dump toggles config2,
 * and on save check converts the rows into HeightLevelBean entries in config1 and reads the serial
 * into config7 before setResult sends the bean back.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AddConfigAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.HeightLevelBean
import com.qcloud.iot.beans.ShuiJinSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.ShuiJinVMIml
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.GsonHolder
import app.util2.StringUtils
import kotlinx.android.synthetic.main.activity_scene_of_shuijin.*

class ShuiJinActivity: BaseActivity<ShuiJinVMIml>(){

    private var mAdapter: AddConfigAdapter? = null
    private var shuiJin = ShuiJinSceneBean()
    // Cached in initData only when the camera section is shown; check reads the serial field
    // through it.
    private var mLayoutRelativeCamera: View? = null

    companion object{
        /**
         * sceneCode defaults to "shuijin1", which shows the camera section; "shuijin2" or any
         * other code hides it.
         */
        fun openActivity(activity: Activity, config: String?, code: Int, sceneCode:String? = "shuijin1"){
            val intent = Intent(activity, ShuiJinActivity::class.java)
            intent.putExtra("CONFIG", config)
            intent.putExtra("SCENE_CODE", sceneCode)
            activity.startActivityForResult(intent, code)
        }
    }

    private fun isWithRelativeCamera(): Boolean{
        // A missing extra becomes the string "null" through toString, which falls into the else
        // branch and returns false.
        val sceneCode = intent?.getStringExtra("SCENE_CODE").toString()
        return when(sceneCode){
            "shuijin2" -> false
            "shuijin1" -> true
            else -> false
        }
    }


    override fun initViewModel(): Class<ShuiJinVMIml> {
        return ShuiJinVMIml::class.java
    }

    override fun initViewAndData() {
        initView()
        initData()
    }
    override fun bindData() {
        super.bindData()
        mViewModel?.listValue?.observe(this,
            { t -> mAdapter?.replaceList(t) })
    }

    private fun initData() {
        var angle = intent?.getStringExtra("CONFIG")
        // A missing or non-JSON extra yields a default ShuiJinSceneBean.
        val bean = if (angle != null && GsonHolder.isJson(angle)) {
            Gson().fromJson(angle, ShuiJinSceneBean::class.java)
        } else ShuiJinSceneBean()
        mViewModel?.initData(bean)

        // Only config2 is copied into shuiJin here; config1 and config7 are rebuilt by check when
        // saving.
        shuiJin.config2 = bean.config2
        if (bean.config2) iv_dump.setImageLevel(1) else iv_dump.setImageLevel(0)


        if (isWithRelativeCamera()){
            // The section is made visible only when the scene code asks for it, and the saved
            // config7 pre-fills the serial field.
            findViewById<View>(R.id.layout_relative_camera)?.let{
                mLayoutRelativeCamera = it
                it.visibility = View.VISIBLE
                it.findViewById<AppCompatEditText>(R.id.et_relative_device_sn)?.let{
                    it.setText(bean.config7)
                }
            }
        }

    }

    private fun initView() {
        mAdapter = AddConfigAdapter(this)
        list_config.layoutManager = LinearLayoutManager(this)
        list_config.adapter = mAdapter
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean>{
            override fun onHolderClick(
                view: View,
                t: ConfigContentBean,
                position: Int
            ) {
                when(view.id){
                    R.id.iv_delete -> {
                        mAdapter?.remove(position)
                    }
                }
            }
        })
        btn_add.setOnClickListener {
            mAdapter?.addBeanAtEnd(mViewModel?.createConfig())
        }
        // Flips config2 and uses image level 1 for true and 0 for false, matching what initData
        // set.
        iv_dump.setOnClickListener {
            if (shuiJin.config2) {
                shuiJin.config2 = false
                iv_dump.setImageLevel(0)
            } else {
                shuiJin.config2 = true
                iv_dump.setImageLevel(1)
            }
        }

        btn_save.setOnClickListener {
            if (check()) {
                setResult()
            }
        }
    }

    // Serialises shuiJin with Gson and finishes with RESULT_OK; it is reached only when check
    // returns true.
    private fun setResult() {
        val scene = Gson().toJson(shuiJin)
        val intent = Intent()
        intent.putExtra("SCENE_CONFIG", scene)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //检查配置
    private fun check() : Boolean {
        // Same row rules as the angle screen: level "0" means no level chosen. A row with a value
        // and level, e.g. ("50", "2"), becomes a HeightLevelBean; a fully empty row is skipped; a
        // row with only one of the two shows a toast with its 1-based index and returns false.
        val angleList = arrayListOf<HeightLevelBean>()
        val list = mAdapter?.mList ?: arrayListOf()

        val size = list.size
        for (i in 0 until size){
            val b = mAdapter!!.mList[i]
            val angleLevelBean = HeightLevelBean()
            if (StringUtils.isNotBlank(b.value) && !StringUtils.isEquals(b.level, "0")) {
                angleLevelBean.height = b.value
                angleLevelBean.level = b.level
                angleList.add(angleLevelBean)
            } else if (StringUtils.isNotBlank(b.value) && StringUtils.isEquals(b.level, "0")){
                showToast("请选择水浸预警配置第"+ (i+1) +"项水浸高度为${b.value}mm的预警等级")
                return false
            } else if (StringUtils.isBlank(b.value) && !StringUtils.isEquals(b.level, "0")){
                showToast("请输入水浸预警配置第"+ (i+1) +"项预警等级为${b.levelValue}的水浸高度")
                return false
            }
        }
        // Heights are committed before the camera check, so a failed serial check still leaves
        // config1 updated.
        shuiJin.config1 = angleList

        if (isWithRelativeCamera()){
            val d = mLayoutRelativeCamera?.
                findViewById<AppCompatEditText>(R.id.et_relative_device_sn)?.text.toString()
            // In camera scenes an empty serial blocks the save with a hint toast; otherwise the
            // text is stored in config7.
            if (d.isEmpty()){
                showToast(getString(R.string.hint_input_device_code))
                return false
            }else{
                shuiJin.config7 = d
            }
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_of_shuijin
    }
}
