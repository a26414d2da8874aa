package com.qcloud.iot.beans

class RegionOptList1 {

    /**
     * Starts as null rather than an empty list.
     */
    var communitys: List<RegionOpt1>? = null

}
