package app.util2

import java.util.Random

/**
 * Builds 24-character codes from uppercase letters whose positions derive from one random pivot,
 * and hashes a key with an optional check code.
 */
object RandomCodeGenerator {
    private val ALPHABET =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()

    fun generateRandomCode(): String {
        val length = 24 //总长度
        val off = 11 //偏移
        val strChars = CharArray(length)
        val ran = Random()
        // charA, in 1..23, sets both the letter at index 0 and the index that receives the letter
        // charB.
        val charA = ran.nextInt(23) + 1
        val charB = ran.nextInt(24)
        strChars[0] = ALPHABET[charA]
        strChars[charA] = ALPHABET[charB]
        val charY: Char = (strChars[0].toInt() + strChars[charA].toInt()).toChar()
        for (i in 0 until 11) { //随机生成字符
            val randomChar = ran.nextInt(26)
            var index1: Int = charA + i + 1
            if (index1 > length - 1) {
                // Indices past 23 wrap modulo 23. With charA 20 and i 3, index1 is 24 % 23 = 1 and
                // index2 is 12.
                index1 %= length - 1
            }
            var index2: Int = index1 + off
            if (index2 > length - 1) {
                index2 %= length - 1
            }
            strChars[index1] = ALPHABET[randomChar]
            strChars[index2] =
                ALPHABET[((strChars[index1].toInt() + charY.toInt()).toChar().toInt() + i).toChar().toInt() % 25]
        }
        return String(strChars)
    }

    fun hashKey(key: String?, checkCode: String?): String {
        if (StringUtils.isBlank(key)) {
            return ""
        }
        if (StringUtils.isBlank(checkCode)) {
            // A blank checkCode hashes the key alone; otherwise "key@checkCode" is hashed.
            return DigestUtils.md5(key!!)
        }
        return DigestUtils.md5("$key@$checkCode")
    }
}
