/*
 * Shows a full-width list of image folders in a popup that is two-thirds of the screen tall.
 * Showing it as a drop-down dims the host activity's window to half alpha, and every dismissal
 * brings the alpha back to 1. Tapping a row marks that row as selected, passes its folder to the
 * listener and closes the popup. The context must be an Activity, because the dimming code casts
 * it to one.
 */
package app.picker.folder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.FolderAdapter
import app.picker.model.ImageFolder
import app.util2.CompatUtils
import app.util2.ScreenUtils
import com.qcloud.qclib.R

class FolderPopupWindow(private val mContext: Context)
    : PopupWindow(mContext) {

    private var contentView: View? = null
    private var folderList: RecyclerView? = null
    private var adapter: FolderAdapter? = null

    private var onSelectListener: OnSelectListener? = null

    init {
        initView()
    }

    fun initView() {
        val inflater = LayoutInflater.from(mContext)
        contentView = inflater.inflate(R.layout.pop_folder, null, false)

        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Integer arithmetic: a 1920 px screen gives 1920 * 2 / 3 = 1280 px.
        height = ScreenUtils.getScreenHeight(mContext) * 2 / 3

        setContentView(contentView)
        setBackgroundDrawable(CompatUtils.getDrawable2(mContext, R.color.transparent))
        isOutsideTouchable = true
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.AnimationPopupWindow_folder

        folderList = contentView?.findViewById(R.id.list_folder)
        folderList?.layoutManager = LinearLayoutManager(mContext)
        adapter = FolderAdapter(mContext, 0)
        // Positions outside 0 until itemCount, such as -1, are ignored, so the list lookup below
        // cannot go out of range.
        adapter?.setOnItemClickListener { _, _, position, _ ->
            if (position < 0
                    || position >= adapter!!.itemCount) {
                return@setOnItemClickListener
            }

            // The row is marked as selected before the listener runs. The dismiss() call that
            // follows also undoes the dimming.
            adapter!!.setSelectedIndex(position)
            onSelectListener?.onSelect(adapter!!.getItems()[position])
            dismiss()
        }
        folderList?.adapter = adapter
    }

    fun setFolders(folders: List<ImageFolder>) {
        adapter?.replaceItems(folders)
    }

    override fun dismiss() {
        // Alpha is restored here so that every path that closes the popup undoes the dimming from
        // showAsDropDown, whether a row tap or an outside touch.
        super.dismiss()
        setWindowAlpha(1.0f)
    }

    fun setWindowAlpha(alpha: Float) {
        // The attributes are assigned back to the window so the new alpha takes effect. A context
        // that is not an Activity throws ClassCastException here.
        val attributes = (mContext as Activity).window.attributes
        attributes.alpha = alpha
        mContext.window.attributes = attributes
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener?) {
        this.onSelectListener = onSelectListener
    }

    fun interface OnSelectListener {
        fun onSelect(imageFolder: ImageFolder)
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)

        // The window is dimmed only after super.showAsDropDown has shown the popup.
        setWindowAlpha(0.5f)
    }
}
