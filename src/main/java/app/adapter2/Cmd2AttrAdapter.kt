/*
 * Shows an editable list of Cell.Cmd2.Attr rows, each with four text fields and two option
 * pickers, and writes every user edit straight back into the matching item in items.
 * onCreateViewHolder runs once per holder: it styles the views, builds one TextWatcher per text
 * field and stores it in that field's tag, and wires the pickers and the delete button. bindItem
 * takes each watcher out of its tag, detaches it, fills the row, then attaches it again, so only
 * user typing reaches the model. Every callback looks up holder.boundPosition when it fires, so a
 * recycled holder always edits the item it currently shows. invoke() adds a new row with default
 * option keys.
 */
package app.adapter2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import app.adapter3.BaseListAdapter
import app.callback.Action
import app.helper2.orDefault
import app.model.pair.StringPair
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.FormView2C
import com.qc.iot.basic.widget.ThemeEditText
import com.qc.platform.R
import com.qc.platform.entity.Cell
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.createGradientBackground
import ui.ext.createSolidBackground
import ui.ext.getColor
import ui.ext.setGone

class Cmd2AttrAdapter : BaseListAdapter<Cell.Cmd2.Attr>(), Action {


    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        // The order here must match the order of the setText calls below, because views[i] is
        // paired with textWatchers[i] by index.
        val views = arrayListOf(
            holder.getView<ThemeEditText>(R.id.pf_itm25_v5),
            holder.getView<ThemeEditText>(R.id.pf_itm25_v6),
            holder.getView<FormView1A>(R.id.pf_itm25_v9).editText,
            holder.getView<FormView1A>(R.id.pf_itm25_v10).editText
        )
        // These watchers were stored as tags in onCreateViewHolder. A view whose tag is not a
        // TextWatcher gives null and is skipped by both loops.
        val textWatchers: List<TextWatcher?> =
            views.map { it.tag as? TextWatcher }
        // Watchers are detached before setText. Otherwise filling the fields would fire
        // afterTextChanged and push the shown text, including any value orDefault put in for a
        // null field, back into items.
        for ((i, watcher) in textWatchers.withIndex()) {
            watcher?.let { views[i].removeTextChangedListener(it) }
        }

        //内容设置
        val item = items[position]
        views[0].setText(item.name.orDefault())
        views[1].setText(item.attrTag.orDefault())
        views[2].setText(item.len.orDefault())
        views[3].setText(item.remarks.orDefault())
        // The row number is 1-based, so position 0 shows "1".
        holder.setTextValue(R.id.pf_itm25_v2, (position + 1).toString())
        // The picker shows the label whose key equals item.valType; for example, valType "2" shows
        // the third typeOptions label. A null or unknown valType matches nothing, and the label
        // falls back to orDefault on null.
        holder.getView<FormView2C>(R.id.pf_itm25_v7)
            .setValue(typeOptions.find { (it.key as? String) == item.valType }?.value.orDefault())
        holder.getView<FormView2C>(R.id.pf_itm25_v8)
            .setValue(requiredOptions.find { (it.key as? String) == item.isRequired }?.value.orDefault())

        // The same watcher instances go back on, so the user's later typing updates the item
        // again. A watcher is attached for the first time here, during the holder's first bind,
        // not when it is created.
        for ((i, watcher) in textWatchers.withIndex()) {
            watcher?.let { views[i].addTextChangedListener(it) }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.pf_item025
    }


