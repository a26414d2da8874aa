/*
 * Shows short messages through one shared CustomToast, so a new message reuses the same toast
 * instead of stacking another. Each public method returns at once on a null context and creates
 * the toast on first use. It then resolves the text, sets duration, background and icon, and calls
 * show. An Int is tried as a string resource id, and any other value, null included, goes through
 * toString, so null appears as "null".
 */
package com.qcloud.qclib.toast

import android.content.Context
import android.content.res.Resources

/**
 * 解决用户在toast快速切换时重复弹出的问题
 */
object QToast {
    /**
     * Read without a lock in every method but written under the lock in initToast; Volatile lets
     * other threads see the finished instance once it is stored.
     */
    @Volatile
    private var mToast: CustomToast? = null

    /**
     * 常规toast
     */
    fun show(context: Context?, obj: Any?, duration: Long = 2500L) {
        // With no context nothing is shown and the shared toast is left untouched.
        context ?: return

        if (mToast == null) {
            initToast(context)
        }
        // If no resource has this id, getString throws NotFoundException and the number itself is
        // shown, e.g. obj = 42 with no such resource shows "42".
        if (obj is Int) {
            val finalText: String
            finalText = try {
                context.getString(obj as Int)
            } catch (e: Resources.NotFoundException) {
                obj.toString()
            }
            mToast?.setText(finalText)
        } else {
            mToast?.setText(obj.toString())
        }
        mToast?.setDuration(duration)
        // Every call sets the icon and background on the one shared instance, so the icon or
        // colour from an earlier success, info, warning or error call does not carry over into a
        // plain toast.
        mToast?.showIcon(false)
        mToast?.setBackground()
        mToast?.show()

    }

    /**
     * 成功toast
     */
    fun success(
        context: Context?, obj: Any?, withIcon:Boolean = true, duration: Long = 2500L
    ) {
        context ?: return
        if (mToast == null) {
            initToast(context)
        }
        if (obj is Int) {
            val finalText: String
            finalText = try {
                context.getString(obj as Int)
            } catch (e: Resources.NotFoundException) {
                obj.toString()
            }
            mToast?.setText(finalText)
        } else {
            mToast?.setText(obj.toString())

        }
        mToast?.setDuration(duration)

        mToast?.setBackgroundColor(CustomToast.SUCCESS_COLOR)
        // When withIcon is false, the success icon constant is still passed, with the flag off.
        mToast?.setIcon(CustomToast.SUCCESS_ICON, withIcon)
        mToast?.show()
    }

    /**
     * 提示toast
     */
    fun info(
        context: Context?, obj: Any?, withIcon:Boolean = true, duration: Long = 2500L
    ) {
        context ?: return
        if (mToast == null) {
            initToast(context)
        }
        if (obj is Int) {
            val finalText: String
            finalText = try {
                context.getString(obj as Int)
            } catch (e: Resources.NotFoundException) {
                obj.toString()
            }
            mToast?.setText(finalText)
        } else {
            mToast?.setText(obj.toString())

        }
        mToast?.setDuration(duration)
        mToast?.setBackgroundColor(CustomToast.INFO_COLOR)
        mToast?.setIcon(CustomToast.INFO_ICON, withIcon)
        mToast?.show()
    }

    /**
     * 警告toast
     */
    fun warning(
        context: Context?, obj: Any?, withIcon:Boolean = true, duration: Long = 2500L
    ) {
        context ?: return
        if (mToast == null) {
            initToast(context)
        }
        if (obj is Int) {
            val finalText: String
            finalText = try {
                context.getString(obj as Int)
            } catch (e: Resources.NotFoundException) {
                obj.toString()
            }
            mToast?.setText(finalText)
        } else {
            mToast?.setText(obj.toString())
        }
        mToast?.setDuration(duration)
        mToast?.setBackgroundColor(CustomToast.WARNING_COLOR)
        mToast?.setIcon(CustomToast.WARNING_ICON, withIcon)
        mToast?.show()
    }

    /**
     * 错误toast
     */
    fun error(
        context: Context?, obj: Any?, withIcon:Boolean = true, duration: Long = 2500L
    ) {
        context ?: return

        if (mToast == null) {
            initToast(context)
        }
        if (obj is Int) {
            val finalText: String
            finalText = try {
                context.getString(obj as Int)
            } catch (e: Resources.NotFoundException) {
                obj.toString()
            }
            mToast?.setText(finalText)
        } else {
            mToast?.setText(obj.toString())
        }
        mToast?.setDuration(duration)
        mToast?.setBackgroundColor(CustomToast.ERROR_COLOR)
        mToast?.setIcon(CustomToast.ERROR_ICON, withIcon)
        mToast?.show()
    }

    /**
     * 创建toast对象
     */
    private fun initToast(context: Context) {
        // Checking again inside the lock means two threads that both saw null still create only
        // one instance.
        synchronized(QToast::class.java) {
            if (mToast == null) {
                // The shared toast outlives any screen, so it takes the application context rather
                // than the caller's context, which may be an Activity.
                val applicationContext = context.applicationContext
                mToast = CustomToast.getInstance(applicationContext)
            }
        }
    }
}
