/*
 * Converts one raw element message into six keyed point series for a chart. The bm curve comes
 * from the first column's config. Horizontal lines at the actual and peak heights are cut off
 * where they reach that curve, and the rest are per-column points plus a polyline that ends where
 * the actual height meets the curve. The series live in reused fields that invoke fills in a fixed
 * order, because later steps read the curve and the actual height from earlier ones.
 */
package app.analysis.stat

import android.os.Bundle
import com.qc.iot.scene.analysis.source.DataParser
import com.google.gson.Gson
import com.qc.iot.scene.analysis.biz.n029.DeviceItem
import com.qc.iot.scene.analysis.biz.n029.ElementBundle
import com.qc.iot.scene.analysis.biz.n029.Equation
import com.qc.iot.scene.analysis.biz.n029.Point
import com.qc.iot.scene.analysis.entity.ChartDataDto
import java.math.BigDecimal

class ChartSeriesParser : DataParser<List<ChartDataDto>> {

  /**
   * Each list is cleared by the step that fills it, so after a successful invoke the fields hold
   * only the last message's series.
   */
  private val bmPoints = arrayListOf<Point>()
  private val swActPoints = arrayListOf<Point>()
  private val swWanPoints = arrayListOf<Point>()
  private val swBowPoints = arrayListOf<Point>()
  private val colColorPoints = arrayListOf<Point>()
  private val colWhitePoints = arrayListOf<Point>()

  private fun buildChartData(key: String, array: ArrayList<Point>): ChartDataDto {
    return ChartDataDto(
      mExtra = Bundle().apply {
        putParcelableArrayList("KEY_POINT", array)
      },
      mKey = key
    )
  }

  /**
   * Fits y = ratio*x + offset through two points, with ratio rounded half-up to two decimals;
   * (0,0) and (3,1) give ratio 0.33 and offset 0. Equal x values make the division throw, and the
   * result is then null.
   */
  private fun lineEquation(a: Point, b: Point): Equation? {
    return kotlin.runCatching {
      val ratio = (b.y - a.y).toBigDecimal()
        .divide((b.x - a.x).toBigDecimal(), 2, BigDecimal.ROUND_HALF_UP)
      val offset = a.y.toBigDecimal().subtract(ratio.multiply(a.x.toBigDecimal()))
      Equation(ratio, offset)
    }.getOrNull()
  }

  //由list的前两个点求直线方程
  private fun firstSegmentEquation(list: List<Point>?): Equation? {
    return if (list.isNullOrEmpty() || list.size <= 1) null else {
      lineEquation(list[0], list[1])
    }
  }

  /**
   * Gets the x where the curve reaches the given height from a line through the two points around
   * it, or null when the height is null or no such pair exists.
   */
  private fun pointAtHeight(value: Float?, list: List<Point>): Point? {
    return value?.let { v ->
      val points = Point(0f, v)
      firstSegmentEquation(findBracketingPoints(points, list))?.getX(v)?.let { nv ->
        Point(x = nv.toFloat(), y = v)
      }
    }
  }

  private fun extractBmPoints(e: ElementBundle): List<Point> {
    bmPoints.clear()
    e.value2.let {
      if (it.isNullOrEmpty()) {
        return@let
      }
      val newList = arrayListOf<Point>()
      // Points missing x or y fail on !! inside runCatching and are skipped.
      val points = it[0].parseConfig()?.shenyajiChangsuoConfig?.points
      points?.forEach { itx ->
        val point = kotlin.runCatching {
          Point(itx.x!!.toBigDecimal().toFloat(), itx.y!!.toBigDecimal().toFloat())
        }.getOrNull()
        point?.let { pt -> newList.add(pt) }
      }
      bmPoints.addAll(newList)
    }
    return bmPoints
  }

  private fun collectSwActPoints(e: ElementBundle, list: List<Point>): Float? {
    swActPoints.clear()
    // Keeps the curve points up to and including the first one above the height and moves them all
    // to that height; ys 0,2,5,8 with height 4 keep three points at y 4. If no point is higher,
    // the list stays empty but the height is still returned.
    return e.value1?.height?.toFloat()?.let { first ->
      var index = list.indexOfFirst { it.y > first }
      if (-1 != index) {
        val array = arrayListOf<Point>()
        (0..index).forEach {
          array.add(list[it])
        }
        swActPoints.addAll(array.map { Point(it.x, first) })
      }
      first
    }
  }

