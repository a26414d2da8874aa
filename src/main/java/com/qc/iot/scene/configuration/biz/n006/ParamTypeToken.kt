/*
 * Gives Gson the full Param type for fromJson in parseConfig.
 */
package com.qc.iot.scene.configuration.biz.n006

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>() {
}
