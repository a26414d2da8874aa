package com.qcloud.iot.beans

/**
 * One address row of MapAddressAdapter: its place name, address and whether it is the chosen one.
 */
class MapAddressBean(var name: String? = null, var address: String? = null, var isSelect: Boolean = false)
