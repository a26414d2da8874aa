package app.analysis

import android.view.View
import com.qc.iot.scene.analysis.R
import org.junit.Test

/**
 * The analysis pages that had no test yet, as the data tab opens them (the routed page with its template id): each
 * loads its devices, its statistics and its device overview from the stand-in server through its scene modules.
 */
class AnalysisPages5Test : AnalysisPageTest() {

    @Test
    fun groundWeatherPageShowsTheStationsReadingsAndWeather() {
        val root = open(app.scene.ground.GroundWeatherFragment(), "qixiang2fenxi", "地面气象站1", "大气温度") // /qixiang2Analyze
        awaitChart(root.findViewById(R.id.v1)!!, "15.5")
        awaitTexts(root.findViewById(R.id.v2)!!, "风速：3.2 m/s", "大气温度：15.5 ℃", "土壤湿度：35 %RH", "负责人：钱工")
    }

    @Test
    fun workStatePageShowsTheVehiclesMinutesAndWorkPie() {
        val root = open(app.scene.work.WorkConditionFragment(), "gpsfenxi", "作业车1", "工况时长") // /gpsAnalyze
        awaitChart(root.findViewById(R.id.v1)!!, "45.0")
        awaitTexts(root.findViewById(R.id.v2)!!, "工况：45 分钟", "负责人：吴工", "安装位置：一号工地")
        awaitChart(root.findViewById(R.id.v3)!!, "作业", "停机")
    }

    @Test
    fun waterBodyRatingPageShowsThePointsReadingsAndRating() {
        val root = open(app.scene.analysis.water.WaterAnalysisFragment(), "shuitipingjiafenxi", "水体区", "溶解氧") // /shuitipingjiaAnalyze
        awaitChart(root.findViewById(R.id.v1)!!, "7.5")
        awaitTexts(root.findViewById(R.id.v2)!!, "溶解氧(DO)：6.5 mg/L", "氨氮：0.3 mg/L")
    }

    @Test
    fun poolPageShowsThePoolsLevelVolumeAndPlace() {
        val root = open(app.analysis.report.detail.AnalysisFragmentN037(), "shuichifenxi", "水池监测点1", "水位") // /shuichifenxi
        awaitTexts(root, "（水位）监测数据")
        awaitChart(root.findViewById(R.id.v5)!!, "2.6")
        awaitTexts(root.findViewById(R.id.v3)!!, "当前水位：2.4 cm", "负责人：郑工", "安装位置：一号水池")
        awaitChart(root.findViewById(R.id.v4)!!, "水位高 2.4 m， 储水量 96 m³", "可储水 120 m³")
    }

    @Test
    fun monitoringStationPageShowsTheStationsReadingsAndPlace() {
        val root = open(scene.analysis.view.SceneAnalysisFragment(), "huantaifenxi", "环态监测站1", "温度") // /huantaifenxi
        awaitChart(root.findViewById(R.id.v1)!!, "19.5")
        awaitTexts(root.findViewById(R.id.v3)!!, "负责人：李工", "安装位置：东门")
    }

    @Test
    fun tiltPageShowsTheDevicesAnglesAndTheirTrend() {
        val root = open(com.qc.iot.scene.analysis.biz.n039.AnalysisFragment(), "qingjiaofenxi", "倾角监测站1") // /qingjiaofenxi
        awaitTexts(root.findViewById(R.id.v3)!!, "X轴角度：0.8°", "X轴加速度：0.01g", "负责人：赵工", "安装位置：北坡")
        awaitChart(root.findViewById(R.id.v4)!!, "1.2")
    }
}
