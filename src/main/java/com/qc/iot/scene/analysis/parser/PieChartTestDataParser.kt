/*
 * Declares only the Gson shape of a "bingData" pie chart response, with nullable entries holding a
 * value, name and unit; it parses nothing itself.
 */
package com.qc.iot.scene.analysis.parser

import com.google.gson.annotations.SerializedName

open class PieChartTestDataParser {

    class DataList {
        // {"bingData":[ {"name":"基本电费","unit":"元","value":395.89},{"name":"合计","unit":"元","value":42859.5}]}
        @SerializedName("bingData")
        var list: List<Data?>? = null
    }

    class Data {
        var value: Float? = null
        var name: String? = null
        var unit: String? = null
    }
}
