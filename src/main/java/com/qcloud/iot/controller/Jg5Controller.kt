/*
 * Builds the node's form in code and keeps each control as a pair of its whole row and its input
 * field, so that the same pair serves both to place and hide the row and to read the value. The
 * pairs are lazy, so each row is made on first use: initView adds them to the parent in a fixed
 * order and then sets which size rows show from the chosen shape. checkRequired reads the radio
 * groups and text fields back into the configuration. If checkRequired runs before initView, it
 * builds detached rows and reads their defaults.
 */
package com.qcloud.iot.controller

import android.app.Activity
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.qcloud.iot.beans.JingGaiSceneBean
import com.qcloud.iot.beans.TubeParamDto

/**
 * The river-flow node's part of the manhole configuration (scene jinggai5): flow direction (jinggai5Lx), backflow
 * warning (jinggai5Dgyj), pipe shape (jinggai5Gx) and the pipe's sizes (jinggai5Gxcs: radius of a round pipe; bottom,
 * top and lower lengths of a channel), shown in the page's dynamic area and written back into [config].
 */
class Jg5Controller(private val activity: Activity, private val config: JingGaiSceneBean) : IJgController {

    /**
     * A choice falls back to key "1" when the configuration holds no value, and each button
     * carries its key as its tag, so picked returns these keys, not the texts shown.
     */
    private val flow by lazy { choice("流向", listOf("1" to "正向", "2" to "反向"), config.jinggai5Lx ?: "1") }
    private val backflow by lazy { choice("倒灌预警", listOf("1" to "是", "0" to "否"), config.jinggai5Dgyj ?: "1") }
    private val shape by lazy { choice("管道形状", listOf("1" to "圆形管", "2" to "方形槽"), config.jinggai5Gx ?: "1") }
    /**
     * Each size field starts from the saved sizes and stays empty when the configuration has no
     * jinggai5Gxcs.
     */
    private val radius by lazy { input("圆管半径", config.jinggai5Gxcs?.banjing) }
    private val length by lazy { input("底长", config.jinggai5Gxcs?.dichang) }
    private val top by lazy { input("上底长度", config.jinggai5Gxcs?.shangdi) }
    private val bottom by lazy { input("下底长度", config.jinggai5Gxcs?.xiadi) }

    override fun initView(parent: ViewGroup?) {
        parent ?: return
        // The order of this list is the order of the rows on screen.
        listOf(flow, backflow, shape, radius, length, top, bottom).forEach { parent.addView(it.first) }
        (shape.second as RadioGroup).setOnCheckedChangeListener { _, _ -> showSizes() }
        // Called once here so that the size rows match the starting shape before any button is
        // pressed.
        showSizes()
    }

    /** Writes the choices and sizes into the configuration; false when a size of the chosen shape is missing. */
    override fun checkRequired(): Boolean {
        // The choices are written before the check, so the configuration changes even when false
        // is returned.
        config.jinggai5Lx = picked(flow)
        config.jinggai5Dgyj = picked(backflow)
        config.jinggai5Gx = picked(shape)
        // Shape "1" needs only the radius; any other key, and also null when no button is checked,
        // needs the three channel sizes.
        val sizes = if (picked(shape) == "1") listOf(radius) else listOf(length, top, bottom)
        // A new TubeParamDto replaces the old one, so the sizes of the shape not chosen are
        // dropped; for example, switching from round to channel clears banjing.
        config.jinggai5Gxcs = TubeParamDto().apply {
            if (picked(shape) == "1") {
                banjing = text(radius)
            } else {
                dichang = text(length)
                shangdi = text(top)
                xiadi = text(bottom)
            }
        }
        // Text is trimmed first, so a field holding only spaces becomes "" and counts as missing.
        return sizes.all { !text(it).isNullOrEmpty() }
    }

    private fun showSizes() {
        val round = picked(shape) == "1"
        // first is the whole row, so GONE hides the label together with the field.
        radius.first.visibility = if (round) View.VISIBLE else View.GONE
        listOf(length, top, bottom).forEach { it.first.visibility = if (round) View.GONE else View.VISIBLE }
    }

    private fun row(label: String, field: View): Pair<View, View> {
        val row = LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(24, 16, 24, 16)
            // Weights 1 and 2 on zero widths give the label a third of the row and the field two
            // thirds.
            addView(TextView(activity).apply { text = label }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(field, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
        }
        return row to field
    }

    private fun choice(label: String, options: List<Pair<String, String>>, selected: String): Pair<View, View> {
        val group = RadioGroup(activity).apply { orientation = RadioGroup.HORIZONTAL }
        options.forEach { (key, name) ->
            group.addView(RadioButton(activity).apply {
                // A generated id lets group.check pick the button below; a RadioGroup checks
                // buttons by their id.
                id = View.generateViewId()
                text = name
                tag = key
            })
            // The button just added is the last child. A saved key that matches no option leaves
            // no button checked.
            if (key == selected) group.check(group.getChildAt(group.childCount - 1).id)
        }
        return row(label, group)
    }

    private fun input(label: String, value: String?): Pair<View, View> =
        row(label, EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(value)
        })

    /**
     * With nothing checked, checkedRadioButtonId is -1, findViewById finds nothing and the result
     * is null.
     */
    private fun picked(choice: Pair<View, View>): String? =
        (choice.second as RadioGroup).let { g -> g.findViewById<View>(g.checkedRadioButtonId)?.tag as? String }

    /**
     * The text is only trimmed, not parsed, so the saved sizes are strings as typed.
     */
    private fun text(input: Pair<View, View>): String? = (input.second as EditText).text?.toString()?.trim()
}
