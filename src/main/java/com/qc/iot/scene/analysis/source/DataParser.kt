package com.qc.iot.scene.analysis.source

/**
 * Turns the raw `data` of a statistics answer into the model a chart or list shows.
 */
fun interface DataParser<T> {
    operator fun invoke(record: Any?): T
}
