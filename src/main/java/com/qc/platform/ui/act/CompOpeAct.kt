/*
 * Hosts the company operations screen as a fragment pager with one tab holding CoCompOutListFrag.
 * The indicator callback first hides both toolbar buttons and drops their listeners, then for
 * index 0 shows the right button with its icon and routes its clicks to the fragment's
 * openDevGroupEditor.
 */
package com.qc.platform.ui.act

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct013Binding
import com.qc.platform.ui.frag.CoCompOutListFrag
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setupFragmentIndicator

/**
 * 公司运营 - 页面
 */
class CompOpeAct : ThmAct<PfAct013Binding, ThmVm>() {

    companion object {

        /* 创建跳转至该页面的意图 */
        fun createIntent(context: Context): Intent {
            return Intent(context, CompOpeAct::class.java)
        }
    }

    /** 公司出货页 */
    private val outListFrag by lazy { CoCompOutListFrag() }

    /** 初始化视图 */
    override fun initView() {
        binding.toolbar.setTitle("公司运营")
        val titles = arrayListOf("企业出货")
        val fragments = arrayListOf(outListFrag)
        val indicatorView = binding.indicatorView
        val viewPager = binding.viewPager
        setupFragmentIndicator(titles, fragments, indicatorView, viewPager, 3, false) { index ->
            clearToolbarButtons()
            // Because the buttons are cleared first, any index without a branch here leaves both
            // toolbar buttons hidden and without listeners.
            if (index == 0) {
                val rightBtn = binding.toolbar.rightBtn
                rightBtn.setVisible()
                rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, R.drawable.pf_ic005))
                rightBtn.setOnClickListener { outListFrag.openDevGroupEditor() }
            }
        }
    }

    /** 清空工具栏按钮 */
    private fun clearToolbarButtons() {
        val toolbar = binding.toolbar
        val rightBtn = toolbar.rightBtn
        rightBtn.setGone()
        rightBtn.setOnClickListener(null)
        val rightBtn2 = toolbar.rightBtn2
        rightBtn2.setGone()
        rightBtn2.setOnClickListener(null)
    }
}
