/*
 * Lets the user edit a MenCiSceneBean configuration and returns it as JSON to the calling
 * activity. openActivity passes in an optional JSON config, and initData parses it and hands the
 * bean to the view model. The view model's listValue then fills the adapter's rows, and the four
 * alarm buttons set menCi.config1 to a code from 0 to 3. On save, check turns the rows into
 * AngleLevelBean entries in menCi.config2, and only when every row passes does setResult send
 * menCi back under SCENE_CONFIG.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AddConfigAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.AngleLevelBean
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.MenCiSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.MenCiVMImpl
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.GsonHolder
import app.util2.StringUtils
import kotlinx.android.synthetic.main.activity_scene_of_menci.*

class MenCiActivity: BaseActivity<MenCiVMImpl>(){

    // Holds the editable angle rows; it is created in initView and read back by check when saving.
    private var mAdapter: AddConfigAdapter? = null
    // Result being built: config1 comes from the incoming bean or the alarm buttons, config2 is
    // rebuilt by check, and no other field of the parsed bean is copied here.
    private var menCi = MenCiSceneBean()

    companion object{
        // config may be null or non-JSON, and both fall back to an empty bean in initData; the
        // caller receives SCENE_CONFIG through onActivityResult under this code.
        fun openActivity(activity: Activity, config: String?, code: Int){
            val intent = Intent(activity, MenCiActivity::class.java)
            intent.putExtra("CONFIG", config)
            activity.startActivityForResult(intent, code)
        }
    }

    override fun initViewModel(): Class<MenCiVMImpl> {
        return MenCiVMImpl::class.java
    }

    override fun initViewAndData() {
        // initView runs first, so the listeners and mAdapter exist before initData loads the bean
        // and sets the alarm images.
        initView()
        initData()
    }

    override fun bindData() {
        super.bindData()
        // Every list the view model publishes replaces the adapter's rows wholesale; while
        // mAdapter is still null, the safe call drops the update.
        mViewModel?.listValue?.observe(this,
            { t -> mAdapter?.replaceList(t) })
    }

    private fun initData() {
        var angle = intent?.getStringExtra("CONFIG")
        // A missing or non-JSON extra yields a default MenCiSceneBean instead of a parse failure.
        val bean = if (angle != null && GsonHolder.isJson(angle)) {
            Gson().fromJson(angle, MenCiSceneBean::class.java)
        } else MenCiSceneBean()
        mViewModel?.initData(bean)
        menCi.config1 = bean.config1
        refreshAlarm(bean.config1)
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
                        // Removing a row only changes the adapter list; menCi.config2 is rebuilt
                        // from whatever remains when saving.
                        mAdapter?.remove(position)
                    }
                }
            }
        })

        btn_add.setOnClickListener {
            mAdapter?.addBeanAtEnd(mViewModel?.createConfig())
        }

        // Each alarm button writes its code (0 to 3) into menCi and redraws the images, so the
        // stored value and the highlight stay in step.
        btn_open_alarm.setOnClickListener {
            menCi.config1 = 0
            refreshAlarm(0)
        }

        btn_close_alarm.setOnClickListener {
            menCi.config1 = 1
            refreshAlarm(1)
        }

        btn_open_close_alarm.setOnClickListener {
            menCi.config1 = 2
            refreshAlarm(2)
        }

        btn_open_close_no_alarm.setOnClickListener {
            menCi.config1 = 3
            refreshAlarm(3)
        }

        btn_save.setOnClickListener {
            if (check()) {
                setResult()
            }
        }
    }

    //刷新预警设置
    private fun refreshAlarm(alarm: Int) {
        // Exactly one of the four images gets level 1; any code outside 0 to 3 highlights the
        // first image, while menCi.config1 keeps its value.
        when(alarm){
            0 -> {
                iv_open_alarm.setImageLevel(1)
                iv_close_alarm.setImageLevel(0)
                iv_open_close_alarm.setImageLevel(0)
                iv_open_close_no_alarm.setImageLevel(0)
            }
            1 -> {
                iv_open_alarm.setImageLevel(0)
                iv_close_alarm.setImageLevel(1)
                iv_open_close_alarm.setImageLevel(0)
                iv_open_close_no_alarm.setImageLevel(0)
            }
            2 -> {
                iv_open_alarm.setImageLevel(0)
                iv_close_alarm.setImageLevel(0)
                iv_open_close_alarm.setImageLevel(1)
                iv_open_close_no_alarm.setImageLevel(0)
            }
            3 -> {
                iv_open_alarm.setImageLevel(0)
                iv_close_alarm.setImageLevel(0)
                iv_open_close_alarm.setImageLevel(0)
                iv_open_close_no_alarm.setImageLevel(1)
            }
            else -> {
                iv_open_alarm.setImageLevel(1)
                iv_close_alarm.setImageLevel(0)
                iv_open_close_alarm.setImageLevel(0)
                iv_open_close_no_alarm.setImageLevel(0)
            }
        }
    }

    // Serialises menCi with Gson and closes the screen; it is called only after check has filled
    // config2.
    private fun setResult() {
        val scene = Gson().toJson(menCi)
        val intent = Intent()
        intent.putExtra("SCENE_CONFIG", scene)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //检查配置
    private fun check() : Boolean {
        // A level of "0" counts as no level chosen. For rows (value "30", level "2"), (blank,
        // "0"), (value "10", "0"), the first becomes an AngleLevelBean, the second is skipped
        // silently, and the third shows a toast naming item 3 and returns false.
        val angleList = arrayListOf<AngleLevelBean>()
        val list = mAdapter?.mList ?: arrayListOf()

        val size = list.size
        for (i in 0 until size){
            val b = mAdapter!!.mList[i]
            val angleLevelBean = AngleLevelBean()
            if (StringUtils.isNotBlank(b.value) && !StringUtils.isEquals(b.level, "0")) {
                angleLevelBean.angle = b.value
                angleLevelBean.level = b.level
                angleList.add(angleLevelBean)
            } else if (StringUtils.isNotBlank(b.value) && StringUtils.isEquals(b.level, "0")){
                showToast("请选择设备倾角配置第"+ (i+1) +"项设备倾角为${b.value}度的预警等级")
                return false
            } else if (StringUtils.isBlank(b.value) && !StringUtils.isEquals(b.level, "0")){
                showToast("请输入设备倾角配置第"+ (i+1) +"项预警等级为${b.levelValue}的设备倾角")
                return false
            }
        }
        // config2 is replaced only after all rows pass, so an empty adapter saves an empty list.
        menCi.config2 = angleList
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_of_menci
    }
}
