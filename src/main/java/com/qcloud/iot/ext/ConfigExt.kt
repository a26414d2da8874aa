/*
 * Maps scene node codes to configuration Activity classes and analysis route keys to analysis
 * Fragment classes. goSceneConfigPage is the single entry for opening a configuration page. It
 * resolves the code through the private getSceneAty table, passes the config JSON, scene code and
 * device SN as extras, and starts the Activity for a result. Unknown codes only show a toast.
 * getAnalPage is a separate lookup that returns null for unknown keys, leaving the caller to
 * decide what to show. A new scene type needs a branch in the matching when table.
 */
package com.qcloud.iot.ext

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.qcloud.iot.ui.appscene.config016.ConfigAty
import com.qcloud.iot.ui.appscene.widget.Config012Aty
import com.qcloud.iot.ui.appscene.widget.Config013Aty
import com.qcloud.iot.ui.appscene.widget.Config014Aty
import com.qcloud.iot.ui.appscene.widget.Config015Aty
import com.qc.iot.scene.configuration.biz.n015.ConfigActivity
import com.qcloud.iot.ui.appscene.widget.GpsActivity
import com.qcloud.iot.ui.appscene.widget.JingGaiActivity
import com.qcloud.iot.ui.appscene.widget.KaKouActivity
import com.qcloud.iot.ui.appscene.widget.MenCiActivity
import com.qcloud.iot.ui.appscene.widget.ShuiJinActivity
import com.qcloud.iot.ui.appscene.widget.ShuiZhiYuYeActivity
import com.qcloud.iot.ui.appscene.widget.ShuizhiActivity
import com.qcloud.iot.ui.appscene.widget.TuRangActivity
import com.qcloud.iot.ui.appscene.widget.WsgwszAty
import com.qcloud.iot.ui.appscene.widget.YuLiangActivity
import com.qcloud.iot.ui.data.widget.Dev000AnalFrag
import com.qcloud.iot.ui.data.widget.Dev001AnalFrag
import com.qcloud.iot.ui.data.widget.Dev002AnalFrag
import com.qcloud.iot.ui.data.widget.Dev003AnalFrag
import com.qcloud.iot.ui.data.widget.Dev004AnalFrag
import com.qcloud.iot.ui.data.widget.Dev005AnalFrag
import com.qcloud.iot.ui.data.widget.Dev006AnalFrag
import com.qcloud.iot.ui.data.widget.GpsAnalysisFragment
import com.qcloud.iot.ui.data.widget.GuanWangAnalysisFragment
import com.qcloud.iot.ui.data.widget.JingGaiAnalysisFragment
import com.qcloud.iot.ui.data.widget.KaKouAnalysisFragment
import com.qcloud.iot.ui.data.widget.MenCiAnalysisFragment
import com.qcloud.iot.ui.data.widget.QiXiang2AnalysisFragment
import com.qcloud.iot.ui.data.widget.QiXiangAnalysisFragment
import com.qcloud.iot.ui.data.widget.ShuiJinAnalysisFragment
import com.qcloud.iot.ui.data.widget.ShuiZhiAnalysisFragment
import com.qcloud.iot.ui.data.widget.TuRangAnalysisFragment
import com.qcloud.iot.ui.data.widget.YuLiangAnalysisFragment
import com.qcloud.iot.ui.data.widget.YuYeAnalysisFragment
import app.toast.ToastManager

/**
 * 定义不同场景配置页面的处理
 * 吸附、联动大屏、配置页面等
 * 新加场景node类型需在此添加
 * goSceneConfigPage 需要跳页的地方统一调这个方法
 * getAnalPage 数据分析页面
 */
object ConfigExt {

    /**
     * Key of the generic analysis page. getAnalPage maps this same string to Dev000AnalFrag, so
     * the two must stay equal.
     */
    const val ANAL_000 = "/deviceAnalyze"

    /********************* 场景code定义 *********************/
    /**水浸001 */
    const val SCENE_001 = "shuijin1"

    /**气象001 */
    const val SCENE_005 = "jinggai2"

    /**自来水水表002 */
    const val SCENE_006 = "jinggai3"

    /**智能井盖001 */
    const val SCENE_007 = "jinggai1"

    /**雨量001 */
    const val SCENE_008 = "yuliang1"

    /**空气质量001 */
    const val SCENE_012 = "yuliang2"

    /**窃电采集001 */
    const val SCENE_015 = "jinggai4"

    /**河道流量001 */
    const val SCENE_018 = "jinggai5"

