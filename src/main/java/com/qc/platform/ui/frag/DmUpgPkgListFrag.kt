/*
 * Shows the upgrade packages of one device model as a paged list and lets the user delete or add
 * packages. For loading, getList passes the model key as the extra value. Vm.requestPage sends the
 * page number and that key to the module, and its callback fills PageData before handing it to
 * setPageData. For deleting, the row button calls the adapter listener, which opens a confirm
 * dialog and then calls Vm.deleteUpgradePackage2. The outcome goes through deleteResult to
 * handleDeleteResult, which removes the row. Returning from the create page refreshes the list
 * from the top.
 */
package com.qc.platform.ui.frag

import android.os.Bundle
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.TokenUtils
import app.helper2.orDefault
import ui.ext.DialogHelper
import ui.ext.UiUtils
import ui.ext.buildColoredText
import ui.ext.getColorCompat
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.frag.ThmListFrag
import com.qc.iot.basic.widget.RefreshView
import com.qc.iot.basic.widget.ThmButton5
import com.qc.platform.R
import com.qc.platform.databinding.PfFrag006Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IModule4
import com.qc.platform.ui.act.DmUpgPkgCreAct
import com.qc.support.entity.Resp
import com.qc.support.ext.launchFragmentForResult
import com.qcloud.qclib.beans.BaseResponse

//设备型号->升级包列表
class DmUpgPkgListFrag() : ThmListFrag<PfFrag006Binding, DmUpgPkgListFrag.Vm>() {

    /**
     * The keys written here must match the ones the getters read back; code is only handed on to
     * the create page.
     */
    constructor(keyDeviceModel: String, valueDeviceModel: String, code: String) : this() {
        arguments = Bundle().apply {
            putString("keyDeviceModel", keyDeviceModel)
            putString("valueDeviceModel", valueDeviceModel)
            putString("code", code)
        }
    }

    // Kept in the arguments, so a page the system re-creates still knows its model.
    private val keyDeviceModel: String get() = arguments?.getString("keyDeviceModel").orDefault()//设备型号key
    private val valueDeviceModel: String get() = arguments?.getString("valueDeviceModel").orDefault()//设备型号value
    /**
     * Each getter reads the arguments again on every access rather than caching a value.
     */
    private val code: String get() = arguments?.getString("code").orDefault()

