/*
 * Gson response shapes: an upload's id and url, and a string list read from the "results" key.
 */
package com.qc.iot.basic.entity

import com.google.gson.annotations.SerializedName

class Resp {
    class Upload(var id: String? = null, var url: String? = null)
    class List {
        class Str {
            @SerializedName("results")
            public var list: MutableList<String?>? = null
        }
    }
}
