/*
 * Carries the Param type for the Gson fromJson call in ConfigActivity.parseConfig.
 */
package com.qc.iot.scene.configuration.biz.n021

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>()
