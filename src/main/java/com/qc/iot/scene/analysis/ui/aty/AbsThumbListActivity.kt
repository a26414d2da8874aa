/*
 * Base screen for a paged, two-column grid of thumbnails filtered by one camera and one date.
 * start passes the title and camera as extras, and the date field starts at today's date in
 * yyyy-MM-dd form. Each load packs the camera and the shown date into a Bundle. Vm.onPageLoaded
 * unpacks that Bundle and hands both values to the subclass's loadData. Picking a new date in the
 * popup picker writes it to the date field and triggers a refresh, so the next load uses it.
 * Tapping a thumbnail opens every loaded image URL at that position.
 */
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
import e.g.a.i.recycler.BaseViewHolder
import app.image.ImageLoader
import app.util2.DateUtils
import app.helper2.orDefault
import app.helper2.showImagePicker
import ui.ext.DateSelectListener
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.databinding.ThumbListActivityBinding
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import app.adapter3.BaseConvertAdapter
import app.adapter3.BaseListAdapter
import com.qc.support.entity.Paging
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.ui.aty.BasicListActivity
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
            // The "TITLE" and "CAMERA" keys must match the keys that initData and loadData read.
            context.startActivity(
                Intent(context, activity).putExtra("TITLE", title)
                    .putExtra("CAMERA", camera)
            )
        }
    }

    override fun loadData(refresh: Boolean, extra: Any?) {
        // Bundle keys "key" and "date" are the ones Vm.onPageLoaded reads, so both sides must
        // change together.
        val bundle = Bundle()
        bundle.putString("key", intent.getStringExtra("CAMERA"))
        bundle.putString("date", mViewBinding.dateText.text.toString())
        super.loadData(refresh, bundle)
    }

    /**
     * The Lazy itself, not its value, is given to the decoration, so the dimension is read only
     * when the first item is laid out.
     */
    private val gapProvider = lazy {
        resources.getDimensionPixelSize(R.dimen.qc_x8)
    }

    /**
     * getListView, initData and loadData all read it, so setContentLayout must run before any of
     * them.
     */
    private lateinit var mViewBinding: ThumbListActivityBinding
    override fun setContentLayout() {
        mViewBinding = ThumbListActivityBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    override fun getListView(): RefreshableRecyclerView {
        return mViewBinding.v5
    }

    override fun createAdapter(): BaseListAdapter<ThumbnailVo> = ThumbnailAdapter()

    override fun initData() {
        mViewBinding.run {
            toolbar.setTitle(intent?.getStringExtra("TITLE") ?: "")
            dateSelector.setOnClickListener {
                val picker = datePicker
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    picker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
            dateText.text = DateUtils.formatNow("yyyy-MM-dd")
            v5.run {
                // The outer spacing is twice the per-side gap: with qc_x8 = g, the edges get 2g
                // and the columns are separated by g + g = 2g, so all gaps are equal.
                getRecyclerView().addItemDecoration(GridSpacingDecoration(gapProvider.value * 2, gapProvider))
            }
        }
        // the list loads (autoRefresh) once the date above is shown
        super.initData()
    }

    /**
     * The two columns match the position % 2 split in GridSpacingDecoration.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    private val datePicker by lazy {
        DatePicker(this, 0).apply { setTitleText("选择日期") }.apply { setOnDatePickListener(DateSelectListener {
            mViewBinding.dateText.text = it
            // The refresh reloads through loadData, which now reads the newly picked date.
            mViewBinding.v5.autoRefresh()
        }) }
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
            // Even positions are the left column and odd positions the right; -1 % 2 is -1, so an
            // item without a position gets neither branch.
            when (position % 2) {
                // Only positions 0 and 1, the first row, get top spacing, and every item gets
                // bottom spacing, so rows are separated by exactly one spacing.
                0 -> outRect.set(spacing, if (position <= 1) spacing else 0, sideSpacing.value, spacing)
                1 -> outRect.set(sideSpacing.value, if (position <= 1) spacing else 0, spacing, spacing)
            }
        }
    }

    class ThumbnailAdapter : BaseConvertAdapter<ThumbnailVo>() {
        override fun convert(context: Context, holder: BaseViewHolder, i: Int) {
            val list = getItems()
            val data = list[i]
            holder.run {
                val image = getView<AppCompatImageView>(R.id.im2v1)
                image.setOnClickListener {
                    // The click captures the list from this bind, so the preview shows all loaded
                    // images starting at the tapped index.
                    openPreview(context, list, i, it)
                }
                ImageLoader.loadImage(context, image, data.url.orDefault(), R.mipmap.basic_picture_placeholder2)
                val des = data.des.orDefault()
                // An empty or missing description hides the im2v2 container, and otherwise the
                // text goes into im2v3 and the container is shown.
                if (des.isEmpty()) setVisibility2(R.id.im2v2, View.GONE) else setText2(R.id.im2v3, des).setVisibility2(R.id.im2v2, View.VISIBLE)
            }
        }

        override fun getLayoutId() = R.layout.scene_analysis_item_n002

        companion object {
            private fun openPreview(context: Context, list: List<ThumbnailVo>, i: Int, view: View) {
                context.showImagePicker(list.map { it.url.orDefault() }, i)
            }
        }
    }

    /**
     * 缩略图列表ViewModel
     */
    abstract class Vm : BasicListViewModel<ThumbnailVo>() {
        override fun onPageLoaded(paging: Paging<ThumbnailVo>?, extra: Any?) {
            // A null page stops here, and an extra that is not a Bundle makes both key and date
            // null.
            paging ?: return
            loadData(paging, (extra as? Bundle)?.getString("key"), (extra as? Bundle)?.getString("date"))
        }

        /**
         * Subclasses fetch one page for the given camera key and date string in yyyy-MM-dd form.
         */
        abstract fun loadData(paging: Paging<ThumbnailVo>, key: String?, date: String?)
    }
}
