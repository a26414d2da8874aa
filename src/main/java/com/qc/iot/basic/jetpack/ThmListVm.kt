/*
 * Drives paging for list screens. reloadPage chooses the page number and passes a PageData to the
 * subclass's requestPage. setPageData posts results to observers of pageDataLiveData through
 * postValue, so it may be called from any thread.
 */
package com.qc.iot.basic.jetpack

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.entity.PageData
import kotlin.math.max

/**
 * View model for paged lists; keeps the current page index, starting at 1.
 */
abstract class ThmListVm : ThemeViewModel() {

    val pageIndex  by  lazy { ObservableInt(1) }
    val mutablePageData by  lazy { MutableLiveData<PageData>() }

    val pageDataLiveData: LiveData<PageData>
        get() {
            return mutablePageData
        }


    abstract fun requestPage(pageData: PageData, tag:Any?)



    /**
     * A refresh resets the index to page 1. Otherwise the index advances before the request, for
     * example from 3 to 4.
     */
    fun reloadPage(refresh:Boolean,tag: Any?){
        val pageIndexNum =
            if (refresh){
                pageIndex.set(1)
                1
            }else{
                (pageIndex.get()+1)
                    .also { pageIndex.set(it) }
            }
        requestPage(PageData(number = pageIndexNum),tag)
    }

    fun setPageData(data: PageData){
        mutablePageData.postValue(data)
    }


    /**
     * Steps back one page but never below 1: for example, 4 becomes 3 and 1 stays 1.
     */
    fun previousPage(){
        pageIndex.set(max(pageIndex.get() -1,1))
    }

}
