package com.qc.iot.scene.analysis.ui.aty

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.adapter.ViewHolder
import com.common.image.ImageLoader
import com.common.util.DateUtils
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.ThumbListActivityBinding
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.support.adapter.BaseListAdapter
import com.qc.support.entity.Paging
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.ui.aty.BasicListActivity
import com.qc.support.util.ActivityNavigator
import com.qc.support.util.DialogUtils
import com.qc.support.util.StringUtil
import com.qc.support.widget.RefreshableRecyclerView

/**
 * 缩略图列表Activity
 */
abstract class AbsThumbListActivity<V : AbsThumbListActivity.Vm> : BasicListActivity<V, ThumbnailVo>() {
    companion object {
        /**
         * 打开Activity
         * @param context 上下文对象
         * @param activity 打开的Activity
         * @param title Activity标题
         * @param camera 摄像头
         */
        fun start(context: Context, activity: Class<out AbsThumbListActivity<*>>, title: String?, camera: String?) {
            // "TITLE" and "CAMERA" are read back in initView and requestData.
            context.startActivity(
                Intent(context, activity).putExtra("TITLE", title)
                    .putExtra("CAMERA", camera)
            )
        }
    }

    /**
     * The keys "key" and "date" must match those read in Vm.fetch. The date is whatever dateText
     * currently shows.
     */
    override fun requestData(isRefresh: Boolean, extra: Any?) {
        val bundle = Bundle()
        bundle.putString("key", intent.getStringExtra("CAMERA"))
        bundle.putString("date", mViewBinding.dateText.text.toString())
        super.requestData(isRefresh, bundle)
    }

    /**
     * Passed as a Lazy so the dimension is read only when the decoration first needs it.
     */
    private val gapProvider = lazy {
        resources.getDimensionPixelSize(R.dimen.qc_x8)
    }

    private lateinit var mViewBinding: ThumbListActivityBinding
    override fun initContentView() {
        mViewBinding = ThumbListActivityBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    override fun refreshableRecyclerView(): RefreshableRecyclerView {
        return mViewBinding.v5
    }

    override fun createAdapter(): BaseListAdapter<ThumbnailVo> = ThumbnailAdapter()

    override fun initView() {
        super.initView()
        mViewBinding.run {
            toolbar.setTitle(intent?.getStringExtra("TITLE") ?: "")
            dateSelector.setOnClickListener {
                val picker = datePicker
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
            // The list starts on today's date in yyyy-MM-dd form.
            dateText.text = DateUtils.currentTime("yyyy-MM-dd")
            v5.run {
                recyclerView.addItemDecoration(GridSpacingDecoration(gapProvider.value * 2, gapProvider))
            }
        }
    }

    /**
     * Two columns, matching the position % 2 rule in GridSpacingDecoration.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    private val datePicker by lazy {
        DialogUtils.datePicker(this, "选择日期") {
            mViewBinding.dateText.text = it
            // The text must be set before autoRefresh, because requestData reads the date from
            // dateText.
            mViewBinding.v5.autoRefresh()
        }
    }

    /**
     * 两列网格的间距装饰器
     * @param spacing 外侧及上下间距
     * @param sideSpacing 两列之间每侧的间距
     */
    class GridSpacingDecoration(private val spacing: Int, private val sideSpacing: Lazy<Int>) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            when (position % 2) {
                // Column comes from position % 2, and positions 0 and 1 form the first row, which
                // alone gets top spacing. With a gap g, spacing is 2g: the left column gets 2g
                // left and g right, the right column g left and 2g right, so columns sit 2g apart,
                // the same as the outer edges. A position of -1 gives -1 % 2 == -1, which matches
                // neither branch, so no offsets are set.
                0 -> outRect.set(spacing, if (position <= 1) spacing else 0, sideSpacing.value, spacing)
                1 -> outRect.set(sideSpacing.value, if (position <= 1) spacing else 0, spacing, spacing)
            }
        }
    }

    class ThumbnailAdapter : BaseListAdapter<ThumbnailVo>() {
        override fun convert(context: Context, holder: ViewHolder, i: Int) {
            val list = items()
            val data = list[i]
            holder.run {
                val image = findView<AppCompatImageView>(R.id.im2v1)
                image.setOnClickListener {
                    // The preview gets the whole list, so index i points at the tapped image.
                    openPreview(context, list, i, it)
                }
                ImageLoader.load(context, image, StringUtil.nonNull(data.url), R.mipmap.basic_picture_placeholder2)
                val des = StringUtil.nonNull(data.des)
                // The caption container is hidden when the description is empty.
                if (des.isEmpty()) setVisibility(R.id.im2v2, View.GONE) else setText(R.id.im2v3, des).setVisibility(R.id.im2v2, View.VISIBLE)
            }
        }

        override fun layoutId() = R.layout.scene_analysis_item_n002

        companion object {
            private fun openPreview(context: Context, list: List<ThumbnailVo>, i: Int, view: View) {
                ActivityNavigator.previewImages(context, list.map { StringUtil.nonNull(it.url) }, i)
            }
        }
    }

    /**
     * 缩略图列表ViewModel
     */
    abstract class Vm : BasicListViewModel<ThumbnailVo>() {
        override fun fetch(paging: Paging<ThumbnailVo>, extra: Any?) {
            // A non-Bundle extra yields a null key and date.
            loadData(paging, (extra as? Bundle)?.getString("key"), (extra as? Bundle)?.getString("date"))
        }

        abstract fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?)
    }
}
