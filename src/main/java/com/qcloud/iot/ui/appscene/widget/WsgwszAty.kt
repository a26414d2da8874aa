/*
 * Lets the user edit three min/max ranges (ph, ad, zl) of a WsgwszSceneBean and returns them to
 * the screen that opened it. The caller passes a JSON config in the "CONFIG" extra. initData
 * parses it into the shared dataDto and fills the text fields. On save, check validates each pair
 * and writes the trimmed strings into dataDto, then setResult sends dataDto back as JSON under
 * "SCENE_CONFIG" with RESULT_OK.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.MinMaxBean
import com.qcloud.iot.beans.WsgwszSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.WsgwszVMImpl
import app.util2.GsonHolder
import app.util2.StringUtils
import kotlinx.android.synthetic.main.activity_scene_of_wsgwsz.*

class WsgwszAty : BaseActivity<WsgwszVMImpl>() {

    // The one bean that initData fills, check updates and setResult serializes; it is created
    // lazily on its first access in initData.
    private val dataDto : WsgwszSceneBean by lazy { WsgwszSceneBean() }

    companion object {

        /**
         * The config may be null, and the result comes back to the caller's onActivityResult under
         * the given request code.
         */
        fun openActivity(activity: Activity,config: String?, code: Int) {
            val intent = Intent(activity, WsgwszAty::class.java)
            intent.putExtra("CONFIG",config)
            activity.startActivityForResult(intent, code)
        }
    }

    override fun initViewModel() = WsgwszVMImpl::class.java

    override fun getLayoutId() = R.layout.activity_scene_of_wsgwsz

    override fun initViewAndData() {
        initView()
        initData()
    }

    private fun initData() {


        val config = intent?.getStringExtra("CONFIG")
        var configDto: WsgwszSceneBean
        // When the extra is null or GsonHolder.isJson rejects it, an empty bean is used, so each
        // range starts blank.
        configDto = if (config!= null && GsonHolder.isJson(config)) {
            Gson().fromJson(config, WsgwszSceneBean::class.java)
        } else {
            WsgwszSceneBean()
        }
        // Each range ends up non-null: either the parsed object is kept or a fresh MinMaxBean is
        // set, so the safe-call writes in check have a target.
        if (configDto.ph != null) {
            dataDto.ph =  configDto.ph
            et_ph_min.setText(configDto.ph?.min)
            et_ph_max.setText(configDto.ph?.max)
        } else {
            dataDto.ph = MinMaxBean()
        }
        if (configDto.ad != null) {
            dataDto.ad =  configDto.ad
            et_ad_min.setText(configDto.ad?.min)
            et_ad_max.setText(configDto.ad?.max)
        } else {
            dataDto.ad = MinMaxBean()
        }
        if (configDto.zl != null) {
            dataDto.zl =  configDto.zl
            et_zl_min.setText(configDto.zl?.min)
            et_zl_max.setText(configDto.zl?.max)
        } else {
            dataDto.zl = MinMaxBean()
        }

    }

    private fun initView() {
        btn_save.setOnClickListener {
            // The result is returned only when every range passes check; on failure a toast is
            // shown and the screen stays open.
            if (check()) setResult()
        }
    }

    private fun setResult() {
        // Ranges left blank are serialized with empty-string min and max.
        val dtoStr =  Gson().toJson(dataDto)
        val intent = Intent()
        intent.putExtra("SCENE_CONFIG", dtoStr)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 尝试数据是否合法
     */
    private fun check():Boolean {

        // For each pair, both fields blank is accepted and stored as empty strings, and exactly
        // one blank is rejected. When both are set, both must parse as Double and min must be
        // strictly below max: "6.5"/"8" passes, while "7"/"7" and "abc"/"8" fail.
        val phMin: String = et_ph_min.text?.toString()?.trim() ?: ""
        val phMax: String = et_ph_max.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(phMin) && StringUtils.isNotBlank(phMax)) {
            showToast("请输入PH安全范围的最小值")
            return false
        }
        if (StringUtils.isBlank(phMax) && StringUtils.isNotBlank(phMin)) {
            showToast("请输入PH安全范围的最大值")
            return false
        }
        if (StringUtils.isNotBlank(phMin) && StringUtils.isNotBlank(phMax) && (phMin.toDoubleOrNull() == null || phMax.toDoubleOrNull() == null || phMin.toDouble() >= phMax.toDouble())) {
            showToast("请输入正确的PH安全范围")
            return false
        }
        // ph is stored before ad and zl are checked, so a later failure leaves it updated, but
        // nothing is returned until every pair passes.
        dataDto.ph?.min = phMin
        dataDto.ph?.max = phMax

        // Same rules as ph, applied to the ad fields.
        val adMin: String = et_ad_min.text?.toString()?.trim() ?: ""
        val adMax: String = et_ad_max.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(adMin) && StringUtils.isNotBlank(adMax)) {
            showToast("请输入氨氮安全范围的最小值")
            return false
        }
        if (StringUtils.isBlank(adMax) && StringUtils.isNotBlank(adMin)) {
            showToast("请输入氨氮安全范围的最大值")
            return false
        }
        if (StringUtils.isNotBlank(adMin) && StringUtils.isNotBlank(adMax) && (adMin.toDoubleOrNull() == null || adMax.toDoubleOrNull() == null || adMin.toDouble() >= adMax.toDouble())) {
            showToast("请输入正确的氨氮安全范围")
            return false
        }
        dataDto.ad?.min = adMin
        dataDto.ad?.max = adMax

        // Same rules again, for the zl fields.
        val zlMin: String = et_zl_min.text?.toString()?.trim() ?: ""
        val zlMax: String = et_zl_max.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(zlMin) && StringUtils.isNotBlank(zlMax)) {
            showToast("请输入总磷安全范围的最小值")
            return false
        }
        if (StringUtils.isBlank(zlMax) && StringUtils.isNotBlank(zlMin)) {
            showToast("请输入总磷安全范围的最大值")
            return false
        }
        if (StringUtils.isNotBlank(zlMin) && StringUtils.isNotBlank(zlMax) && (zlMin.toDoubleOrNull() == null || zlMax.toDoubleOrNull() == null || zlMin.toDouble() >= zlMax.toDouble())) {
            showToast("请输入正确的总磷安全范围")
            return false
        }
        dataDto.zl?.min = zlMin
        dataDto.zl?.max = zlMax

        // Reached only after all three pairs have passed and been written.
        return true
    }
}
