/*
 * Shows one device's data in four pager tabs built from the id, sn and deviceName intent extras: a
 * detail page, a sensor list, a map and a command list. Each time the indicator callback reports a
 * page index, resetToolbar first hides both toolbar buttons, drops their listeners and restores
 * the indicator's BOUNDS outline with x2 elevation. The page-specific setup then runs on top of
 * that reset state. The sensor and command fragments are kept in fields so the toolbar listeners
 * call into the same instances that the pager shows.
 */
package com.qc.platform.ui.act

import app.helper2.orDefault
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.basic.ui.act.ThmAct
import com.qc.platform.R
import com.qc.platform.databinding.PfAct001Binding
import com.qc.platform.ui.frag.DevCmdListFrag
import com.qc.platform.ui.frag.DevDataFrag
import com.qc.platform.ui.frag.DevSensListFrag
import com.qc.platform.ui.frag.MapFrag
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setupFragmentIndicator

class DevDataAct : ThmAct<PfAct001Binding, ThemeViewModel>() {
    /**
     * Stays null until initView runs; the toolbar listeners use ?. on it, so a click before then
     * does nothing.
     */
    private var sensListFrag: DevSensListFrag? = null
    private var cmdListFrag: DevCmdListFrag? = null

    companion object {
        /**
         * The extras are read back by getId, getSn and getDeviceName, which replace a missing
         * value with the orDefault result.
         */
        fun createIntent(context: Context, id: String?, sn: String?, deviceName: String?): Intent {
            return Intent(context, DevDataAct::class.java)
                .putExtra("id", id)
                .putExtra("sn", sn)
                .putExtra("deviceName", deviceName)
        }
    }

    override fun initView() {
        val id = getId()
        val b = binding

        b.toolbar.setTitle("设备分析")
        val sensFrag = DevSensListFrag(id).also {
            sensListFrag = it
        }
        val cmdFrag = DevCmdListFrag(id, getSn(), getDeviceName()).also {
            cmdListFrag = it
        }
        // Titles and fragments are matched by position, and the callback index uses the same
        // order: 0 detail, 1 sensors, 2 map, 3 commands.
        val titles = arrayListOf("详情", "传感器", "地图", "命令")
        val frags = arrayListOf(
            DevDataFrag(id),
            sensFrag,
            MapFrag(id),
            cmdFrag
        )
        val indicatorView = b.indicatorView
        val viewPager = b.viewPager
        // resetToolbar runs before any page setup so buttons from the previous page never linger;
        // for example, moving from page 3 to page 0 leaves both buttons hidden and the indicator
        // back at BOUNDS with x2 elevation.
        setupFragmentIndicator(titles, frags, indicatorView, viewPager, 3, false) { i ->
            resetToolbar()
            // Pages 0 and 2 get only the reset.
            if (i != 1) {
                if (i == 3) {
                    setupToolbarButtons()
                    val indicator: HorizontalScrollView = b.indicatorView

                    val activity = this
                    // Only the command page switches the indicator to a BACKGROUND outline with x0
                    // elevation; the next reset undoes this.
                    indicator.outlineProvider = ViewOutlineProvider.BACKGROUND
                    indicator.elevation = activity.resources.getDimension(R.dimen.x0)
                }
            } else {
                val rightBtn: ImageView = binding.toolbar.rightBtn
                val pfIc006 = R.drawable.pf_ic006
                val act = this
                val listener = View.OnClickListener {
                    // Uses the id captured when initView ran, not a fresh read of the intent.
                    act.sensListFrag?.showProRule(id)
                }
                setVisible(rightBtn)
                rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, pfIc006))
                rightBtn.setOnClickListener(listener)
            }
        }
    }

    private fun getDeviceName(): String {
        val intent: Intent? = getIntent()
        // A null intent and a missing extra both fall through to orDefault.
        return intent?.getStringExtra("deviceName").orDefault()
    }

    private fun getId(): String {
        val intent: Intent? = getIntent()
        return intent?.getStringExtra("id").orDefault()
    }

    private fun getSn(): String {
        val intent: Intent? = getIntent()
        return intent?.getStringExtra("sn").orDefault()
    }

    /**
     * Only called for page 3. Both buttons act on cmdListFrag: the first calls confirmTerminateAll
     * and the second calls openSendPage.
     */
    private fun setupToolbarButtons() {
        val toolbar = binding.toolbar
        val rightBtn: ImageView = toolbar.rightBtn
        val pfIc015 = R.drawable.pf_ic015
        val act = this
        val terminateListener = View.OnClickListener {
            act.cmdListFrag?.confirmTerminateAll()
        }
        setVisible(rightBtn)
        rightBtn.setImageDrawable(ContextCompat.getDrawable(rightBtn.context, pfIc015))
        rightBtn.setOnClickListener(terminateListener)

        val rightBtn2: ImageView = toolbar.rightBtn2
        val sendListener = View.OnClickListener {
            act.cmdListFrag?.openSendPage()
        }
        val pfIc005 = R.drawable.pf_ic005
        setVisible(rightBtn2)
        rightBtn2.setImageDrawable(ContextCompat.getDrawable(rightBtn2.context, pfIc005))
        rightBtn2.setOnClickListener(sendListener)
    }

    /**
     * Clearing the listeners as well as hiding the buttons keeps a hidden button from still
     * holding the previous page's action.
     */
    private fun resetToolbar() {
        val binding = binding
        val toolbar = binding.toolbar
        val rightBtn: ImageButton = toolbar.rightBtn
        setGone(rightBtn)
        rightBtn.setOnClickListener(null)

        val rightBtn2: ImageButton = toolbar.rightBtn2
        setGone(rightBtn2)
        rightBtn2.setOnClickListener(null)

        val indicatorView = binding.indicatorView
        indicatorView.outlineProvider = ViewOutlineProvider.BOUNDS
        indicatorView.elevation = resources.getDimension(R.dimen.x2)
    }
}
