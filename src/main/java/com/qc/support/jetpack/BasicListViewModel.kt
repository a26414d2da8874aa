/*
 * Turns refresh and load-more calls into a 20-item Paging request passed to the subclass's
 * onPageLoaded. The page number lives in a lazily created ObservableInt, and loaded pages are
 * published through a lazily created observable value.
 */
package com.qc.support.jetpack

import androidx.databinding.ObservableInt
import app.viewmodel.ControllerViewModel
import app.viewmodel.ObservableValue
import com.qc.support.entity.Paging

abstract class BasicListViewModel<T> : ControllerViewModel() {
    /**
     * 分页数据
     */
    private val pageLiveData = lazy { ObservableValue<Paging<T>>() }
    /**
     * 页数索引
     */
    private val pageIndex = lazy { ObservableInt(1) }

    fun loadData(refresh: Boolean, userData: Any?) {
        // 刷新时请求第一页，否则页数索引加一
        val index = if (refresh) 1.also { if (pageIndex.isInitialized()) pageIndex.value.set(it) } else getPageIndex().let {
            val next = it.get() + 1
            it.set(next)
            next
        }
        val paging: Paging<T> = Paging(size = 20, number = index)
        onPageLoaded(paging, userData)
    }

    abstract fun onPageLoaded(pageDto: Paging<T>?, userData: Any?)

    fun getPageLiveData(): ObservableValue<Paging<T>> {
        return pageLiveData.value
    }

    fun getPageIndex(): ObservableInt {
        return pageIndex.value
    }

    fun postPage(pageDto: Paging<T>) {
        getPageLiveData().postValue(pageDto)
    }

    /**
     * Steps the counter back one page but never below 1, so 1 stays 1.
     */
    fun loadPrevPage() {
        pageIndex.value.apply {
            set(get().dec().coerceAtLeast(1))
        }
    }

}
