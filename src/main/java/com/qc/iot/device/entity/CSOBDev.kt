/*
 * Holds device reading classes and a builder that turns chosen fields of a Data2 reading into one
 * display string. Data1 pairs a date string with a Data2 whose fields are all nullable strings. Vo
 * keeps a list of Element entries, each a Data2 property name and a callback that formats that
 * property's value. Vo.getValue serializes the Data2 to JSON, keeps the elements whose key occurs
 * in the config string, and joins the callbacks' non-empty texts.
 */
package com.qc.iot.device.entity

import com.google.gson.Gson
import org.json.JSONObject
import timber.log.Timber

class CSOBDev {
    class Data1 {
        var pwDate: String? = null
        var infoDataMap: Data2? = null
    }

    @Suppress("PropertyName")
    class Data2 {
        var pressMax: String? = null
        var pressMin: String? = null
        var mainPressure_num1: String? = null
        var mainPressure_num2: String? = null

        var Submersible_pumpRunTime: String? = null
        var pumpRunTime: String? = null
        var mainPumpCtrlFlag: String? = null
        var waterlowerlimit: String? = null
        var ultrasonic_WaterLevel: String? = null
        var waterhighlimit: String? = null
        var SubmersiblePumpwaterlowerlimit: String? = null
        var DI01: String? = null
        var DI02: String? = null
        var DI03: String? = null
        var DI06: String? = null
        var DI04: String? = null
        var DO03: String? = null
        var DI05: String? = null
        var DO04: String? = null
        var DO05: String? = null
        var DO06: String? = null
        var DO07: String? = null
        var DO01: String? = null
        var DO08: String? = null
        var DO02: String? = null
        var barrelHeightNow: String? = null
    }

    /**
     * 数据项构造器
     *
     * @property elements List<Element>
     * @property prefix String?
     */
    class Vo {
        private val elements: MutableList<Element> = ArrayList()
        private var prefix: String?

        constructor(element: Element, prefix: String? = null) {
            elements.add(element)
            this.prefix = prefix
        }

        constructor(list: List<Element>, prefix: String? = null) {
            elements.addAll(list)
            this.prefix = prefix
        }

        /**
         * 从数据项构造器获取配置项数据
         * @param config String? 包含数据项名称的字符串
         * @param data Data2 设备反馈的数据类
         * @return String 数据项内容，多项之间以两个空格分隔
         */
        fun getValue(config: String?, data: Data2 = Data2()): String {
            // A null or empty config returns "" before the data is touched.
            if (config.isNullOrEmpty()) return ""
            var result = ""
            val allData = elements.map { it.key }
            // Matching is by substring, so config "DI01,DO02" selects the DI01 and DO02 elements.
            // If no key occurs in config, the result stays "" and the prefix is not added.
            if (allData.isNotEmpty() && allData.any { config.contains(it) }) {
                // 新建一个可以取值的JSON
                val srcData = JSONObject(Gson().toJson(data))

                elements.forEach { element ->
                    if (config.contains(element.key)) {
                        val value: String? = try {
                            // A missing or empty field gives "" from optString, so the fallback
                            // optInt returns 0. The callback then receives "0" rather than null;
                            // null is passed only when an exception is caught.
                            srcData.optString(element.key).ifEmpty {
                                srcData.optInt(element.key).toString()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace(); null
                        }
                       Timber.tag("testingA").d("key ${element.key}, value $value")

                        val text = element.block.invoke(value)
                        if (text.isNotEmpty()) {
                            // Texts are joined with two spaces, so "A" then "B" gives "A  B".
                            // Empty texts are skipped, so they add no extra separators.
                            result += if (result.isNotEmpty()) "  ${text}" else text
                        }
                    }
                }
                // The prefix is added whenever some key matched, even if every callback returned
                // "", in which case the result is just the prefix.
                if (!prefix.isNullOrEmpty()) {
                    result = prefix + result
                }
            }
            return result
        }
    }

    /**
     * 数据项元素
     * @property key String 数据项key，"D01"
     * @property block Function1<String?, String> 数据项内容回调方法，输入该数据项的值返回一段数据项描述文本
     */
    class Element(val key: String, val block: (String?) -> String)
}
