/*
 * Shows four list pages for one device model as tabs and changes the toolbar and the bottom button
 * bar to suit the selected tab. The model key, model value and code come from intent extras, and
 * the getters read them again on each access. Each fragment is built lazily, so it receives those
 * values once, when it is first created. On every tab change the callback first clears the shared
 * controls (the right buttons, the function bar and the indicator elevation), and the page's own
 * setup then adds back only what that page needs.
 */
package com.qc.platform.ui.act

import androidx.fragment.app.Fragment
import app.helper2.orDefault
import android.content.Context
import android.content.Intent
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.platform.R
import com.qc.platform.databinding.PfAct006Binding
import com.qc.platform.ui.frag.DmCmdListFrag
import com.qc.platform.ui.frag.DmCmdSendListFrag
import com.qc.platform.ui.frag.DmSensListFrag
import com.qc.platform.ui.frag.DmUpgPkgListFrag
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setupFragmentIndicator

class DmMoreFuncAct : ThmAct<PfAct006Binding, ThemeViewModel>() {

    companion object {

        /**
         * These extra keys must match the ones read back by the three read functions and by the
         * toolbar title in initView.
         */
        fun newIntent(context: Context,deviceModelKey:String?,valueDeviceModel:String?,code:String?): Intent =
            Intent(context, DmMoreFuncAct::class.java)
                .putExtra("keyDeviceModel", deviceModelKey)
                .putExtra("valueDeviceModel", valueDeviceModel)
                .putExtra("code", code)

    }

    /**
     * This is a computed getter, not a stored field, so every read goes back to the activity's
     * intent.
     */
    private val code:String
        get() = readCode()
    private val keyDeviceModel: String
        get() = readDeviceModelKey()

    private val valueDeviceModel:String
        get() = readValueDeviceModel()

    /**
     * "传感器"
     */
    private val sensListFrag by lazy {   DmSensListFrag(keyDeviceModel) }

    /**
     * "命令"
     */
    private val cmdListFrag by lazy {
        // The key is read only when this fragment is first accessed, and later reads of the getter
        // do not reach an existing fragment.
        DmCmdListFrag(keyDeviceModel)
    }

    /**
     * "升级包"
     */
    private val upgPkgListFrag by lazy {
        DmUpgPkgListFrag(keyDeviceModel,valueDeviceModel,code)
    }

    /**
     * 已发送命令
     */
    private val cmdSendListFrag by lazy {
        DmCmdSendListFrag(keyDeviceModel)
    }


    override fun initView() {
        // This reads the raw extra rather than valueDeviceModel, so the fixed title appears only
        // when the extra is absent or null.
        binding.toolbar.setTitle(intent?.getStringExtra("valueDeviceModel") ?: "更多功能")
        // Tab names, fragments and the positions in the when below are matched by index, so all
        // three must keep the same order.
        val tabNames = arrayListOf("传感器", "命令", "升级包","已发送命令")
        val fragmentList = arrayListOf<Fragment>(
            sensListFrag,
            cmdListFrag,
            upgPkgListFrag,
            cmdSendListFrag
        )
        setupFragmentIndicator(
            tabNames,
            fragmentList,
            binding.indicatorView,
            binding.viewPager,
            3,
            false
        ) { position ->
            hideFuncPageChrome()
            // Position 0 shows the sensor button bar, and positions 1 to 3 each wire the toolbar's
            // right button to their own fragment.
            when (position) {
                0 -> setupFuncLayout()
                1 -> setupCmdPageButton()
                2 -> setupUpgPageButton()
                3 -> setupCmdSendPageButton()
            }
        }
    }

    private fun readCode():String {
        return intent?.getStringExtra("code").orDefault()
    }

    private fun readDeviceModelKey(): String {
        return intent?.getStringExtra("keyDeviceModel").orDefault()
    }

    private fun readValueDeviceModel(): String {
        return intent?.getStringExtra("valueDeviceModel").orDefault()
    }

    /**
     * 传感器页
     */
    private fun setupFuncLayout() {
        // The hide step sets this bar to gone on every tab change, so it has to be made visible
        // again each time the sensor page is selected.
        binding.funcLayout.setVisible()

        binding.imageButton1.setOnClickListener {
            sensListFrag.gotoCover(keyDeviceModel)
        }

        binding.imageButton2.setOnClickListener {
            sensListFrag.showParRuleDialog(keyDeviceModel)
        }

        binding.imageButton3.setOnClickListener {
            sensListFrag.gotoCreate()
        }
    }

    /**
     * 命令页
     */
    private fun setupCmdPageButton() {
        binding.toolbar.rightBtn.setVisible()
        binding.toolbar.rightBtn.setImageDrawable(
            ContextCompat.getDrawable(binding.toolbar.rightBtn.context, R.drawable.pf_ic005)
        )
        binding.toolbar.rightBtn.setOnClickListener {
            cmdListFrag.addCommand()
        }

        // This undoes the BOUNDS outline and x2 elevation that the hide step sets, for the command
        // page only. The sensor and upgrade pages keep the reset values.
        binding.indicatorView.apply {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            elevation = context.resources.getDimension(R.dimen.x0)
        }

    }

    /**
     * 升级包页
     */
    private fun setupUpgPageButton() {
        binding.toolbar.rightBtn.setVisible()
        binding.toolbar.rightBtn.setImageDrawable(
            ContextCompat.getDrawable(binding.toolbar.rightBtn.context, R.drawable.pf_ic005)
        )
        binding.toolbar.rightBtn.setOnClickListener {
            upgPkgListFrag.openCreatePage()
        }
    }


    /**
     * 已发送命令
     */
    private fun setupCmdSendPageButton() {
        binding.toolbar.rightBtn.setVisible()
        binding.toolbar.rightBtn.setImageDrawable(
            ContextCompat.getDrawable(binding.toolbar.rightBtn.context, R.drawable.pf_ic005)
        )
        binding.toolbar.rightBtn.setOnClickListener {
            cmdSendListFrag.launchSendAct()
        }

        binding.indicatorView.apply {
            outlineProvider = ViewOutlineProvider.BACKGROUND
            elevation = context.resources.getDimension(R.dimen.x0)
        }

    }

    /**
     * 隐藏右侧按钮
     */
    private fun hideFuncPageChrome() {
        binding.funcLayout.setGone()
        listOf(
            binding.toolbar.rightBtn,
            binding.toolbar.rightBtn2,
        ).forEach { button ->
            button.setGone()
            // The listener is cleared so that a hidden button cannot call the fragment of the
            // previous page. rightBtn2 is cleared too, although no page here sets it.
            button.setOnClickListener(null)
        }
        binding.indicatorView.apply {
            outlineProvider = ViewOutlineProvider.BOUNDS
            elevation = context.resources.getDimension(R.dimen.x2)
        }
    }


}
