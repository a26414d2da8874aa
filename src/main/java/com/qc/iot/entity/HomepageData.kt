/*
 * Groups homepage responses: both carry a status and device quantity; the list view adds one paged
 * device list, the map view adds markers plus a paged list.
 */
package com.qc.iot.entity

import app.model.MarkerData
import com.qcloud.qclib.beans.ReturnDataBean

class HomepageData {
    class ListData {
        var status   : Int?   = null
        var quantity : Device.Quantity? = null
        var list     : ReturnDataBean<Device.Data1>? = null
    }

    class MapData {
        var status   : Int?   = null
        var quantity : Device.Quantity? = null
        var list1    : List<MarkerData>? = null
        var list2    : ReturnDataBean<Device.Data1>? = null
    }
}
