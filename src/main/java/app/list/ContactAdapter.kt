/*
 * Binds Contact items into item_contact rows that show name, phone and scope name as one text
 * line. Edit and close taps are passed out as row positions to the ContactActionListener set
 * through setMOnClickListener. indexOfPhone finds a row by phone, and replaceAt overwrites a row
 * in place.
 */
package app.list

import android.content.Context
import app.adapter3.BaseConvertAdapter
import e.g.a.i.recycler.BaseViewHolder
import app.util2.StringUtils
import com.qcloud.qzxing.R
import com.qc.iot.entity.Contact

/**
 * 联系人适配器
 */
class ContactAdapter(private val isShowBtn: Boolean = true) : BaseConvertAdapter<Contact>() {

    override fun getLayoutId(): Int = R.layout.item_contact

    override fun convert(context: Context, holder: BaseViewHolder, position: Int) {
        val item = getItems()[position]
        // isShowBtn only controls the close icon's visibility; the edit icon's click handler is
        // set on every bind.
        holder.setTextValue(R.id.tv, "${item.name}（${item.phone}）${item.getScopeName(context)}")
            .setVisible(R.id.ic_close, isShowBtn)
        holder.getView<android.view.View>(R.id.ic_edit).setOnClickListener {
            listener?.onEdit(position)
        }
        holder.getView<android.view.View>(R.id.ic_close).setOnClickListener {
            listener?.onDelete(position)
        }
    }

    /**
     * 查询对应手机的位置索引
     */
    fun indexOfPhone(contact: Contact): Int {
        for (index in getItems().indices) {
            // Returns the first index whose StringUtils.contains check passes, or -1 after a full
            // pass; an empty list gives -1.
            if(StringUtils.contains(contact.phone, getItems()[index].phone)) {
                return index
            }
        }
        return -1
    }

    /**
     * 指定位置替换一个联系人
     */
    fun replaceAt(contact: Contact?, position: Int) {
        val items = getItems()
        // An out-of-range position or a null contact leaves the list unchanged and triggers no
        // refresh.
        if(position in items.indices && contact != null) {
            items[position] = contact
            notifyDataSetChanged()
        }
    }

    /**
     * Stays null until setMOnClickListener is called; the safe calls above make taps do nothing
     * while it is unset.
     */
    private var listener: ContactActionListener? = null

    interface ContactActionListener {

        fun onEdit(position: Int)

        fun onDelete(position: Int)

    }

    fun setMOnClickListener(l: ContactActionListener?) {
        this.listener = l
    }
}
