/*
 * Presents an editing screen for a scene chosen by a scene code, pre-fills it from a JSON config
 * passed in the launching Intent, and returns the edited config as JSON. openActivity starts it
 * for a result. initViewAndData reads the scene code, sets which sections are visible, builds the
 * angle and water list adapters, and parses the incoming config into both the view model and the
 * jinggaiConfig field, which collects every edit. The option dialogs write flow and pool type
 * straight into jinggaiConfig, and check copies the lists and text fields into it before setResult
 * serializes it. For "jinggai5", a controller is added that fills a dynamic layout and adds its
 * own required-field check.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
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
import com.qcloud.iot.beans.HeightLevelBean
import com.qcloud.iot.beans.JingGaiSceneBean
import com.qcloud.iot.beans.LengthBean
import com.qcloud.iot.controller.IJgController
import com.qcloud.iot.controller.Jg5Controller
import com.qcloud.iot.enums.PoolType
import com.qcloud.iot.enums.WaterFlow
import com.qcloud.iot.ui.appscene.viewmodel.JingGaiVMImpl
import com.qcloud.iot.widgets.dialog.OptionDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import com.qcloud.qclib.utils.ConvertUtil
import app.util2.GsonHolder
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.NumberEditText
import kotlinx.android.synthetic.main.activity_scene_of_jinggai.*

/**
 * jinggai 场景配置
 */
class JingGaiActivity : BaseActivity<JingGaiVMImpl>() {
    // Replaced by a new dialog each time showOptionDialog runs, so it only refers to the most
    // recently opened dialog.
    private var mOptionDialog: OptionDialog? = null

    // Used when the Intent has no "SCENE_CODE". It decides section visibility, whether water
    // levels are saved, which fields are validated and whether a controller is added.
    private var sceneCode = "jinggai1"
    // The object that is returned as the result. Only the fields that initData copies across, the
    // dialogs set or check writes end up in the output. Other fields keep the JingGaiSceneBean
    // defaults.
    private var jinggaiConfig: JingGaiSceneBean = JingGaiSceneBean()

    // Stays empty unless the scene code is "jinggai5". Each entry draws into layout_dynamic and
    // can block saving through checkRequired.
    private val controllers: ArrayList<IJgController> by lazy { ArrayList<IJgController>(0) }
    private var mAngleAdapter: AddConfigAdapter? = null
    private var mWaterAdapter: AddConfigAdapter? = null
    // Assigned in initData only when isWithRelativeCamera holds. check reads the serial number
    // back through it.
    private var mLayoutRelativeCamera: View? = null

    override fun initViewModel() = JingGaiVMImpl::class.java

    override fun initViewAndData() {
        sceneCode = intent?.getStringExtra("SCENE_CODE") ?: sceneCode
        mViewModel?.sceneCode = sceneCode
        initView()

        initAngle()
        initWater()

        // initData must run after initView. For "jinggai1", initView hides layout_business and
        // initData shows it again for the camera row, so swapping the two calls would leave that
        // row hidden.
        initData()

        if (sceneCode == "jinggai5") {
            // Created after initData, so the controller shares the same jinggaiConfig instance and
            // already sees the copied jinggai5 fields.
            controllers.add(Jg5Controller(this,jinggaiConfig))
        }
        controllers.forEach {
            it.initView(findViewById(R.id.layout_dynamic))
        }
    }

    override fun bindData() {
        super.bindData()

        // Each new list from the view model replaces the adapter contents wholesale, which
        // discards any rows added or deleted in the UI before it arrived.
        mViewModel?.listAngleValue?.observe(this, Observer {
            mAngleAdapter?.replaceList(it)
        })
        mViewModel?.listWaterValue?.observe(this, Observer {
            mWaterAdapter?.replaceList(it)
        })
    }

