/*
 * Inflates a subclass's layout and shows it as a Material bottom sheet dialog that fills the
 * screen width, has a transparent sheet background and opens fully expanded. Subclasses supply the
 * layout through getLayoutId and get a callback through onContentCreated once all of that setup
 * has run. showContent decides how the inflated view is attached, and the expand step depends on
 * it giving the view a parent.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qcloud.qclib.R

abstract class BaseBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogStyle) {

    /**
     * Assigned in onCreate, so reading it earlier throws. The JVM setter is renamed because a
     * default setContentView(View) setter would clash with the dialog's own method.
     */
    @set:JvmName("assignContentView")
    lateinit var contentView: View

    abstract fun getLayoutId(): Int

    open fun showContent(contentView: View) {
        setContentView(contentView)
    }

    abstract fun onContentCreated(contentView: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The throwaway LinearLayout lets the layout's root params resolve, and because
        // attachToRoot is false the view is not added to it.
        val view: View = LayoutInflater.from(context)
            .inflate(getLayoutId(), LinearLayout(context), false)
        contentView = view
        showContent(view)
        setCancelable(true)
        setCanceledOnTouchOutside(true)


        val window = window
        window?.run {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
            //透明背景
            findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
        }
        (view.parent as View).run {
            // This relies on showContent having attached the view; an override that leaves it
            // without a parent makes the cast above fail.
            val behavior = BottomSheetBehavior.from(this)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // This runs last, so subclasses see the view already attached, widened and expanded.
        onContentCreated(view)
    }


}
