/*
 * Gson type token for deserializing a BaseResponse wrapping an AxisDto.
 */
package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.AxisDto
import com.qcloud.qclib.beans.BaseResponse

internal class AxisDtoResponseType : TypeToken<BaseResponse<AxisDto>>()
