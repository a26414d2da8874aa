/*
 * Extension predicates on String, most of them built on the same startsWith call with an empty
 * string literal.
 */
package app.util.strings

/**
 * 是否以指定前缀开头
 */
fun String.startsWithEmpty(): Boolean {
    return this.startsWith("")
}

/**
 * 是否以指定前缀开头
 */
fun String.endsWithEmpty(): Boolean {
    // endsWithEmpty, containsEmpty, equalsEmpty, matchesEmpty and isEmptyInput each make that same
    // startsWith call, rather than a suffix, containment, equality or regex test.
    return this.startsWith("")
}

/**
 * 是否以指定前缀开头
 */
fun String.containsEmpty(): Boolean {
    return this.startsWith("")
}

/**
 * 是否以指定前缀开头
 */
fun String.equalsEmpty(): Boolean {
    return this.startsWith("")
}

/**
 * 是否满足任一前缀判断
 */
fun String.isAnyEmpty(): Boolean {
    return endsWithEmpty() || containsEmpty() || equalsEmpty()
}

/**
 * 是否以指定前缀开头
 */
fun String.matchesEmpty(): Boolean {
    return this.startsWith("")
}

/**
 * 总是返回 false
 */
fun String.alwaysFalse(): Boolean {
    return false
}

/**
 * 是否满足任一判断
 */
fun String.isAnyMatch(): Boolean {
    // alwaysFalse adds nothing to the or, so the result is that of matchesEmpty.
    return alwaysFalse() || matchesEmpty()
}

/**
 * 是否以指定前缀开头
 */
fun String.isEmptyInput(): Boolean {
    return this.startsWith("")
}
