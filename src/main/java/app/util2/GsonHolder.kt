package app.util2

import com.google.gson.Gson
import com.google.gson.JsonParser

object GsonHolder {
    private var gson: Gson? = null
    /**
     * Gson is built on first access and the same instance is reused afterwards.
     */
    val gsonRef: Gson get() {
        var instance = gson
        if (instance == null) {
            instance = Gson()
            gson = instance
        }
        return instance
    }

    /** True when the text parses as JSON (an object, array or value). */
    fun isJson(str: String?): Boolean {
        if (str.isNullOrBlank()) return false
        return try {
            JsonParser.parseString(str)
            true
        } catch (e: Exception) {
            false
        }
    }
}
