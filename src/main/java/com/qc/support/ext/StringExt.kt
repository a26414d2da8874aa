package com.qc.support.ext

/**
 *  null或""对象统一处理
 */
fun String?.valid(def: String = ""): String {
    // Null and "" both give def, but whitespace such as " " is returned unchanged.
    return this.takeIf { !this.isNullOrEmpty() } ?: def
}
