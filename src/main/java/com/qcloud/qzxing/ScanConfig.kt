/*
 * Holds the scanner screen's settings: vibration, scan line colour, speed and style, corner colour
 * and width, torch icons and captions, the bottom hint, and the sound. Builder wraps one
 * ScanConfig, and each setter writes a field on it and returns the builder for chaining. create
 * hands back that same instance rather than a copy, so setters called after create still change
 * the returned config.
 */
package com.qcloud.qzxing

import android.graphics.Color

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

import com.qcloud.qzxing.view.ScanBarView

class ScanConfig {
    /**
     * 是否震动
     */
    var isVibrator = false
    /**
     * 扫描线颜色
     */
    var lineColor = Color.parseColor("#ff5f00")
    /**
     * 扫描线速度
     */
    var lineSpeed = LINE_FAST
    /**
     * 扫描线样式
     */
    var lineStyle = ScanBarView.STYLE_HYBRID
    /**
     * 角标颜色
     */
    var cornerColor = Color.parseColor("#ff5f00")
    /**
     * 角标宽度
     */
    var cornerWidth = 10
    /**
     * 手电开了的资源
     */
    @DrawableRes
    var lightOnRes = R.mipmap.qzxing_light_open
    /**
     * 手电关闭的资源
     */
    @DrawableRes
    var lightOffRes = R.mipmap.qzxing_light_close
    /**
     * 手电开了的描述
     */
    var lightOnDec = "轻触照亮"
    /**
     * 手电关闭的描述
     */
    var lightOffDec = "轻触关闭"
    /**
     * 是否底部文字说明
     */
    var isShowDes = true
    /**
     * 底部文字说明内容
     */
    var decText = "请将二维码放到扫码框内"
    /**
     * 是否播放声音
     */
    var isPlaySound = true
    /**
     * 声音路径
     */
    @RawRes
    var dingPath = R.raw.scan

    /**
     * Values for lineSpeed, rising by 1000 from LINE_FAST to LINE_SLOW. lineSpeed starts at
     * LINE_FAST, and setScanLineSpeed accepts any Int without checking it against these.
     */
    companion object {
        /**
         * 线速度快
         */
        const val LINE_FAST = 1000
        /**
         * 线速度中速
         */
        const val LINE_MEDIUM = 2000
        /**
         * 线速度慢
         */
        const val LINE_SLOW = 3000
    }

    class Builder {
        /**
         * The only config this builder changes; it starts with every field at its default.
         */
        private val watcher = ScanConfig()


        fun create(): ScanConfig {
            return watcher
        }

        fun setScanLineColor(color: Int): Builder {
            watcher.lineColor = color
            return this
        }

        fun setScanLineSpeed(speed: Int): Builder {
            watcher.lineSpeed = speed
            return this
        }

        /**
         * Any Int is stored without checking; the default is ScanBarView.STYLE_HYBRID.
         */
        fun setScanLineStyle(style: Int): Builder {
            watcher.lineStyle = style
            return this
        }

        fun setCornerColor(color: Int): Builder {
            watcher.cornerColor = color
            return this
        }

        /**
         * The value is stored as given, with no dp-to-pixel conversion here.
         */
        fun setCornerWidth(dp: Int): Builder {
            watcher.cornerWidth = dp
            return this
        }

        fun setLightOnRes(@DrawableRes res: Int): Builder {
            watcher.lightOnRes = res
            return this
        }

        fun setLightOffRes(@DrawableRes res: Int): Builder {
            watcher.lightOffRes = res
            return this
        }

        fun setVibrator(vibrator: Boolean): Builder {
            watcher.isVibrator = vibrator
            return this
        }

        fun setLightOnDec(dec: String): Builder {
            watcher.lightOnDec = dec
            return this
        }

        fun setLightOffDec(dec: String): Builder {
            watcher.lightOffDec = dec
            return this
        }

        fun setShowDes(show: Boolean): Builder {
            watcher.isShowDes = show
            return this
        }

        fun setPlaySound(play: Boolean): Builder {
            watcher.isPlaySound = play
            return this
        }

        fun setDecText(text: String): Builder {
            watcher.decText = text
            return this
        }

        /**
         * Stores the raw resource id in dingPath, replacing the default R.raw.scan.
         */
        fun setDingPath(@RawRes ding: Int): Builder {
            watcher.dingPath = ding
            return this
        }
    }
}
