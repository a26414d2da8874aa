/*
 * Masks identity numbers and names for display, and parses numeric strings leniently.
 */
package com.qcloud.iot.ext

import java.math.BigDecimal

// 定义扩展函数，传入身份号计算出密文
fun String.getIDCiphertext(): String {
    // Keeps the first three and last three characters around a fixed eleven asterisks, whatever
    // the length. Input needs at least three characters or substring throws.
    val s2="***********"
    // 定义3位的字符串s1
    var s1 = this.substring(0, 3)
    var s3=this.substring(this.length-3)
    return s1+s2+s3
}

// 定义扩展函数，传入姓名并且根据姓名的长度输出密文
fun String.getNameCiphertext(): String {
    var lastStr = "*"
    // 对于超过2位的姓名，需要加上原文的最后一位
    var s=""
    // Names of one or two characters become the first character plus "*". Longer names show the
    // first and last characters with one "*" between. Empty input throws.
    if (this.length<=2)
    {
        s = this.substring(0, 1);
        return s + lastStr
    }
    else
    {
        s = this.substring(0, 1);
        var tmp=this.substring(this.length-1)
        return s + "*" + tmp
    }

}

/**
 * 将字符串转为Double类型
 */
fun String?.toDouble(): Double {
    return if (!this.isNullOrEmpty()) {
        try {
            // BigDecimal accepts forms like "1e3". Unparseable text, like null or empty input,
            // gives 0.0.
            BigDecimal(this).toDouble()
        } catch (e: Exception) {
            0.0
        }
    } else {
        0.0
    }
}
