/*
 * Merges a device response with a note response into a BaseResponse whose data is a DevLocDto,
 * copying status, message and url from whichever response decides the result.
 */
package app.scene.chart2

import app.analysis.util.GeoUtils
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.entity.NoteDto
import com.qcloud.qclib.beans.BaseResponse
import java.util.Collections

open class ResponseMerger<T> {

    fun copyResponseHeader(data1: BaseResponse<*>): BaseResponse<Any> {
        val data12 = BaseResponse<Any>()
        data12.status = data1.status
        data12.message = data1.message
        data12.url = data1.url
        return data12
    }

    /**
     * 拿到坐标系
     */
    fun toLocationList(data: NoteDto?): MutableList<DoubleArray> {
        // Notes that GeoUtils cannot turn into a location are dropped; a null note or a null list
        // gives an empty list.
        return data?.dataList?.mapNotNullTo(ArrayList<DoubleArray>()) { info ->
            GeoUtils.toLocation(this, info.latitude, info.longitude)
        } ?: Collections.emptyList()
    }

    /**
     * 合并两个响应数据
     */
    open fun mergeResponses(data1: BaseResponse<T>, data2: BaseResponse<NoteDto>): BaseResponse<Any> {
        // Status 200 counts as success. The device response is checked first, so if both fail only
        // its header is returned, with no data.
        if (data1.status != 200) {
            return copyResponseHeader(data1)
        }

        if (data2.status != 200) {
            return copyResponseHeader(data2)
        }

        return copyResponseHeader(data1).also {
            val devLocDto = DevLocDto()
            devLocDto.devData = data1.data
            devLocDto.locationList = toLocationList(data2.data)

            it.data = devLocDto
        }
    }
}
