/*
 * Edits one water-quality scene setting and hands it back as JSON. The input comes from the
 * "CONFIG" extra, and the result goes out in the "SCENE_CONFIG" result extra. initData parses the
 * input, copies its fields into shuiZhi (applying defaults) and fills the views, and only then
 * does initView attach the listeners. Popups built from view-model lists change the monitor type
 * and the level, and a toggle image flips config2. Two level counters remember the last level per
 * monitor type, so switching types restores it. Saving runs check, which also stores the trimmed
 * height, then serializes shuiZhi and finishes.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.KeyValueBean2
import com.qcloud.iot.beans.ShuiZhiSceneBean
import com.qcloud.iot.enums.HeiChouLevel
import com.qcloud.iot.enums.ShuiZhiLevel
import com.qcloud.iot.enums.ShuiZhiMonitorType
import com.qcloud.iot.ui.appscene.viewmodel.ShuiZhiVMImpl
import com.qcloud.iot.widgets.pop.KeyValuePop
import app.util2.GsonHolder
import app.util2.StringUtils
import kotlinx.android.synthetic.main.activity_scene_of_shuizhi.*
import java.util.ArrayList

class ShuizhiActivity : BaseActivity<ShuiZhiVMImpl>() {

    companion object {
        /**
         * The caller receives the edited JSON in onActivityResult under the given request code. A
         * null or non-JSON config makes the screen start from defaults.
         */
        fun openActivity(activity: Activity, config: String?, code: Int) {
            val intent = Intent(activity, ShuizhiActivity::class.java)
            intent.putExtra("CONFIG", config)
            activity.startActivityForResult(intent, code)
        }
    }

    /**
     * Each popup is built on first open and reused afterwards, so its item list is fetched from
     * the view model only once.
     */
    private var mMonitorTypePop: KeyValuePop? = null
    private var mShuiZhiPop: KeyValuePop? = null
    private var mHeiChouPop: KeyValuePop? = null

    /**
     * This is the bean being edited and later serialized whole: config1 holds the selected level,
     * config2 the state shown by iv_dump, and config3 the height text.
     */
    private var shuiZhi = ShuiZhiSceneBean()
    /**
     * This is the last level chosen while the type is SHUI_ZHI. It is kept apart from the other
     * counter, so picking level 3, switching type and switching back restores 3 into config1.
     */
    private var currShuiZhiLevel = 1
    /**
     * This counterpart holds the last level for the other monitor type and starts at 1 until
     * chosen or loaded.
     */
    private var currHeiChouLevle = 1

    // Drops a second decimal point typed into the height field
    private val mWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Only the final character is compared with the text before it. For example, typing "1.2."
        // gives str1 "1.2" (which contains ".") and str2 ".", so the trailing dot is deleted and
        // "1.2" remains. A single "." of length 1 is left alone.
        override fun afterTextChanged(s: Editable?) {
            val str: String = s?.toString() ?: ""
            if (str.length > 1) {
                val str1 = str.substring(0, str.length - 1)
                val str2 = str.substring(str.length - 1, str.length)
                if (StringUtils.contains(str1, ".") && str2 == ".") {
                    s?.delete(str.length - 1, str.length)
                }
            }
        }
    }

    override fun initViewModel(): Class<ShuiZhiVMImpl> {
        return ShuiZhiVMImpl::class.java
    }

    override fun initViewAndData() {
        // initData must run first: it fills the views that initView's listeners read, and it sets
        // the height text before mWatcher is attached, so the prefilled value is not filtered.
        initData()
        initView()
    }

    private fun initData() {
        val config: String? = intent?.getStringExtra("CONFIG")

        // Missing or unparseable input yields a fresh bean. Its negative numbers are then treated
        // below as "not set".
        val scene: ShuiZhiSceneBean = if (config != null && GsonHolder.isJson(config)) {
            Gson().fromJson(config, ShuiZhiSceneBean::class.java)
        } else {
            ShuiZhiSceneBean()
        }

        // A negative type counts as unset and falls back to SHUI_ZHI. The type must be settled
        // before config1, because config1 is read against it.
        if (scene.shuizhiRateType >= 0) {
            shuiZhi.shuizhiRateType = scene.shuizhiRateType
            tv_monitor_type.text = ShuiZhiMonitorType.valueOf(scene.shuizhiRateType).value
        } else {
            shuiZhi.shuizhiRateType = ShuiZhiMonitorType.SHUI_ZHI.key
            tv_monitor_type.text = ShuiZhiMonitorType.SHUI_ZHI.value
        }

        showShuiZhi(shuiZhi.shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key)

        // A loaded level updates only the counter for the current type; the other counter keeps
        // its initial 1.
        if (scene.config1 >= 0) {
            shuiZhi.config1 = scene.config1
            if (shuiZhi.shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key) {
                currShuiZhiLevel = scene.config1
                tv_low_shui_zhi.text = ShuiZhiLevel.valueOf(scene.config1).value
            } else {
                currHeiChouLevle = scene.config1
                tv_low_shui_zhi.text = HeiChouLevel.valueOf(scene.config1).value
            }
        } else {
            if (shuiZhi.shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key) {
                currShuiZhiLevel = ShuiZhiLevel.LEVEL_I.key
                shuiZhi.config1 = currShuiZhiLevel
                tv_low_shui_zhi.text = ShuiZhiLevel.LEVEL_I.value
            } else {
                currHeiChouLevle = HeiChouLevel.LEVEL_I.key
                shuiZhi.config1 = currHeiChouLevle
                tv_low_shui_zhi.text = HeiChouLevel.LEVEL_I.value
            }
        }

        // With a blank config3 the field is cleared and shuiZhi.config3 keeps the bean's own
        // default.
        if (StringUtils.isNotBlank(scene.config3)) {
            shuiZhi.config3 = scene.config3
            et_monitor_height.setText(scene.config3.toString())
            et_monitor_height.setSelection(scene.config3?.length ?: 0)
        } else {
            et_monitor_height.setText("")
        }

        shuiZhi.config2 = scene.config2
        // Image level 1 marks config2 as true and 0 as false; the click listener below keeps the
        // two in step.
        if (scene.config2) {
            iv_dump.setImageLevel(1)
        } else {
            iv_dump.setImageLevel(0)
        }
    }

    private fun initView() {

        tv_monitor_type.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                showMonitorPop()
            }
        })

        tv_low_shui_zhi.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // The type is read at click time, so the level list matches whatever type is
                // currently selected.
                if (shuiZhi.shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key) {
                    showShuiZhiLevelPop()
                } else {
                    showHeiChouLevelPop()
                }
            }
        })

        iv_dump.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (shuiZhi.config2) {
                    shuiZhi.config2 = false
                    iv_dump.setImageLevel(0)
                } else {
                    shuiZhi.config2 = true
                    iv_dump.setImageLevel(1)
                }
            }
        })

        btn_save.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                if (check()) {
                    setResult()
                }
            }
        })

        et_monitor_height.addTextChangedListener(mWatcher)
    }

    private fun setResult() {
        // The whole shuiZhi bean is serialized, including config3, which check has just written
        // from the height field.
        val resultStr = Gson().toJson(shuiZhi)
        val result = Intent().apply {
            putExtra("SCENE_CONFIG", resultStr)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    private fun showShuiZhi(isShuiZhi: Boolean) {
        if (isShuiZhi) {
            layout_shui_zhi.visibility = View.VISIBLE
            layout_hei_chou.visibility = View.GONE
        } else {
            layout_shui_zhi.visibility = View.GONE
            layout_hei_chou.visibility = View.VISIBLE
        }
    }

    private fun showMonitorPop() {

        if (mMonitorTypePop == null) {
            val types: List<KeyValueBean2> = mViewModel?.getMonitorType() ?: ArrayList()
            mMonitorTypePop = KeyValuePop(this, types)
            mMonitorTypePop?.setName(R.string.hint_select)
        }

        // The current key is marked as selected before showing. The listener is reassigned on
        // every open but only ever writes shuiZhi.
        mMonitorTypePop?.refreshSelect(shuiZhi.shuizhiRateType)

        mMonitorTypePop?.onItemClickListener = object : KeyValuePop.OnItemClickListener {
            override fun onItemClick(bean: KeyValueBean2) {
                shuiZhi.shuizhiRateType = bean.key
                tv_monitor_type.text = bean.label

                // Changing the type rewrites config1 from that type's remembered counter, so
                // config1 never keeps a level chosen for the other type.
                if (shuiZhi.shuizhiRateType == ShuiZhiMonitorType.SHUI_ZHI.key) {
                    shuiZhi.config1 = currShuiZhiLevel
                    tv_low_shui_zhi.text = ShuiZhiLevel.valueOf(currShuiZhiLevel).value
                } else {
                    shuiZhi.config1 = currHeiChouLevle
                    tv_low_shui_zhi.text = HeiChouLevel.valueOf(currHeiChouLevle).value
                }
                showShuiZhi(bean.key == ShuiZhiMonitorType.SHUI_ZHI.key)
            }
        }

        mMonitorTypePop?.showAtLocation(tv_monitor_type, Gravity.BOTTOM, 0, 0)
    }

    private fun showShuiZhiLevelPop() {

        if (mShuiZhiPop == null) {
            val types: List<KeyValueBean2> = mViewModel?.getMonitorLevelByShuiZhi() ?: ArrayList()
            mShuiZhiPop = KeyValuePop(this, types)
            mShuiZhiPop?.setName(R.string.hint_select)
        }

        // The popup is marked with the remembered SHUI_ZHI level. A pick updates both the counter
        // and config1, so later type switches restore it.
        mShuiZhiPop?.refreshSelect(currShuiZhiLevel)

        mShuiZhiPop?.onItemClickListener = object : KeyValuePop.OnItemClickListener {
            override fun onItemClick(bean: KeyValueBean2) {
                currShuiZhiLevel = bean.key
                shuiZhi.config1 = bean.key
                tv_low_shui_zhi.text = bean.label
            }
        }

        mShuiZhiPop?.showAtLocation(tv_low_shui_zhi, Gravity.BOTTOM, 0, 0)
    }

    private fun showHeiChouLevelPop() {

        if (mHeiChouPop == null) {
            val types: List<KeyValueBean2> = mViewModel?.getMonitorLevelByHeiChou() ?: ArrayList()
            mHeiChouPop = KeyValuePop(this, types)
            mHeiChouPop?.setName(R.string.hint_select)
        }

        // This mirrors showShuiZhiLevelPop, using the other level list and currHeiChouLevle.
        mHeiChouPop?.refreshSelect(currHeiChouLevle)

        mHeiChouPop?.onItemClickListener = object : KeyValuePop.OnItemClickListener {
            override fun onItemClick(bean: KeyValueBean2) {
                currHeiChouLevle = bean.key
                shuiZhi.config1 = bean.key
                tv_low_shui_zhi.text = bean.label
            }
        }

        mHeiChouPop?.showAtLocation(tv_low_shui_zhi, Gravity.BOTTOM, 0, 0)
    }

    /**
     * The checks run in order and stop at the first failure with a toast. A blank or
     * whitespace-only height fails, while a passing height is trimmed and written into config3 as
     * a side effect.
     */
    private fun check(): Boolean {

        if (shuiZhi.shuizhiRateType < 0) {
            showToast("请选择监测类型")
            return false
        }

        if (shuiZhi.config1 < 0) {
            showToast("请选择水质/黑臭监测等级")
            return false
        }

        val height = et_monitor_height.text?.toString()?.trim() ?: ""
        if (StringUtils.isBlank(height)) {
            showToast(R.string.hint_input_monitor_height)
            return false
        } else {
            shuiZhi.config3 = height
        }

        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scene_of_shuizhi
    }
}
