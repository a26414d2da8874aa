package app.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.helper2.orDefault
import com.qc.iot.basic.widget.FormView1
import com.qc.iot.scene.digital.R
import com.qc.platform.entity.Cell
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder

/**
 * Adapter for rendering cell attributes in a form.
 */
class CellAttrAdapter : BaseListAdapter<Cell.CmdAttrs.Attr>() {

    override fun getLayoutId(): Int {
        return R.layout.sc_dg_item11
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val formView = holder.getView<FormView1>(R.id.sc_itm11_v1)
        val editText = formView.editText
        
        // Detach the text watcher so that binding the text does not trigger it
        val previousWatcher = editText.tag as? TextWatcher
        if (previousWatcher != null) {
            editText.removeTextChangedListener(previousWatcher)
        }

        val itemData = itemList[position]

        // Configure title with required indicator if needed
        if (itemData.isRequired) {
            val titleView = formView.title
            titleView.withPrefix = true
            titleView.setTextWithPrefix(itemData.name.orDefault())
        } else {
            formView.setTitle(itemData.name.orDefault())
        }
        
        formView.setHint(itemData.remarks)

        // Configure input length limit
        if (itemData.len > 0) {
            // Replaces every filter with the length limit alone, dropping any other filter on the
            // field.
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(itemData.len))
        } else {
            // Removes only a limit left by an earlier item on this recycled view, keeping other
            // filters.
            editText.filters = editText.filters.filter { it !is InputFilter.LengthFilter }.toTypedArray()
        }
        
        editText.setText(itemData.value)
        
        // Re-add the text watcher if it exists
        if (previousWatcher != null) {
            editText.addTextChangedListener(previousWatcher)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        // Create a text watcher that updates the underlying data model when text changes
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            
            override fun afterTextChanged(s: Editable?) {
                val position = holder.boundPosition
                // The holder may be unbound or stale, for example after a removal. Writes are
                // skipped when its position is outside the list.
                if (position in 0 until itemCount) {
                    itemList[position].value = s.toString()
                }
            }
        }
        
        // Store the text watcher in the edit text's tag so binding can detach it
        holder.helper.getView<FormView1>(R.id.sc_itm11_v1)
            .editText.apply { tag = textWatcher }
        return holder
    }
}
