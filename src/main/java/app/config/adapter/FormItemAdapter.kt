/*
 * Keeps an editable list of rows, each pairing a typed decimal value (value1) with an option
 * picked elsewhere (key2 and value2), where rows can be added and deleted. onCreateViewHolder sets
 * up each row view once: titles, unit, numeric input, click listeners, and an ItemTextWatcher
 * stored in the edit text's tag. bindItem takes that watcher off, fills the views, then puts it
 * back, so only user typing writes into the item. A click on the option text reports the row
 * position through the listener set by setOnItemClickListener; the caller then passes the chosen
 * pair back through updateItem.
 */
package app.config.adapter

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.adapter3.BaseListAdapter
import app.callback.Action
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import com.qc.iot.basic.widget.FormView1A
import com.qc.iot.basic.widget.FormView2A
import com.qc.iot.scene.configuration.R
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import ui.ext.UiUtils

class FormItemAdapter(
    private var title1:String?=null
    , private var title2:String?=null
    , private var unit:String?=null
    ,private var isZeroEnable: Boolean=false
) : BaseListAdapter<FormItemAdapter.ItemData>() ,Action{
    class ItemData(
        var value1:String?=null
        , var key2:Int?=null
        , var value2:String?=null
    )
    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val v=holder.getView<FormView1A>(R.id.im3v2)
        val v2=holder.getView<FormView2A>(R.id.im3v5)

        //移除之前添加的Listener
        (v.editText.tag as? TextWatcher)?.let {
            v.editText.removeTextChangedListener(it)
        }

        /**
         * The watcher is detached first because setText below would otherwise fire
         * afterTextChanged and copy the formatted display text back into value1.
         */
        items[position].let { item ->

            val value1=item.value1
            // A null or empty value clears the field; any other value is shown through
            // formatFloatPlain, while value1 itself is left as stored.
            if(!value1.isNullOrEmpty()){
                v.editText.setText(StringUtils.formatFloatPlain(value1))
            }else{
                v.editText.setText(null)
            }

            v2.textView.text=item.value2
            // The delete control is hidden while there is one row or none, so the last row cannot
            // be deleted from the list.
            holder.setVisibility2(
                R.id.im3v6,
                if (itemCount <= 1) View.GONE else View.VISIBLE
            )
        }

        //添加Listener
        (v.editText.tag as? TextWatcher)?.let {
            v.editText.addTextChangedListener(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.scene_config_item_n003


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return super.onCreateViewHolder(parent, viewType).also { holder ->
            holder.itemView.background=UiUtils.createSolidBackground(parent.context)
            holder.helper.apply {

                (getView<FormView1A>(R.id.im3v2)).also { v ->
                    v.background=null
                    v.title.setTextWithPrefix(StringUtils.orDefault(title1))
                    // Digits with a decimal point are accepted; there is no signed flag, so the
                    // keyboard offers no minus sign.
                    v.editText.inputType=InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

                    //给EditText添加标识，以便于从EditText中查找到对应的ItemTextWatcher
                    v.editText.tag= ItemTextWatcher(holder,this@FormItemAdapter)
                }
                (getView<AppCompatTextView>(R.id.im3v3)).also { v ->
                    v.text=unit
                }
                (getView<FormView2A>(R.id.im3v5)).also { v ->
                    v.background=null
                    v.title.setTextWithPrefix(StringUtils.orDefault(title2))
                    // The position is read when the click happens, not when the view is created,
                    // because the holder is reused for other rows.
                    v.textView.setOnClickListener{
                        dispatchItemClick(holder,this@FormItemAdapter,it)
                    }
                }

                (getView<View>(R.id.im3v6)).also { v ->
                    v.setOnClickListener{
                        dispatchDeleteClick(holder,this@FormItemAdapter,it)
                    }
                }
            }
        }
    }

    /**
     * Out-of-range positions such as -1 are ignored. A full refresh is needed because delete
     * visibility on every row depends on itemCount.
     */
    override fun removeItem(position: Int) {
        if(position in items.indices){
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * With zero or one row, a full refresh is used so that going from one row to two makes the
     * existing row's delete control appear.
     */
    override fun addItem(data: ItemData) {
        if(itemCount>1){
            super.addItem(data)
        }else{
            items.add(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Receives the clicked view and the row position; it is null until a listener is set.
     */
    private var onItemClick: ((View,Int)->Unit)?=null

    fun setOnItemClickListener(l: ((View, Int) -> Unit)?)=this.also {
        onItemClick=l
    }

    /**
     * 更新项目
     */
    fun updateItem(pair: KeyValuePair, position:Int){
        // pair.key must be an Int, since it is cast directly; a position outside the list changes
        // nothing.
        if(position in 0 until itemCount){
            items[position].also { item ->
                item.key2= pair.key as Int
                item.value2= pair.value
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Appends an empty row through the same two branches as addItem.
     */
    override fun invoke() {
        ItemData().let{
            if(itemCount>1){
                addItem(it)
            }else{
                items.add(it)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * One watcher exists per holder; it stores the raw typed text, not a formatted one, into the
     * row the holder is bound to at that moment, and null text stores null.
     */
    class ItemTextWatcher(private val holder: RecyclerItemHolder,private val adapter: FormItemAdapter): TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            holder.boundPosition.let {
                if(it in 0 until adapter.itemCount){
                    adapter.items[it].run {
                        value1=s?.toString()
                    }
                }
            }
        }

    }

    private fun dispatchItemClick(holder: RecyclerItemHolder,adapter: FormItemAdapter,view: View){
        holder.boundPosition.let {
            if(it in 0 until adapter.itemCount){
                adapter.onItemClick?.invoke(view,it)
            }
        }
    }

    /**
     * removeItem checks the position, so a stale or unbound position removes nothing.
     */
    private fun dispatchDeleteClick(holder: RecyclerItemHolder,adapter: FormItemAdapter,view: View){
        //移除
        holder.boundPosition.let {
            adapter.removeItem(it)
        }
    }
}