    /**
     * Built once and shared by createAdapter and handleDeleteResult, so removals act on the
     * adapter the list shows.
     */
    private val pkgAdapter by lazy {
        UpgradePkgAdapter().apply {
            mOnClickListener = object : UpgradePkgAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The item is read when the button is clicked. Its position is carried through
                    // the delete request so the result can remove that same row.
                    val item = items[position]
                    DialogHelper.createDialog(requireContext())
                        .setContent("确定删除？")
                        .setConfirmListener {
                            getViewModel().deleteUpgradePackage2(item.id.orDefault(), position)
                        }.show()
                }
            }
        }
    }

    class Vm : ThmListVm() {
        private val module by lazy {
            obtain(IModule4::class.java)
        }

        /**
         * extra is the model key from getList; any value that is not a String, including null, is
         * sent as "".
         */
        override fun requestPage(pageData: PageData, extra: Any?) {
            module.getUpgradePackageList(
                pageData.number, extra as? String ?: ""
            ).enqueue(UpgradePkgPageCallback(pageData, vm = this))
        }

        private class UpgradePkgPageCallback(
            private val pageData: PageData,
            private val vm: ThmListVm,
        ) : ModuleCallback<Resp.List.B<Cell.UpgradePackage>> {

            override fun onSuccess(response: Resp.List.B<Cell.UpgradePackage>) {
                pageData.total = response.totalRow
                pageData.total = response.totalRow
                // The list is cleared first, so PageData holds only the rows of this response;
                // null results give an empty page.
                pageData.list.clear()
                pageData.list.addAll(response.results?.map { it as Any } ?: emptyList())
                vm.setPageData(pageData)
            }

            /**
             * On an expired token this returns without touching PageData. Otherwise it records the
             * error and calls previousPage before publishing the page.
             */
            override fun onError(code: Int, message: String) {
                if (TokenUtils.handleTokenExpired(code)) return
                pageData.error = ErrorInfo(code, message)
                vm.previousPage()
                vm.setPageData(pageData)
            }
        }

        /**
         * Holds the removed row's position on success or an ErrorInfo on failure; postValue lets
         * the callbacks publish from any thread.
         */
        val deleteResult: MutableLiveData<TypedResult<Int>> by lazy { MutableLiveData() }

        /**
         * Loading is shown before the call is queued, and both callbacks hide it before doing
         * anything else, including the expired-token return.
         */
        internal fun deleteUpgradePackage2(id: String, position: Int) {
            val call = module.deleteUpgradePackage(id)
            showLoading()
            call.enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onError(code: Int, message: String) {
                    hideLoading()
                    // 登录失效时由公共逻辑处理
                    if (TokenUtils.handleTokenExpired(code)) return
                    deleteResult.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<Any>) {
                    hideLoading()
                    deleteResult.postValue(TypedResult.success(position))
                }
            })
        }
    }

    class SpaceItemDecoration(
        private val space: Int,
    ) : RecyclerView.ItemDecoration() {

        /**
         * Every item gets space on its left, top and right, but only the last item gets bottom
         * space, so neighbours are separated by one space. With 3 items and space 16, position 2
         * gives 3 >= 3 and a bottom of 16, while position 0 gets a bottom of 0.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)
            val childCount = parent.adapter?.itemCount ?: 0
            outRect.set(space, space, space, if ((position + 1) >= childCount) space else 0)
        }
    }

    /**
     * On success the posted position is removed, with -1 passed if it is missing. If no rows
     * remain, the list reloads from the top so any further pages on the server can appear.
     */
    private fun handleDeleteResult(result: TypedResult<Int>) {
        val adapter = pkgAdapter
        if (result.isSuccess) {
            showMessage("删除成功")
            adapter.removeItem(result.data ?: -1)
            if (adapter.itemCount <= 0) {
                scrollToTopAndRefresh()
            }
        } else {
            showMessage(result.getErrorMessage(requireContext()))
        }
    }

    /**
     * The decoration is added here once; adding it again would stack the offsets.
     */
    override fun onInitContent() {
        super.onInitContent()
        val dimenX16 = requireContext().resources.getDimensionPixelOffset(R.dimen.x16)
        getBinding().refreshView.recyclerView.addItemDecoration(SpaceItemDecoration(dimenX16))
    }

    override fun getRefreshView(): RefreshView = getBinding().refreshView

    /**
     * The incoming extra is ignored and the model key is always used, which Vm.requestPage reads
     * as its filter.
     */
    override fun getList(refresh: Boolean, extra: Any?) {
        super.getList(refresh, keyDeviceModel)
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return pkgAdapter
    }

    /**
     * The observer is tied to this fragment's lifecycle, so results arriving after it is destroyed
     * are not handled.
     */
    override fun observeData() {
        super.observeData()
        getViewModel().deleteResult.observe(this) {
            handleDeleteResult(it)
        }
    }

    /**
     * Returns early when the fragment is not attached, because requireContext would throw. Any
     * return from the create page refreshes the list, whatever its result.
     */
    fun openCreatePage() {
        if (!isAdded) return
        //新建升级包
        launchFragmentForResult(
            DmUpgPkgCreAct.createIntent(requireContext(), keyDeviceModel, valueDeviceModel, code)
        ) { result ->
            scrollToTopAndRefresh()
        }
    }

    class UpgradePkgAdapter : BaseListAdapter<Cell.UpgradePackage>() {

        interface OnItemClickListener {
            fun onItemClick(position: Int)
        }

        var mOnClickListener: OnItemClickListener? = null

        override fun getLayoutId(): Int {
            return R.layout.pf_item012
        }

        /**
         * Each label is paired with its value through buildColoredText, while the file name is set
         * as plain text on its own view.
         */
        override fun bindItem(context: Context, helper: BaseViewHolder, position: Int) {
            val item = items[position]

            helper.setText2(
                R.id.pf_itm12_v1,
                context.buildColoredText("软件包版本：", item.fixSoftwareFileVer.orDefault())
            ).setText2(
                R.id.pf_itm12_v2,
                context.buildColoredText("硬件版本：", item.deviceHardVer.orDefault())
            ).setTextValue(
                R.id.pf_itm12_v5,
                item.fixSoftwareFileName.orDefault()
            ).setText2(
                R.id.pf_itm12_v9,
                context.buildColoredText("升级包地址：", item.fixSoftwareFileUrl.orDefault())
            ).setText2(
                R.id.pf_itm12_v10,
                context.buildColoredText("升级描述：", item.content.orDefault())
            ).setText2(
                R.id.pf_itm12_v11,
                context.buildColoredText("创建时间：", item.createDate.orDefault())
            )
        }

        /**
         * Backgrounds and the click listener are set once per created holder, not on each bind.
         * The listener reads boundPosition at click time, so a recycled holder reports the row it
         * currently shows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            val onCreateViewHolder = super.onCreateViewHolder(parent, viewType)
            val helper = onCreateViewHolder.helper

            helper.getView<View>(R.id.pf_itm12_v0)
                .setBackground(UiUtils.createSolidBackground(context, Color.WHITE))

            // Gives the file name a filled box with corners of radius x1 and a one-pixel outline.
            helper.getView<View>(R.id.pf_itm12_v5).setBackground(
                GradientDrawable().apply {
                    setColor(context.getColorCompat(R.color._EAFFFD))
                    cornerRadius = context.resources.getDimension(R.dimen.x1)
                    setStroke(1, context.getColorCompat(R.color._20D6C2))
                }
            )

            (helper.getView<View>(R.id.pf_itm12_v13) as ThmButton5).also { button5 ->
                button5.textView?.run {
                    // Only horizontal padding is added to the button's text; vertical padding is
                    // set to zero.
                    val dimenX8 = context.resources.getDimensionPixelOffset(R.dimen.x8)
                    setPadding(dimenX8, 0, dimenX8, 0)
                }
                button5.setOnClickListener {
                    mOnClickListener?.onItemClick(onCreateViewHolder.boundPosition)
                }
            }

            return onCreateViewHolder
        }
    }
}
