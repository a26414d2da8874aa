/*
 * Keeps a process-wide stack of live activities so callers can reach the newest one, close chosen
 * or all activities, or end the app. Callers push an activity when it starts and pop it when it
 * goes away. The list lives in the companion object, so every ActivityStack instance shares it.
 * The finish calls also drop their entries.
 */
package app.activity

import android.annotation.SuppressLint
import android.app.Activity
import timber.log.Timber
import android.app.ActivityManager
import android.content.Context
import java.util.Stack
import kotlin.system.exitProcess

class ActivityStack {
    companion object {
        fun getInstance(): ActivityStack {
            return Holder.getInstance()
        }
        /**
         * Push adds at the end, so the last element is the most recently pushed activity.
         */
        private val activities = Stack<Activity>()
    }
    fun push(activity: Activity) {
        Timber.i("in ${activity}")
        activities.add(activity)
    }
    fun pop(act: Activity) {
        Timber.i("out ${act}")
        activities.remove(act)

    }

    // Holds the shared singleton instance.
    private object Holder {
        private var stack = ActivityStack()
        fun getInstance(): ActivityStack {
            return stack
        }
    }

    var activityClass: Class<out Activity>? = null
    val LastActivity: Activity?
        get() {
            var ret: Activity? = null
            try {
                // lastElement throws on an empty stack; the catch turns that into null.
                ret = activities.lastElement()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ret
        }


    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activities.remove(activity)
            activity.finish()
        }
    }
    fun finishActivitiesOf(clazz: Class<*>) {
        // Matches are gathered first because finishActivity removes from activities during the
        // loop otherwise.
        val list = ArrayList<Activity>()
        for (o in activities) {
            // Exact class comparison, so subclasses of clazz stay open.
            if (o.javaClass == clazz) {
                list.add(o)
            }
        }
        for (activity in list) {
            finishActivity(activity)
        }
    }
    fun finishAll() {
        // Iterates a copy, then clears the original.
        for (activity in activities!!.toMutableList()) {
            activity.finish()
        }
        activities!!.clear()
    }
    @SuppressLint("MissingPermission")
    fun exitApp(context: Context) {
        try {
            finishAll()
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).killBackgroundProcesses(
                context.packageName
            )
            exitProcess(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
