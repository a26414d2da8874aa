/*
 * Provides a form for notification settings. It inflates a layout into this ConstraintLayout and
 * uses a radio group to show or hide a section that holds a list of editable name and phone rows.
 * setConfig pushes a Param's base values into the radio buttons and the row adapter. x reads the
 * widgets back into a Base and returns the first validation message, or null when everything
 * passes. Row edits reach the adapter's items through TextWatchers kept in each EditText's tag, so
 * x reads the entered names and phones from items rather than from the views.
 */
package com.qc.iot.scene.configuration.biz.n007

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter3.BaseListAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import app.callback.Action
import app.helper2.orDefault
import app.model.pair.StringPair
import com.qc.iot.basic.widget.ConfigRecyclerView
import com.qc.iot.scene.configuration.R
import ui.ext.createSolidBackground

class View2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Created lazily on first use, which happens when init passes it to configure.
     */
    private val mListAdapter by lazy { PersonAdapter() }

    /**
     * x compares the label shown in wgt6v17 against each value and stores the matching key, and
     * the entry at index 0 serves as the reset default.
     */
    private val mTimeOptList by lazy {
        arrayListOf(
            StringPair("HS12H", "12小时"),
            StringPair("HS24H", "24小时"),
            StringPair("HS48H", "48小时"),
            StringPair("HS72H", "72小时")
        )
    }

    companion object {
        @JvmStatic
        private fun onRadioChanged(view: View2, group: RadioGroup, id: Int) {
            // Checking wgt6v4 shows wgt6v6 and checking wgt6v5 hides it, while any other id leaves
            // the visibility unchanged.
            when (id) {
                R.id.wgt6v4 -> {
                    view.findViewById<View>(R.id.wgt6v6)
                        ?.visibility = View.VISIBLE
                }
                R.id.wgt6v5 -> {
                    view.findViewById<View>(R.id.wgt6v6)
                        ?.visibility = View.GONE
                }
            }
        }
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.scene_config_widget_n006, this, true)
        // Checking a button programmatically, as setConfig does, also goes through this listener,
        // so wgt6v6 follows the loaded value.
        findViewById<RadioGroup>(R.id.wgt6v3)
            ?.setOnCheckedChangeListener { group, id ->
                onRadioChanged(this, group, id)
            }
        findViewById<ConfigRecyclerView>(R.id.wgt6v7)
            ?.also {
                // Nested scrolling is turned off for this list before the adapter is attached.
                it.isNestedScrollingEnabled = false
                it.configure(mListAdapter)
            }
    }

    fun setConfig(param: Param) {
        val base = param.base
        // 界面初始化
        val bol = base.mNotify1 == 1
        val lst = base.mNotifyList ?: emptyList()
        findViewById<RadioButton>(R.id.wgt6v4)?.let {
            it.isChecked = bol
        }
        findViewById<RadioButton>(R.id.wgt6v5)?.let {
            it.isChecked = !bol
        }
        // Items are replaced only when the option is on and the list is non-empty, and otherwise
        // the adapter keeps its current rows.
        if (bol) {
            if (lst.isNotEmpty()) {
                mListAdapter.replaceItems(lst)
            }
        }
    }

    /**
     * Writes the current selections into param as it goes, so fields set before an early error
     * return stay written, and mNotify1 is already set when a name check fails.
     */
    fun x(param: Base): String? {
        var opt: Boolean
        var lst: List<Base.Person> // 接收人数据
        // 数据上报人员
        run {
            // A missing button counts as unchecked.
            opt = findViewById<RadioButton>(R.id.wgt6v4)?.let {
                it.isChecked
            } ?: false
            param.mNotify1 = if (opt) 1 else 0
            if (opt) {
                lst = mListAdapter.items
                // 检查信息完整性
                lst.forEach {
                    if (it.name.isNullOrEmpty()) {
                        return "请输入姓名"
                    }
                    if (it.phone.isNullOrEmpty()) {
                        return "请输入电话"
                    }
                }
                // A list with zero rows passes validation when the option is on.
                param.mNotifyList = lst
            } else {
                param.mNotifyList = emptyList()
            }
        }
        // 通知选项及核酸限制时间
        run {
            opt = findViewById<RadioButton>(R.id.wgt6v10)?.let {
                it.isChecked
            } ?: false
            param.mNotify2 = if (opt) 1 else 0
            if (opt) {
                param.mNotify3 = findViewById<CheckBox>(R.id.wgt6v14)?.let {
                    if (it.isChecked) 1 else 0
                } ?: 0
                param.mNotify4 = findViewById<CheckBox>(R.id.wgt6v15)?.let {
                    if (it.isChecked) 1 else 0
                } ?: 0
                opt = findViewById<CheckBox>(R.id.wgt6v16)?.let {
                    it.isChecked
                } ?: false
                // A time choice is required only when wgt6v16 is checked.
                if (opt) {
                    val time = findViewById<AppCompatTextView>(R.id.wgt6v17)
                        ?.text
                        .toString()
                    // The text must equal a label exactly, so "24小时" yields "HS24H", and a missing
                    // view gives the string "null", which matches nothing and returns the error.
                    val kvp = mTimeOptList.firstOrNull {
                        it.value == time
                    } ?: return "请选择核酸限制时间"
                    param.mNotify5 = kvp.key
                } else {
                    param.mNotify5 = null
                }
            } else {
                // With the option off, mNotify3 and mNotify4 reset to 0 and mNotify5 resets to the
                // first key, whereas an unchecked wgt6v16 sets mNotify5 to null.
                param.mNotify3 = 0 // 复位
                param.mNotify4 = 0 // 复位
                param.mNotify5 = mTimeOptList[0].key // 复位
            }
        }
        return null
    }

    class PersonViewHolder(
        view: View
    ) : RecyclerItemHolder(
        view
    ) {
        /**
         * Set on every bind and read by the delete click and the text watchers to find their item,
         * and it is treated as -1 while still null.
         */
        var bindPosition: Int? = null
    }

    /**
     * invoke appends an empty Person row.
     */
    class PersonAdapter : BaseListAdapter<Base.Person>(),
        Action {

        override fun invoke() {
            addItem(Base.Person())
        }

        override fun getLayoutId(): Int = R.layout.scene_config_item_n001

        override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
            // The cast holds because onCreateViewHolder always creates a PersonViewHolder.
            val viewHolder = holder as PersonViewHolder
            viewHolder.bindPosition = position
            val view = viewHolder.itemView
            val etName = view.findViewById<EditText>(R.id.im1v1)!!
            val etPhone = view.findViewById<EditText>(R.id.im1v2)!!
            // The stored watchers are detached first so the setText calls below do not run them,
            // and they are reattached once the text is loaded.
            var on = etName.tag as? TextWatcher?
            if (on != null) {
                etName.removeTextChangedListener(on)
            }
            on = etPhone.tag as? TextWatcher?
            if (on != null) {
                etPhone.removeTextChangedListener(on)
            }
            items[position].also {
                etName.setText(it.name.orDefault())
                etPhone.setText(it.phone.orDefault())
            }
            on = etName.tag as? TextWatcher?
            if (on != null) {
                etName.addTextChangedListener(on)
            }
            on = etPhone.tag as? TextWatcher?
            if (on != null) {
                etPhone.addTextChangedListener(on)
            }
            // The delete control is made visible on every bind.
            view.findViewById<View>(R.id.im1v3)
                ?.also {
                    it.visibility = View.VISIBLE
                }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            val context = parent.context
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
            val viewHolder = PersonViewHolder(view)
            view.findViewById<View>(R.id.im1v0)
                ?.also {
                    it.background = parent.context.createSolidBackground()
                }
            view.findViewById<View>(R.id.im1v3)
                ?.also {
                    it.setOnClickListener {
                        // The guard skips the removal when the row has never been bound or its
                        // position is no longer inside items.
                        val pos = viewHolder.bindPosition ?: -1
                        if (pos >= 0 && pos < items.size) {
                            removeItem(pos)
                        }
                    }
                }
            view.findViewById<EditText>(R.id.im1v1)
                ?.also {
                    // The watcher is only stored in the tag here, and onBindViewHolder attaches it
                    // after loading the text.
                    it.tag = object : TextWatcher {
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
                            val pos = viewHolder.bindPosition ?: -1
                            val arr = items
                            if (pos >= 0 && pos < arr.size) {
                                // Writes the edited name into the item at the bound position, and
                                // an out-of-range position is ignored.
                                arr[pos].name = s.toString()
                            }
                        }
                    }
                }
            view.findViewById<EditText>(R.id.im1v2)
                ?.also {
                    it.tag = object : TextWatcher {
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
                            val pos = viewHolder.bindPosition ?: -1
                            val arr = items
                            if (pos >= 0 && pos < arr.size) {
                                // Writes the edited phone into the item at the bound position
                                // under the same range check.
                                arr[pos].phone = s.toString()
                            }
                        }
                    }
                }
            return viewHolder
        }

        /**
         * Left empty because binding is done in the onBindViewHolder override.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        }

    }
}
