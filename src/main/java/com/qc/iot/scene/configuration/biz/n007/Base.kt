/*
 * Holds the fields of one configuration object and maps each to its JSON key through
 * SerializedName. Fields missing from the JSON keep their initial values, 0 or null, because Gson
 * builds the object through its no-argument constructor. mNotifyList holds nested Person entries.
 */
package com.qc.iot.scene.configuration.biz.n007

import com.google.gson.annotations.SerializedName

class Base {

    @SerializedName("veldalorVMTask")
    var mCron: String? = null

    @SerializedName("veldalorVMMan")
    var mManualTask: Int = 0

    @SerializedName("veldalorVMTaskHours")
    var mHour: Double? = null

    @SerializedName("veldalorVMReport")
    var mNotify1: Int = 0

    @SerializedName("veldalorVMNotice")
    var mNotify2: Int = 0

    @SerializedName("veldalorVMNoticeRed")
    var mNotify3: Int = 0

    @SerializedName("veldalorVMNoticeYellow")
    var mNotify4: Int = 0

    @SerializedName("veldalorVMNoticeHs")
    var mNotify5: String? = null

    @SerializedName("veldalorVMReportPersons")
    var mNotifyList: List<Person>? = null

    /**
     * One entry in mNotifyList. Its fields have no SerializedName, so their JSON keys are exactly
     * name and phone.
     */
    class Person {
        var name: String? = null
        var phone: String? = null
    }

    @SerializedName("veldalorVMStatus")
    var mRunningStatus: Int = 0

    @SerializedName("veldalorVMStatusPercent")
    var mPercent: String? = null
}
