/*
 * Carries a nullable list of Region1 community entries.
 */
package com.qcloud.iot.beans

import com.qc.iot.entity.Option.Region1

class RegionOptList1 {

    var communitys: List<Region1>? = null

}
