package app.helper

import java.util.regex.Pattern

/**
 * 检查字符串是否包含大写字母
 * @return 如果包含大写字母，返回 true；否则返回 false
 */
fun String.containsUppercase(): Boolean = Pattern.compile("[A-Z]").matcher(this).find()

/**
 * 检查字符串是否包含小写字母
 * @return 如果包含小写字母，返回 true；否则返回 false
 */
fun String.containsLowercase(): Boolean = Pattern.compile("[a-z]").matcher(this).find()

/**
 * 检查字符串是否包含数字
 * @return 如果包含数字，返回 true；否则返回 false
 */
fun String.containsDigit(): Boolean = Pattern.compile("[0-9]").matcher(this).find()

/**
 * 检查字符串是否包含特殊字符
 * @return 如果包含特殊字符，返回 true；否则返回 false
 */
fun String.containsSpecialChar(): Boolean = Pattern.compile("[^0-9A-Za-z]").matcher(this).find()
