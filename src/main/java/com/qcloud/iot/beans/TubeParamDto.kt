/*
 * Carries four pipe parameters as nullable strings, all null until set.
 */
package com.qcloud.iot.beans

/**
 * StreamLine管道参数Dto
 */
class TubeParamDto {
    var dichang: String? = null
    var shangdi: String? = null
    var banjing: String? = null
    var xiadi: String? = null
}
