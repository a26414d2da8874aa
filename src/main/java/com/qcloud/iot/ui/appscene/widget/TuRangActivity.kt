/*
 * Edits a scene configuration that arrives as JSON in the CONFIG extra and returns the edited copy
 * as JSON. initViewAndData first wires the list adapter and every click listener, then parses the
 * incoming bean, passes it to the view model and sets the toggles and icons to match. bindData
 * fills the row list from the view model's listValue. Toggle taps change the shared tuRang field
 * directly. On save, check() rebuilds config2 and config3 from the toggles and the adapter rows,
 * and setResult serialises tuRang back to the caller.
 */
package com.qcloud.iot.ui.appscene.widget

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.qcloud.iot.R
import com.qcloud.iot.adapters.AddConfigAdapter
import com.qcloud.iot.base.BaseActivity
import com.qcloud.iot.beans.AngleLevelBean
import com.qcloud.iot.beans.ConfigContentBean
import com.qcloud.iot.beans.TuRangSceneBean
import com.qcloud.iot.ui.appscene.viewmodel.TuRangVMImpl
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.materialdesign.dialogs.MaterialDialog
import app.util2.CompatUtils
import app.util2.GsonHolder
import app.util2.StringUtils

class TuRangActivity : BaseActivity<TuRangVMImpl>() {

    companion object {

        /**
         * The caller gets the result in onActivityResult under its own request code. A null config
         * is allowed, because initData then falls back to a default bean.
         */
        fun openActivity(activity: Activity, config: String?, code: Int) {
            val intent = Intent(activity, TuRangActivity::class.java)
            intent.putExtra("CONFIG", config)
            activity.startActivityForResult(intent, code)
        }

    }

    override fun initViewModel(): Class<TuRangVMImpl> = TuRangVMImpl::class.java


    /**
     * Created in initView before any data arrives. Its mList holds the rows that check() validates
     * and turns into config3.
     */
    private var mAdapter: AddConfigAdapter? = null

    override fun initViewAndData() {
        initView()
        initData()
    }

    override fun bindData() {
        super.bindData()
        // Each emission hands the whole list to replaceList, so the rows shown are whatever
        // listValue last held.
        mViewModel?.listValue?.observe(this, Observer<List<ConfigContentBean>> {
            mAdapter?.replaceList(it)
        })
    }

    private fun initData() {
        val json = intent?.getStringExtra("CONFIG")
        // A missing extra, or text that GsonHolder.isJson rejects, opens a default bean instead of
        // letting Gson throw on bad input.
        val bean: TuRangSceneBean = if (json != null && GsonHolder.isJson(json)) {
            Gson().fromJson(json, TuRangSceneBean::class.java)
        } else {
            TuRangSceneBean()
        }
        // Only the view model receives the parsed bean. Rows reach the adapter later through the
        // listValue observer in bindData.
        mViewModel?.initData(bean)

        // Only config1 and config2 are copied into tuRang here. config3 is built from the adapter
        // rows in check(), so until save it keeps its default.
        tuRang.config1 = bean.config1
        if (bean.config1) {
            findViewById<AppCompatImageView>(R.id.iv_alarm)!!.setImageLevel(1)
            findViewById<View>(R.id.layout_attr)!!.visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.iv_alarm)!!.setImageLevel(0)
            findViewById<View>(R.id.layout_attr)!!.visibility = View.GONE
        }

