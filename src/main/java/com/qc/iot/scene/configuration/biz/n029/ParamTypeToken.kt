/*
 * Supplies the generic Param type to Gson when the stored configuration is parsed.
 */
package com.qc.iot.scene.configuration.biz.n029

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>()
