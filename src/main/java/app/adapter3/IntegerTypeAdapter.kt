package app.adapter3

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntegerTypeAdapter : TypeAdapter<Number>(){

    /**
     * Reads any token as text and truncates it to an int, e.g. "3.7" gives 3. If the token cannot be
     * read as text, it skips the value; if reading or converting fails, it returns null.
     */
    fun JsonReader.intOrNull():Int?{
        val text = try {
            nextString()
        }catch (e:Exception){
            skipValue()
            return null
        }
        return text.toBigDecimalOrNull()?.toInt()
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