    /**
     * Setup runs once per holder. No handler captures a position; each reads holder.boundPosition
     * when it fires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val context = parent.context
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.helper.apply {
            getView<View>(R.id.pf_itm25_v1).background = context.createGradientBackground()
            getView<View>(R.id.pf_itm25_v2).background = GradientDrawable().apply {
                setColor(getColor(context, R.color._20D6C2))
                // There are eight values, an x/y radius pair for each corner in the order
                // top-left, top-right, bottom-right, bottom-left. So top-left is rounded by x2,
                // bottom-right by x12, and the other two corners stay square.
                cornerRadii = floatArrayOf(
                    context.resources.getDimension(R.dimen.x2),
                    context.resources.getDimension(R.dimen.x2),
                    0f,
                    0f,
                    context.resources.getDimension(R.dimen.x12),
                    context.resources.getDimension(R.dimen.x12),
                    0f,
                    0f
                )
            }
            val v5 = getView<ThemeEditText>(R.id.pf_itm25_v5)
            v5.background = context.createSolidBackground(Color.WHITE)
            // The watcher is only stored in the tag here; bindItem attaches and detaches it around
            // each bind.
            v5.setTag(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val position = holder.boundPosition
                    // Edits are dropped when the holder has no valid position, for example -1 or
                    // an index past the end after removals.
                    if (position in 0..<itemCount) {
                        items[position].name = s.toString()
                    }
                }
            })

            val v6 = getView<ThemeEditText>(R.id.pf_itm25_v6)
            v6.background = context.createSolidBackground(Color.WHITE)
            v6.setTag(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val position = holder.boundPosition
                    if (position in 0..<itemCount) {
                        items[position].attrTag = s.toString()
                    }
                }
            })

            val v7 = getView<FormView2C>(R.id.pf_itm25_v7)
            v7.title.setGone()
            v7.line.setGone()
            v7.background = context.createSolidBackground(Color.WHITE)
            v7.textView.setOptions(typeOptions)
            // The selected option's key is stored. If the key is not a String, as? String stores
            // null.
            v7.textView.setOnSelected {
                val position = holder.boundPosition
                if (position in 0..<itemCount) {
                    items[position].valType = it.key as? String
                }
            }

            val v8 = getView<FormView2C>(R.id.pf_itm25_v8)
            v8.title.setGone()
            v8.line.setGone()
            v8.background = context.createSolidBackground(Color.WHITE)
            v8.textView.setOptions(requiredOptions)
            v8.textView.setOnSelected {
                val position = holder.boundPosition
                if (position in 0..<itemCount) {
                    items[position].isRequired = it.key as? String
                }
            }


            val v9 = getView<FormView1A>(R.id.pf_itm25_v9)
            v9.title.setGone()
            v9.line.setGone()
            v9.background = context.createSolidBackground(Color.WHITE)
            v9.editText.apply {
                cleanable = false
                setTag(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // len is stored as the raw text typed by the user, with no conversion to a
                    // number.
                    override fun afterTextChanged(s: Editable?) {
                        val position = holder.boundPosition
                        if (position in 0..<itemCount) {
                            items[position].len = s.toString()
                        }
                    }
                })
            }
            val v10 = getView<FormView1A>(R.id.pf_itm25_v10)
            v10.title.setGone()
            v10.line.setGone()
            v10.background = context.createSolidBackground(Color.WHITE)
            v10.editText.apply {
                cleanable = false
                setTag(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val position = holder.boundPosition
                        if (position in 0..<itemCount) {
                            items[position].remarks = s.toString()
                        }
                    }
                })
            }


            // Deletion reads boundPosition at click time and passes it to removeItem without the
            // range check the edit callbacks use.
            getView<View>(R.id.pf_itm25_v3).setOnClickListener {
                removeItem(holder.boundPosition)
            }

        }

        return holder
    }


    companion object {

        /**
         * The getter builds a new list on every read, so bindItem's find and the pickers each get
         * their own copy, and a change to one copy never reaches the others. Keys are "0", "1",
         * "2".
         */
        val typeOptions: ArrayList<StringPair>
            /**
             * 变量类型
             */
            get() = arrayListOf(
                StringPair("0", "字符串"),
                StringPair("1", "整数"),
                StringPair("2", "浮点型")
            )

        /**
         * "1" comes first, so index 0, which invoke uses as the default, marks a new attribute
         * with key "1".
         */
        val requiredOptions: ArrayList<StringPair>
            /**
             * 数据有效性或合法性判断
             */
            get() = arrayListOf(
                StringPair("1", "必填"),
                StringPair("0", "非必填")
            )
    }

    /**
     * Appends a row whose valType is "0" and whose isRequired is "1", the first entry of each
     * option list. Its other fields keep the Attr constructor defaults.
     */
    override fun invoke() {
        val newItem = Cell.Cmd2.Attr(
            valType = typeOptions[0].key as? String,
            isRequired = requiredOptions[0].key as? String
        )
        addItem(newItem)
    }

}
