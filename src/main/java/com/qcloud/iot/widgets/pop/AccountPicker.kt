/*
 * Fills the RecyclerView in the inherited layout with one text row per option. A row is marked
 * when its keyStr equals the account given to setSelected, and a tap calls the listener and then
 * dismisses. setData and setSelected change the backing list or the selection and redraw every
 * row.
 */
package com.qcloud.iot.widgets.pop

import android.content.Context
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.qclib.base.BasePopupWindow

/**
 * Bottom popup listing the accounts of a phone number (VerifyMobileActivity): a tap hands the account on and closes it.
 */
class AccountPicker(context: Context, data: List<Option.O2>) : BasePopupWindow(context) {

    interface OnItemClickListener {
        fun onItemClick(bean: Option.O2)
    }

    /**
     * A copy of data, so later changes to the caller's list do not show here; setData replaces the
     * contents.
     */
    private val items = ArrayList<Option.O2>(data)
    private var selected = ""
    private var listener: OnItemClickListener? = null
    /**
     * mView is already inflated by BasePopupWindow's initializer, which runs before this class's
     * fields.
     */
    private val list: RecyclerView? = mView?.findViewById(R.id.list_key)

    init {
        // Replaces the base class's WRAP_CONTENT width, so the popup spans the screen.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isFocusable = true
        list?.layoutManager = LinearLayoutManager(context)
        list?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                AppCompatTextView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The padding is in raw pixels, not dp.
                    setPadding(48, 32, 48, 32)
                }) {}

            override fun getItemCount() = items.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val bean = items[position]
                (holder.itemView as TextView).apply {
                    text = bean.label
                    // Matches on keyStr, not label, against the string last passed to setSelected.
                    isSelected = bean.keyStr == selected
                    setOnClickListener {
                        // The listener is called before dismiss; without a listener a tap only
                        // closes the popup.
                        listener?.onItemClick(bean)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun getViewId(): Int = R.layout.pop_key_value_with_name

    fun setTitle(titleRes: Int) {
        mView?.findViewById<TextView>(R.id.tvName)?.setText(titleRes)
    }

    fun setData(data: List<Option.O2>) {
        items.clear()
        items.addAll(data)
        list?.adapter?.notifyDataSetChanged()
    }

    fun setSelected(account: String) {
        selected = account
        list?.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
