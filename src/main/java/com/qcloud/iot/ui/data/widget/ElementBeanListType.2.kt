package com.qcloud.iot.ui.data.widget

import com.google.gson.reflect.TypeToken
import com.qcloud.iot.beans.ElementBean

/**
 * Subclassing keeps the generic argument at runtime so Gson can deserialize it.
 */
class ElementBeanListType : TypeToken<List<ElementBean>>()