    private fun initData() {
        // The extra may be null because openActivity accepts a null config. Non-JSON input, or
        // JSON that Gson cannot map, falls back to a default bean instead of failing.
        val input = intent?.getStringExtra("CONFIG")
        val config: JingGaiSceneBean =
            if (input != null && GsonHolder.isJson(input)) {
                try {
                    Gson().fromJson(input, JingGaiSceneBean::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    JingGaiSceneBean()
                }
            } else {
                JingGaiSceneBean()
            }

        mViewModel?.initData(config)

        // Only positive values are copied, so 0 counts as unset. For example, config3 = 2 stores 2
        // and shows the label from WaterFlow.valueOf(2).
        if (config.config3 > 0) {
            jinggaiConfig.config3 = config.config3
            tv_flow.text = WaterFlow.valueOf(config.config3).value
        }
        if (config.config4 > 0) {
            jinggaiConfig.config4 = config.config4
            et_pipe_radius.setText(config.config4.toString())
        }
        // Only the SQUARE or CIRCULAR key is carried over. Any other value hides every dimension
        // row through refreshPoolType(0). A missing config6 is replaced with an empty LengthBean
        // so check can write into it.
        if (config.config5 == PoolType.SQUARE.key) { //配置5
            jinggaiConfig.config5 = config.config5
            tv_pool_type.text = PoolType.SQUARE.value
            refreshPoolType(PoolType.SQUARE.key)
            if (config.config6 != null) { //配置6
                jinggaiConfig.config6 = config.config6
                et_length.setText(config.config6?.len)
                et_width.setText(config.config6?.width)
                et_height.setText(config.config6?.height)
            } else {
                jinggaiConfig.config6 =  LengthBean()
            }

        } else if (config.config5 == PoolType.CIRCULAR.key) { //配置5
            jinggaiConfig.config5 = config.config5
            tv_pool_type.text = PoolType.CIRCULAR.value
            refreshPoolType(PoolType.CIRCULAR.key)
            if (config.config6 != null) { //配置6
                jinggaiConfig.config6 = config.config6
                et_radius.setText(config.config6?.radius)
                et_height.setText(config.config6?.height)
            } else {
                jinggaiConfig.config6 =  LengthBean()
            }
        } else {
            refreshPoolType(0)
        }
        // Holds for all five known codes. For "jinggai1" the camera row lives inside
        // layout_business, so that layout is shown while the water list and its add button stay
        // hidden.
        if (isWithRelativeCamera()) { //config7
            mLayoutRelativeCamera = findViewById(R.id.layout_relative_camera)
            mLayoutRelativeCamera?.visibility = View.VISIBLE
            mLayoutRelativeCamera?.findViewById<AppCompatEditText>(R.id.et_relative_device_sn)?.setText(config.config7)

            if(sceneCode == "jinggai1"){
                layout_business.visibility = View.VISIBLE
                view1.visibility = View.GONE
                list_water.visibility = View.GONE
                btn_add_water.visibility = View.GONE
            }
        }

        // These four fields are copied regardless of scene code, before any controller is built
        // from jinggaiConfig.
        jinggaiConfig.jinggai5Lx = config.jinggai5Lx
        jinggaiConfig.jinggai5Dgyj = config.jinggai5Dgyj
        jinggaiConfig.jinggai5Gx = config.jinggai5Gx
        jinggaiConfig.jinggai5Gxcs = config.jinggai5Gxcs
    }

    private fun initView() {
        // "jinggai1" hides layout_business and config3. "jinggai3" shows config3 only, "jinggai4"
        // shows config4 only, and every other code hides both.
        if(sceneCode == "jinggai1"){
            layout_business.visibility = View.GONE
            layout_config3.visibility = View.GONE
        }else{
            layout_business.visibility = View.VISIBLE
            when(sceneCode){
                "jinggai3" -> {
                    layout_config3.visibility = View.VISIBLE
                    layout_config4.visibility = View.GONE
                }

                "jinggai4" -> {
                    layout_config3.visibility = View.GONE
                    layout_config4.visibility = View.VISIBLE
                }
                else -> {
                    layout_config3.visibility = View.GONE
                    layout_config4.visibility = View.GONE
                }
            }
        }

        tv_flow.setOnClickListener {
            showOptionDialog(1)
        }
        iv_info.setOnClickListener {
            showPipeDialog()
        }
        tv_pool_type.setOnClickListener {
            showOptionDialog(2)
        }
        btn_save.setOnClickListener {
            // check writes list and field values into jinggaiConfig as it goes, so a failed check
            // can still leave some fields updated. The activity finishes only when every check
            // passes.
            if (check()) {
                setResult()
            }
        }
    }

    private fun initAngle() {
        mAngleAdapter = AddConfigAdapter(this)
        list_dip.layoutManager = LinearLayoutManager(this)
        list_dip.adapter = mAngleAdapter
        mAngleAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean> {
            override fun onHolderClick(view: View, t: ConfigContentBean, position: Int) {
                when (view.id) {
                    R.id.iv_delete -> {
                        // Removes the row at the clicked holder position. Only the delete icon
                        // reacts; other clicks in the row are ignored.
                        mAngleAdapter?.remove(position)
                    }
                }
            }
        })

        btn_add_dip.setOnClickListener {
            // New rows come from the view model's template and are appended at the end of the
            // list.
            mAngleAdapter?.addBeanAtEnd(mViewModel?.createAngleConfig())
        }
    }

