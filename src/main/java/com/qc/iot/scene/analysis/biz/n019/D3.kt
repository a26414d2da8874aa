/*
 * Merges several KeyValuePair options into one combined option.
 */
package com.qc.iot.scene.analysis.biz.n019

import app.ui.contract.KeyValuePair
import app.util2.StringUtils

class D3(private val list: List<KeyValuePair>) : KeyValuePair {

    /**
     * Drops non-String keys, splits each on ';', removes duplicates keeping first order and
     * rejoins with ';', so "a;b" and "b;c" give "a;b;c".
     */
    override val key: Any get() {
        val keys = list.mapNotNull { it.key as? String }
        val split = keys.map { it.split(";") }
        return StringUtils.join(split.flatten().distinct(), ";")
    }

    /**
     * Values are joined with ',' in list order, with no deduplication.
     */
    override val value: String get() {
        val values = list.map { it.value }
        return StringUtils.join(values, ",")
    }
}
