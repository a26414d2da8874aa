/*
 * Screen that displays the stack trace carried by a crash intent. One button copies that trace to
 * the clipboard and confirms with a toast. The other restarts the application using the crash
 * configuration read from the same intent.
 */
package com.qc.support.ui.aty

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.qc.support.R

class CrashAty : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_crash)
        // A missing intent shows a placeholder text instead of a trace.
        val msg = intent?.let { CustomActivityOnCrash.getStackTraceFromIntent(it) } ?: "intent is null"
        findViewById<TextView>(R.id.text_view)!!.text = msg
        val btnLeft = findViewById<Button>(R.id.btn_left)!!
        val btnRight = findViewById<Button>(R.id.btn_right)!!

        btnRight.setOnClickListener {
            // The trace is read again from the intent rather than taken from the text view.
            val copyMsg = intent?.let { CustomActivityOnCrash.getStackTraceFromIntent(it) } ?: "intent is null"
            copyToClipboard(this, copyMsg)
            Toast.makeText(this, "ok", Toast.LENGTH_SHORT).show()
        }
        btnLeft.setOnClickListener {
            val clazz = intent?.let { CustomActivityOnCrash.getConfigFromIntent(it) }
            CustomActivityOnCrash.restartApplication(this, clazz!!)
        }
    }

    fun copyToClipboard(context: Context, sequence: CharSequence) {
        // 获取系统剪贴夹
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // 创建剪贴数据
        val copyString = ClipData.newPlainText("text", sequence)
        // If the service is not a ClipboardManager, the cast gives null and nothing is copied.
        clipboard?.setPrimaryClip(copyString)
    }

}
