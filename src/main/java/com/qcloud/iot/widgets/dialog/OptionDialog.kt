/*
 * Bottom sheet that lists IOption items in a RecyclerView through OptionAdapter, in one of three
 * modes. Chained setters store the title, button name, items, preselected positions and confirm
 * listener in fields that initDialog reads when it builds the views. In MODE_DEFAULT, tapping an
 * unselected item selects it, reports the chosen list and closes the sheet. The other modes toggle
 * items and report only from the confirm button, and MODE_MULTIPLE adds a select-all checkbox that
 * item taps keep in step through refreshCbAll. Later calls act on the adapter directly, and
 * replaceList and clearChoice wait 200 ms on the main thread first.
 */
package com.qcloud.iot.widgets.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.iot.R
import com.qcloud.iot.adapters.OptionAdapter
import com.qcloud.iot.base.BaseBottomSheetDialog
import com.qcloud.iot.listener.IOption
import timber.log.Timber

class OptionDialog(context: Context, private val selectionMode: Int = MODE_DEFAULT) :
    BaseBottomSheetDialog(context) {
    override fun getViewId(): Int = R.layout.dialog_option

    /**
     * Null until initDialog runs, so adapter calls made earlier do nothing.
     */
    private var mAdapter: OptionAdapter? = null

    /**
     * Kept so refreshCbAll can detach it and then attach it again.
     */
    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var dialogTitle: String? = null
    private var btnName: String? = null
    private val mList = mutableListOf<IOption>()
    private var onConfirmClickListener: ((list: List<IOption>) -> Unit)? =
        null
    /**
     * Indices to preselect. initDialog applies them through refreshChoice, and the clear methods
     * empty the list.
     */
    private var positionList = mutableListOf<Int>()

    companion object {
        const val MODE_DEFAULT = 0
          const val MODE_CONFIRM = 1
        const val MODE_MULTIPLE = 2
    }

    override fun initDialog() {
        findViewById<RecyclerView>(R.id.list_option)!!.apply {
            layoutManager = LinearLayoutManager(mContext)
            mAdapter = OptionAdapter(
                mContext, selectionMode == MODE_DEFAULT
            )
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                if (selectionMode != MODE_DEFAULT) {
                    mAdapter?.refreshChoice(pos)
                    //判断是否全选中 同步全选按钮状态
                    val chosenNum = mAdapter?.getChosen()?.size ?: 0
                    val itemCount = mAdapter?.itemCount ?: 0
                    // A full selection ticks select-all, and chosenNum > 0 stops an empty list
                    // from counting as full. With 5 items, 5 chosen ticks it and 4 chosen unticks
                    // it. Any other count leaves the box unchanged.
                    if (chosenNum > 0 && chosenNum == itemCount) {
                        refreshCbAll(true)
                    } else if (chosenNum == itemCount - 1) {
                        refreshCbAll(false)
                    }
                } else {
                    // Tapping an item that is already chosen just closes the sheet without calling
                    // the listener.
                    if (mAdapter?.isChosen(pos) == false) {
                        mAdapter?.refreshChoice(pos)
                        onConfirmClickListener?.invoke(
                            mAdapter?.getChosen()
                                ?: mutableListOf()
                        )
                    }
                    dismiss()
                }
            }
        })

        mAdapter?.replaceList(mList)
        // Preselection is applied after the items are loaded so the indices point at real rows.
        mAdapter?.refreshChoice(positionList)

        // The title bar is shown only when a title or button name was set.
        dialogTitle?.let {
            findViewById<ConstraintLayout>(R.id.layout_title)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_title)?.text = it
        }
        btnName?.let {
            findViewById<ConstraintLayout>(R.id.layout_title)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.btn_confirm)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.btn_confirm)?.text = it
        }
        // Reports whatever is chosen, which can be an empty list, then closes.
        findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onConfirmClickListener?.invoke(
                    mAdapter?.getChosen() ?: mutableListOf()
                )
                dismiss()
            }

        })

        if (selectionMode == MODE_MULTIPLE) {
            findViewById<AppCompatCheckBox>(R.id.cb_all)?.visibility = View.VISIBLE
            mOnCheckedChangeListener =
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    mAdapter?.setAllSelect(isChecked)
                }
            findViewById<AppCompatCheckBox>(R.id.cb_all)?.setOnCheckedChangeListener(
                mOnCheckedChangeListener
            )
        } else {
            findViewById<AppCompatCheckBox>(R.id.cb_all)?.visibility = View.GONE
        }
    }

    private fun refreshCbAll(isChecked: Boolean) {
        // The listener is detached so that setting the box from code does not call setAllSelect
        // and change every item.
        findViewById<AppCompatCheckBox>(R.id.cb_all)!!.setOnCheckedChangeListener(null)
        findViewById<AppCompatCheckBox>(R.id.cb_all)!!.isChecked = isChecked
        findViewById<AppCompatCheckBox>(R.id.cb_all)!!.setOnCheckedChangeListener(
            mOnCheckedChangeListener
        )
    }

    fun setTitle(title: String?): OptionDialog {
        dialogTitle = title
        return this
    }

    fun setBtnName(text: String?): OptionDialog {
        btnName = text
        return this
    }

    fun bindList(list: List<IOption>?): OptionDialog {
        // Every bindList clears the stored items first, and a null list leaves them empty. This
        // overload keeps any earlier positionList.
        mList.clear()
        list?.let {
            mList.addAll(it)
        }
        return this
    }

    fun bindList(list: List<IOption>?, position: Int): OptionDialog {
        mList.clear()
        list?.let {
            mList.addAll(it)
        }
        // Replaces any earlier preselection with this one index.
        positionList = mutableListOf(position)
        return this
    }

    fun bindList(list: List<IOption>?, positionList: List<Int>): OptionDialog {
        mList.clear()
        list?.let {
            mList.addAll(it)
        }
        this.positionList = positionList.toMutableList()
        return this
    }

    fun refreshChose(key: Any?): OptionDialog {
        // Works only after initDialog has created the adapter.
        mAdapter?.refreshChoiceByKey(key)
        return this
    }

    fun setOnConfirmClickListener(listener: (list: List<IOption>) -> Unit): OptionDialog {
        onConfirmClickListener = listener
        return this
    }

    fun replaceList(list: List<IOption>?) {
        // After 200 ms, loads the new items and clears all selection state and the select-all box.
        Handler(Looper.getMainLooper()).postDelayed({
            mAdapter?.replaceList(list)
            mAdapter?.setAllSelect(false)
            refreshCbAll(false)
            mAdapter?.clearChoice()
            positionList.clear()
        }, 200)
    }

    fun clearChoice() {
        Handler(Looper.getMainLooper()).postDelayed({
            mAdapter?.clearChoice()
            positionList.clear()
        }, 200)
    }

    fun removeChoice(option: IOption) {
        // -1 when the key is not found or there is no adapter yet.
        val selection = mAdapter?.getChoiceByKey(option.getKey()) ?: -1
        Timber.e("selection = $selection")
        if (selection >= 0) {
            mAdapter?.removeChosen(selection)
            positionList.remove(selection)
            mAdapter?.notifyItemChanged(selection)
            //判断是否已不再全选 是则取消全选按钮
            val chosenNum = mAdapter?.getChosen()?.size ?: 0
            // Uses one less than the item count, e.g. with 5 items, 4 still chosen after the
            // removal unticks select-all.
            val itemCount = (mAdapter?.itemCount ?: 0) - 1
            if (chosenNum == itemCount) {
                refreshCbAll(false)
            }
        }
    }

    fun clearChoice2() {
        // Unlike clearChoice, this runs at once and redraws the whole list.
        mAdapter?.clearChoice()
        mAdapter?.notifyDataSetChanged()
        positionList.clear()
    }

}
