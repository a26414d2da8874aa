/*
 * Builds its layout in code: a black FrameLayout holding a ViewPager, plus an "n/m" line and close
 * and save buttons, each added only when its boolean extra is true. The pager adapter makes one
 * ImageView per URL, loads it through ImageLoader and removes it when the page is destroyed. A
 * page listener keeps the line current, and the start index from the intent sets the first page.
 */
package com.qcloud.qclib.bigimage

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.image.ImageLoader

/**
 * The full-screen picture viewer ImagePreview starts: swipe between the pictures, tap one to close; an "n/m" line
 * and the close / save buttons when asked for.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list gives an empty pager.
        val images = intent.getStringArrayListExtra(EXTRA_IMAGES) ?: arrayListOf()
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        // A generated id gives the pager an id that is unique in this hierarchy.
        val pager = ViewPager(this).apply { id = View.generateViewId() }
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The indicator is always created and updated, but it is only on screen when
        // EXTRA_INDICATOR is true.
        val indicator = TextView(this).apply { setTextColor(Color.WHITE) }
        if (intent.getBooleanExtra(EXTRA_INDICATOR, false)) {
            root.addView(indicator, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        }
        if (intent.getBooleanExtra(EXTRA_CLOSE, false)) {
            root.addView(button("关闭") { finish() }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        }
        if (intent.getBooleanExtra(EXTRA_DOWN, false)) {
            root.addView(button("保存") {
                // Saves the URL of the page shown at the moment of the tap.
                ImageLoader.saveImage(this, pager, images[pager.currentItem], "Download")
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        }
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size
            // Each page's key object is its ImageView, returned from instantiateItem.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(this@ImagePreviewActivity).apply {
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Tapping a picture closes the viewer.
                    setOnClickListener { finish() }
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                ImageLoader.loadImage(this@ImagePreviewActivity, image, images[position], 0)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Pages count from 1, so position 0 of 3 shows "1/3".
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        // ImagePreview has already clamped this index to the list.
        val start = intent.getIntExtra(EXTRA_INDEX, 0)
        pager.currentItem = start
        // The text is set directly because setting currentItem before any layout does not reliably
        // call onPageSelected for the first page.
        indicator.text = "${start + 1}/${images.size}"
        setContentView(root)
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(this).apply {
        this.text = text
        setTextColor(Color.WHITE)
        // The padding is in raw pixels.
        setPadding(32, 32, 32, 32)
        setOnClickListener { onClick() }
    }

    companion object {
        /**
         * These keys are shared with ImagePreview, which writes the extras under the same names.
         */
        const val EXTRA_IMAGES = "images"
        const val EXTRA_INDEX = "index"
        const val EXTRA_CLOSE = "showClose"
        const val EXTRA_DOWN = "showDown"
        const val EXTRA_INDICATOR = "showIndicator"
    }
}
