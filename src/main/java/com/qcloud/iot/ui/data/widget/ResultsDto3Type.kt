package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.Dev005
import com.qcloud.iot.beans.ResultsResponse

/**
 * The subclass keeps the generic argument at runtime for Gson deserialization.
 */
internal class ResultsDto3Type : TypeToken<ResultsResponse<Dev005.Dto3>>()
