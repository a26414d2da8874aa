/*
 * Lets the user enter two numbers and sends them as one text command through ClearListener. The
 * constructor fills in default values, limits the inputs and wires the close and send buttons. A
 * send reads the two fields, builds the command with buildClearCommand and passes it to onCommand
 * as a StringPair with a fixed label.
 */
package com.qc.iot.device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import ui.ext.setMaxValueLimit
import app.ui.contract.KeyValuePair
import app.model.pair.StringPair
import com.qc.iot.device.R
import com.qc.iot.device.databinding.DeviceWidget8Binding

class SFJDevCleOpeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    interface ClearListener {
        fun onClose()

        fun onCommand(command: KeyValuePair)
    }

    /**
     * Public and nullable; with no listener, both buttons do nothing.
     */
    var mListener : ClearListener? = null
    val binding = DeviceWidget8Binding.bind(
        LayoutInflater.from(context).inflate(R.layout.device_widget8, this, true)
    )
    init {
        orientation = LinearLayoutCompat.VERTICAL
        // The defaults 150 and 300 lie inside the 0 to 250 and 0 to 600 bounds set on the two
        // fields.
        binding.devWgt8V3.setValue("150")
        binding.devWgt8V3.editText.setMaxValueLimit(0, 250)
        binding.devWgt8V4.setValue("300")
        binding.devWgt8V4.editText.setMaxValueLimit(0, 600)
        // Set click listeners for close and send buttons
        binding.devWgt8V5.setOnClickListener { onCloseClick(it) }
        binding.devWgt8V6.setOnClickListener { onSendClick(binding, it) }
    }

    fun onCloseClick(view: View) {
        mListener?.onClose()
    }
    /**
     * Reads the fields when the button is tapped, so the command carries whatever is entered at
     * that moment.
     */
    fun onSendClick(binding: DeviceWidget8Binding, view: View) {
        // 清洗桶操作
        mListener?.onCommand(
            StringPair(
                // 组装命令
                buildClearCommand(
                    binding.devWgt8V3.value, binding.devWgt8V4.value
                ),
                "清洁桶操作"
            )
        )
    }

    /**
     * Joins fixed text with the two values as given, and a null becomes the text null through the
     * string template. For 150 and 300 the result is clearbucket&[ followed by the clear entry
     * with value 1, then the lowerlevel 150 and pumptime 300 entries, then ].
     */
    fun buildClearCommand(lowerLevel: String?, pumpTime: String?): String {
        return "clearbucket&[" + "{\"attrTag\":\"clear\",\"attrValue\":\"1\"}," + "{\"attrTag\":\"lowerlevel\",\"attrValue\":\"$lowerLevel\"}," + "{\"attrTag\":\"pumptime\",\"attrValue\":\"$pumpTime\"}" + "]"
    }
}
