/*
 * Captures BaseResponse<Dev006.Dto2> as a full generic type for Gson deserialization.
 */
package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.Dev006
import com.qcloud.qclib.beans.BaseResponse

class BaseResponseDto2Type : TypeToken<BaseResponse<Dev006.Dto2>>()
