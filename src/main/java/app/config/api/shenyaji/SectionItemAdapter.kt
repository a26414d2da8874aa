/*
 * Backs a RecyclerView list of SectionItem rows, each with two text fields and a delete button.
 * onCreateViewHolder stores a SectionStartWatcher and a SectionEndWatcher in the fields' tags;
 * bindItem detaches them, fills the fields from firstText and secondText, then reattaches them, so
 * only typing writes back. invoke adds an empty row and the delete button removes the holder's
 * current row.
 */
package app.config.api.shenyaji

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.callback.Action
import app.helper2.StringUtils
import com.qc.iot.basic.widget.ThemeEditText
import com.qc.iot.scene.configuration.R
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.UiUtils

class SectionItemAdapter : BaseListAdapter<SectionItemAdapter.SectionItem>(),
    Action {
    override fun getLayoutId(): Int {
        return R.layout.scene_config_item_n007
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val helper = holder.helper
        val rootView = helper.getView<View>(R.id.im7v0)
        val context: Context = parent.context

        rootView.background = UiUtils.createSolidBackground(context)

        (helper.getView(R.id.im7v1) as ThemeEditText).tag = SectionStartWatcher(holder, this)
        (helper.getView(R.id.im7v2) as ThemeEditText).tag = SectionEndWatcher(holder, this)
        // The position is read at tap time, so a reused holder deletes its current row.
        helper.getView<View>(R.id.im7v3).setOnClickListener { v: View ->
            handleDelete(holder, this, v)
        }

        return holder
    }

    override fun bindItem(context: Context, holder: BaseViewHolder, index: Int) {
        val firstField = holder.getView(R.id.im7v1) as ThemeEditText
        val secondField = holder.getView(R.id.im7v2) as ThemeEditText
        val startWatcherTag = firstField.tag
        // A tag that is not a TextWatcher gives null, and that field is then filled with no
        // listener detached or attached.
        val startWatcher = if (startWatcherTag is TextWatcher) startWatcherTag else null
        val endWatcherTag = secondField.tag
        val endWatcher = if (endWatcherTag is TextWatcher) endWatcherTag else null

        //注意绑定监听事件之前先移除旧的监听，否则可能在内容更新后，再次触发旧的监听
        if (startWatcher != null) {
            firstField.removeTextChangedListener(startWatcher)
        }
        if (endWatcher != null) {
            secondField.removeTextChangedListener(endWatcher)
        }

        val data: SectionItem = items[index]
        var text = data.firstText
        if (!text.isNullOrEmpty()) {
            // Each field is cleared when its text is null or empty, and otherwise shown through
            // StringUtils.formatFloatPlain.
            firstField.setText(StringUtils.formatFloatPlain(text))
        } else {
            firstField.setText(null)
        }

        text = data.secondText
        if (!text.isNullOrEmpty()) {
            secondField.setText(StringUtils.formatFloatPlain(text))
        } else {
            secondField.setText(null)
        }

        holder.setVisibility2(R.id.im7v3, View.VISIBLE)
        if (startWatcher != null) {
            firstField.addTextChangedListener(startWatcher)
        }
        if (endWatcher != null) {
            secondField.addTextChangedListener(endWatcher)
        }
    }

    /**
     * With an itemCount of 0 or 1 the empty item goes straight into items with a full refresh; at
     * 2 or more it goes through appendItem and the base addItem.
     */
    override fun invoke() {
        val item = SectionItem()

        if (itemCount > 1) {
            appendItem(item)
        } else {
            items.add(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Positions below 0 or at or past the size are ignored; a removal refreshes the whole list so
     * each holder rebinds to its new position.
     */
    override fun removeItem(position: Int) {
        val size = items.size
        if (position < 0 || position >= size) {
            return
        }
        items.removeAt(position)
        notifyDataSetChanged()
    }

    fun appendItem(data: SectionItem) {
        if (itemCount > 1) {
            addItem(data)
        } else {
            items.add(data)
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * 删除按钮
         */
        private fun handleDelete(holder: RecyclerItemHolder, adapter: SectionItemAdapter, v: View) {
            adapter.removeItem(holder.boundPosition)
        }
    }

    /**
     * Both texts stay null until typed, and bindItem shows null as an empty field.
     */
    class SectionItem(var firstText: String? = null, var secondText: String? = null)
}
