package com.qc.iot.scene.analysis.source

import android.graphics.drawable.Drawable
import app.module.base.ModuleMarker

/**
 * A chart card of an analysis page: bound to the scene module that loads its data and to the parser of that data.
 */
interface ModuleBinder<T> {
    fun <M : ModuleMarker> setModule(clazz: Class<M>): ModuleBinder<T>

    fun setChartDataParser(parser: DataParser<T>): ModuleBinder<T>

    fun withRefreshChecker(checker: FilterChangeListener?): ModuleBinder<T> = this

    fun asDataView(filterChangeListener: FilterChangeListener): ModuleBinder<T> = this

    fun setTitle2(title: String?, icon: Drawable? = null): ModuleBinder<T> = this
}
