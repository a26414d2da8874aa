/*
 * Keeps one lazily created ToastDelegate, built from the application context, and uses it to show
 * messages. show() creates the delegate on first use, resolves text, then sets duration and
 * non-cancelable before showing.
 */
package app.toast

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources

internal object ToastManager {
    @SuppressLint("StaticFieldLeak")
    @Volatile
    private var toastView: ToastDelegate? = null

    fun init(context: Context) {
        // The volatile field plus this lock stop concurrent first calls from building two
        // delegates. Keeping only the application context avoids holding an Activity.
        synchronized(ToastManager::class.java) {
            if (toastView == null) {
                val applicationContext = context.applicationContext
                toastView = ToastDelegate.create(applicationContext)
            }
        }
    }


    fun show(context: Context?, o: Any?, l: Long = 2500L) {
        if (context == null) {
            return
        }
        if (toastView == null) {
            init(context)
        }
        if (o is Int) {
            // An Int that is not a string resource id, e.g. 42, falls back to the text "42".
            val string = try {
                context.getString(o)
            } catch (e: Resources.NotFoundException) {
                o.toString()
            }
            toastView?.setText(string)
        } else {
            toastView?.setText(o.toString())
        }

        toastView?.setDuration(l)
        toastView?.setCancelable(false)

        toastView?.show()
        toastView?.display()
    }
}
