/*
 * Builds intents for five screens by delegating each to that activity's own factory, passing
 * arguments through unchanged, including nulls. Nothing is started here: the caller must hand the
 * returned intent to startActivity.
 */
package app.file.picker

import android.content.Context
import android.content.Intent
import com.qc.platform.ui.act.CompOpeAct
import com.qc.platform.ui.act.DevDataAct
import com.qc.platform.ui.act.DevGrpMngAct
import com.qc.platform.ui.act.DmMoreFuncAct
import com.qc.platform.ui.act.ThinModAct

/**
 * 页面导航工具类
 */
object Navigator {

    fun buildCompOpeIntent(context: Context): Intent {
        return CompOpeAct.createIntent(context)
    }

    fun buildDevDataIntent(
        context: Context,
        deviceSn: String?,
        field: String?,
        deviceName: String?
    ): Intent {
        return DevDataAct.createIntent(context, deviceSn, field, deviceName)
    }

    fun buildDevGrpMngIntent(context: Context): Intent {
        return DevGrpMngAct.createIntent(context)
    }

    /**
     * Unlike the other builders, this one calls newIntent rather than createIntent on its target.
     */
    fun buildDmMoreFuncIntent(
        context: Context,
        deviceSn: String?,
        gid: String?,
        isDMO: String?
    ): Intent {
        return DmMoreFuncAct.newIntent(context, deviceSn, gid, isDMO)
    }

    fun buildThinModIntent(context: Context): Intent {
        return ThinModAct.createIntent(context)
    }
}
