/*
 * Shows one FormView1 input per Cell.CmdAttrs.Attr and copies whatever the user types into that
 * item's value. Each item's name, required flag, remarks and len set the title, the hint and the
 * length limit. The single TextWatcher is made once per holder and kept in the edit text's tag,
 * and bindItem detaches it while it fills the field, so only user typing changes value. The
 * watcher resolves the item through holder.boundPosition when it fires.
 */
package app.adapter2

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.helper2.orDefault
import com.qc.iot.basic.widget.FormView1
import com.qc.platform.R
import com.qc.platform.entity.Cell
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

class CmdAttrsAdapter : BaseListAdapter<Cell.CmdAttrs.Attr>() {


    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val formView = holder.getView<FormView1>(R.id.pf_itm26_v1)
        val editText = formView.editText
        val watcher = editText.tag as? TextWatcher
        watcher?.let { editText.removeTextChangedListener(it) }

        //设置数据
        val item = items[position]
        // Required items get a title with the prefix turned on, set before the text; other items
        // get a plain title.
        if (item.isRequired) {
            formView.title.apply {
                withPrefix = true
                setTextWithPrefix(item.name.orDefault())
            }
        } else {
            formView.setTitle(item.name.orDefault())
        }
        formView.setHint(item.remarks)
        // When len is positive, the filter list is replaced by one LengthFilter; for example, len
        // 20 caps input at 20 characters and drops any other filters. Otherwise only LengthFilters
        // are removed, so a cap left from an earlier row on a recycled view does not stay.
        if (item.len > 0) {
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(item.len))
        } else {
            val newFilters = editText.filters.filterNot { it is InputFilter.LengthFilter }
            editText.filters = newFilters.toTypedArray()
        }
        // Filters are already set, so a value longer than len is cut short when shown. The watcher
        // is detached at this point, so the shorter text is not written back to item.value.
        editText.setText(item.value)

        watcher?.let { editText.addTextChangedListener(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.pf_item026
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.helper.apply {
            val editText = getView<FormView1>(R.id.pf_itm26_v1).editText
            editText.setTag(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val position = holder.boundPosition
                    // Edits are dropped when the holder has no position inside the current list.
                    if (position in 0..<itemCount) {
                        items[position].value = s.toString()
                    }
                }
            })
        }
        return holder
    }
}
