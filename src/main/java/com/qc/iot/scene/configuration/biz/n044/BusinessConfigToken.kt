/*
 * Captures the BusinessConfig type for Gson's fromJson in ConfigActivity.parseConfig.
 */
package com.qc.iot.scene.configuration.biz.n044

import com.google.gson.reflect.TypeToken
import com.qc.iot.scene.configuration.entity.BusinessConfig

internal class BusinessConfigToken : TypeToken<BusinessConfig>()
