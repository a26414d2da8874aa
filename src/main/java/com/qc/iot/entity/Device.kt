/*
 * Data holders for device records, grouped as nested classes of Device: a mutable Submit form
 * whose fields all start with defaults, and read models for map markers, device details, logs,
 * archives, classification, device counts and alarm records. Many nullable String properties have
 * a custom getter that returns "" whenever the backing field is null, so readers get text without
 * null checks while the field itself can still be set to null. A few computed properties turn raw
 * fields into display values, such as electricStr, deviceNum and Data1's isStarted, isVideo and
 * isOnline. Logs and Alarm.Record.Detail extend FeedAdapter.FeedItem and map their own fields onto
 * its getContent, getDate, getThumbnail and getVideo accessors. Quantity uses Gson's
 * SerializedName so that its JSON key names differ from its property names.
 */
package com.qc.iot.entity

import app.list.FeedAdapter
import com.google.gson.annotations.SerializedName

/**
 * Declares no fields or methods of its own and only groups the nested classes, so callers name
 * them directly, as in Device.Submit or Device.Alarm.Record.Detail.
 */
class Device {

    /**
     * 设备档案提交参数
     * */
    class Submit {
        /**
         * Every Submit field except deviceTypeSubId is non-null and starts with a value: empty
         * strings, 0.0 coordinates, workStatus 1, both notice statuses 1, and delayNotify and
         * delayNotifyTime 0. A freshly built Submit therefore already has a value for every
         * parameter.
         */
        var id: String = ""       //设备档案ID
        var deviceId: String = "" //设备ID
        var deviceSn: String = "" //设备SN号
        var name: String = ""   //设备名称
        var deviceClassifyId: String = ""   //设备分类
        var deviceTypeId: String = "" //设备类型
        /**
         * Starts as null rather than "" like the other ids, so an unset sub type stays
         * distinguishable from an empty one.
         */
        var deviceTypeSubId: String? = null //设备类型子ID
        var workStatus: Int = 1       //设备工作状态
        var chargPerson: String = ""     //负责人
        var communityId: String = ""    //设备所属安装地点ID
        /**
         * The 0.0 defaults are also a valid position, so a zero pair alone cannot tell an unset
         * location from one at latitude 0, longitude 0.
         */
        var longitude: Double = 0.0     //经度
        var latitude: Double = 0.0      //纬度
        var address: String = ""   //地址
        var installImage: String = "" //安装实景图
        var sceneCode: String = ""      //场景码
        var sceneConfig: String = ""    //场景配置报警规则

        var telephoneNoticeStatus: Int =  1       //电话通知
        var smsNoticeStatus: Int = 1         //短信通知
        var noticeStartTime: String = "" //通知开始时间
        var noticeEndTime: String = ""    //通知结束时间
        var delayNotify: Int = 0   //是否延时通知
        var delayNotifyTime: Int = 0      //延时时间
        var urgencyPerson: String = ""   //接警人

        /**
         * Builds a single-line summary labelled SubmitDeviceBean that interpolates each field's
         * current value. id and deviceTypeSubId do not appear in it, so a change to either is not
         * visible in this text.
         */
        override fun toString(): String {
            return "SubmitDeviceBean(deviceId='$deviceId', deviceSn='$deviceSn', name='$name', deviceClassifyId='$deviceClassifyId', deviceTypeId='$deviceTypeId', workStatus=$workStatus, chargPerson='$chargPerson', communityId='$communityId', longitude=$longitude, latitude=$latitude, address='$address', installImage='$installImage', sceneCode='$sceneCode', sceneConfig='$sceneConfig', telephoneNoticeStatus=$telephoneNoticeStatus, smsNoticeStatus=$smsNoticeStatus, noticeStartTime='$noticeStartTime', noticeEndTime='$noticeEndTime', delayNotify=$delayNotify, delayNotifyTime=$delayNotifyTime, urgencyPerson='$urgencyPerson')"
        }


    }

