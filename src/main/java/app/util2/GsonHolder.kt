package app.util2

import com.google.gson.Gson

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
}
