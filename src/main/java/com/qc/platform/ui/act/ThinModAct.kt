/*
 * Hosts four tabbed fragment pages and keeps the toolbar's right-hand button bound to whichever
 * page is selected. Each fragment is built once, and the same instance goes both into the pager
 * list and into the click handlers. On every page change the callback first strips both toolbar
 * buttons. It then re-shows the right button with the add icon and points its click at that page's
 * create or edit action.
 */
package com.qc.platform.ui.act

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setupFragmentIndicator
import com.qc.iot.basic.jetpack.ThmVm
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct013Binding
import com.qc.platform.ui.frag.DmListFrag
import com.qc.platform.ui.frag.ElemMngFrag
import com.qc.platform.ui.frag.PubCmdListFrag
import com.qc.platform.ui.frag.SensMngFrag

/**
 * 物模型
 */
class ThinModAct : ThmAct<PfAct013Binding, ThmVm>() {

    /**
     * Callers start this screen with the returned intent, which carries no extras.
     */
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ThinModAct::class.java)
        }
    }

    /**
     * Each fragment is created on first access inside initView. The same instance is handed to the
     * pager and called from the toolbar click handlers, so a click reaches the fragment the pager
     * holds.
     */
    private val dmListFrag: DmListFrag by lazy { DmListFrag() }
    private val sensMngFrag: SensMngFrag by lazy { SensMngFrag() }
    private val elemMngFrag: ElemMngFrag by lazy { ElemMngFrag() }
    private val pubCmdListFrag: PubCmdListFrag by lazy { PubCmdListFrag() }

    override fun initView() {
        binding.toolbar.setTitle("物模型")

        // The two lists are paired by index, and the position branches in the callback below
        // follow the same order, so reordering one means reordering all three.
        val tabTextList = arrayListOf("设备型号", "传感器管理", "要素管理", "公共命令")
        val fragmentList = arrayListOf(dmListFrag, sensMngFrag, elemMngFrag, pubCmdListFrag)
        // The trailing lambda receives the selected page position. For example, switching to
        // position 2 hides both toolbar buttons, then shows the right one wired to
        // elemMngFrag.openCreateElement.
        setupFragmentIndicator(
            tabTextList,
            fragmentList,
            binding.indicatorView,
            binding.viewPager,
            3,
            false,
        ) { position ->
            clearToolbarListeners()
            // A position outside 0 to 3 matches no branch, so both toolbar buttons stay hidden
            // after the reset above.
            when (position) {
                0 -> {
                    val rightBtn = binding.toolbar.rightBtn
                    rightBtn.setVisible()
                    rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, R.drawable.pf_ic005))
                    rightBtn.setOnClickListener {
                        dmListFrag.openCreateDevice()
                    }
                }
                1 -> {
                    val rightBtn = binding.toolbar.rightBtn
                    rightBtn.setVisible()
                    rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, R.drawable.pf_ic005))
                    rightBtn.setOnClickListener {
                        sensMngFrag.openAddSensor()
                    }
                }
                2 -> {
                    val rightBtn = binding.toolbar.rightBtn
                    rightBtn.setVisible()
                    rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, R.drawable.pf_ic005))
                    rightBtn.setOnClickListener {
                        elemMngFrag.openCreateElement()
                    }
                }
                3 -> {
                    val rightBtn = binding.toolbar.rightBtn
                    rightBtn.setVisible()
                    rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, R.drawable.pf_ic005))
                    rightBtn.setOnClickListener {
                        pubCmdListFrag.openCmdEditor()
                    }
                }
            }
        }
    }

    /**
     * Hides both right-hand toolbar buttons and removes their click listeners, so a handler set
     * for an earlier page cannot fire on the new one. rightBtn2 is not shown again anywhere in
     * this class.
     */
    private fun clearToolbarListeners() {
        val toolbar = binding.toolbar
        val rightBtn = toolbar.rightBtn
        rightBtn.setGone()
        rightBtn.setOnClickListener(null)
        val rightBtn2 = toolbar.rightBtn2
        rightBtn2.setGone()
        rightBtn2.setOnClickListener(null)
    }

}