        tuRang.config2 = bean.config2
        // This runs after config2 is assigned, and the four checks below read config2_0 to
        // config2_3 afterwards. Each slot counts as selected only when it equals its own index (0,
        // 1, 2, 3), and image level 1 shows it as selected.
        tuRang.initConfig2()
        if (tuRang.config2_0 == 0) {
            findViewById<AppCompatImageView>(R.id.iv_high_high)!!.setImageLevel(1)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_high_high)!!.setImageLevel(0)
        }

        if (tuRang.config2_1 == 1) {
            findViewById<AppCompatImageView>(R.id.iv_low_high)!!.setImageLevel(1)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_low_high)!!.setImageLevel(0)
        }

        if (tuRang.config2_2 == 2) {
            findViewById<AppCompatImageView>(R.id.iv_high_low)!!.setImageLevel(1)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_high_low)!!.setImageLevel(0)
        }

        if (tuRang.config2_3 == 3) {
            findViewById<AppCompatImageView>(R.id.iv_low_low)!!.setImageLevel(1)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_low_low)!!.setImageLevel(0)
        }
    }

    private fun initView() {
        mAdapter = AddConfigAdapter(this)
        findViewById<RecyclerView>(R.id.list_config)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.list_config)!!.adapter = mAdapter
        // Only taps on iv_delete remove a row. The row is dropped from the adapter by position,
        // and the view model's list is not touched.
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ConfigContentBean> {
            override fun onHolderClick(view: View, t: ConfigContentBean, position: Int) {
                if (view.id === R.id.iv_delete) {
                    mAdapter?.remove(position)
                }
            }
        })
        findViewById<AppCompatTextView>(R.id.btn_add)!!.setOnClickListener {
            // The result of createConfig reaches addBeanAtEnd through a safe call, so a null view
            // model passes null.
            mAdapter?.addBeanAtEnd(mViewModel?.createConfig())
        }

        /**
         * 预警
         */
        findViewById<AppCompatImageView>(R.id.iv_alarm)!!.setOnClickListener {
            // This flips config1 and sets the same icon level and layout_attr visibility as
            // initData, so the two places must stay in step.
            if (tuRang.config1) {
                tuRang.config1 = false
                findViewById<AppCompatImageView>(R.id.iv_alarm)!!.setImageLevel(0)
                findViewById<View>(R.id.layout_attr)!!.visibility = View.GONE
            } else {
                tuRang.config1 = true
                findViewById<AppCompatImageView>(R.id.iv_alarm)!!.setImageLevel(1)
                findViewById<View>(R.id.layout_attr)!!.visibility = View.VISIBLE
            }
        }

        findViewById<LinearLayout>(R.id.btn_high_high)!!.setOnClickListener {
            // All four switches follow one pattern: a slot holds its index while on and -1 while
            // off. For example, the first tap on btn_low_high sets config2_1 to 1, and a second
            // tap sets it back to -1.
            if (tuRang.config2_0 == 0) {
                tuRang.config2_0 = -1
                findViewById<AppCompatImageView>(R.id.iv_high_high)!!.setImageLevel(0)
            } else {
                tuRang.config2_0 = 0
                findViewById<AppCompatImageView>(R.id.iv_high_high)!!.setImageLevel(1)
            }
        }
        // The label comes from an HTML string resource, and tapping it opens the matching tip in a
        // dialog.
        findViewById<AppCompatTextView>(R.id.tv_high_high_value)!!.text = CompatUtils.fromHtml(getString(R.string.label_tu_rang_high_high_value))
        findViewById<AppCompatTextView>(R.id.tv_high_high_value)!!.setOnClickListener {
            showTip(R.string.label_tu_rang_high_high_tip)
        }

        findViewById<LinearLayout>(R.id.btn_low_high)!!.setOnClickListener {
            if (tuRang.config2_1 == 1) {
                tuRang.config2_1 = -1
                findViewById<AppCompatImageView>(R.id.iv_low_high)!!.setImageLevel(0)
            } else {
                tuRang.config2_1 = 1
                findViewById<AppCompatImageView>(R.id.iv_low_high)!!.setImageLevel(1)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_low_high_value)!!.text = CompatUtils.fromHtml(getString(R.string.label_tu_rang_low_high_value))
        findViewById<AppCompatTextView>(R.id.tv_low_high_value)!!.setOnClickListener {
            showTip(R.string.label_tu_rang_low_high_tip)
        }

        findViewById<LinearLayout>(R.id.btn_high_low)!!.setOnClickListener {
            if (tuRang.config2_2 == 2) {
                tuRang.config2_2 = -1
                findViewById<AppCompatImageView>(R.id.iv_high_low)!!.setImageLevel(0)
            } else {
                tuRang.config2_2 = 2
                findViewById<AppCompatImageView>(R.id.iv_high_low)!!.setImageLevel(1)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_high_low_value)!!.text = CompatUtils.fromHtml(getString(R.string.label_tu_rang_high_low_value))
        findViewById<AppCompatTextView>(R.id.tv_high_low_value)!!.setOnClickListener {
            showTip(R.string.label_tu_rang_high_low_tip)
        }

        findViewById<LinearLayout>(R.id.btn_low_low)!!.setOnClickListener {
            if (tuRang.config2_3 == 3) {
                tuRang.config2_3 = -1
                findViewById<AppCompatImageView>(R.id.iv_low_low)!!.setImageLevel(0)
            } else {
                tuRang.config2_3 = 3
                findViewById<AppCompatImageView>(R.id.iv_low_low)!!.setImageLevel(1)
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_low_low_value)!!.text = CompatUtils.fromHtml(getString(R.string.label_tu_rang_low_low_value))
        findViewById<AppCompatTextView>(R.id.tv_low_low_value)!!.setOnClickListener {
            showTip(R.string.label_tu_rang_low_low_tip)
        }

        // The screen closes only when check() passes. check() may already have rewritten
        // tuRang.config2 even when it fails on a row.
        findViewById<AppCompatTextView>(R.id.btn_save)!!.setOnClickListener {
            if (check()) {
                setResult()
            }
        }
    }

    /**
     * This working copy is created when the activity is built, so the listeners set in initView
     * can use it although it is declared below them.
     */
    private var tuRang: TuRangSceneBean = TuRangSceneBean()

    /**
     * The dialog has only a confirm button and shows the given string resource as its content.
     */
    private fun showTip(id: Int) {
        MaterialDialog.Builder(this)
                .content(id)
                .contentColorRes(R.color.colorSubTitle)
                .positiveText(R.string.btn_confirm)
                .show()
    }

    /**
     * The result goes back with RESULT_OK under SCENE_CONFIG before finish. Leaving the screen any
     * other way sets no result here.
     */
    private fun setResult() {
        val gson = Gson()
        val json = gson.toJson(tuRang)
        val data = Intent()
        data.putExtra("SCENE_CONFIG", json)
        setResult(Activity.RESULT_OK, data)
        this@TuRangActivity.finish()
    }

    /**
     * config2 is joined from the selected slots only. For example, with config2_0 = 0, config2_2 =
     * 2 and the rest -1, list is [0, 2] and config2 becomes "0,2". A row is kept only when it has
     * a non-blank value and a level other than "0". A row with just one of the two shows a toast
     * naming its 1-based position and returns false. A row with a blank value and level "0" is
     * skipped without a message.
     */
    private fun check(): Boolean {
        val list = ArrayList<Int>()
        val list3 = ArrayList<AngleLevelBean>()
        if (tuRang.config2_0 == 0) {
            list.add(tuRang.config2_0)
        }
        if (tuRang.config2_1 == 1) {
            list.add(tuRang.config2_1)
        }
        if (tuRang.config2_2 == 2) {
            list.add(tuRang.config2_2)
        }
        if (tuRang.config2_3 == 3) {
            list.add(tuRang.config2_3)
        }
        tuRang.config2 = StringUtils.join(list, ",")

        // With no adapter the loop does nothing and config3 becomes empty.
        val list2 = mAdapter?.mList ?: ArrayList()
        for (i in 0 until list2.size) {
            // The row is read from mAdapter.mList again rather than from list2, which relies on
            // the adapter not being null once the list is non-empty.
            val bean = mAdapter!!.mList[i]
            val item = AngleLevelBean()

            if (StringUtils.isNotBlank(bean.value) && !StringUtils.isEquals(bean.level, "0")) {
                item.angle = bean.value
                item.level = bean.level
                list3.add(item)
            } else if (StringUtils.isNotBlank(bean.value) && StringUtils.isEquals(bean.level, "0")) {
                showToast("请选择设备倾角配置第${i + 1}项设备倾角为${bean.value}度的预警等级")
                return false
            } else if (StringUtils.isBlank(bean.value) && !StringUtils.isEquals(bean.level, "0")) {
                showToast("请输入设备倾角配置第${i + 1}项预警等级为${bean.levelValue}的设备倾角")
                return false
            }
        }
        // config3 is replaced only after every row passes, so a failed check leaves the earlier
        // config3 in place.
        tuRang.config3 = list3
        return true
    }

    override fun getLayoutId(): Int = R.layout.activity_scene_of_turang

}
