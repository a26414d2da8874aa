/*
 * Region picker callback: onSelect receives four region levels, each nullable, and onCancel
 * carries no data.
 */
package com.qcloud.iot.widgets.region_picker

import com.qc.iot.basic.entity.Option.Region

/**
 * @desc 地区选择事件监听接口
 */
interface OnCityItemClickListener {
    fun onSelect(
        province: Region?,
        city: Region?,
        district: Region?,
        town: Region?
    )

    fun onCancel()
}