    /**
     * 返回对应场景类型的配置页面类
     *
     * @param node
     * @return
     */
    private fun getSceneAty(node: String): Class<out Activity>? {
        // Several codes share one Activity: every jinggai code opens JingGaiActivity, and yuliang1
        // and yuliang2 both open YuLiangActivity. The opened page can tell them apart only through
        // the SCENE_CODE extra. Matching is exact and case-sensitive, and any code not listed
        // returns null.
        return when (node) {
            "shuijin1" -> ShuiJinActivity::class.java  //水浸
            "jinggai1" -> JingGaiActivity::class.java  //井盖
            "jinggai2" -> JingGaiActivity::class.java //气象001-井盖节点
            "jinggai3" -> JingGaiActivity::class.java //自来水水表-井盖节点
            "jinggai4" -> JingGaiActivity::class.java //预付费-井盖节点
            "jinggai5" -> JingGaiActivity::class.java //河道流量-井盖节点
            "menci1" -> MenCiActivity::class.java //门禁闸机
            "yuliang1" -> YuLiangActivity::class.java //雨量
            "shuizhi1" -> ShuizhiActivity::class.java //水质
            "miraren1" -> ConfigActivity::class.java //消防栓井盖
            "renlian1" -> Config012Aty::class.java //人脸识别002
            "veldalor1" -> Config015Aty::class.java //健康码
            "elrovio" -> ConfigAty::class.java //健康码
            "gps1" -> GpsActivity::class.java //GPS
            "jaltavan1" -> WsgwszAty::class.java
            "kakou1" -> KaKouActivity::class.java //卡口
            "turang1" -> TuRangActivity::class.java //土壤
            "yuliang2" -> YuLiangActivity::class.java //空气质量
            "zousitoudu" -> Config013Aty::class.java //走私透镜X光机
            "valvinia" -> Config014Aty::class.java //集装箱-拖车模式
            "shuizhiyuye" -> ShuiZhiYuYeActivity::class.java //水质--渔业001
            else -> null
        }
    }

    /**
     * 进入场景配置页面
     *
     * @param aty
     * @param code
     * @param config
     * @param sn
     * @param requestCode
     */
    fun goSceneConfigPage(aty: Activity, code: String, config: String, sn: String, requestCode: Int) {
        // code is used both for the lookup and as the SCENE_CODE extra, so the opened page
        // receives the exact string that selected it.
        val cls = getSceneAty(code)

        if (cls != null) {
            // The extra keys CONFIG, SCENE_CODE and DEVICE_SN are shared by every Activity in the
            // table, so they must match the keys those pages read.
            val intent = Intent(aty, cls).apply {
                putExtra("CONFIG", config)
                putExtra("SCENE_CODE",code)
                putExtra("DEVICE_SN",sn)
            }
            // The result returns to aty's onActivityResult with this requestCode, so callers tell
            // this page's result apart by the code they pass in.
            aty.startActivityForResult(intent, requestCode)

        } else {
            // No navigation happens for an unmapped code. The user only sees a message asking them
            // to contact an administrator.
            ToastManager.show(aty, "未配置设置页面，请联系管理员")
        }
    }

    /**
     * Returns the Fragment class for an analysis route key, or null when the key is not listed.
     * Callers must handle null before instantiating.
     */
    fun getAnalPage(code: String): Class<out Fragment>? {
        // Keys are compared exactly as whole strings. Three scene packages each provide a class
        // named AnalFrag, so those branches use fully qualified names. "/shuijinAnalyze" and
        // "/shuijinAnalyze2" share a label but open different fragments.
        return when (code) {
            "/deviceAnalyze" -> Dev000AnalFrag::class.java  //通用模块
            "/menciAnalyze" -> MenCiAnalysisFragment::class.java  //智能门禁闸机
            "/qixiangAnalyze" -> QiXiangAnalysisFragment::class.java  //气象站-产品化
            "/qixiangNewAnalyze" -> com.qcloud.iot.ui.data.scene021.AnalFrag::class.java  //气象站-套件化
            "/brilaRoAnalyze" -> Dev005AnalFrag::class.java  //气象站
            "/qixiang2Analyze" -> QiXiang2AnalysisFragment::class.java  //气象001
            "/gpsAnalyze" -> GpsAnalysisFragment::class.java  //GPS
            "/jaltavanAnalyze" -> Dev002AnalFrag::class.java  //可视化人工智能机器人
            "/yuliangAnalyze" -> YuLiangAnalysisFragment::class.java //雨量、空气质量
            "/guanwangAnalyze" -> GuanWangAnalysisFragment::class.java //灌溉网关
            "/turangAnalyze" -> TuRangAnalysisFragment::class.java //土壤
            "/shuijinAnalyze" -> ShuiJinAnalysisFragment::class.java //水浸
            "/shuijinAnalyze2" -> Dev004AnalFrag::class.java //水浸
            "/jinggaiAnalyze" -> JingGaiAnalysisFragment::class.java //井盖
            "/shuizhiAnalyze" -> ShuiZhiAnalysisFragment::class.java //水质
            "/kakouAnalyze" -> KaKouAnalysisFragment::class.java //卡口
            "/zousitouduAnalyze" -> Dev006AnalFrag::class.java //卡口
            "/xiaofangshuan1Analyze" -> Dev001AnalFrag::class.java //消防栓井盖
            "/shuizhiyuyeAnalyze" -> YuYeAnalysisFragment::class.java //水质-渔业
            "/valviniaAnalyze" -> com.qcloud.iot.ui.data.scene019.AnalFrag::class.java //gps-拖车模式
            "/jinggai5Analyze" -> Dev003AnalFrag::class.java //河道流量-井盖节点
            "/veldalorAnalyze" -> com.qcloud.iot.ui.data.scene020.AnalFrag::class.java //健康码
            else -> null
        }
    }

}
