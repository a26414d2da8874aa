/*
 * Supplies the shared RegionView widget with this layout's views and adds a three-way direction
 * choice. getDirectory and setDirectory map the radio buttons wgt3v8, wgt3v9 and wgt3v10 to "0",
 * "1" and "2", and setActionListener attaches a click handler to wgt3v11.
 */
package com.qc.iot.scene.configuration.biz.n004

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import ui.ext.UiUtils
import com.qc.iot.basic.widget.ThemeOptEditText
import com.qc.iot.scene.configuration.R

class RegionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.qc.iot.scene.configuration.widget.RegionView(context, attrs, defStyleAttr) {
    /**
     * These are looked up on each access, so they are null until inflateView has added the layout.
     */
    override val appCompatTextView: AppCompatTextView? get() = findViewById(R.id.wgt3v4)
    override val themeOptEditText: ThemeOptEditText? get() = findViewById(R.id.wgt3v2)
    fun getDirectory(): String {
        // Checked from wgt3v10 down. When no button is checked, the result is "0".
        return if (findViewById<AppCompatRadioButton>(R.id.wgt3v10)?.isChecked == true) {
            "2"
        } else if (findViewById<AppCompatRadioButton>(R.id.wgt3v9)?.isChecked == true) {
            "1"
        } else if (findViewById<AppCompatRadioButton>(R.id.wgt3v8)?.isChecked == true) {
            "0"
        } else {
            "0"
        }
    }
    fun setDirectory(key: String?) {
        // Null or any unknown key, for example "5", checks wgt3v8, the same as "0".
        when (key) {
            "0" -> { findViewById<AppCompatRadioButton>(R.id.wgt3v8)?.isChecked = true; }
            "1" -> { findViewById<AppCompatRadioButton>(R.id.wgt3v9)?.isChecked = true }
            "2" -> { findViewById<AppCompatRadioButton>(R.id.wgt3v10)?.isChecked = true }
            else -> findViewById<AppCompatRadioButton>(R.id.wgt3v8)?.isChecked = true
        }
    }

    /**
     * Returns this so that calls can be chained.
     */
    fun setActionListener(listener: OnClickListener): RegionView {
        findViewById<View>(R.id.wgt3v11)?.setOnClickListener(listener)
        return this
    }

    override fun inflateView() {
        // Attaches the layout to this view before the lookups below, which would otherwise find
        // nothing.
        LayoutInflater.from(context).inflate(R.layout.scene_config_widget_n003, this, true)
        //设置按钮美化
        findViewById<View>(R.id.wgt3v11)?.run {
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#4ECFC0"))
                // A 100-pixel radius gives fully rounded ends to any button up to 200 px tall.
                cornerRadius = 100F
            }
        }
        findViewById<View>(R.id.constraint_layout3)?.run {
            background = UiUtils.createSolidBackground(context, color = Color.WHITE)
        }
    }
}
