/*
 * Gson type token for deserializing a JSON array into List<ElementBean>.
 */
package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.ElementBean

class ElementBeanListType : TypeToken<List<ElementBean>>()
