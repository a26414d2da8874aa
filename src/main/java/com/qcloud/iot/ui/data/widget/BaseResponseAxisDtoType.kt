/*
 * Captures BaseResponse<AxisDto> as a full generic type so Gson can deserialize it.
 */
package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.AxisDto
import com.qcloud.qclib.beans.BaseResponse

class BaseResponseAxisDtoType : TypeToken<BaseResponse<AxisDto>>()
