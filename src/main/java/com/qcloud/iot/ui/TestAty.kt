/*
 * Activity that shows the aty_test layout and wires its button so that a click applies !! to a
 * null String, throwing NullPointerException.
 */
package com.qcloud.iot.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.qcloud.iot.R

class TestAty : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_test)
        // 点击后故意触发空指针异常
        findViewById<View>(R.id.button)?.setOnClickListener {
            val s: String? = null
            s!!.length
        }
    }
}
