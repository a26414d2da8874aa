/*
 * Pager adapter for an endless carousel. It reports two extra pages, a copy of the last item
 * before the first and a copy of the first after the last, and maps every page back to its item.
 * creator, viewCache, context and items must all be assigned before the pager asks for pages.
 * destroyItem keeps views attached, so instantiateItem detaches each view before adding it again.
 */
package app.ui.pager

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * 轮播图 Adapter
 */
class BannerAdapter<T> : PagerAdapter() {

    lateinit var creator: ViewCreator<T>
    lateinit var viewCache: SparseArray<View>
    lateinit var context: Context
    lateinit var items: List<T>

    var mOnPageClickListener: OnPageClickListener<T>? = null

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = if (items.isEmpty()) 0 else items.size + 2

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // do nothing
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // The cache is keyed by page position, so the two edge copies get views of their own.
        val view = viewCache.get(position) ?: creator.createView(context, position).also {
            viewCache.put(position, it)
        }

        // eliminate parent
        view.parent?.run {
            (this as ViewGroup).removeView(view)
        }

        // real position in items
        val realPosition = toRealPosition(position)
        val realItem = items[realPosition]

        // view bind data
        creator.bindView(context, view, realPosition, realItem)

        view.setOnClickListener {
            mOnPageClickListener?.onPageClick(realPosition, realItem)
        }

        container.addView(view)

        return view
    }

    fun toRealPosition(position: Int): Int {
        var realPosition = position

        // With three items the count is 5, so pages 0 to 4 map to items 2, 0, 1, 2, 0.
        realPosition = when {
            realPosition == 0 -> items.size - 1
            realPosition == count - 1 -> 0
            else ->  realPosition - 1
        }
        return realPosition
    }
}
