/*
 * Wraps a RecyclerView item view, caching child lookups by id and offering chainable setters for
 * common widgets. Each setter returns the holder so calls can be strung together. Instances come
 * only from Factory.obtain, which stores the holder in the view's tag and returns the same holder
 * on later calls for that view.
 */
package e.g.a.i.recycler

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 通用view持有。针对recycle view的每个item生成一个新的view持有管理
 * 基于viewHolder的数组存储，优化了getView的查询性能
 */
class BaseViewHolder private constructor(holder: View) {
	private val views = SparseArray<View>()
	val itemView: View

	init {
		this.itemView = holder
		// obtain overwrites this tag with the holder itself right after construction, so the
		// SparseArray does not stay in the tag.
		this.itemView.tag = views
	}

	@Suppress("UNCHECKED_CAST")
	fun <T : View> getView(id: Int): T {
		var view = views[id]
		if (view == null) {
			view = itemView.findViewById(id)
			views.put(id, view)
		}
		return view as T
	}

	fun setImageDrawable2(id: Int, drawable: Drawable?): BaseViewHolder {
		getView<ImageView>(id).setImageDrawable(drawable)
		return this
	}

	fun setImageResource2(id: Int, resId: Int): BaseViewHolder {
		getView<ImageView>(id).setImageResource(resId)
		return this
	}

	fun setProgress2(id: Int, progress: Int): BaseViewHolder {
		getView<ProgressBar>(id).setProgress(progress)
		return this
	}

	fun setText2(id: Int, charSequence: CharSequence?): BaseViewHolder {
		getView<TextView>(id).text = charSequence
		return this
	}
	fun setTextValue(id: Int, charSequence: String?): BaseViewHolder {
		getView<TextView>(id).text = charSequence
		return this
	}

	fun setTextColor2(id: Int, color: Int): BaseViewHolder {
		getView<TextView>(id).setTextColor(color)
		return this
	}

	fun setVisibility2(id: Int, visibility: Int): BaseViewHolder {
		getView<View>(id).visibility = visibility
		return this
	}

	fun setVisible(id: Int, visible: Boolean): BaseViewHolder {
		// False maps to GONE, so a hidden view also gives up its layout space. For INVISIBLE, use
		// setVisibility2.
		getView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
		return this
	}

	companion object Factory {
		fun obtain(view: View): BaseViewHolder {
			// Any non-null tag is assumed to be a BaseViewHolder. A view that carries some other
			// tag will fail the cast.
			return view.tag?.let {
				it as BaseViewHolder
			} ?: BaseViewHolder(view).also {
				view.tag = it
			}
		}
	}

}
