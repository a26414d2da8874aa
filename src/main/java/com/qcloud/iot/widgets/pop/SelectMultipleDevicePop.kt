/*
 * Shows a popup of TemplateDeviceBean options in either single or multiple selection mode. In
 * single mode a tap calls the adapter's refreshMultipleChoice, hands the bean to
 * onItemClickListener and closes the popup. In multiple mode a tap only calls
 * refreshMultipleChoice and the popup stays open. The confirm button then passes every item whose
 * isSelectMultiple is set to the confirm callback. showAtLocation records which items were
 * checked, and a dismiss that does not come from confirm restores those checks, so closing without
 * confirming undoes the changes.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.iot.R
import com.qcloud.iot.adapters.SelectMultipleDeviceAdapter
import com.qcloud.iot.beans.TemplateDeviceBean
import com.qcloud.qclib.base.BasePopupWindow

class SelectMultipleDevicePop(
    context: Context,
    private val options: List<TemplateDeviceBean>,
    private val multiple: Boolean = false
) : BasePopupWindow(context) {

    /**
     * True once confirm has been pressed during the current showing; showAtLocation resets it and
     * the dismiss listener reads it to skip the restore.
     */
    private var flag = false

    interface OnItemClickListener {
        fun onItemClick(bean: TemplateDeviceBean)
    }

    private var onMultipleSelectConfirmListener: ((List<TemplateDeviceBean>) -> Unit)? = null

    /**
     * Although lazy, the adapter is first used by initView during init, so it is in effect created
     * at construction. The handler reads onItemClickListener when a click happens, so a listener
     * set after construction still gets events.
     */
    private val listAdapter by lazy {
        SelectMultipleDeviceAdapter(context).also {
            it.setOnItemClickListener { _, _, position, _ ->
                it.refreshMultipleChoice(position)
                if (!multiple) {
                    onItemClickListener?.onItemClick(it.mList[position] as TemplateDeviceBean)
                    dismiss()
                }
            }
        }
    }

    /**
     * Holds the items that were checked at the last multiple-mode call to showAtLocation.
     */
    private val origList = mutableListOf<TemplateDeviceBean>()

    private var onItemClickListener: OnItemClickListener? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        initView()

        // Example: the popup opens with A checked, the user checks B, then dismisses without
        // confirming; B is unchecked again.
        this.setOnDismissListener {
            if (multiple && !flag) {
                val currList = origList
                val listItems = listAdapter.mList
                // An empty snapshot means nothing was checked when the popup opened, so every item
                // is cleared.
                if (currList.isEmpty()) {
                    listItems.forEach { it.isSelectMultiple = false }
                } else {
                    // Items are matched by deviceSn. Snapshot entries whose deviceSn is null are
                    // dropped, so a list item with a null deviceSn always ends up unchecked.
                    val rawSNList = currList.mapNotNull { it.deviceSn }
                    listItems.forEach { it.isSelectMultiple = it.deviceSn in rawSNList }
                }
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    fun getOnItemClickListener(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private fun initView() {
        val recycler = mView?.findViewById<RecyclerView>(R.id.recycler_view)
        recycler?.adapter = listAdapter
        recycler?.layoutManager = LinearLayoutManager(mContext)
        listAdapter.replaceList(options)

        if (multiple) {
            val confirmBtn = mView?.findViewById<View>(R.id.tv_confirm)
            confirmBtn?.isVisible = true
            confirmBtn?.setOnClickListener {
                // Set before dismiss so the dismiss listener treats this close as confirmed and
                // keeps the new checks.
                flag = true
                onMultipleSelectConfirmListener?.invoke(
                    listAdapter.mList.filter { it.isSelectMultiple }.toMutableList()
                )
                dismiss()
            }
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        if (multiple) {
            flag = false
            origList.clear()
            listAdapter.mList.filter { it.isSelectMultiple }.apply {
                origList.addAll(this)
            }
        }
    }

    override fun getViewId(): Int {
        return R.layout.pop_select_device
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_bottom_to_up
    }

    /**
     * The dismiss snapshot is not rebuilt here; it is only replaced on the next showAtLocation.
     */
    fun refreshList(options: List<TemplateDeviceBean>) {
        listAdapter.replaceList(options)
    }

    fun refreshSelect(value: String?) {
        // Unlike the child picker, a null value is passed to the adapter unchanged.
        listAdapter.refreshMultipleChoice(value,false)
    }

    fun setOnMultipleSelectConfirmListener(listener: (List<TemplateDeviceBean>) -> Unit) {
        onMultipleSelectConfirmListener = listener
    }
}
