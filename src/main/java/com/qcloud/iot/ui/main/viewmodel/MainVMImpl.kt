/*
 * Turns two event-bus event types into reselect and open-scene signals and maps between tab codes
 * and bottom-bar positions. MainActivity observes the three LiveData fields to switch fragments
 * and rebuild the bar.
 */
package com.qcloud.iot.ui.main.viewmodel

import com.qcloud.iot.R
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qcloud.qclib.beans.RxBusEvent
import app.user.UserSession
import org.greenrobot.eventbus.ThreadMode

class MainVMImpl : ThemeViewModel() {
    val selectedTab = MutableLiveData<Int>()
    val reselectTab = MutableLiveData<Int>()
    val openScene = MutableLiveData<Int>()

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: RxBusEvent) {
        when (event.type) {
            R.id.hvp_photo_preview_content -> {
                reselectTab.setValue(1)
            }
            R.id.homeAsUp -> {
                openScene.setValue(1)
            }
            else -> {
                super.onMessageEvent(event)
            }
        }
    }

    //**************************
    // 方法
    //**************************

    fun tabToIndex(tab: Int): Int {
        // Agents get a three-item bar, so code 4 maps to position 2 there; code 2 and unknown
        // codes fall back to position 0.
        return when (tab) {
            0 -> 0
            1 -> 1
            3 -> 3
            4 -> if (UserSession.getInstance().isAgent) 2 else 4
            else -> 0
        }
    }

    /**
     * Position 2 emits code 4, the same as position 4. Example: an agent's tab 4 gives position 2
     * and back to code 4. Positions outside 0 to 4 emit nothing.
     */
    fun selectTab(index: Int) {
        when (index) {
            0 -> selectedTab.setValue(0)
            1 -> selectedTab.setValue(1)
            2 -> selectedTab.setValue(4)
            3 -> selectedTab.setValue(3)
            4 -> selectedTab.setValue(4)
        }
    }
}
