/*
 * Backs a RecyclerView list of editable rows over ValueItem objects; each row has two selectors, a
 * value text field and a delete button. onCreateViewHolder wires each holder once: the field's tag
 * gets a ValueTextWatcher, and selector taps go with the row's current position to the listeners
 * set through setOnFirstClickListener and setOnSecondClickListener. bindItem fills the views from
 * key, opt and val while the watcher is detached, so only typing changes val. setKeyAt and
 * setOptAt write a chosen pair's value into one row, and invoke adds a row built from itemClass.
 */
package app.config.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.adapter3.BaseListAdapter
import app.callback.Action
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.widget.AbsFormView2
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.FormView2A
import com.qc.iot.scene.configuration.R
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import ui.ext.UiUtils
import ui.ext.filterLeadingZeros
import ui.ext.setGone

/**
 * @param itemClass 新增条目时用于创建实例的类型
 */
class ValueItemAdapter<T : ValueItemAdapter.ValueItem>(private val itemClass: KClass<T>) : BaseListAdapter<T>(),
    Action {
    /**
     * Called with the tapped view and its row index when the im11v1 selector is tapped; null means
     * taps are ignored.
     */
    private var firstClickListener: ((v: View, position: Int) -> Unit)? = null
    /**
     * Same, for the im11v2 selector.
     */
    private var secondClickListener: ((v: View, index: Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.scene_config_item_n011
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val holder: RecyclerItemHolder = super.onCreateViewHolder(parent, viewType)
        val helper = holder.helper
        val container = helper.getView<View>(R.id.im11v0)
        val context: Context = parent.context

        container.background = UiUtils.createSolidBackground(context)

        //数值
        val value = helper.getView(R.id.im11v3) as FormView1A
        value.setBackground(null)
        value.setTitle("数值")
        val editText = value.editText
        editText.filterLeadingZeros()
        // The watcher is only stored here; bindItem attaches it after setting the text.
        editText.tag = ValueTextWatcher(holder, this)//设置关联

        //变量
        val variable = helper.getView(R.id.im11v1) as FormView2A
        variable.setBackground(null)
        variable.title.setGone()
        variable.line.setGone()
        // The position is read at tap time, not now, because this holder is later rebound to other
        // rows.
        variable.setOnClickListener { v: View -> dispatchFirstClick(holder, this, v) } //设置关联

        //逻辑
        val logic = helper.getView(R.id.im11v2) as FormView2A
        logic.setBackground(null)
        logic.title.setGone()
        logic.line.setGone()
        logic.setOnClickListener { v: View -> dispatchSecondClick(holder, this, v) } //关联

        //删除
        val delete = helper.getView<View>(R.id.im11v4)
        delete.setOnClickListener { v: View -> onDeleteClick(holder, this, v) } //关联

        return holder
    }

    /**
     * The locals are named differently from onCreateViewHolder: value holds im11v1 and shows key,
     * variable holds im11v2 and shows opt, and logic holds the im11v3 field showing val.
     */
    override fun bindItem(context: Context, holder: BaseViewHolder, index: Int) {
        //变量
        val value: AbsFormView2 = holder.getView(R.id.im11v1) as FormView2A
        //逻辑
        val variable: AbsFormView2 = holder.getView(R.id.im11v2) as FormView2A
        //数值
        val logic = holder.getView(R.id.im11v3) as FormView1A
        val editText: EditText = logic.editText

        //重新绑定监听器时需要清除已有的旧监听器(方便后面重复利用 View)
        val oldData = editText.getTag()
        if (oldData != null && oldData is TextWatcher) {
            editText.removeTextChangedListener(oldData)
        }

        val data = items[index]
        value.setValue(data.key)
        variable.setValue(data.opt)

        //重新填充内容，并恢复监听器后续重复利用 View
        val logicText: String? = data.`val`
        // A null or empty val clears the field; any other text is shown through
        // StringUtils.formatFloatPlain.
        if (!logicText.isNullOrEmpty()) {
            editText.setText(StringUtils.formatFloatPlain(logicText))
        } else {
            editText.setText(null)
        }
        if (oldData != null && oldData is TextWatcher) { //重新设置监听器
            editText.addTextChangedListener(oldData)
        }
    }

    /**
     * createInstance needs a constructor callable with no arguments; if it throws, the stack trace
     * is printed and no row is added.
     */
    override fun invoke() {
        val item = try {
            itemClass.createInstance()
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        // With an itemCount of 0 or 1 the row goes straight into items with a full refresh; at 2
        // or more it goes through appendItem and so the base addItem.
        if (itemCount > 1) {
            appendItem(item)
        } else {
            items.add(item)
            notifyDataSetChanged()
        }
    }

    /**
     * Positions outside items, such as a negative one or one equal to the size, are ignored; a
     * removal redraws the whole list so every holder rebinds with its new position.
     */
    override fun removeItem(position: Int) {
        val list = items
        if (position in list.indices) {
            list.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun appendItem(data: T) {
        if (itemCount > 1) {
            addItem(data)
        } else {
            items.add(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the adapter so the setters can be chained; null stops forwarding taps.
     */
    fun setOnFirstClickListener(listener: ((View, Int) -> Unit)?): ValueItemAdapter<*> {
        this.firstClickListener = listener
        return this
    }

    fun setOnSecondClickListener(listener: ((View, Int) -> Unit)?): ValueItemAdapter<*> {
        this.secondClickListener = listener
        return this
    }

    /**
     * 更新指定位置的操作符
     */
    fun setOptAt(value: KeyValuePair, index: Int) {
        // Out-of-range indexes are ignored; otherwise only this row is redrawn.
        if (index in 0 until itemCount) {
            items[index].opt = value.value
            notifyItemChanged(index)
        }
    }

    fun setKeyAt(value: KeyValuePair, index: Int) {
        if (index in 0 until itemCount) {
            items[index].key = value.value
            notifyItemChanged(index)
        }
    }

    /**
     * The listener is skipped when the holder's position is outside 0 until itemCount.
     */
    private fun dispatchFirstClick(holder: RecyclerItemHolder, adapter: ValueItemAdapter<*>, v: View) {
        val index = holder.boundPosition
        if (index in 0 until adapter.itemCount) {
            adapter.firstClickListener?.invoke(v, index)
        }
    }

    private fun dispatchSecondClick(holder: RecyclerItemHolder, adapter: ValueItemAdapter<*>, v: View) {
        val index = holder.boundPosition
        if (index in 0 until adapter.itemCount) {
            adapter.secondClickListener?.invoke(v, index)
        }
    }

    private fun onDeleteClick(holder: RecyclerItemHolder, adapter: ValueItemAdapter<*>, v: View) {
        adapter.removeItem(holder.boundPosition)
    }

    /**
     * Row contract: key and opt come from selector choices, val from the value field's text.
     */
    interface ValueItem {
        var key: String? //变量 ID
        var opt: String? //操作符或比较符号等
        var `val`: String? //值
    }
}