    /**
     * Wraps the marker list in a nullable property, so a null list and an empty list remain two
     * different states for the caller to handle.
     */
    class MapDataList {
        var deviceList: List<MapData>? = null
    }

    /**
     * None of these Strings has a fallback getter, unlike Data1, so a missing name, icon prefix or
     * connection status reads as null.
     */
    class MapData {
        var name: String? = null //设备名称
        var workStatusIcon: String? = null //图标前缀
        var id: String? = null
        var latitude: Double = 0.toDouble()
        var longitude: Double = 0.toDouble()
        var deviceConnectionStatus: String? = null//设备连接状态
    }

    /**
     * Splits one device detail into a Sub1 part with signal, battery and collection data and a
     * Sub2 part with archive and contact data. Both are nullable, so either can be absent.
     */
    class Data2 {
        var device: Sub1? = null
        var deviceInfo: Sub2? = null
        /**
         * These are the wrapper's own coordinates, separate from the latitude and longitude in
         * Sub1 and Sub2. Nothing here keeps the three pairs in step.
         */
        var latitude: Double = 0.toDouble()
        var longitude: Double = 0.toDouble()

        /**
         * Declared inner, so each Sub2 carries a reference to an enclosing Data2 and Kotlin code
         * can only create one through an existing instance, as in data2.Sub2().
         */
        inner class Sub2 {
            var address: String? = null//地址
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var chargPerson: String? = null//联系人
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var chargPersonPhone: String? = null//联系人电话
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var communityName: String? = null //设备安装地址名称
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var deviceClassifyName: String? = null //设备分类名称
            var deviceConnectionStatus: String? = null //设备连接状态
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            // A numeric form of the connection state, set separately from the
            // deviceConnectionStatus text. Nothing in Sub2 derives one from the other.
            var deviceConnectionStatusKey: Int = 0
            var deviceId: String? = null //设备标号
            var deviceSn: String? = null //设备的sn号
            var deviceTypeName: String? = null //设备类型名称
            var deviceTypeSubName: String? = null //设备类型子名称
            var hasWarn: Int = 0 //设备是否有报警
            var id: String? = null //设备档案id
            // installImage and installImageUrl are independent fields. No getter builds the URL
            // from the image value.
            var installImage: String? = null //设备安装实景图
            var installImageUrl: String? = null //设备安装实景图
            var latitude: Double = 0.toDouble() //纬度
            var longitude: Double = 0.toDouble() //经度
            var mainIconUrl: String? = null //地图图标
            var name: String? = null //设备名称
                get() = if (field == null) {
                    ""
                } else {
                    field
                }

            var personWarnContent: String?=null//个人设置的报警消息
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var sceneCode: String? = null //设备场景码
            var sceneConfig: String? = null //设备报警配置信息
            var workStatus: Int = 1 //设备启动状态
            var workStatusStr: String? = null //设备启动状态
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var workStatusIcon: String? = null //图标前缀
            // Elements are typed Any, so readers must check or cast each element before use. Null
            // means no list, as opposed to an empty one.
            var customButtons: List<Any>? = null //自定义按钮

        }

        /**
         * Also inner, so a Sub1 needs an enclosing Data2 instance to be created in Kotlin code.
         */
        inner class Sub1 {

            var csq: Int = 0 //信号质量
            var deviceSn: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var electric: Int = 0 //电池容量
            /**
             * Recomputed on every read from electric, with no range check: electric 85 gives
             * "85%", and an unset 0 gives "0%".
             */
            val electricStr: String
                get() = "${electric}%"
            var id: String? = null
            var isVedio: String? = null //是否是视频
            var latitude: Double = 0.toDouble()
            var lastCollectTime: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var longitude: Double = 0.toDouble()
            var sim: String? = null
            var status: Int = 0

        }
    }

