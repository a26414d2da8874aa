/*
 * Gives parseConfig the Param type for Gson's fromJson call.
 */
package com.qc.iot.scene.configuration.biz.n002

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>()
