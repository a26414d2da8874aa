/*
 * Groups option models: Region for area choices with a numeric level, and two Device shapes.
 * Device.A maps the JSON keys deviceSn and deviceName onto an sn/name pair used as key and value.
 * Device.B is a tree node with children that also reports a level and a warning state through
 * LevelSource and WarningSource.
 */
package com.qc.iot.basic.entity

import android.os.Bundle
import app.callback.LevelSource
import app.callback.WarningSource
import app.helper2.orDefault
import app.ui.contract.KeyValuePair
import com.google.gson.annotations.SerializedName

class Option {
    class Region {
        var id: String? = null
        var code: String? = null
        var areaName: String? = null
        var levelStr: String? = null
        /**
         * A region's level defaults to 1 until it is set.
         */
        var level: Int = 1
        var isSelect: Boolean = false
    }

    class Device {
        /**
         * Gson fills sn and name from the JSON keys deviceSn and deviceName.
         */
        class A(@SerializedName("deviceSn") var sn: String? = null, @SerializedName("deviceName") var name: String? = null) : KeyValuePair {
            override val value: String
                get() = name.orDefault()

            override val key: String
                get() = sn.orDefault()
        }

        open class B : KeyValuePair, LevelSource, WarningSource {
            var sceneConfig: String? = null
            var id: String? = null
            var deviceLabelName: String? = null
                get() {
                    return field ?: ""
                }
            var isChild: Int = 1
            var hasWarn: Int = 0
            var name: String? = null
                get() {
                    return field ?: ""
                }
            var deviceSn: String? = null
            override val value: String
                get() = name.orDefault()

            override val key: Any
                get() = deviceSn.orDefault()

            /**
             * Returns isChild, which defaults to 1, so a node whose isChild is never set reports
             * level 1.
             */
            override fun getLevel(): Int? {
                return isChild
            }

            var isSelect: Boolean = false
            var isSelectMultiple: Boolean = false
            /**
             * Nested nodes have the same type, so the tree can be any depth.
             */
            var children: List<B>? = null
            var isConnect: String? = null
            var extra: Bundle? = null

            /**
             * Returns hasWarn, which is 0 unless it is set.
             */
            override fun getWarning(): Int? {
                return hasWarn
            }
        }

    }


}
