/*
 * Plain data holders for scenes, their rules, trigger conditions and device commands, most filled
 * from JSON or passed between screens through Java serialization. Rule.Data keeps a rule's trigger
 * and action as raw JSON strings (ifContent, doContent). On first use it parses them with Gson
 * into SubmitTaskB or SubmitTaskA and caches the result in ifValue or listDo, then builds
 * newline-joined display text. TaskB, TaskA, Element and Cmd render conditions and commands as
 * readable lines, using OptEnum for operator symbols and string resources for the joining words.
 */
package com.qc.iot.entity

import android.content.Context

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.qc.iot.R

import com.qcloud.iot.enums.OptEnum
import app.helper2.StringUtils as StringUtil
import lib.iot.app.scene.rule.parser.SceneContentParser
import lib.iot.app.scene.rule.parser.SceneContentParserImpl
import app.util2.StringUtils

import java.io.Serializable

/**
 * Only groups the nested model types and holds no state of its own.
 */
class Scene {

    /**
     * Scene list entry; the name and createDate getters return "" in place of null, so callers can
     * show them without null checks.
     */
    class Data {
        var id: String? = null
        var name: String? = null
            get() = field ?: ""
        var iconUrl: String? = null
        var status: Int = 0 //情景启用状态
        var createDate: String? = null
            get() = field ?: ""
        var ruleCount: Int = 0 //该情景下规则总数
    }

    class Detail {
        /**
         * Declared inner, so each instance is bound to an enclosing Detail instance.
         */
        inner class InfoVO {
            var name: String? = null
                get() = field ?: ""
            var id: String? = null
            var iconUrl: String? = null
                get() = field ?: ""
            var status: Int = 0//状态
            var createDate: String? = null
            var createUser: String? = null
            var companyId: String? = null
        }

        var digitalScene: InfoVO? = null
        var community: MutableList<Option.ID>? = null
        var deviceType: MutableList<Option.ID>? = null
    }

    class RegionList {
        var communityList: MutableList<Option.Region1>? = null
    }

    class Device {
        class List {
            var personSelects: MutableList<Option.ID>? = null
        }

        class Type {
            var deviceTypes: MutableList<Option.ID>? = null
        }
    }

    class Rule {

        class Time {
            var startTime: String? = null
            var endTime: String? = null
        }

        class Record {
            var createDate: String? = null
                get() = field ?: ""
            var doLog: String? = null
                get() = field ?: ""
        }

        /**
         * Shape of one element in the doContent JSON array as read by getDoCmd: one target device
         * and the commands sent to it.
         */
        class SubmitTaskA {

            class CmdVO {

                var name: String? = null
                var cmd: String? = null
                var attrs: MutableList<CmdAttrVO>? = null
                var attrIndex: Int = 0
            }

            class CmdAttrVO {
                var label: String? = null
                var name: Any? = null
                /**
                 * Backticks are needed because val is a Kotlin keyword; the property name still
                 * matches a JSON key "val".
                 */
                var `val`: String? = null
                var type: String? = null
                var attr: Int = 1
            }


            var deviceName: String? = null
            var deviceId: String? = null
            var sn: String? = null
            var deviceTypeName: String? = null
            var deviceTypeId: String? = null

            var cmds: MutableList<CmdVO>? = null
        }

        /**
         * Shape of the ifContent JSON object as read by getTriggerCondition and
         * getTriggerFrequency: time windows, per-device conditions and repeat settings.
         */
        class SubmitTaskB {

            class TimeVO {
                var stime: String? = null    //	开始时间
                    get() = field ?: ""
                var etime: String? = null    //	结束时间
                    get() = field ?: ""
            }

            class ConditionItemVO {
                var key: String? = null    //	属性key
                var name: String? = null    //	属性名称
                var opt: String = "0"    //	运算符
                /**
                 * Maps the JSON key "val" to value, since val cannot be a plain Kotlin property
                 * name.
                 */
                @SerializedName("val")
                var value: String? = null    //	属性值
            }

            class ConditionVO {
                var deviceTypeName: String? = null    //	设备类型名称
                var deviceTypeId: String? = null    //	设备类型id
                var deviceName: String? = null    //	设备名称
                var deviceId: String? = null    //	设备id
                var sn: String? = null    //	设备sn
                var orIfs: MutableList<ConditionItemVO>? = null    //	OR关系求值
                var andIfs: MutableList<ConditionItemVO>? = null    //	AND关系求值
            }

            var time: MutableList<TimeVO>? = null    //	选中的时段
            var condition: MutableList<ConditionVO>? = null
            /**
             * getTriggerFrequency lists the time windows and the min-interval text only when this
             * is 0; any other value shows the str_0079 string instead.
             */
            var isOnce: Int = 0
            var minInterval: String? = null    //	允许最小时间间隔
        }


