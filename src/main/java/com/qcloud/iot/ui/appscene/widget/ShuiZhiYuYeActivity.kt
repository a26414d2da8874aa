/*
 * Edits a water-quality fishery scene setting made of six MinMaxBean groups held in yuYe. initData
 * parses the JSON from the "CONFIG" extra, copies each group into yuYe and fills the matching
 * input fields. On save, check reads the fields back, checks the three paired ranges and writes
 * every value into yuYe. Only when check passes does setResult serialise yuYe into the
 * "SCENE_CONFIG" extra and close the screen with RESULT_OK.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.MinMaxBean
import com.qcloud.iot.beans.ShuiZhiYuYeSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.ShuiZhiYuYeVMImpl
import app.util2.GsonHolder
import app.util2.StringUtils
import com.qcloud.qclib.widget.customview.NumberEditText

/**
 * 联动创建场景设置-水质渔业
 */
class ShuiZhiYuYeActivity : BaseActivity<ShuiZhiYuYeVMImpl>() {

    /**
     * Bean that is returned to the caller. initData gives all six groups a non-null MinMaxBean, so
     * the null-safe writes in check always store their values.
     */
    private var yuYe = ShuiZhiYuYeSceneBean()

    override fun initViewModel() = ShuiZhiYuYeVMImpl::class.java

    override fun initViewAndData() {
        initView()
        initData()
    }

    private fun initData() {
        val configStr = intent?.getStringExtra("CONFIG")
        // A missing extra, or text that GsonHolder.isJson rejects, starts the screen from an empty
        // bean with every field left blank.
        val shuiZhiYuYe = if (null != configStr && GsonHolder.isJson(configStr)) {
            Gson().fromJson(configStr, ShuiZhiYuYeSceneBean::class.java)
        } else {
            ShuiZhiYuYeSceneBean()
        }

        // A group found in the input is reused as the same object, not copied. So values that have
        // no input field, such as config2.max or config5.min, pass through to the result
        // unchanged.
        if (null != shuiZhiYuYe.config1) {
            yuYe.config1 = shuiZhiYuYe.config1
            findViewById<NumberEditText>(R.id.et_shui_wen_min)!!.setText(shuiZhiYuYe.config1?.min)
            findViewById<NumberEditText>(R.id.et_shui_wen_max)!!.setText(shuiZhiYuYe.config1?.max)
        } else {
            // Without this empty bean, the config1?.min and config1?.max writes in check would be
            // skipped, and the group would be missing from the saved JSON.
            yuYe.config1 = MinMaxBean()
        }

        if (null != shuiZhiYuYe.config2) {
            yuYe.config2 = shuiZhiYuYe.config2
            // Dissolved-oxygen input has only a minimum field. config5 and config6 below have only
            // a maximum field.
            findViewById<NumberEditText>(R.id.et_rjy_min)!!.setText(shuiZhiYuYe.config2?.min)
        } else {
            yuYe.config2 = MinMaxBean()
        }

        if (null != shuiZhiYuYe.config3) {
            yuYe.config3 = shuiZhiYuYe.config3
            findViewById<NumberEditText>(R.id.et_ph_min)!!.setText(shuiZhiYuYe.config3?.min)
            findViewById<NumberEditText>(R.id.et_ph_max)!!.setText(shuiZhiYuYe.config3?.max)
        } else {
            yuYe.config3 = MinMaxBean()
        }

        if (null != shuiZhiYuYe.config4) {
            yuYe.config4 = shuiZhiYuYe.config4
            findViewById<NumberEditText>(R.id.et_tmd_min)!!.setText(shuiZhiYuYe.config4?.min)
            findViewById<NumberEditText>(R.id.et_tmd_max)!!.setText(shuiZhiYuYe.config4?.max)
        } else {
            yuYe.config4 = MinMaxBean()
        }

        if (null != shuiZhiYuYe.config5) {
            yuYe.config5 = shuiZhiYuYe.config5
            findViewById<NumberEditText>(R.id.et_ad_max)!!.setText(shuiZhiYuYe.config5?.max)
        } else {
            yuYe.config5 = MinMaxBean()
        }

        if (null != shuiZhiYuYe.config6) {
            yuYe.config6 = shuiZhiYuYe.config6
            findViewById<NumberEditText>(R.id.et_yxsy_max)!!.setText(shuiZhiYuYe.config6?.max)
        } else {
            yuYe.config6 = MinMaxBean()
        }
    }

    private fun initView() {
        // Save is two steps: validation first, then returning the result. A failed check shows a
        // toast and keeps the screen open.
        findViewById<AppCompatTextView>(R.id.btn_save)!!.setOnClickListener {
            if (check()) {
                setResult()
            }
        }
    }

