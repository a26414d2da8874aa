/*
 * Encodes a string as Java-serialized bytes in Base64 text and decodes it back, so
 * deserialize(serialize(s)) returns s. Blank input to either method gives an empty string, and
 * caught stream errors are printed and also give an empty string.
 */
package app.util2

import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

object ObjectStringCodec {

    fun serialize(str: String?): String {
        var rs = ""
        if(StringUtils.isBlank(str)){
            return rs
        }
        val bos = ByteArrayOutputStream()
        try {
            val oos = ObjectOutputStream(bos)
            oos.writeObject(str)
            // Base64.DEFAULT inserts line breaks into long output, and decode with the same flag
            // accepts them.
            rs = String(Base64.encode(bos.toByteArray(), Base64.DEFAULT))
            oos.close()
            bos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rs
    }

    fun deserialize(str: String?): String {
        var rs = ""
        if(StringUtils.isBlank(str)){
            return rs
        }
        val data: ByteArray = Base64.decode(str, Base64.DEFAULT) ?: return rs
        val bis = ByteArrayInputStream(data)
        try {
            val ois = ObjectInputStream(bis)
            // The cast expects the stream to hold a String, which is what serialize writes.
            rs = ois.readObject() as String
            ois.close()
            bis.close()
            return rs
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: StreamCorruptedException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rs
    }
}