        /**
         * Rule list entry holding the raw ifContent and doContent JSON together with lazily parsed
         * copies of both.
         */
        class Data {
            var id: String? = null
            var name: String? = null
                get() = field ?: ""
            var status: Int = 0
            var digitalSceneName: String? = null
                get() = field ?: ""
            var lastExecTime: String? = null
                get() = field ?: ""
            var nextExecTime: String? = null
                get() = field ?: ""
            var ifContent: String? = null
            var doContent: String? = null
            var createDate: String? = null
                get() = field ?: ""

            /**
             * Filled once by getDoCmd and never cleared, so later changes to doContent are not
             * parsed again unless this is reset to null.
             */
            var listDo: MutableList<SubmitTaskA>? = null
            /**
             * Builds a fresh parser on every call and does not touch the listDo cache.
             */
            fun listDoCmd(): MutableList<TaskA> {
                return SceneContentParserImpl().parseDoContent(doContent)
            }

            /**
             * Returns one device name per line. For example, doContent [{"deviceName":"Lamp"},{}]
             * gives "Lamp\n", because a missing name becomes an empty line. An empty doContent
             * gives "" even if listDo is already set.
             */
            fun getDoCmd(): String {
                if (listDo == null && StringUtils.isNotEmpty(doContent)) {
                    // The TypeToken keeps the generic element type, which would otherwise be
                    // erased, so Gson can build SubmitTaskA objects rather than maps.
                    val type = object : TypeToken<List<SubmitTaskA>>() {}.type
                    listDo = Gson().fromJson(doContent, type) as MutableList<SubmitTaskA>?
                }
                return if (StringUtils.isNotEmpty(doContent)) StringUtils.join((listDo ?: mutableListOf()).map {
                    it.deviceName ?: ""
                }.toMutableList(), "\n") else ""
            }

            /**
             * One cache shared by getTriggerCondition and getTriggerFrequency; whichever runs
             * first parses ifContent for both.
             */
            var ifValue: SubmitTaskB? = null
            fun listTriggerCondition(context: Context): MutableList<TaskB> {
                return SceneContentParserImpl().parseIfContent(ifContent, context)
            }

            /**
             * Joins the device names of all trigger conditions with newlines, or returns "" when
             * ifContent is empty.
             */
            fun getTriggerCondition(): String {
                if (ifValue == null && StringUtils.isNotEmpty(ifContent))
                    ifValue = Gson().fromJson(ifContent, SubmitTaskB::class.java)
                return if (StringUtils.isNotEmpty(ifContent)) StringUtils.join((ifValue?.condition
                        ?: mutableListOf()).map {
                    it.deviceName ?: ""
                }.toMutableList(), "\n") else ""
            }

            /**
             * Builds the schedule text: time windows one per line, then the min-interval line.
             * When isOnce is not 0 it returns str_0079, and it returns "" when ifContent is empty.
             */
            fun getTriggerFrequency(context: Context): String {
                if (ifValue == null && StringUtils.isNotEmpty(ifContent))
                    ifValue = Gson().fromJson(ifContent, SubmitTaskB::class.java)
                return when {
                    StringUtils.isNotEmpty(ifContent) -> {
                        if (ifValue?.isOnce == 0) {
                            val builder = StringBuffer()
                            val times = (ifValue?.time
                                    ?: mutableListOf<SubmitTaskB.TimeVO>()).mapNotNull {
                                // Windows with both ends empty are dropped. Since the getters turn
                                // null into "", a window with stime "08:00" and no etime yields
                                // "08:00~", and one with both set yields "08:00~18:00".
                                if (StringUtils.isNotEmpty(it.stime) || StringUtils.isNotEmpty(it.etime)) {
                                    "${it.stime}~${it.etime}"
                                } else null
                            }
                            // The extra newline keeps the last window and the min-interval line on
                            // separate lines.
                            if (times.isNotEmpty())
                                builder.append(StringUtils.join(times as MutableList<String>?, "\n"))
                                        .append("\n")
                            builder.append(context.getString(R.string.scene_rule_trigger_frequency_content_once, StringUtil.orDefault(ifValue?.minInterval))).toString()
                        } else {
                            context.getString(R.string.str_0079)
                        }
                    }
                    else -> ""
                }
            }
        }

        class Detail {

            inner class VO {

                var id: String? = null
                var digitalSceneName: String? = null
                var name: String? = null
                var ifContent: String? = null
                var doContent: String? = null
                var status: Int = 0

                var digitalSceneId: String? = null
                var createUser: String? = null
                var createDate: String? = null
                var updateUser: String? = null
                var updateDate: String? = null
            }

            var digitalSceneRule: VO? = null
        }

        /**
         * One trigger device with its AND and OR conditions, serializable so it can be passed
         * between screens; editPosition starts at -1, which is not a list index.
         */
        class TaskB : Serializable {

