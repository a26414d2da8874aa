/*
 * Shows a full-width popup listing photo folders in a RecyclerView. When shown as a dropdown, the
 * list slides down from above while the root fades in. Tapping a folder reports its index to the
 * listener only if it differs from the last pick, then dismisses. Dismissal plays the reverse
 * animation, asks the listener to run its own exit animation, and closes the real window only
 * after ANIM_DURATION ms.
 */
package com.qcloud.qclib.imageselect.window

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.R
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.imageselect.adapter.PhotoFolderAdapter
import com.qcloud.qclib.imageselect.beans.PhotoFolderBean

class PhotoFolderPop(context: Context) : BasePopupWindow(context) {

    override fun getViewId(): Int {
        return R.layout.ps_pw_photo_folder
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_up_to_bottom
    }

    private var listFolder: RecyclerView? = null
    private var llRoot: LinearLayout? = null
    private var mAdapter: PhotoFolderAdapter? = null

    private var mWindowRootView: View? = null

    /**
     * Reads and writes go through the adapter. Before initView creates it, the getter returns a
     * new empty list and the setter does nothing.
     */
    var datas: MutableList<PhotoFolderBean>
        get() = mAdapter?.mList ?: mutableListOf()
        set(value) {
            mAdapter?.replaceList(value)
        }

    var onFolderClickListener: OnFolderClickListener? = null

    /**
     * Starts at 0, so tapping the first folder before any other pick fires no callback.
     */
    var currentPosition: Int = 0
        private set

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // peekDecorView can return null if the decor is not created yet. Both animations
        // dereference this with !!, so it must be set before the popup is shown or dismissed.
        mWindowRootView = mActivity.window.peekDecorView()
        initView()
    }

    private fun initView() {
        llRoot = mView?.findViewById(R.id.ll_root)
        listFolder = mView?.findViewById(R.id.list_photo_folder)
        listFolder?.layoutManager = LinearLayoutManager(mContext)

        mAdapter = PhotoFolderAdapter(mContext)
        listFolder?.adapter = mAdapter

        // currentPosition is updated and the popup closes on every tap, even a repeat of the same
        // folder.
        mAdapter?.setOnItemClickListener { parent, view, position, id ->
            if (null != onFolderClickListener && currentPosition != position) {
                onFolderClickListener?.onSelectedFolder(position)
            }
            currentPosition = position
            dismiss()
        }

    }


    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        listFolder?.apply {
            // The zero-duration step first places the list one window height above, for example at
            // -1920 px. The second step then slides it back to 0 over 300 ms.
            ViewCompat.animate(this).translationY(-mWindowRootView!!.height.toFloat()).setDuration(0).start()
            ViewCompat.animate(this).translationY(0f).setDuration(ANIM_DURATION).start()
        }

        llRoot?.apply {
            ViewCompat.animate(this).alpha(0f).setDuration(0).start()
            ViewCompat.animate(this).alpha(1f).setDuration(ANIM_DURATION).start()
        }


    }

    override fun dismiss() {
        listFolder?.apply {
            ViewCompat.animate(this).translationY(-mWindowRootView!!.height.toFloat()).setDuration(ANIM_DURATION).start()
        }

        llRoot?.apply {
            ViewCompat.animate(this).alpha(1f).setDuration(0).start()
            ViewCompat.animate(this).alpha(0f).setDuration(ANIM_DURATION).start()
        }

        onFolderClickListener?.executeDismissAnim()


        // Close the window only after the exit animation has finished
        listFolder?.postDelayed(object : Runnable {
            override fun run() {
                super@PhotoFolderPop.dismiss()
            }
        }, ANIM_DURATION)


    }

    interface OnFolderClickListener {
        fun onSelectedFolder(position: Int)
        fun executeDismissAnim()
    }

    companion object {
        val ANIM_DURATION = 300L
    }

}
