/*
 * Maps route path strings to the fragment classes that render each analysis page. It stores
 * classes, not instances, so creating the fragment is left to whoever looks a route up. Many
 * imported fragments share a simple name (AnalysisFragment2, SceneAnalysisFragment,
 * WaterLevelFragment, AnalysisFragment). Import aliases and fully qualified names keep them apart,
 * so the same simple name can point to different classes. All keys are distinct, and two keys
 * point to one class.
 */
package app.analysis.routes

import androidx.fragment.app.Fragment
import app.analysis.dashboard.ProtectionAnalysisFragment
import app.stat.fragment.StatFragment
import app.analysis.soil.SoilAnalysisFragment
import app.scene.analysis.chart.WeatherChartFragment
import app.analysis.waterlevel.WaterLevelFragment
import app.scene.n007.SceneAnalysisFragment
import app.scene.analysis.page.AnalysisFragment2
import app.scene.analysis.fragment.AnalysisFragment2 as WeatherAnalysisFragment
import app.waterquality.fragment.WaterQualityFragment
import app.analysis.report.chart.SceneAnalysisFragment as HealthCodeFragment
import app.scene.analysis.fragment2.AnalysisFragment2 as FireHydrantFragment
import app.analysis.fragment.ChartFragment
import app.scene.analysis.fragment3.SceneAnalysisFragment as PipeNetworkFragment
import app.scene.ground.GroundWeatherFragment
import app.scene.work.WorkConditionFragment
import chart.data.FlowAnalysisFragment
import app.scene.analysis.waterlevel.ui.WaterLevelFragment as FloodFragment
import app.scene.chart.TrafficChartFragment
import app.analysis.trace.TrajectoryFragment
import app.analysis.view.PowerAnalysisFragment
import scene.analysis.ui.PeopleFlowFragment
import scene.analysis.n025.view.WaterLevelFragment as N025WaterLevelFragment
import analysis.scene.page.SceneAnalysisFragment as ParkingFragment
import app.analysis.chart.AnalysisFragment2 as RiverVisionFragment
import app.analysis.stat.SceneAnalysisFragment as SeepagePressureFragment
import app.scene.analysis.water.WaterAnalysisFragment
import app.scene.analysis.device.ui.DeviceDetailFragment
import app.scene.analysis.option.AnalysisFragment2 as ChongqingFragment
import app.analysis.report.detail.AnalysisFragmentN037
import scene.analysis.view.SceneAnalysisFragment as HuantaiFragment
import scene.angle.chart.AngleChartFragment
import app.analysis.rainfall.RainfallFragment

/**
 * A stateless object, because the map is rebuilt on every call instead of being held in a field.
 */
object AnalysisRouter {

    /**
     * Each call allocates a new mutable HashMap, so a caller that adds or removes entries does not
     * affect other callers.
     */
    fun buildRoutes(): HashMap<String, Class<out Fragment>> {
        // A lookup must match a key exactly, including the leading slash and letter case, or the
        // map returns null.
        val routes = hashMapOf<String, Class<out Fragment>>()
        // RainfallFragment is the page defined in this package.
        routes["/yuliangAnalyze"] = RainfallFragment::class.java
        routes["/zousitouduAnalyze"] = ProtectionAnalysisFragment::class.java
        routes["/menciAnalyze"] = StatFragment::class.java
        routes["/turangAnalyze"] = SoilAnalysisFragment::class.java
        routes["/qixiangNewAnalyze"] = WeatherChartFragment::class.java
        // The unaliased WaterLevelFragment is the app.analysis.waterlevel class, not the two
        // aliased classes of the same simple name.
        routes["/jinggai5Analyze"] = WaterLevelFragment::class.java
        // The unaliased SceneAnalysisFragment resolves to app.scene.n007, while the other classes
        // with that name are reached through their aliases.
        routes["/shuizhiAnalyze"] = SceneAnalysisFragment::class.java
        // The unaliased AnalysisFragment2 resolves to app.scene.analysis.page, which differs from
        // the four aliased classes with that name.
        routes["/jaltavanAnalyze"] = AnalysisFragment2::class.java
        routes["/qixiangAnalyze"] = WeatherAnalysisFragment::class.java
        routes["/shuizhiyuyeAnalyze"] = WaterQualityFragment::class.java
        routes["/veldalorAnalyze"] = HealthCodeFragment::class.java
        routes["/xiaofangshuan1Analyze"] = FireHydrantFragment::class.java
        routes["/jinggaiAnalyze"] = ChartFragment::class.java
        routes["/guanwangAnalyze"] = PipeNetworkFragment::class.java
        routes["/qixiang2Analyze"] = GroundWeatherFragment::class.java
        routes["/gpsAnalyze"] = WorkConditionFragment::class.java
        routes["/brilaRoAnalyze"] = FlowAnalysisFragment::class.java
        // This key and the next one both open FloodFragment, so either path shows the same page.
        routes["/shuijinAnalyze"] = FloodFragment::class.java
        routes["/shuijinAnalyze2"] = FloodFragment::class.java
        routes["/kakouAnalyze"] = TrafficChartFragment::class.java
        routes["/valviniaAnalyze"] = TrajectoryFragment::class.java
        // Fully qualified names are used because several classes named AnalysisFragment live in
        // different biz packages and could not all be imported by that name.
        routes["/deviceAnalyze"] = com.qc.iot.scene.analysis.biz.n021.AnalysisFragment::class.java
        routes["/yongdianAnalyze"] = PowerAnalysisFragment::class.java
        routes["/vocsAnalyze"] = com.qc.iot.scene.analysis.biz.n023.AnalysisFragment::class.java
        routes["/senfangrenliuAnalyze"] = PeopleFlowFragment::class.java
        routes["/shuiweifenxi"] = N025WaterLevelFragment::class.java
        routes["/tingchechangfenxi"] = ParkingFragment::class.java
        routes["/hequshijuefenxi"] = RiverVisionFragment::class.java
        routes["/weiyiAnalyze"] = com.qc.iot.scene.analysis.biz.n028.AnalysisFragment::class.java
        routes["/shenyaAnalyze"] = SeepagePressureFragment::class.java
        routes["/shuitipingjiaAnalyze"] = WaterAnalysisFragment::class.java
        routes["/shuifeifenxi"] = com.qc.iot.scene.analysis.biz.n031.AnalysisFragment::class.java
        routes["/shuikongfafenxi"] = DeviceDetailFragment::class.java
        routes["/chongqingfenxi"] = ChongqingFragment::class.java
        routes["/jiankongfenxi"] = com.qc.iot.scene.analysis.biz.n034.AnalysisFragment::class.java
        routes["/zhinengshuifeifenxi"] = com.qc.iot.scene.analysis.biz.n035.AnalysisFragment::class.java
        // Not every key ends in Analyze, so callers cannot rebuild keys from a fixed suffix.
        routes["/zhinengshoubu"] = com.qc.iot.scene.analysis.biz.n036.AnalysisFragment::class.java
        routes["/shuichifenxi"] = AnalysisFragmentN037::class.java
        routes["/huantaifenxi"] = HuantaiFragment::class.java
        routes["/qingjiaofenxi"] = com.qc.iot.scene.analysis.biz.n039.AnalysisFragment::class.java
        // If a key were assigned twice, the later assignment would silently replace the earlier
        // class.
        routes["/hanshuilvqingjiaofenxi"] = AngleChartFragment::class.java
        // The caller receives the map and owns it from this point on.
        return routes
    }
}
