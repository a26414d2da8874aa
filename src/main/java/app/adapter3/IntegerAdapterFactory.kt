/*
 * Supplies IntegerTypeAdapter to Gson only for the primitive int type; for every other type create
 * returns null, so Gson tries its other factories.
 */
package app.adapter3

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class IntegerAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        return if((type?.rawType as Class<*>) == Int::class.java.kotlin.javaPrimitiveType) IntegerTypeAdapter() as TypeAdapter<T>
        else null
    }
}