            var deviceName: String? = null
            var deviceId: String? = null
            var sn: String? = null
            var deviceTypeName: String? = null
            var deviceTypeId: String? = null
            var andIfs: MutableList<Element>? = null
            var orIfs: MutableList<Element>? = null
            var isEdit: Boolean = false
            var editPosition: Int = -1
            companion object {
                /**
                 * A fixed serialVersionUID keeps serialized instances readable as long as this
                 * value stays unchanged.
                 */
                private const val serialVersionUID = 7156L
            }

            /**
             * Renders each condition as name, operator symbol, value and unit, joined by a newline
             * plus the localized "and" word. For example, ["Temp>30°C", "Hum<60%"] becomes
             * "Temp>30°C\n<and> Hum<60%". A null or empty list gives "".
             */
            fun getAndContent(context: Context): String {
                return if (!andIfs.isNullOrEmpty()) {
                    val content = andIfs!!.map { "${it.name}${OptEnum.getOptByKey(it.opt).optName}${it.value}${it.unit
                            ?: ""}" }.toMutableList()
                    StringUtils.join(content, "\n${context.getString(R.string.scene_rule_select_condition_and)} ")
                } else ""
            }

            /**
             * Same rendering as getAndContent, but joined with the localized "or" word.
             */
            fun getOrContent(context: Context): String {
                return if (!orIfs.isNullOrEmpty()) {
                    val content = orIfs!!.map { "${it.name}${OptEnum.getOptByKey(it.opt).optName}${it.value}${it.unit
                            ?: ""}" }.toMutableList()
                    StringUtils.join(content, "\n${context.getString(R.string.scene_rule_select_condition_or)} ")
                } else ""
            }
        }

        /**
         * One action device with its commands, serializable for passing between screens;
         * editPosition starts at -1.
         */
        class TaskA : Serializable {
            var sn: String? = null
            var deviceId: String? = null
            var deviceName: String? = null
            var deviceTypeName: String? = null
            var deviceTypeId: String? = null
            var cmds: MutableList<Cmd.Data>? = null
            var isEdit: Boolean = false
            var editPosition: Int = -1
            companion object {
                private const val serialVersionUID = 6156L
            }

            /**
             * Each command becomes its name, a newline and a tab, then its attrs formatted by the
             * formatter the parser picks for the command's sn (null sn becomes ""). Commands are
             * joined with the "and" word.
             */
            fun getCmdContent(context: Context): String {
                return if (!cmds.isNullOrEmpty()) {
                    val parser: SceneContentParser = SceneContentParserImpl()
                    val content = cmds!!.map {
                        "${it.name}\n\t${parser.getFormatter(it.sn ?: "").format(it.attrs)}"
                    }.toMutableList()
                    StringUtils.join(content, "\n${context.getString(R.string.scene_rule_select_condition_and)} ")
                } else ""
            }


        }
    }

    /**
     * A single comparison clause; name, value and unit read as "" when null, so rendered text
     * never contains "null".
     */
    class Element : Serializable {
        var sn: String? = null
        var name: String? = null
            get() = field ?: ""
        var key: String? = null
        var opt: String = "0"
        var value: String? = null
            get() = field ?: ""
        var unit: String? = null
            get() = field ?: ""
        companion object {
            private const val serialVersionUID = 7956L
        }

        /**
         * Maps the opt code to its display symbol through OptEnum.getOptByKey; opt defaults to "0".
         */
        val optName: String
            get() = OptEnum.getOptByKey(opt).optName

        /**
         * Concatenates without separators; for example, name "Temp", an opt whose symbol is ">",
         * value "30" and unit "°C" give "Temp>30°C".
         */
        fun getContent(): String = "$name$optName$value$unit"
    }

    class Cmd {

        /**
         * One device command with its attributes; attrIndex starts at 0.
         */
        class Data : Serializable {
            var name: String? = null
            var sn: String? = null
            var value: String? = null
            var cmd: String? = null
            var attrs: MutableList<Attribute.VO>? = null
            var attrIndex: Int = 0

            companion object {
                private const val serialVersionUID = 6956L
            }
        }

        class Attribute {

            /**
             * One command parameter; listValue starts as an empty list, and name, value and
             * valueName read as "" when null.
             */
            class VO : Serializable {
                var attrTag: Int = 1 //是否可视化属性
                var label: String? = null //属性名称
                var attrSeq: Int = 0 //参数序号
                var len: Int = 0 // 	参数长度
                var type: String? = null
                var remarks: String? = null //	 	属性备注
                var isRequired: Int = 0 //	是否必填
                var name: String? = null // 	新增属性的名称
                    get() = field ?: ""
                var value: String? = null //	属性取值
                    get() = field ?: ""
                var listValue: MutableList<Option.O3> = mutableListOf()
                var valueName: String? = null
                    get() = field ?: ""

                companion object {
                    private const val serialVersionUID = 5956L
                }
            }

            var attrs: MutableList<VO>? = null
        }
    }
}
