/*
 * Maps each numeric scene id to its enum entry, which also carries the scene's event code string.
 * The companion lookup turns an integer id received from elsewhere into an entry.
 */
package com.qcloud.iot.enums

enum class SceneCode(var key: Int /* 场景唯一标识 */,
                     var code: String /* 场景事件码 */) {

    SHUI_ZHI1(1, "shuizhi1"),
    SHUI_JIN1(2, "shuijin1"),
    JING_GAI1(3, "jinggai1"),
    JING_GAI2(4, "jinggai2"),
    JING_GAI3(5, "jinggai3"),
    JING_GAI4(6, "jinggai4"),
    GPS1(7, "gps1"),
    YU_LIANG1(8, "yuliang1"),
    YU_LIANG2(9, "yuliang2"),
    TU_RANG1(10, "turang1"),
    MEN_CI1(11, "menci1"),
    KA_KOU1(12, "kakou1"),
    SHUI_ZHI_YU_YE(13,"shuizhiyuye"),
    JING_GAI5(14, "jinggai5"),
    YIN_JING1(15, "jaltavan1");

    companion object {
        /**
         * Overloads the enum's built-in valueOf(String) by taking an Int. It matches on literal
         * numbers rather than on key, so a new or renumbered entry needs a branch here too. Any id
         * without a branch, such as 0 or 16, falls back to SHUI_ZHI1.
         */
        fun valueOf(type: Int): SceneCode {
            return when(type) {
                1 -> SHUI_ZHI1          // 1  水质场景
                2 -> SHUI_JIN1          // 2  水浸场景
                3 -> JING_GAI1          // 3  井盖1场景
                4 -> JING_GAI2          // 4  井盖2场景
                5 -> JING_GAI3          // 5  井盖3场景
                6 -> JING_GAI4          // 6  井盖4场景
                7 -> GPS1               // 7  GPS1场景
                8 -> YU_LIANG1          // 8  雨量1场景
                9 -> YU_LIANG2          // 9  雨量2场景
                10 -> TU_RANG1          // 10  土壤1场景
                11 -> MEN_CI1           // 11  门磁1场景
                12 -> KA_KOU1           // 12  卡口1场景
                13 -> SHUI_ZHI_YU_YE
                14 -> JING_GAI5         // 14  井盖5场景
                15 -> YIN_JING1         // 15  隐井场景
                else -> SHUI_ZHI1       // 默认水质场景
            }
        }
    }
}
