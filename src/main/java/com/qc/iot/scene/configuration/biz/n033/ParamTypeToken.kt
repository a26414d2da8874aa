/*
 * Carries the Param type for Gson parsing in ConfigActivity.parseConfig.
 */
package com.qc.iot.scene.configuration.biz.n033

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>()