    /**
     * A flat device detail that merges the fields split across Data2.Sub1 and Data2.Sub2, plus
     * chargPersonId and communityId. Its computed flags follow set rules. isStarted compares
     * workStatus with AppConstants.WorkStatus.START. isVideo is true only when isVedio is exactly
     * the string "1", so null, "0" or "true" all give false. isOnline is true only when
     * deviceConnectionStatusKey is 0, so every other key counts as offline whatever
     * deviceConnectionStatus says.
     */
    class Data1 {
        var address: String? = null//地址
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var chargPerson: String? = null//联系人
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var chargPersonId: String? = null//设备负责人id
        var chargPersonPhone: String? = null//联系人电话
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var communityId: String? = null //设备安装地址id
        var communityName: String? = null //设备安装地址名称
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var csq: Int = 0 //信号质量
        var deviceConnectionStatus: String? = null //设备连接状态
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var deviceConnectionStatusKey: Int = 0
        var deviceId: String? = null //设备标号
        /**
         * The getter turns a null deviceSn into "". Data2.Sub2.deviceSn has no such getter and can
         * read as null.
         */
        var deviceSn: String? = null //设备的sn号
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var deviceTypeName: String? = null //设备类型名称
        var deviceTypeSubName: String? = null //设备类型子名称
        var electric: Int = 0 //电池容量
        /**
         * The same derivation as Data2.Sub1.electricStr: electric 40 reads as "40%".
         */
        val electricStr: String
            get() = "${electric}%"
        var hasWarn: Int = 0 //设备是否有报警
        var id: String? = null //设备档案id
        var installImage: String? = null //设备安装实景图
        var isVedio: String? = null //是否是视频
        var lastCollectTime: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var latitude: Double = 0.toDouble() //纬度
        var longitude: Double = 0.toDouble() //经度
        var mainIconUrl: String? = null //地图图标
        /**
         * A one-line form of the same null-to-"" fallback used by the longer getters around it.
         */
        var name: String? = null //设备名称
            get() = if (field == null ) "" else  field
        var personWarnContent: String?=null//个人设置的报警消息
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var sceneCode: String? = null //设备场景码
        var sceneConfig: String? = null //设备报警配置信息
        var workStatus: Int = 1 //设备启动状态 1启动
        var workStatusIcon: String? = null //图标前缀
        var workStatusStr: String? = null //设备启动状态
            get() = if (field == null) {
                ""
            } else {
                field
            }
        /**
         * Untyped like Sub2.customButtons, with no fallback, so it can read as null.
         */
        var customButtons: List<Any>? = null

        //是否开启设备
        val isStarted: Boolean
            get() = workStatus == AppConstants.WorkStatus.START
        //是否是视频
        val isVideo: Boolean
            get() = "1" == isVedio
        //是否在线
        val isOnline: Boolean
            get() = deviceConnectionStatusKey == 0
    }

    /**
     * A feed entry for device logs. The four overrides below expose warnMsg, warnDate, warnImage
     * and warnVideo through the FeedItem accessors.
     */
    class Logs : FeedAdapter.FeedItem() {
        /** 设备日志编号  */
        var deviceLog: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        /**
         * Has no fallback getter, unlike most Strings in Logs, so it can read as null.
         */
        var deviceSn: String? = null
        /** 时间  */
        var time: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var day: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var month: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }

