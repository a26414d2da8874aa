/*
 * Starts Tencent Bugly crash reporting for the given context, with debug mode off.
 */
package app.crash

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport

class CrashInit {

    fun initCrashReport(ctx: Context) {
        CrashReport.initCrashReport(ctx, "YOUR_BUGLY_APP_ID", false)
    }
}
