/*
 * Merges several key-value options into one. Keys are split on semicolons, deduplicated and
 * rejoined, and values are joined with commas.
 */
package com.qc.iot.scene.analysis.biz.n019

import app.ui.contract.KeyValuePair
import app.helper2.StringUtils

internal class MultiOption(list: List<KeyValuePair>) : KeyValuePair {
    private val mList = ArrayList(list)
    /**
     * For example, keys "a;b" and "b;c" give "a;b;c". Keys that are not Strings are dropped.
     */
    override val key: Any
        get() = mList.mapNotNull {
            it.key as? String
        }.map {
            it.split(";")
        }.flatten().distinct().joinToString(";")
    override val value: String
        get() = mList.map { it.value }.joinToString(",")
}
