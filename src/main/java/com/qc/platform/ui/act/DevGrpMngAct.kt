/*
 * Hosts two fragment pages, a device-group list and a sent-command list, in a view pager with a
 * tab indicator, and opens on the page given by the "index" extra that createIntent puts in. The
 * fragment instances are built lazily and shared by the pager and the toolbar click handlers, so a
 * button press reaches the same fragment object the pager shows. Each page change rewires the
 * toolbar's two right-hand buttons through the indicator callback.
 */
package com.qc.platform.ui.act

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct002Binding
import com.qc.platform.ui.frag.CmdSendListFrag
import com.qc.platform.ui.frag.DevGrpListFrag
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setupFragmentIndicator

class DevGrpMngAct : ThmAct<PfAct002Binding, ThemeViewModel>() {
    companion object Starter {
        /**
         * Builds the launch intent; the index extra picks the opening page and is read back in
         * initView under the same key.
         */
        fun createIntent(context: Context, index: Int = 0): Intent {
            return Intent(context, DevGrpMngAct::class.java).putExtra("index", index)
        }
    }

    /**
     * Lazy, so the instance handed to the pager here is the one the click handlers below call
     * later.
     */
    private val devGrpList by lazy { DevGrpListFrag() }
    private val cmdSendList by lazy { CmdSendListFrag() }

    override fun initView() {
        // Tab 0: device groups, tab 1: sent commands
        val idx: Int = this.intent?.getIntExtra("index", 0) ?: 0
        // Anything outside 0..1 falls back to the first page, e.g. index 2 or -1 both open page 0.
        val curidx = if (idx < 0  || idx > 1 ) 0 else idx

        binding.apply {
            toolbar.setTitle("运维中心")

            val labels1 = arrayListOf("设备分组", "已发送命令")
            val frags1 = arrayListOf(devGrpList, cmdSendList)

            // The callback gets the selected position and swaps the icons and listeners of both
            // right-hand toolbar buttons, because the two pages offer different actions.
            this@DevGrpMngAct.setupFragmentIndicator(labels1, frags1, indicatorView, viewPager,
                offscreenPageLimit = 3) { position ->
                when (position) {
                    0 -> {
                        toolbar.rightBtn.apply {
                            setVisible()
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pf_ic005))
                            setOnClickListener(this@DevGrpMngAct::onDevGrpBtnClick)
                        }
                        toolbar.rightBtn2.apply {
                            setGone()
                        }
                    }
                    // The command page shows both buttons: the first calls confirmTerminateAll,
                    // the second openSendAct.
                    1 -> {
                        toolbar.rightBtn.apply {
                            setVisible()
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pf_ic015))
                            setOnClickListener(this@DevGrpMngAct::onCmdSendScanClick)
                        }
                        toolbar.rightBtn2.apply {
                            setVisible()
                            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.pf_ic005))
                            setOnClickListener(this@DevGrpMngAct::onCmdSendBtnClick)
                        }
                    }
                    else -> {
                        // Any other position hides both buttons.
                        toolbar.rightBtn.setGone()
                        toolbar.rightBtn2.setGone()
                    }
                }
            }

            // Runs after the indicator is set up so the pager already holds its pages; false skips
            // the scroll animation.
            viewPager.setCurrentItem(curidx, false)
        }
    }


    // =================================================================
    // Event Listeners
    // =================================================================
    private fun onDevGrpBtnClick(view: View) {
        devGrpList.openAddPage()
    }

    private fun onCmdSendBtnClick(view: View) {
        cmdSendList.openSendAct()
    }

    private fun onCmdSendScanClick(view: View) {
        cmdSendList.confirmTerminateAll()
    }

}
