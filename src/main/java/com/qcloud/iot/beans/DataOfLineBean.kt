/*
 * Holds three optional XYAxisBean series, each null until assigned.
 */
package com.qcloud.iot.beans

class DataOfLineBean {

     var warnMapper: XYAxisBean? = null

    var selfWarnMapper: XYAxisBean? = null

    var fixingMapper: XYAxisBean? = null



}
