package app.adapter3

import android.content.Context
import e.g.a.i.recycler.BaseViewHolder

/**
 * A BaseListAdapter whose rows are filled by convert().
 */
abstract class BaseConvertAdapter<T> : BaseListAdapter<T>() {
    abstract fun convert(context: Context, holder: BaseViewHolder, position: Int)

    override fun bindItem(context: Context, helper: BaseViewHolder, position: Int) = convert(context, helper, position)
}
