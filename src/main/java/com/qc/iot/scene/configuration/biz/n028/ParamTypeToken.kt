/*
 * Carries Param's full type for Gson's fromJson in ConfigActivity.parseConfig.
 */
package com.qc.iot.scene.configuration.biz.n028

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>()
