/*
 * Shows a folder list in a full-width, wrap-content popup that animates in and out. When shown,
 * the list starts shifted up by the decor view's height and slides down to 0 while the root layout
 * fades in. Dismissing runs the reverse animation, calls onHide, and closes the window only after
 * ANIM_DURATION. Tapping a row calls onFolderSelected only when the row differs from
 * selectedIndex, records the row, and then dismisses. setFolders fills the adapter.
 */
package app.picker.folder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.FolderListAdapter
import app.picker.model.PhotoBean
import app.popup.BasePopup
import com.qcloud.qclib.R

class PhotoFolderPopup(context: Context) : BasePopup(context) {
    companion object {
        /**
         * Duration in milliseconds for the slide and the fade, and also the delay before the
         * window really closes.
         */
        val ANIM_DURATION = 300L
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: FolderListAdapter? = null

    private var rootLayout: LinearLayout? = null

    private var folderClickListener: OnFolderClickListener? = null

    /**
     * Starts at 0, so the first tap on row 0 calls no onFolderSelected.
     */
    var selectedIndex = 0
        private set

    private var anchorView: View? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The decor view's height is the slide distance. peekDecorView can return null, and then
        // the !! uses in the animations throw.
        anchorView = mActivity.window.peekDecorView()

        initView()
    }

    /**
     * Slides the list out and fades the root, then dismisses once the animation has run.
     */
    override fun dismiss() {
        // Moves the list up by the full decor height, for example -1920 px, which takes it out of
        // view above the popup.
        recyclerView?.also { list ->
            ViewCompat.animate(list)
                    .translationY(-anchorView!!.height.toFloat())
                    .setDuration(ANIM_DURATION)
                    .start()
        }

        // Alpha is snapped to 1 with zero duration first, so the fade always starts from opaque.
        rootLayout?.also { root ->
            ViewCompat.animate(root)
                    .alpha(1f)
                    .setDuration(0)
                    .start()
            ViewCompat.animate(root)
                    .alpha(0f)
                    .setDuration(ANIM_DURATION)
                    .start()
        }

        // onHide fires when the animation starts, before the window has actually closed.
        folderClickListener?.onHide()

        // super.dismiss is posted on the list's handler so the closing animation can finish first.
        recyclerView?.postDelayed(
                { super.dismiss() }, ANIM_DURATION)
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_up_to_bottom
    }

    override fun getViewId(): Int {
        return R.layout.ps_pw_photo_folder
    }

    fun initView() {
        rootLayout = mView?.findViewById(R.id.ll_root)
        recyclerView = mView?.findViewById(R.id.list_photo_folder)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = FolderListAdapter(mContext)
        recyclerView?.adapter = adapter

        adapter?.setOnItemClickListener { _, _, position, _ ->
            folderClickListener?.also {
                // The listener hears only about real changes. selectedIndex is updated either way,
                // even when no listener is set.
                if (selectedIndex != position) {
                    it.onFolderSelected(position)
                }
            }
            selectedIndex = position
            dismiss()
        }
    }

    fun setOnFolderClickListener(listener: OnFolderClickListener?) {
        folderClickListener = listener
    }

    fun setFolders(value: List<PhotoBean>) {
        adapter?.replaceItems(value)
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)

        // The list jumps above the popup at once and then slides down to its resting place at 0.
        recyclerView?.also { list ->
            ViewCompat.animate(list)
                    .translationY(-anchorView!!.height.toFloat())
                    .setDuration(0)
                    .start()
            ViewCompat.animate(list)
                    .translationY(0f)
                    .setDuration(ANIM_DURATION)
                    .start()
        }

        // The root is set transparent first and then fades in over the same 300 ms as the slide.
        rootLayout?.also { root ->
            ViewCompat.animate(root)
                    .alpha(0f)
                    .setDuration(0)
                    .start()
            ViewCompat.animate(root)
                    .alpha(1f)
                    .setDuration(ANIM_DURATION)
                    .start()
        }
    }

    /**
     * onHide is called on every dismiss, including the one that follows a row tap.
     */
    interface OnFolderClickListener {
        fun onFolderSelected(position: Int)
        fun onHide()
    }
}
