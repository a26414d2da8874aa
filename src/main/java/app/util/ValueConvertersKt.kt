/*
 * Nullable converters that return defaultValue for null input or for any unparsable or unsupported
 * value.
 */
package app.util

/**
 * Convert anything to [Float]
 * 转换成浮点类型
 */
fun Any?.toFloatOrDefault(defaultValue: Float? = null): Float? {
    if (this == null)return defaultValue
    return when (this) {
        is String -> this.toFloatOrNull()
        is Float -> this
        is Double -> this.toFloat()
        is Number -> this.toFloat()
        else -> null
    } ?: defaultValue
}

/**
 * Convert anything to [Int]
 * 转换成整数类型
 */
fun Any?.toIntegerOrDefault(defaultValue: Int? = null): Int? {
    if (this == null)return defaultValue
    // Only String, Int and Double are handled. Doubles truncate, so 2.9 becomes 2, and "2.9" fails
    // to parse and yields the default.
    return when (this) {
        is String -> this.toIntOrNull()
        is Int -> this
        is Double -> this.toInt()
        else -> null
    } ?: defaultValue
}