    private fun initWater() {
        mWaterAdapter = AddConfigAdapter(this)
        list_water.layoutManager = LinearLayoutManager(this)
        list_water.adapter = mWaterAdapter
        mWaterAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean> {
            override fun onHolderClick(view: View, t: ConfigContentBean, position: Int) {
                when (view.id) {
                    R.id.iv_delete -> {
                        mWaterAdapter?.remove(position)
                    }
                }
            }
        })

        btn_add_water.setOnClickListener {
            mWaterAdapter?.addBeanAtEnd(mViewModel?.createWaterConfig())
        }
    }

    private fun setResult() {
        // Serialized under "SCENE_CONFIG", which is a different key from the "CONFIG" extra read
        // on input.
        val string = Gson().toJson(jinggaiConfig)
        val intent = Intent().apply {
            putExtra("SCENE_CONFIG", string)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    // Square shows length, width and height. Circular shows radius and height. Zero or any unknown
    // key hides all four rows.
    private fun refreshPoolType(type: Int) {
        when (type) {
            PoolType.SQUARE.key -> {
                layout_length.visibility = View.VISIBLE
                layout_width.visibility = View.VISIBLE
                layout_radius.visibility = View.GONE
                layout_height.visibility = View.VISIBLE
            }
            PoolType.CIRCULAR.key -> {
                layout_length.visibility = View.GONE
                layout_width.visibility = View.GONE
                layout_radius.visibility = View.VISIBLE
                layout_height.visibility = View.VISIBLE
            }
            else -> {
                layout_length.visibility = View.GONE
                layout_width.visibility = View.GONE
                layout_radius.visibility = View.GONE
                layout_height.visibility = View.GONE
            }
        }
    }

    private fun showOptionDialog(type: Int) {
        // Type 1 lists flow options, and any other type lists pool types. A null list from the
        // view model becomes an empty list.
        val list = when (type) {
            1 -> mViewModel?.createFlow()
            else -> mViewModel?.createPool()
        } ?: ArrayList()
        // 每次按类型重建，保证标题和选项与当前类型一致
        mOptionDialog = OptionDialog(this)
            .setTitle(if (type == 1) "请选择流向" else "请选择水池类型")
            .bindList(list)
        // Only the first selected option is used. Its key is converted to text and then to an Int
        // with 0 as the fallback, so key 2 becomes "2" and then 2, while a null key becomes 0,
        // which for pool type hides every dimension row.
        mOptionDialog?.setOnConfirmClickListener { options ->
            if (options.isNotEmpty()) {
                options[0].let { option ->
                    if (type == 1) {
                        jinggaiConfig.config3 = ConvertUtil.toInt(option.key?.toString() ?: "0", 0)
                        tv_flow.text = option.value
                    } else {
                        val type = ConvertUtil.toInt(option.key?.toString() ?: "0", 0)
                        jinggaiConfig.config5 = type
                        tv_pool_type.text = option.value
                        refreshPoolType(type)
                    }

                }
            }
        }
        mOptionDialog?.show()
    }

    /**
     * 提示
     */
    private fun showPipeDialog() {
        // A static tip about the pipe radius field. It has one confirm button and stores nothing.
        MaterialDialog.Builder(this)
            .title(R.string.tip_title)
            .titleColorRes(R.color.colorTitle)
            .content(R.string.tip_pipe_radius)
            .contentColorRes(R.color.colorSubTitle)
            .positiveText(R.string.btn_confirm)
            .show()
    }

    // Builds the result lists and copies field values into jinggaiConfig. It returns false at the
    // first missing required value, after showing a toast.
    private fun check(): Boolean {
        val list1: ArrayList<AngleLevelBean> = ArrayList()
        val size1 = mAngleAdapter?.mList?.size ?: 0
        for (i in 0 until size1) {
            val bean = mAngleAdapter!!.mList[i]
            AngleLevelBean().also {
                // A row is kept only when its value is non-blank and its level is not "0". For
                // example, value "30" with level "2" is kept, while value "30" with level "0" is
                // dropped.
                if(StringUtils.isNotBlank(bean.value) && !StringUtils.isEquals(bean.level, "0")){ //都有值且级别不为0的
                    it.angle = bean.value
                    it.level = bean.level
                    list1.add(it)
                }else if((!StringUtils.isNotBlank(bean.value) || !StringUtils.isEquals(bean.level, "0")) && StringUtils.isBlank(bean.value) && StringUtils.isEquals(bean.level, "0")){
                    // 无值的项不提交
                }
            }
        }
        // Replaced on every save attempt, so rows deleted in the UI also disappear from the
        // result.
        jinggaiConfig.config1 = list1

        // Water levels are collected for every scene except "jinggai1", whose water list is
        // hidden.
        if(sceneCode != "jinggai1"){
            val list2: ArrayList<HeightLevelBean> = ArrayList()
            val size2 = mWaterAdapter?.mList?.size ?: 0
            for (i in 0 until size2) {
                val bean = mWaterAdapter!!.mList[i]
                HeightLevelBean().also {
                    if(StringUtils.isNotBlank(bean.value) && !StringUtils.isEquals(bean.level, "0")){ //都有值且级别不为0的
                        it.height = bean.value
                        it.level = bean.level
                        list2.add(it)
                    }else if((!StringUtils.isNotBlank(bean.value) || !StringUtils.isEquals(bean.level, "0")) && StringUtils.isBlank(bean.value) && StringUtils.isEquals(bean.level, "0")){
                        // 无值的项不提交
                    }
                }
            }
            jinggaiConfig.config2 = list2
        }

        // Read from the NumberEditText for every scene without validation, so it overwrites the
        // value copied in initData.
        var pipeStr = et_pipe_radius.value
        jinggaiConfig.config4 = pipeStr

        if (isWithRelativeCamera()) { //config7
            jinggaiConfig.config7 = mLayoutRelativeCamera?.findViewById<AppCompatEditText>(R.id.et_relative_device_sn)?.text?.toString()?.trim() ?: ""
        }

        // Dimension validation applies only to "jinggai4". The first blank required field stops
        // the save with a toast.
        if (sceneCode == "jinggai4"){
            jinggaiConfig.config5
            // Ensures config6 exists so the safe-call writes below are not silently skipped.
            if (jinggaiConfig.config6 == null) jinggaiConfig.config6=  LengthBean()
            if (jinggaiConfig.config5 == PoolType.SQUARE.key) { //水池-方
                val len = et_length.text?.toString()?.trim()?.toString()
                if (StringUtils.isBlank(len)) {
                    showToast("请输入长度")
                    return false
                }
                val width = et_width.text?.toString()?.trim()?.toString()
                if (StringUtils.isBlank(width)) {
                    showToast("请输入宽度")
                    return false
                }
                jinggaiConfig.config6?.len = len
                jinggaiConfig.config6?.width = width
            } else if (jinggaiConfig.config5 == PoolType.CIRCULAR.key) {//水池-圆
                val radius = et_radius.text?.toString()?.trim()?.toString()
                if (StringUtils.isBlank(radius)) {
                    showToast("请输入半径")
                    return false
                }
                jinggaiConfig.config6?.radius = radius
            }
            val height = et_height.text?.toString()?.trim()?.toString()
            // Height is required only while its row is visible, which refreshPoolType makes true
            // for the square and circular types.
            if (StringUtils.isBlank(height) && layout_height.visibility == View.VISIBLE) {
                showToast("请输入高度")
                return false
            }
            jinggaiConfig.config6?.height = height
        }
        
        // Controllers are asked in order, and the first one that fails stops the save.
        if(controllers.isNotEmpty()){
            controllers.forEach {
                if (!it.checkRequired()) return false
            }
        }
        return true
    }

    companion object {
        /**
         * config may be null, which leads to a default bean in initData. The code value is the
         * request code the calling activity uses to match the returned result.
         */
        fun openActivity(activity: Activity, config: String?, sceneCode: String, code: Int) {
            Intent(activity, JingGaiActivity::class.java).apply {
                putExtra("CONFIG", config)
                putExtra("SCENE_CODE", sceneCode)
                activity.startActivityForResult(this, code)
            }
        }
    }

    /**
     * 是否要显示“关联相机序列号”
     */
    private fun isWithRelativeCamera(): Boolean {
        // Each of the five listed codes shows the camera serial row. Any other code hides it and
        // leaves config7 untouched.
        return when (sceneCode) {
            "jinggai1","jinggai2", "jinggai3", "jinggai4", "jinggai5"-> true
            else -> false
        }
    }

    override fun getLayoutId(): Int {
        // The synthetic view properties used throughout this class resolve against this layout.
        return R.layout.activity_scene_of_jinggai
    }

}
