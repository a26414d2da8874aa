/*
 * Subclasses the configuration RegionView and supplies the layout and the child views that the
 * parent asks for through overridden properties. It adds a place-key text field, a three-way radio
 * choice encoded as "0", "1" or "2", and a rounded action button. Every getter and setter looks
 * its view up by id on each call and caches nothing, so values reflect what the views hold at that
 * moment. These lookups only find views after inflateView has added the layout to this view.
 */
package com.qc.iot.scene.configuration.biz.n007

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import ui.ext.UiUtils
import com.qc.iot.basic.widget.ThemeEditText
import com.qc.iot.basic.widget.ThemeOptEditText
import com.qc.iot.scene.configuration.R

class RegionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qc.iot.scene.configuration.widget.RegionView(context, attrs, defStyleAttr) {

    /**
     * Both overrides resolve their ids on each access, so the parent receives null until the
     * layout has been inflated.
     */
    override val appCompatTextView: AppCompatTextView?
        get() = findViewById(R.id.wgt4v4)

    override val themeOptEditText: ThemeOptEditText?
        get() = findViewById(R.id.wgt4v2)

    val yssPlaceKey: String
        get() {
            return findViewById<ThemeEditText>(R.id.wgt4v12)?.text.toString()
        }

    /**
     * Radio buttons are checked in priority order wgt4v10, wgt4v9, wgt4v8, and the first checked
     * one wins. When none is checked the result is "0", the same as wgt4v8. The `true ==`
     * comparison turns a null from a missing view into false.
     */
    val directory: String
        get() {
            return when (true == findViewById<AppCompatRadioButton>(R.id.wgt4v10)?.isChecked) {
                true -> "2"
                else -> {
                    when (true == findViewById<AppCompatRadioButton>(R.id.wgt4v9)?.isChecked) {
                        true -> "1"
                        else -> when (true == findViewById<AppCompatRadioButton>(R.id.wgt4v8)?.isChecked) {
                            true -> "0"
                            else -> "0"
                        }
                    }
                }
            }
        }

    /**
     * Returns this so that calls can be chained.
     */
    fun setButtonClickListener(listener: OnClickListener?): RegionView {
        findViewById<View>(R.id.wgt4v13)?.setOnClickListener(listener)
        return this
    }

    fun setYssPlaceKey(key: String) {
        findViewById<ThemeEditText>(R.id.wgt4v12)?.setText(key)
    }

    /**
     * Mirrors the directory getter. A null or unrecognised key checks wgt4v8, matching the
     * getter's "0" fallback.
     */
    fun setDirectory(key: String?) {
        when (key) {
            "0" -> findViewById<AppCompatRadioButton>(R.id.wgt4v8)?.isChecked = true
            "1" -> findViewById<AppCompatRadioButton>(R.id.wgt4v9)?.isChecked = true
            "2" -> findViewById<AppCompatRadioButton>(R.id.wgt4v10)?.isChecked = true
            else -> findViewById<AppCompatRadioButton>(R.id.wgt4v8)?.isChecked = true
        }
    }

    /**
     * With attachToRoot set to true, inflate returns this view itself, so the apply block and the
     * later findViewById calls search the inflated children.
     */
    override fun inflateView() {

        LayoutInflater.from(context)
            .inflate(R.layout.scene_config_widget_n004, this, true).apply {
                val btn = findViewById<View?>(R.id.wgt4v13)
                btn?.let {
                    val drawable = GradientDrawable().apply {
                        // A 100 px radius is clamped to half the view's size, which gives the
                        // button fully rounded ends for any height up to 200 px.
                        cornerRadius = 100f
                        setColor(Color.parseColor("#4ECFC0"))
                    }
                    it.background = drawable
                }
                // Both containers get a white solid background from UiUtils; a container missing
                // from the layout is skipped.
                listOf(R.id.constraint_layout3, R.id.constraint_layout4).forEach {ele->
                    findViewById<View?>(ele)?.apply {
                        background = UiUtils.createSolidBackground(context, Color.WHITE)
                    }
                }
            }
    }
}
