/*
 * Builds the lookup table that ties each scene key string to the ConfigDto naming the
 * configuration activity class to open for that scene and, for some keys, a change-module class as
 * well. buildConfigMap fills a new HashMap on every call, so callers get their own copy and
 * changes to one result never reach another. Lookups are exact and case-sensitive. A key that is
 * not listed gives null from the map, so callers must handle scenes that have no configuration
 * screen.
 */
package core.iot.app.scene.config

import com.qc.iot.scene.configuration.biz.n001.ConfigActivity
import com.qc.iot.scene.configuration.biz.n003.IConfigChangeModule
import com.qc.iot.scene.configuration.entity.ConfigDto

import java.util.HashMap

/**
 *   配置注册类
 */
object ConfigRegistry {

    /**
     * Each line adds one entry. No key repeats, so no put overwrites an earlier one; adding a key
     * that is already listed would silently replace that entry. Entries built from one class pass
     * only an activity, while two-class entries also pass an IConfigChangeModule type from the
     * same biz package. The result is a java.util.HashMap, so iteration order does not follow the
     * order written here.
     */
    fun buildConfigMap(): HashMap<String, ConfigDto> {
        val configMap = HashMap<String, ConfigDto>()
        // ConfigActivity and IConfigChangeModule without a package prefix resolve through the
        // imports to the n001 activity and the n003 module. Every other class is written fully
        // qualified because each biz package declares classes with the same simple names.
        configMap["hequshijuefenxi"] = ConfigDto(ConfigActivity::class.java)
        configMap["tingchechang"] = ConfigDto(com.qc.iot.scene.configuration.biz.n002.ConfigActivity::class.java)
        configMap["shengguang1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n003.ConfigActivity::class.java, IConfigChangeModule::class.java)
        configMap["menjin"] = ConfigDto(com.qc.iot.scene.configuration.biz.n004.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n004.IConfigChangeModule::class.java)
        configMap["vocs"] = ConfigDto(com.qc.iot.scene.configuration.biz.n005.ConfigActivity::class.java)
        configMap["yongdian"] = ConfigDto(com.qc.iot.scene.configuration.biz.n006.ConfigActivity::class.java)
        configMap["veldalorVM"] = ConfigDto(com.qc.iot.scene.configuration.biz.n007.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n007.IConfigChangeModule::class.java)
        configMap["elrovio"] = ConfigDto(com.qc.iot.scene.configuration.biz.n008.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n008.IConfigChangeModule::class.java)
        configMap["jinggai1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n009.ConfigActivity::class.java)
        configMap["jinggai2"] = ConfigDto(com.qc.iot.scene.configuration.biz.n010.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n010.IConfigChangeModule::class.java)
        configMap["jinggai3"] = ConfigDto(com.qc.iot.scene.configuration.biz.n011.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n011.IConfigChangeModule::class.java)
        configMap["jinggai4"] = ConfigDto(com.qc.iot.scene.configuration.biz.n012.ConfigActivity::class.java)
        configMap["jinggai5"] = ConfigDto(com.qc.iot.scene.configuration.biz.n013.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n013.IConfigChangeModule::class.java)
        configMap["chenjiangweiyi"] = ConfigDto(com.qc.iot.scene.configuration.biz.n014.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n014.IConfigChangeModule::class.java)
        configMap["miraren1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n015.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n015.IConfigChangeModule::class.java)
        configMap["veldalor1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n016.ConfigActivity::class.java)
        configMap["valvinia"] = ConfigDto(com.qc.iot.scene.configuration.biz.n017.ConfigActivity::class.java)
        configMap["zousitoudu"] = ConfigDto(com.qc.iot.scene.configuration.biz.n018.ConfigActivity::class.java)
        configMap["renlian1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n019.ConfigActivity::class.java)
        configMap["jaltavan1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n020.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n020.IConfigChangeModule::class.java)
        configMap["shuizhiyuye"] = ConfigDto(com.qc.iot.scene.configuration.biz.n021.ConfigActivity::class.java)
        configMap["kakou1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n022.ConfigActivity::class.java)
        configMap["menci1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n023.ConfigActivity::class.java)
        configMap["gps1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n024.ConfigActivity::class.java)
        configMap["yuliang2"] = ConfigDto(com.qc.iot.scene.configuration.biz.n025.ConfigActivity::class.java)
        configMap["yuliang1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n026.ConfigActivity::class.java)
        configMap["turang1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n027.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n027.IConfigChangeModule::class.java)
        configMap["shuijin1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n028.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n028.IConfigChangeModule::class.java)
        configMap["shuizhi1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n029.ConfigActivity::class.java)
        configMap["shenyafenxi"] = ConfigDto(com.qc.iot.scene.configuration.biz.n030.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n030.IConfigChangeModule::class.java)
        configMap["shuizhi2"] = ConfigDto(com.qc.iot.scene.configuration.biz.n031.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n031.IConfigChangeModule::class.java)
        configMap["wendujiance"] = ConfigDto(com.qc.iot.scene.configuration.biz.n033.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n033.IConfigChangeModule::class.java)
        configMap["tongyongjiankong"] = ConfigDto(com.qc.iot.scene.configuration.biz.n034.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n034.IConfigChangeModule::class.java)
        configMap["chongqing1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n035.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n035.IConfigChangeModule::class.java)
        configMap["shuifei1"] = ConfigDto(com.qc.iot.scene.configuration.biz.n036.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n036.IConfigChangeModule::class.java)
        // This entry is an instance of the n037 package's own ConfigDto, built with no arguments,
        // rather than the entity ConfigDto. It can only be stored here because it is assignable to
        // the map's value type. Whatever activity and module it carries are set inside that class.
        configMap["shuikongfa1"] = com.qc.iot.scene.configuration.biz.n037.ConfigDto()
        configMap["zhinengshuifei"] = ConfigDto(com.qc.iot.scene.configuration.biz.n038.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n038.IConfigChangeModule::class.java)
        configMap["shuifeishoubu"] = ConfigDto(com.qc.iot.scene.configuration.biz.n039.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n039.IConfigChangeModule::class.java)
        configMap["aiboxWarn"] = ConfigDto(com.qc.iot.scene.configuration.biz.n040.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n040.IConfigChangeModule::class.java)
        configMap["chengShiShouBu"] = ConfigDto(com.qc.iot.scene.configuration.biz.n041.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n041.IConfigChangeModule::class.java)
        // The key is used exactly as written, mixed case included. It only matches a caller that
        // passes the identical string.
        configMap["QC000400110602Jfht"] = ConfigDto(com.qc.iot.scene.configuration.biz.n042.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n042.IConfigChangeModule::class.java)
        configMap["tongyongqingjiao"] = ConfigDto(com.qc.iot.scene.configuration.biz.n043.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n043.IConfigChangeModule::class.java)
        // This key opens the same n043 activity as "tongyongqingjiao" on the line above, but pairs
        // it with the n044 change module. The two scenes therefore share one screen class and
        // differ only in their module type.
        configMap["hanshuilvqingjiao"] = ConfigDto(com.qc.iot.scene.configuration.biz.n043.ConfigActivity::class.java, com.qc.iot.scene.configuration.biz.n044.IConfigChangeModule::class.java)
        // The map is returned without being wrapped as read-only, so the caller can add or remove
        // entries in its own copy.
        return configMap
    }


}