    private fun setResult() {
        val sceneConfig = Gson().run {
            // Serialises the whole bean, so blank fields are saved as empty strings, not left out.
            toJson(yuYe)
        }
        val intent = Intent()
        intent.putExtra("SCENE_CONFIG", sceneConfig)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun check(): Boolean {
        // Null text becomes "" and whitespace is trimmed. A pair passes if both fields are blank,
        // or if both are filled and min is below max. For example, min "20" with max "20" is
        // rejected because 20.0 >= 20.0.
        val shuiWenMin = findViewById<NumberEditText>(R.id.et_shui_wen_min)!!.text?.toString()?.trim() ?: ""
        val shuiWenMax = findViewById<NumberEditText>(R.id.et_shui_wen_max)!!.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(shuiWenMin) && StringUtils.isNotBlank(shuiWenMax)) {
            showToast("请输入水温安全范围的最小值")
            return false
        }
        if (StringUtils.isBlank(shuiWenMax) && StringUtils.isNotBlank(shuiWenMin)) {
            showToast("请输入水温安全范围的最大值")
            return false
        }
        if (StringUtils.isNotBlank(shuiWenMin) && StringUtils.isNotBlank(shuiWenMax) && (shuiWenMin.toDouble() >= shuiWenMax.toDouble())) {
            showToast("请输入正确的水温安全范围")
            return false
        }

        // Stored only after the temperature pair passes. If a later group fails, yuYe still holds
        // these values, but nothing is returned until a later save succeeds.
        yuYe.config1?.min = shuiWenMin
        yuYe.config1?.max = shuiWenMax

        // Single-bound fields get no range check, so any text, including blank, is stored as
        // entered.
        if (null != yuYe.config2) {
            val rjy = findViewById<NumberEditText>(R.id.et_rjy_min)!!.text?.toString()?.trim() ?: ""
            yuYe.config2?.min = rjy
        }

        val phMin = findViewById<NumberEditText>(R.id.et_ph_min)!!.text?.toString()?.trim() ?: ""
        val phMax = findViewById<NumberEditText>(R.id.et_ph_max)!!.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(phMin) && StringUtils.isNotBlank(phMax)) {
            showToast("请输入PH安全范围的最小值")
            return false
        }
        if (StringUtils.isBlank(phMax) && StringUtils.isNotBlank(phMin)) {
            showToast("请输入PH安全范围的最大值")
            return false
        }
        if (StringUtils.isNotBlank(phMin) && StringUtils.isNotBlank(phMax) && (phMin.toDouble() >= phMax.toDouble())) {
            showToast("请输入正确的PH安全范围")
            return false
        }
        // The pH pair uses the same three rules as temperature, in the same order: missing min,
        // missing max, then min not below max.
        yuYe.config3?.min = phMin
        yuYe.config3?.max = phMax

        val tmdMin = findViewById<NumberEditText>(R.id.et_tmd_min)!!.text?.toString()?.trim() ?: ""
        val tmdMax = findViewById<NumberEditText>(R.id.et_tmd_max)!!.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(tmdMin) && StringUtils.isNotBlank(tmdMax)) {
            showToast("请输入透明度安全范围的最小值")
            return false
        }
        if (StringUtils.isBlank(tmdMax) && StringUtils.isNotBlank(tmdMin)) {
            showToast("请输入透明度安全范围的最大值")
            return false
        }
        if (StringUtils.isNotBlank(tmdMin) && StringUtils.isNotBlank(tmdMax) && (tmdMin.toDouble() >= tmdMax.toDouble())) {
            showToast("请输入正确的透明度安全范围")
            return false
        }
        // Transparency goes through the same pair checks before it is stored.
        yuYe.config4?.min = tmdMin
        yuYe.config4?.max = tmdMax

        if (null != yuYe.config5) {
            val ad = findViewById<NumberEditText>(R.id.et_ad_max)!!.text?.toString()?.trim() ?: ""
            yuYe.config5?.max = ad
        }

        if (null != yuYe.config6) {
            val yxsy = findViewById<NumberEditText>(R.id.et_yxsy_max)!!.text?.toString()?.trim() ?: ""
            yuYe.config6?.max = yxsy
        }

        // Reached only when all three paired ranges passed and all six groups were written.
        return true
    }

    override fun getLayoutId() = R.layout.activity_scene_of_shuizhiyuye

    companion object {

        /**
         * A null config opens a blank form. The caller gets the JSON back under "SCENE_CONFIG" in
         * onActivityResult, matched by code.
         */
        fun openActivity(activity: Activity, config: String?, code: Int) {
            val intent = Intent(activity, ShuiZhiYuYeActivity::class.java)
            intent.putExtra("CONFIG", config)
            activity.startActivityForResult(intent, code)
        }

    }

}