        var address: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }

        /** 名称  */
        var name: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var communityName: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }

        /** 预警时间  */
        var warnDate: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        /** 预警内容  */
        var warnMsg: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        /** 人为预警 状态  */
        var messageStatus: Int = 0

        /** 人为预警 内容  */
        var selfWarnMessage: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }

        /** 图片url  */
        var warnImage: String? = null
        /** 视频url  */
        var warnVideo: String? = null

        /**
         * Returns warnMsg through its getter, so a missing message comes back as "" rather than
         * null, even though the return type allows null.
         */
        override fun getContent(): String? {
            return warnMsg
        }

        /**
         * Uses warnDate, not time, day or month, so only that field affects the date that
         * getDate() exposes.
         */
        override fun getDate(): String? {
            return warnDate
        }

        /**
         * warnImage has no fallback getter, so this can return null when no image is set, unlike
         * getContent and getDate.
         */
        override fun getThumbnail(): String? {
            return warnImage
        }

        /**
         * Returns null when warnVideo is unset, the same as getThumbnail.
         */
        override fun getVideo(): String? {
            return warnVideo
        }

        //状态描述
        var messageStatusStr: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }

        /**
         * Declared after the overrides but behaves like the other text fields: a null value reads
         * as "".
         */
        var sceneConfig: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
    }

    /**
     * An archive read model whose Strings are all nullable without fallback getters, so any unset
     * String reads as null. Its notice and delay fields use the same defaults as Submit.
     */
    class Archives {
        var sceneName: String? = null
        var deviceClassifyName: String? = null
        var installImageId: String? = null
        var deviceTypeSubId: String? = null
        var deviceTypeSubName: String? = null
        var delayNotify: Int = 0
        var delayNotifyTime: Int = 0
        var sim: String? = null
        var address: String? = null
        var chargPerson: String? = null
        var communityName: String? = null
        var deviceId: String? = null
        var id: String? = null
        var deviceSn: String? = null
        var name: String? = null
        var deviceClassifyId: String? = null
        var deviceTypeId: String? = null//设备类型
        var deviceTypeName: String? = null//设备类型
        var installImage: String? = null
        var latitude: Double = 0.toDouble()
        var longitude: Double = 0.toDouble()
        var sceneCode: String? = null
        var sceneConfig: String? = null//设备报警规则参数
        /**
         * A list of Contact here, while Submit.urgencyPerson is a single String, so moving a value
         * between the two classes needs an explicit conversion.
         */
        var urgencyPerson: List<Contact>? = null
        var workStatus: Int = 1
        var telephoneNoticeStatus: Int = 1 //电话通知状态
        var smsNoticeStatus: Int = 1 //短信通知状态
        var noticeStartTime: String? = null
        var noticeEndTime: String? = null
    }

    /**
     * Only sim, deviceTypeName and deviceClassifyName turn null into "". The ids and deviceSn can
     * still read as null.
     */
    class Classify {
        var sim: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var deviceId: String? = null
        var deviceSn: String? = null
        var deviceClassifyId: String? = null
        var deviceTypeId: String? = null
        var deviceTypeName: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
        var deviceClassifyName: String? = null
            get() = if (field == null) {
                ""
            } else {
                field
            }
    }

    /**
     * Gson reads and writes offline, online and warning under the JSON keys unlineTotal,
     * inlineTotal and warn, while cityText and fixing keep their own names. Renaming these
     * properties leaves the JSON mapping unchanged.
     */
    class Quantity {
        /** 所在城市  */
        var cityText: String? = null
        /** 检修设备数目  */
        var fixing: Int = 0
        /** 离线设备数目  */
        @SerializedName("unlineTotal")
        var offline: Int = 0
        /** 在线设备数目  */
        @SerializedName("inlineTotal")
        var online: Int = 0
        /** 预警设备数目  */
        @SerializedName("warn")
        var warning: Int = 0

        /**
         * Counts only online and offline devices: online 12 and offline 3 give 15. fixing and
         * warning are not added, so a device in those groups is counted only through the online or
         * offline figure.
         */
        val deviceNum: Int
            get() = online + offline
    }

    /**
     * 预警记录
     */
    class Alarm {

        // 设备档案信息
        class Info {
            /**
             * Every property of Alarm.Info has the null-to-"" getter, so none of its six Strings
             * reads as null.
             */
            var address: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var communityName: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var deviceClassifyName: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var deviceSn: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var deviceTypeName: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var name: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
        }

        // 实时报警
        class RealTime {

            /**
             * RealTime's text fields all fall back to "" on null, except warnImage, warnVideo and
             * personId, which have no getter.
             */
            var name: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var communityName: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var chargPerson: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var chargPersonPhone: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }

            var day: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var month: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            var time: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }
            /** 经纬度  */
            var latitude: Double = 0.toDouble()
            /**
             * Like the other coordinates in this file, an unset position reads as 0.0 rather than
             * null.
             */
            var longitude: Double = 0.toDouble()

            /** 预警图片  */
            var warnImage: String? = null
            /** 预警视频  */
            var warnVideo: String? = null
            /** 预警消息，为空时取自定义预警消息  */
            var warnMsg: String? = null
                get() = if (field == null) {
                    // Falls back only when warnMsg is null. For example, warnMsg null with
                    // selfWarnMessage "smoke" reads "smoke", and both null reads "". A non-null
                    // empty warnMsg is returned as "" and does not fall back.
                    if (selfWarnMessage == null) "" else selfWarnMessage
                } else {
                    field
                }
            /** 自定义预警消息  */
            var selfWarnMessage: String? = null
                get() = if (field == null) "" else  field

            var warnDate: String? = null
                get() = if (field == null) {
                    ""
                } else {
                    field
                }

            /**
             * Declared as Int? rather than Int with a default, so a missing flag stays null,
             * separate from 0. Callers must handle all three states.
             */
            var isSelfNormal: Int? = null //是否有预警内容
            var isNormal: Int? = null //是否有预警
            /**
             * Non-null, with a default of 0, unlike isSelfNormal and isNormal.
             */
            var handleResult: Int = 0
            var personId: String? = null
        }

        // 检测记录
        class Record {

            /**
             * A single checked alarm record holding device data, alarm day, month and time, and
             * handling details. The handling text fields fall back to "" on null.
             */
            class Info {

                var name: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var communityName: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var chargPerson: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var deviceTypeName: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var deviceClassifyName: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var deviceSn: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }

                /** 预警日期  */
                var day: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var month: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var time: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }

                //处理备注
                var handleMark: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                //处理图片
                var images: String? = null

                /** 处理日期  */
                var handleDate: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                /** 处理人  */
                var handleUser: String? = null
                /**
                 * handleUser and id are nullable with no getter, so either can read as null even
                 * though handleDate falls back to "".
                 */
                var id: String? = null
            }

            /**
             * A feed entry whose content depends on type: 1 selects warnMsg and 2 selects
             * selfWarnMessage. The date shown comes from createDate.
             */
            class Detail : FeedAdapter.FeedItem() {
                /** 类型：1 监测预警， 2人为预警  */
                var type: Int? = null
                var day: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                var month: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }

                /** 时间  */
                var time: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                /** 预警内容  */
                var warnMsg: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }
                /** 人为预警 内容  */
                var selfWarnMessage: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }

                /** 时间  */
                var createDate: String? = null
                    get() = if (field == null) {
                        ""
                    } else {
                        field
                    }

                /** 图片url  */
                var warnImage: String? = null
                /** 视频url  */
                var warnVideo: String? = null

                /**
                 * Chooses the message by type. Type 1 gives warnMsg and type 2 gives
                 * selfWarnMessage, and both read "" when unset because of their getters. A null
                 * type or any other value returns null.
                 */
                override fun getContent(): String? {
                    return if (type == 1) {
                        warnMsg
                    } else if (type == 2) {
                        selfWarnMessage
                    } else {
                        null
                    }
                }

                /**
                 * Uses createDate, not day, month or time, so those fields do not affect the date
                 * this entry exposes.
                 */
                override fun getDate(): String? {
                    return createDate
                }

                /**
                 * Returns null when warnImage is unset, since that field has no fallback getter.
                 */
                override fun getThumbnail(): String? {
                    return warnImage
                }

                /**
                 * Like getThumbnail, this can return null because warnVideo has no fallback
                 * getter.
                 */
                override fun getVideo(): String? {
                    return warnVideo
                }
            }
        }
    }
}