  private fun collectSwBowPoints(height: Float?, list: List<Point>, columnList: List<DeviceItem>) {
    (columnList.mapNotNull {
      val x = it.cx?.toFloat() ?: -1f
      val y = it.d?.height?.toFloat() ?: 0f
      if (-1f != x) Point(x, y) else null
    }.toMutableList() + (pointAtHeight(height, list) ?: Point(0f, 0f))).also { points ->
      swBowPoints.clear()
      swBowPoints.addAll(points.map { Point(x = it.x, y = it.y) })
    }
  }

  //取出柱列表，并填充彩色柱与白色柱的点
  private fun extractColumnList(e: ElementBundle): List<DeviceItem> {
    val columnList = e.value2 ?: emptyList<DeviceItem>()
    colColorPoints.clear()
    // Columns without cx are dropped from both lists, and a missing height or cy becomes 0.
    colColorPoints.addAll(columnList.mapNotNull {
      it.cx?.toFloat()?.let { x ->
        Point(
          x,
          it.d?.height?.toFloat() ?: 0f,
          it.name
        )
      }
    })
    colWhitePoints.clear()
    colWhitePoints.addAll(columnList.mapNotNull {
      it.cx?.toFloat()?.let { x ->
        Point(
          x,
          it.cy?.toFloat() ?: 0f
        )
      }
    })
    return columnList
  }

  private fun collectSwWanPoints(e: ElementBundle, list: List<Point>): Float? {
    swWanPoints.clear()
    // Same cutting as the actual-height line, at the peakLevel from the first column's config.
    return e.value2?.run execute@{
      this@execute.firstOrNull()
        ?.parseConfig()?.shenyajiChangsuoConfig?.peakLevel?.toFloat()?.let { h ->
          var index = list.indexOfFirst { it.y > h }
          if (-1 != index) {
            val array = arrayListOf<Point>()
            (0..index).forEach {
              array.add(list[it])
            }
            swWanPoints.addAll(array.map { p -> Point(p.x, h) })
          }
          h
        }
    }
  }

  override fun invoke(msg: Any?): List<ChartDataDto> {
    val gson = Gson()
    val dataList = arrayListOf<ChartDataDto>()
    kotlin.runCatching {
      val e = gson.fromJson(gson.toJson(msg), ElementBundle::class.java)
      val list = extractBmPoints(e)
      val actHeight = collectSwActPoints(e, list)
      collectSwWanPoints(e, list)
      val columnList = extractColumnList(e)
      collectSwBowPoints(actHeight, list, columnList)
    }.onFailure {
      it.printStackTrace()
      // Clearing the curve makes any failure return an empty list below.
      bmPoints.clear()
    }
    if (bmPoints.isEmpty()) {
      return emptyList()
    }
    dataList.add(buildChartData("KEY_BM", bmPoints))
    dataList.add(buildChartData("KEY_SW_ACT", swActPoints))
    dataList.add(buildChartData("KEY_SW_WAN", swWanPoints))
    dataList.add(buildChartData("KEY_SW_BOW", swBowPoints))
    dataList.add(buildChartData("KEY_COL_WHITE", colWhitePoints))
    dataList.add(buildChartData("KEY_COL_COLOR", colColorPoints))
    return dataList
  }

  private fun findBracketingPoints(target: Point, points: List<Point>): List<Point>? {
    // The first point at or above the target height is the right end; ys 1,4,9 with target 5 give
    // points 1 and 2. A target at or below the first y, or above every y, gives null.
    val rightIndexPlus1 = points.indexOfFirst { it.y >= target.y }
    val leftIndex = rightIndexPlus1 - 1
    return if (
      -1 != rightIndexPlus1
      && leftIndex >= 0 && leftIndex < points.size
    ) {
      listOf(
        points[leftIndex],
        points[rightIndexPlus1]
      )
    } else {
      null
    }
  }
}
