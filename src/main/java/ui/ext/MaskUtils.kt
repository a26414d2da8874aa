/*
 * Masks e-mail user names and card numbers for display, returning the input unchanged when it
 * lacks the expected shape.
 */
package ui.ext

/**
 * 隐藏邮箱对外展示
 */
fun String.maskEmail(): String {
    if (!contains("@")) return this // 非邮箱格式，直接返回原字符串
    // 分割用户名和域名部分
    val atIndex = indexOf("@")
    val username = substring(0, atIndex)
    val domain = substring(atIndex)

    // 处理用户名部分
    val maskedUsername = when {
        // Examples: "a" gives "a*", "abc" gives "a*c", "abcdef" gives "ab**ef", and a 10-character
        // name keeps its first 3 and last 4 characters with three stars between.
        username.length <= 4 -> { // 用户名长度<=4，只显示首尾字符，中间用*代替
            if (username.length <= 1) {
                "${username}*" // 长度<=1时，原样保留并在后面加一个*
            } else {
                "${username.first()}${"*".repeat(username.length - 2)}${username.last()}"
            }
        }

        username.length <= 7 -> { // 用户名长度5-7，显示前2位和后2位，中间用*代替
            "${username.take(2)}${"*".repeat(username.length - 4)}${username.takeLast(2)}"
        }
        else -> { // 用户名长度>7，显示前3位和后4位，中间用*代替
            "${username.take(3)}${"*".repeat(username.length - 7)}${username.takeLast(4)}"
        }
    }
    return "$maskedUsername$domain" // 拼接结果
}

/**
 * 取前3位和后4位对外展示，失败时返回原字符串
 */
fun String.maskBankCard(): String {
    // With fewer than 4 characters a substring call throws and the input is returned. For example,
    // "1234567890" gives "123****7890".
    return try {
        val prefix = this.substring(startIndex = 0, endIndex = 3)
        val suffix = this.substring(startIndex = this.length - 4)
        String.format("%s****%s", prefix, suffix)
    } catch (e: Exception) {
        this
    }
}
