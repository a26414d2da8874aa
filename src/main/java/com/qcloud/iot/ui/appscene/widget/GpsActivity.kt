/*
 * Edits a GPS scene configuration and returns it to the caller as JSON: two editable lists of
 * value/level rows plus an on/off flag. The caller starts it through openActivity, which passes an
 * existing configuration in "CONFIG". initData parses that configuration and hands it to the view
 * model, and the view model's LiveData lists then fill the two adapters through bindData. The flag
 * toggle writes straight into gpsConfig. On save, check validates both lists and copies complete
 * rows into gpsConfig, then setResult serialises gpsConfig under "SCENE_CONFIG" and finishes.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AddConfigAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.DataLevelBean
import com.qcloud.iot.beans.GpsSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.GpsVMImpl
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import app.util2.GsonHolder
import app.util2.StringUtils

class GpsActivity : BaseActivity<GpsVMImpl>() {

    private var mElevationAdapter: AddConfigAdapter? = null
    private var mHorizontalAdapter: AddConfigAdapter? = null

    /**
     * Single object that every handler mutates and that is returned; it starts empty, only config3
     * is copied from the input, and config1 and config2 are filled only by check.
     */
    private var gpsConfig: GpsSceneBean = GpsSceneBean()

    override fun initViewModel(): Class<GpsVMImpl> {
        return GpsVMImpl::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_scene_of_gps

    /**
     * Adapters are created before initData runs, and the observers in bindData use safe calls, so
     * a list delivered while an adapter is still null would be silently dropped.
     */
    override fun initViewAndData() {
        initView()
        initElevation()
        initHorizontal()
        initData()
    }

    override fun bindData() {
        super.bindData()
        // replaceList swaps the adapter's whole contents for the view model's current list rather
        // than appending to it.
        mViewModel?.listElevationValue?.observe(this, Observer {
            mElevationAdapter?.replaceList(it)
        })
        mViewModel?.listHorizontalValue?.observe(this,Observer{
            mHorizontalAdapter?.replaceList(it)
        })
    }

    private fun initData() {
        val config = intent?.getStringExtra("CONFIG")
        // A missing, null or non-JSON extra falls back to a default bean, so the screen opens as a
        // new configuration instead of failing to parse.
        val mGpsSceneBean = if (config != null && GsonHolder.isJson(config)) {
            Gson().fromJson<GpsSceneBean>(config, GpsSceneBean::class.java)
        } else {
            GpsSceneBean()
        }
        mViewModel?.initData(mGpsSceneBean)
        // Only the flag is copied here; the row lists reach the adapters through the view model
        // and are read back from the adapters on save.
        gpsConfig.config3 = mGpsSceneBean.config3
        // Image level 1 shows the flag as on and level 0 as off; the click handler below keeps the
        // same convention.
        if (mGpsSceneBean.config3) {
            findViewById<AppCompatImageView>(R.id.iv_dump)!!.setImageLevel(1)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_dump)!!.setImageLevel(0)
        }
    }

    private fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_dump)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (gpsConfig.config3) {
                    gpsConfig.config3 = false
                    findViewById<AppCompatImageView>(R.id.iv_dump)!!.setImageLevel(0)
                } else {
                    gpsConfig.config3 = true
                    findViewById<AppCompatImageView>(R.id.iv_dump)!!.setImageLevel(1)
                }
            }

        })
        findViewById<AppCompatTextView>(R.id.btn_save)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When check fails it has already shown a toast, and the screen stays open without
                // a result.
                if (check()) {
                    setResult()
                }
            }
        })
    }

    private fun setResult() {
        // The whole gpsConfig is serialised, including config3 and the lists built by check.
        val resultStr = Gson().toJson(gpsConfig)
        val data = Intent()
        data.putExtra("SCENE_CONFIG", resultStr)
        setResult(Activity.RESULT_OK, data)
        this.finish()
    }

    /**
     * Level "0" means no level was chosen. A row with a value and a level is kept, and a row with
     * neither is skipped. A row with only a value, or only a level, shows a toast and stops at the
     * first such row. Example: rows ("30","2") and ("","0") give config1 = [data "30", level "2"].
     */
    private fun check(): Boolean {
        val dataList = mutableListOf<DataLevelBean>()
        (mElevationAdapter?.mList ?: arrayListOf<ConfigContentBean>()).forEachIndexed { index, configContentBean ->
            val dataLevelBean = DataLevelBean()
            if (StringUtils.isNotBlank(configContentBean.value) && !StringUtils.isEquals(configContentBean.level, "0")) {
                dataLevelBean.data = configContentBean.value
                dataLevelBean.level = configContentBean.level
                dataList.add(dataLevelBean)
            } else if (StringUtils.isNotBlank(configContentBean.value) && StringUtils.isEquals(configContentBean.level, "0")) {
                // index + 1 turns the zero-based position into the row number the user sees.
                showToast("请选择设备仰角配置第${index + 1}项设备仰角为${configContentBean.value}度的预警等级")
                // 有数据却没选预警等级
                return false
            } else if (StringUtils.isBlank(configContentBean.value) && !StringUtils.isEquals(configContentBean.level, "0")) {
                showToast("请输入设备仰角配置第${index + 1}项预警等级为${configContentBean.levelValue}的设备仰角")
                // 选预警等级却没数据
                return false
            }
        }
        // Assigned only after every elevation row passes, but before the horizontal list is
        // checked, so a horizontal failure still leaves config1 updated.
        gpsConfig.config1 = dataList
        val dataList2 = mutableListOf<DataLevelBean>()
        (mHorizontalAdapter?.mList ?: arrayListOf<ConfigContentBean>()).forEachIndexed { index, configContentBean ->
            val dataLevelBean = DataLevelBean()
            // Same three rules as the elevation list, applied to the horizontal rows.
            if (StringUtils.isNotBlank(configContentBean.value) && !StringUtils.isEquals(configContentBean.level, "0")) {
                dataLevelBean.data = configContentBean.value
                dataLevelBean.level = configContentBean.level
                dataList2.add(dataLevelBean)
            } else if (StringUtils.isNotBlank(configContentBean.value) && StringUtils.isEquals(configContentBean.level, "0")) {
                showToast("请选择设备横角配置第${index + 1}项设备横角为${configContentBean.value}度的预警等级")
                // 有数据却没选预警等级
                return false
            } else if (StringUtils.isBlank(configContentBean.value) && !StringUtils.isEquals(configContentBean.level, "0")) {
                showToast("请输入设备横角配置第${index + 1}项预警等级为${configContentBean.levelValue}的设备横角")
                // 选预警等级却没数据
                return false
            }
        }
        // Reached only when both lists are valid, so true always means config1 and config2 reflect
        // the current rows.
        gpsConfig.config2 = dataList2
        return true
    }

    private fun initElevation() {
        mElevationAdapter = AddConfigAdapter(this)
        findViewById<RecyclerView>(R.id.list_elevation)!!.run {
            layoutManager = LinearLayoutManager(this@GpsActivity)
            adapter = mElevationAdapter
        }
        mElevationAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean> {
            override fun onHolderClick(view: View, t: ConfigContentBean, position: Int) {
                when (view.id) {
                    R.id.iv_delete -> {
                        // Removing the row by its position drops it from mList, so it is not seen
                        // by check and not saved.
                        mElevationAdapter?.remove(position)
                    }
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.btn_add_elevation)!!.setOnClickListener {
            // Each added row is built by the view model and appended after the existing rows.
            mElevationAdapter?.addBeanAtEnd(mViewModel?.createElevationConfig())
        }
    }

    private fun initHorizontal() {
        mHorizontalAdapter = AddConfigAdapter(this)
        findViewById<RecyclerView>(R.id.list_horizontal)!!.run {
            layoutManager = LinearLayoutManager(this@GpsActivity)
            adapter = mHorizontalAdapter
        }
        mHorizontalAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean> {
            override fun onHolderClick(view: View, t: ConfigContentBean, position: Int) {
                when (view.id) {
                    R.id.iv_delete -> {
                        mHorizontalAdapter?.remove(position)
                    }
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.btn_add_horizontal)!!.setOnClickListener {
            mHorizontalAdapter?.addBeanAtEnd(mViewModel?.createHorizontalConfig())
        }
    }

    companion object {
        /**
         * The caller receives the JSON in onActivityResult under the given request code; a null
         * config opens the screen with default values.
         */
        fun openActivity(activity: Activity, config: String?, code: Int) {
            val intent = Intent(activity, GpsActivity::class.java)
            intent.putExtra("CONFIG", config)
            activity.startActivityForResult(intent, code)
        }
    }
}
