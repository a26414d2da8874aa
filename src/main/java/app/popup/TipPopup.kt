/*
 * Full-width popup that drops in at the top of a page, with a title and content on a white,
 * rounded, grey-outlined background. The constructor styles the background and fills both texts,
 * and the setters change the texts later and return the popup for chaining. showOn takes the first
 * child of an Activity's or Fragment's content frame as its anchor. It shows the popup at once
 * when that anchor is attached, otherwise after it is.
 */
package app.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.popup.BasePopup
import timber.log.Timber
import com.qc.support.R

class TipPopup(context: Context, title: String?, content: String?) : BasePopup(context) {
    override fun getViewId(): Int = R.layout.sup_popup_window_n001
    override fun getAnimId(): Int = R.style.sup_anim_top_in

    override fun initPop() {
        super.initPop()
        // Runs after the base setup, so it overrides any width that BasePopup set.
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    init {
        // The body runs only if mView already exists when this init block runs; otherwise no
        // styling or text is applied.
        mView?.findViewById<View>(R.id.vg_background)?.also { v ->
            val background = GradientDrawable()
            background.setColor(Color.WHITE)
            // getDimension returns pixels, so the corner radius follows the density of the x8
            // dimension.
            background.cornerRadius = context.resources.getDimension(R.dimen.x8)
            // The outline is 2 px wide whatever the screen density.
            background.setStroke(2, Color.parseColor("#E5E5E5"))
            v.background = background
        }
        mView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        mView?.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
    }

    fun setContent(content: String): TipPopup {
        mView?.findViewById<AppCompatTextView>(R.id.tv_content)?.text = content
        return this
    }

    fun setTitle(title: String): TipPopup {
        mView?.findViewById<AppCompatTextView>(R.id.tv_title)?.text = title
        return this
    }

    fun showOn(page: Any?) {
        // A Fragment with no activity, or any other object, gives null, and the popup is not
        // shown.
        val root: ViewGroup? = when (page) {
            is Activity -> page.findViewById<View>(android.R.id.content) as? ViewGroup
            is Fragment -> (page.activity)?.findViewById<View>(android.R.id.content) as? ViewGroup
            else -> null
        }
        if (root == null) {
            Timber.w("cannot find root layout")
            return
        }
        // An empty content frame also stops the popup with the same warning.
        val anchor = root.getChildAt(0) ?: run {
            Timber.w("cannot find root layout")
            return
        }
        if (anchor.windowToken != null) {
            showAtLocation(anchor, Gravity.TOP, 0, 0)
        } else {
            // the anchor is not attached yet, show once it is
            anchor.post { showAtLocation(anchor, Gravity.TOP, 0, 0) }
        }
    }
}
