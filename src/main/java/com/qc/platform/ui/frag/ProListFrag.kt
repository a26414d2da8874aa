/*
 * Answers a list page request by reading optional searchContent and status strings from a Bundle,
 * then scheduling through runDelayed an action that sets the page's list to a fixed two-element
 * list and passes the page back to the view model.
 */
package com.qc.platform.ui.frag

import android.os.Bundle
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import app.helper2.runDelayed

class ProListFrag {

    class Vm : ThmListVm() {

        override fun requestPage(pageData: PageData, requestData: Any?) {
            val bundle = requestData as? Bundle
            val searchContent = bundle?.getString("searchContent")
            val status = bundle?.getString("status")

            runDelayed(action = PageLoadAction(pageData, this))
        }

        private class PageLoadAction(
            private val data: PageData,
            private val vm: Vm
        ) : () -> Unit {

            override fun invoke() {
                fillListAndRefresh()
            }

            private fun fillListAndRefresh() {
                data.list = arrayListOf<Any>(1, 1)
                vm.setPageData(data)
            }
        }
    }
}
