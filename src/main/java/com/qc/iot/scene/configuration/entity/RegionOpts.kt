/*
 * Gson model whose results key holds the list of option strings.
 */
package com.qc.iot.scene.configuration.entity

import com.google.gson.annotations.SerializedName

class RegionOpts {

    /**
     * 选项列表
     */
    @SerializedName("results")
    var list: List<String>? = null

}
