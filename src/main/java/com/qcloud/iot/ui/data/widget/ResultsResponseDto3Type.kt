package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.Dev006
import com.qcloud.iot.beans.ResultsResponse

/**
 * Subclassing keeps the generic argument at runtime so Gson can deserialize it.
 */
class ResultsResponseDto3Type : TypeToken<ResultsResponse<Dev006.Dto3>>()
