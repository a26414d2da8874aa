/*
 * Renders one device card from a Device.Data1 and turns taps on its controls into ActionListener
 * calls. bindData stores the record and fills every text, icon level, background and button
 * visibility from it. The click handlers wired in init read that stored record at tap time, so
 * they do nothing before the first bindData or while no listener is set. setWorkStatus later
 * updates the switch and the stored record without a rebind. A thumbnail tap goes to the optional
 * callback when one is set, and otherwise to an image preview.
 */
package com.qc.iot.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.iot.basic.entity.CloudVideoPlayParam
import com.qc.iot.entity.Device
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Widget004Binding
import app.user.UserSession
import ui.ext.UiUtils
import ui.ext.getColor
import ui.ext.setGone
import ui.ext.setVisible
import app.util.strings.isAnyEmpty
import app.util.strings.isAnyMatch
import app.util.strings.isEmptyInput
import app.util.strings.startsWithEmpty
import app.helper2.ImagePickerUtils
import app.helper2.orDefault

class DevInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding: Widget004Binding
    /**
     * Holds the last bound record, which the init click handlers and setWorkStatus both share.
     */
    private var data: Device.Data1? = null

    private var listener: ActionListener? = null
    private var thumbnailClickListener: ((String) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget004, this, true)
        binding = Widget004Binding.bind(view)

        val padding = resources.getDimensionPixelOffset(R.dimen.padding_12)
        setPadding(padding, padding, padding, padding)

        binding.fourthImageView.setOnClickListener {
            listener?.apply { data?.let { onSettings(it) } }
        }
        binding.switchButton.setOnClickListener {
            listener?.apply { data?.let { onRemove(it) } }
        }
        binding.firstButton.setOnClickListener {
            listener?.apply { data?.let { onReport(it) } }
        }
        // Both buttons' text gets the same horizontal inset, taken from the corner_12 dimension,
        // with no vertical padding.
        binding.firstButton.textView?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.corner_12),
            0,
            resources.getDimensionPixelOffset(R.dimen.corner_12),
            0
        )
        binding.secondButton.textView?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.corner_12),
            0,
            resources.getDimensionPixelOffset(R.dimen.corner_12),
            0
        )
        // Builds the play parameters from the bound device's name, SN, scene config and custom
        // buttons at tap time.
        binding.secondImageView.setOnClickListener {
            listener?.apply {
                data?.let {
                    onPlayVideo(
                        CloudVideoPlayParam.getPlayParam(
                            it.name, it.deviceSn, it.sceneConfig, it.customButtons
                        )
                    )
                }
            }
        }
        binding.thirdImageView.setOnClickListener {
            listener?.apply { data?.let { onRefresh(it) } }
        }
    }

    fun bindData(data: Device.Data1) {
        this.data = data

        val context = context

        // 背景
        if (1 == data.hasWarn) {
            // Only a hasWarn equal to 1 gets the warning drawable; any other value gets the plain
            // white rounded card.
            setBackgroundResource(R.drawable.shape_device_warn)
        } else {
            val bg = GradientDrawable()
            bg.setColor(Color.WHITE)
            bg.cornerRadius = resources.getDimension(R.dimen.corner_12)
            background = bg
        }

        // 缩略图
        var iconUrl = data.installImage
        // Falls back to mainIconUrl only when installImage is null; an empty installImage is kept
        // as it is.
        if (iconUrl == null) {
            iconUrl = data.mainIconUrl
        }
        val iconUrlNew = iconUrl.orDefault()
        binding.thumbView.setThumbnail(iconUrlNew)
        // The callback is read at tap time, so a callback set after bindData still takes effect
        // for this thumbnail.
        binding.thumbView.setOnClickListener {
            val callback = thumbnailClickListener
            if (null != callback) {
                callback.invoke(iconUrlNew)
            } else {
                ImagePickerUtils.showImagesIfNotEmpty(context, iconUrlNew)
            }
        }

        // 心跳状态、名称、电量、信号
        val connectionStatus = data.deviceConnectionStatus.orDefault()
        binding.thirdTextView.text = connectionStatus
        // Hidden when the status text is empty, so no empty colored tag shows.
        binding.thirdTextView.visibility = if (0 == connectionStatus.length) View.GONE else View.VISIBLE
        binding.thirdTextView.apply {
            val bg = GradientDrawable()
            val color = if (data.isOnline) {
                R.color.color_59
            } else {
                R.color.color_60
            }
            bg.setColor(getColor(context, color))
            val corner = this@DevInfoView.resources.getDimension(R.dimen.corner_12)
            // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the bottom-right corner is rounded.
            bg.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, corner, corner, 0f, 0f)
            background = bg
        }
        binding.fourthTextView.text = data.name
        val electric = data.electric
        binding.fifthTextView.text = String.format(
            "%d%%", electric
        )
        // Battery icon level by percent: at most 0 gives 0, 1 to 20 gives 1, 21 to 60 gives 2, 61
        // to 80 gives 3, and above 80 gives 4. For example, 45 selects level 2.
        if (electric <= 0) {
            binding.fifthImageView.setImageLevel(0)
        } else if (1 <= electric && electric < 21) {
            binding.fifthImageView.setImageLevel(1)
        } else if (21 <= electric && electric < 61) {
            binding.fifthImageView.setImageLevel(2)
        } else if (61 <= electric && electric < 81) {
            binding.fifthImageView.setImageLevel(3)
        } else {
            binding.fifthImageView.setImageLevel(4)
        }
        binding.firstTextView.text = data.csq.toString()
        // The signal icon uses level 1 when online and level 0 when offline, while the number
        // shown beside it comes from csq.
        if (data.isOnline) {
            binding.firstImageView.setImageLevel(1)
        } else {
            binding.firstImageView.setImageLevel(0)
        }

        // 型号、区域
        binding.firstFitWidthText.text = buildLabel(
            "型号：", when (val subName = data.deviceTypeSubName) {
                // A null or empty sub-name shows only the type name; otherwise the sub-name
                // follows in full-width parentheses.
                null, "" -> data.deviceTypeName.orDefault()
                else -> "${data.deviceTypeName.orDefault()}（${subName}）"
            }
        )
        binding.secondFitWidthText.text = buildLabel(
            "区域：", data.communityName.orDefault()
        )
        binding.thirdFitWidthText.text = buildLabel(
            "管理人：", when (val phone = data.chargPersonPhone) {
                null, "" -> data.chargPerson.orDefault()
                else -> "${data.chargPerson.orDefault()}（${phone}）"
            }
        )
        binding.fourthFitWidthText.text = "SN码：${data.deviceSn.orDefault()}"
        binding.secondTextView.text = data.lastCollectTime
        binding.switchButton.setChecked(data.isStarted)
        // The switch is enabled only when isLoginTarget is false, and setWorkStatus sets it the
        // same way.
        binding.switchButton.isEnabled = UserSession.getInstance().isLoginTarget.not()
        // Copies the name, SN, model, area and manager as newline-separated lines. They follow the
        // same rules as the labels above but carry no colored spans.
        binding.secondButton.setOnClickListener {
            // 一键复制设备基本信息
            val info =
                data.name + "\n" + "SN码：${data.deviceSn.orDefault()}" + "\n" + "型号：" + when (val subName =
                data.deviceTypeSubName) {
                null, "" -> data.deviceTypeName.orDefault()
                else -> "${data.deviceTypeName.orDefault()}（${subName}）"
            } + "\n" + "区域：${data.communityName.orDefault()}" + "\n" + "管理人：" + when (val phone =
                data.chargPersonPhone) {
                null, "" -> data.chargPerson.orDefault()
                else -> "${data.chargPerson.orDefault()}（${phone}）"
            }
            UiUtils.copyToClipboard(context, info)
        }

        // 控制按钮
        val sn = data.deviceSn.orDefault()
        // All three controls are hidden first, so a view reused for another device does not keep
        // visibility from the previous bind.
        listOf(
            binding.linearLayout, binding.secondImageView, binding.thirdImageView
        ).forEach(View::setGone)
        // If any of the four SN checks passes, the row shows with the refresh button. Otherwise a
        // video device shows the row with the play button, and any other device leaves the row
        // gone. The SN checks come first, so a matching video device gets refresh, not play.
        if (sn.isAnyMatch() || sn.isEmptyInput() || sn.isAnyEmpty() || sn.startsWithEmpty()) {
            binding.linearLayout.setVisible()
            binding.thirdImageView.setVisible()
        } else if (data.isVideo) { // 视频设备
            binding.linearLayout.setVisible()
            binding.secondImageView.setVisible()
        }
    }

    fun setCallback(listener: ActionListener?) {
        this.listener = listener
    }

    fun setOnThumbnailClickListener(callback: ((String) -> Unit)?) {
        thumbnailClickListener = callback
    }

    /**
     * 运行状态改变
     * @param started：启动运行
     */
    fun setWorkStatus(started: Boolean) {
        // Maps started to 1 and stopped to 2 in the stored record's workStatus, which is skipped
        // before any bindData. The text fields are not rebound.
        val workStatus = if (started) 1 else 2
        binding.switchButton.setChecked(started)
        binding.switchButton.isEnabled = UserSession.getInstance().isLoginTarget.not()
        data?.workStatus = workStatus
    }

    /**
     * Returns the label followed by the text, with only the label characters colored color_22. For
     * example, the label 区域： colors the first 3 characters. EXCLUSIVE_EXCLUSIVE keeps the span
     * from growing when text is inserted at its edges.
     */
    private fun buildLabel(label: String, text: String): SpannableString {
        val content = label + text
        val spannableString = SpannableString(content)
        val color = getColor(context, R.color.color_22)
        spannableString.setSpan(
            ForegroundColorSpan(color), 0, label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 设备更多操作
     */
    interface ActionListener {
        /**
         * Each callback receives the record that was bound at tap time, while onPlayVideo receives
         * parameters built from that record.
         */
        fun onSettings(data: Device.Data1) // 设置

        fun onRemove(data: Device.Data1) // 移除

        fun onRefresh(data: Device.Data1) // 一键刷新

        fun onReport(data: Device.Data1) // 故障上报

        fun onPlayVideo(param: CloudVideoPlayParam?) // 播放视频
    }
}
