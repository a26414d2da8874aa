package app.adapter3

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntegerTypeAdapter : TypeAdapter<Number>(){

    /**
     * Reads any token as text and truncates it to an int, e.g. "3.7" gives 3. If reading fails, it
     * skips a value and returns null.
     */
    fun JsonReader.intOrNull():Int?{
        return try {
            nextString().toBigDecimal().toInt()
        }catch (e:Exception){
            skipValue()
            null
        }
    }

    override fun read(reader: JsonReader): Number? {
        val tp = reader.peek()
       return when(tp){
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            // nextInt rejects fractions such as 3.7, which then go through the text fallback.
            JsonToken.NUMBER -> try {
                reader.nextInt()
            }catch (e:Exception){
                reader.intOrNull()
            }
            else -> reader.intOrNull()
        }
    }

    override fun write(out: JsonWriter, value: Number?) {
        out.value(value)
    }
}
