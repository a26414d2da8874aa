/*
 * Gives Gson the full Param type for parsing JSON.
 */
package com.qc.iot.scene.configuration.biz.n026

import com.google.gson.reflect.TypeToken

class ParamTypeToken : TypeToken<Param>()
