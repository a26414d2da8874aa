/*
 * Holds one optional rtmp address string, which is null by default.
 */
package com.qc.iot.entity

class GbVideo(var rtmp: String? = null)
