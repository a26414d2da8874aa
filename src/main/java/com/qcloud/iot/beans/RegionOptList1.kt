package com.qcloud.iot.beans

import com.qc.iot.entity.Option.Region1 as RegionOpt1

class RegionOptList1 {

    /**
     * Starts as null rather than an empty list.
     */
    var communitys: List<RegionOpt1>? = null

}
