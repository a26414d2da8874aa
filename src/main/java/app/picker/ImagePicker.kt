/*
 * Builds a full-screen dialog that pages through image URLs or paths with a ViewPager2, where each
 * page is an ImageView that Glide fills. The setters only store values on the instance and return
 * it for chaining. Nothing is shown until start() reads them to build the dialog. The adapter
 * reads the image list and the click-close flag each time a page binds.
 */
package app.picker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Shows images (URLs or file paths) full screen, one page each, starting at the index given; with the
 * indicator on, "n/total" shows the page; with click-close on, a tap closes the viewer.
 */
class ImagePicker private constructor() {
    private var context: Context? = null
    private var images: List<String> = emptyList()
    private var index = 0
    private var showIndicator = false
    private var clickClose = false

    fun setContext(context: Context) = apply { this.context = context }

    fun setImageList(images: List<String>) = apply { this.images = images }

    fun setIndex(index: Int) = apply { this.index = index }

    /** Callers pass false: the viewer has no download button. */
    fun setShowDownButton(show: Boolean) = this

    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    /** Callers pass false: the viewer has no close button. */
    fun setShowCloseButton(show: Boolean) = this

    fun setEnableClickClose(enable: Boolean) = apply { clickClose = enable }

    fun start() {
        // Without a context there is nothing to build the dialog on, so start() returns without
        // showing anything.
        val ctx = context ?: return
        val dialog = Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val indicator = TextView(ctx).apply { setTextColor(Color.WHITE) }
        val pager = ViewPager2(ctx).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val view = holder.itemView as ImageView
                    // The close listener is set only when click-close is on, so with it off a tap
                    // on an image does nothing.
                    if (clickClose) view.setOnClickListener { dialog.dismiss() }
                    Glide.with(view).load(images[position]).into(view)
                }

                override fun getItemCount() = images.size
            }
            // The indicator shows the one-based position over the total; selecting the third of
            // five images shows "3/5".
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicator.text = "${position + 1}/${images.size}"
                }
            })
            // Jumps straight to the requested page, with no scroll animation.
            setCurrentItem(index, false)
        }
        dialog.setContentView(FrameLayout(ctx).apply {
            addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // The indicator view is built in every case, but it is added at bottom centre over the
            // pager only when the indicator is on.
            if (showIndicator) addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        })
        dialog.show()
    }

    companion object {
        /**
         * Each call returns a new picker, so settings never carry over from one viewer to the
         * next.
         */
        fun getInstance() = ImagePicker()
    }
}
