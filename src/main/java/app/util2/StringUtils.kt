/*
 * Null-tolerant string checks and helpers in which null counts as blank and empty, and
 * isBlankObject judges any object by its toString. isNumeric and isDigits both reject blank input
 * first and then match a character-class regex compiled on each call.
 */
package app.util2

import java.util.regex.Pattern

object StringUtils {

    /**
     * Appends the separator after every element and then deletes the last one: [1, 2] with ","
     * builds "1,2," and returns "1,2", and a null or empty list returns "".
     */
    fun join(list: List<Any>?, splitStr: String): String {
        if (list != null && list.isNotEmpty()) {
            val sBuffer = StringBuffer()
            for (obj in list) {

                sBuffer.append(obj)
                sBuffer.append(splitStr)
            }

            if (sBuffer.length >= splitStr.length) {
                sBuffer.delete(sBuffer.length - splitStr.length, sBuffer.length)
            }
            return sBuffer.toString()
        }
        return ""
    }

    fun isBlank(str: String?): Boolean {
        return str == null || str.isBlank()
    }

    fun isBlankObject(obj: Any?): Boolean = obj == null || obj.toString().isBlank()
    fun isEmpty(str: String?): Boolean {
        return str == null || str.length == 0
    }

    fun contains(str: String?, contains: String?): Boolean {
        return if (isEmpty(str) || isEmpty(contains)) {
            false
        } else {
            str!!.contains(contains!!)
        }
    }

    /**
     * Requires only digits and dots, then a successful parseDouble: "1.5" is true, "1.2.3" and "."
     * pass the regex but fail parsing, and "-1" fails the regex.
     */
    fun isNumeric(obj: Any?): Boolean {
        if (isBlankObject(obj)) {
            return false
        }
        val pattern = Pattern.compile("[0-9.]*")
        return if (pattern.matcher(obj.toString()).matches()) {
            try {
                java.lang.Double.parseDouble(obj.toString())
                true
            } catch (e: Exception) {
                false
            }

        } else {
            false
        }
    }

    fun isEquals(str1: String?, str2: String?): Boolean {
        return str1 == str2
    }

    fun isNotBlank(str: String?): Boolean {
        return !isBlank(str)
    }

    fun isNotEmpty(str: String?): Boolean {
        return !isEmpty(str)
    }
    /**
     * 替换所有(效率高但不支持正则)
     */
    fun replaceAll(str: String, beStr: String, toStr: String): String {
        val beRes = str.indexOf(beStr)
        if (beRes >= 0) {
            val baseChars = str.toCharArray()
            val toStrChars = toStr.toCharArray()
            val toStrLen = beStr.length
            var i2 = beRes
            var i1 = i2 + toStrLen
            val sBuffer = StringBuffer(baseChars.size)
            sBuffer.append(baseChars, 0, i2)
            sBuffer.append(toStrChars)
            while (str.indexOf(beStr, i2 + toStrLen).also { i2 = it } > 0) {
                sBuffer.append(baseChars, i1, i2 - i1)
                sBuffer.append(toStrChars)
                i1 = i2 + toStrLen
            }
            sBuffer.append(baseChars, i1, baseChars.size - i1)
            return sBuffer.toString()
        }
        return str
    }
    /**
     * Digits only, so "12" is true and "1.2" is false.
     */
    fun isDigits(param:Any?):Boolean{
        if(isBlankObject(param)){
            return false
        }

        val p = Pattern.compile("[0-9]*")
        return p.matcher(param.toString()).matches()
    }
}
