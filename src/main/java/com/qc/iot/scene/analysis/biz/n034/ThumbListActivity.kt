/*
 * Shows a two-column grid of a camera's picture or video thumbnails, filtered by type and date.
 * requestData packs the intent's serial number, the code matching the shown type label and the
 * date text into a Bundle. Vm.loadPage unpacks that Bundle to call getMediaList, and
 * ThumbListLoadCallback fills the shared Paging and posts it. Picking a type or a date updates the
 * matching text and calls refresh(). The adapter's video flag, set from the type selector, chooses
 * between a Glide video-frame load with a play icon and a plain image load, and decides whether a
 * tap opens a player or an image preview.
 */
package com.qc.iot.scene.analysis.biz.n034

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.qc.iot.basic.popup.window.Selector001
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.ThumbnailVo
import com.qc.support.entity.Paging
import com.qc.support.entity.Resp
import com.qc.support.jetpack.BasicListViewModel
import com.qc.support.ui.aty.BasicListActivity
import com.qc.support.widget.RefreshableRecyclerView
import lib.core.app.scene.analysis.databinding.ActivityThumbListBinding
import lib.core.base.adapter.BaseListAdapter
import app.model.result.ErrorInfo
import lib.core.base.entity.option.OperatorOption
import lib.core.base.util.ActivityNavigator
import lib.core.base.util.ErrorCodes
import lib.core.base.util.createDatePicker
import app.helper2.orDefault
import app.image.ImageLoader
import lib.kit.base.list.holder.ViewHolder
import lib.kit.base.net.callback.ApiCallback
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * 摄像头图片、视频缩略图列表
 */
class ThumbListActivity : BasicListActivity<ThumbListActivity.Vm, ThumbnailVo>() {
    class Vm : BasicListViewModel<ThumbnailVo>() {
        class ThumbListLoadCallback(
            private val paging: Paging<ThumbnailVo>, private val model: BasicListViewModel<ThumbnailVo>
        ) : ApiCallback<Resp.List.A<ThumbnailVo>> {
            override fun onError(code: Int, message: String) {
                // Codes that ErrorCodes.isHandled accepts stop here, and nothing is posted for
                // them.
                if (ErrorCodes.isHandled(code)) {
                    return
                }
                paging.error = ErrorInfo(code, message)
                // The failure is reported to the view model before the Paging carrying the error
                // is posted.
                model.onLoadFailed()
                model.postResult(paging)
            }

            override fun onSuccess(t: Resp.List.A<ThumbnailVo>) {
                paging.total = t.total
                val list = paging.list
                // The list is replaced rather than appended, so the Paging holds only this page; a
                // null list posts an empty page.
                list.clear()
                list.addAll(t.list ?: emptyList())
                model.postResult(paging)
            }
        }

        override fun loadPage(paging: Paging<ThumbnailVo>, extra: Any?) {
            // When extra is not a Bundle, all three values are null: sn and type fall back through
            // orDefault, while date reaches getMediaList as null.
            val bundle = extra as? Bundle
            val s: String? = bundle?.getString("sn")
            val type: String? = bundle?.getString("type")
            val date: String? = bundle?.getString("date")
            module.getMediaList(s.orDefault(), type.orDefault(), paging.number, paging.size, date)
                .enqueue(ThumbListLoadCallback(paging, this))
        }

        val module by lazy { createModule(IModule::class.java) }
    }

    class ThumbListAdapter : BaseListAdapter<ThumbnailVo>() {

        /**
         * Set by the type selector just before refresh(), and read in onBind and in the activity's
         * click handler.
         */
        private var video = false
        private var clickListener: ((index: Int, url: String) -> Unit)? = null

        fun isVideo() = video
        fun getClickListener() = clickListener

        fun setVideo(video: Boolean) {
            this.video = video
        }

        fun setClickListener(clickListener: ((index: Int, url: String) -> Unit)?) {
            this.clickListener = clickListener
        }

        override fun onBind(context: Context, holder: ViewHolder, position: Int) {
            val data = items[position]
            val image = holder.getView<AppCompatImageView>(R.id.im2v1)
            // The listener is looked up at click time, so a listener set after binding still
            // applies, and the position captured at bind time is passed.
            image.setOnClickListener {
                getClickListener()?.invoke(position, data.url.orDefault())
            }
            // 视频
            if (isVideo()) {
                holder.setVisibility(R.id.iv_play, View.VISIBLE)
                // Video entries load a frame through Glide with the options below; pictures go
                // through ImageLoader with the same placeholder.
                Glide.with(context).load(data.url).apply(buildOptions(context)).into(image)
            } else {
                holder.setVisibility(R.id.iv_play, View.GONE)
                ImageLoader.load(
                    context,
                    image,
                    data.url.orDefault(),
                    R.mipmap.basic_picture_placeholder2
                )
            }
            val des = data.des.orDefault()
            // An empty or null description hides the im2v2 container; otherwise im2v3 gets the
            // text and im2v2 is shown.
            if (des.isEmpty()) {
                holder.setVisibility(R.id.im2v2, View.GONE)
            } else {
                holder.setText(R.id.im2v3, des).setVisibility(R.id.im2v2, View.VISIBLE)
            }
        }

        @SuppressLint("CheckResult")
        private fun buildOptions(context: Context): RequestOptions {
            // frameOf(0) asks Glide to decode the frame at time zero of the video.
            val options = RequestOptions.frameOf(0)
            options.set(VideoDecoder.FRAME_OPTION, 3)
            options.h0(PackageSignatureTransform(context))
            val r = R.mipmap.basic_picture_placeholder2
            options.m(r)
            options.Y(r)
            return options
        }

        override fun layoutId(): Int {
            return R.layout.scene_analysis_item_n002
        }

        private class PackageSignatureTransform(private val context: Context) : BitmapTransformation() {
            /**
             * The cache key combines the package name with a fixed suffix, so bitmaps produced
             * with this transform are cached apart from untransformed ones.
             */
            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                try {
                    val signature = context.packageName + "RotateTransform"
                    messageDigest.update(signature.toByteArray(Charset.forName("utf-8")))
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }

            override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                // The bitmap is returned unchanged; only the cache key is affected.
                return toTransform
            }
        }
    }

    companion object ThumbListLauncher {
        fun start(context: Context, sn: String) {
            // The extra key is "SN", which requestData reads back before copying it into the
            // Bundle under "sn".
            context.startActivity(Intent(context, ThumbListActivity::class.java).putExtra("SN", sn))
        }
    }

    private lateinit var binding: ActivityThumbListBinding

    /**
     * Options are code "1" for pictures and "2" for videos; the label is shown in typeText, and
     * requestData maps that label back to its code.
     */
    private val types by lazy {
        arrayListOf(
            OperatorOption("1", "图片"), OperatorOption("2", "视频")
        )
    }

    private val selector by lazy {
        Selector001(this).apply {
            setTitle("请选择")
            setOnOptsChangeListener {
                // An empty selection is ignored and triggers no reload.
                if (it.isNotEmpty()) {
                    val opt = it[0]
                    binding.typeText.text = opt.value
                    // Video mode is on only when the selected key equals the code of the second
                    // option, "2".
                    adapter.setVideo((opt.key as? String) == types[1].code)
                    refresh()
                }
            }
        }
    }

    private val datePicker by lazy {
        createDatePicker("选择日期") {
            // The picked date is written to dateText, which requestData reads on the refresh that
            // follows.
            binding.dateText.text = it
            refresh()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two columns; GridSpacingDecoration computes offsets assuming exactly two.
        return GridLayoutManager(this, 2)
    }

    override fun requestData(isRefresh: Boolean, extra: Any?) {
        val bundle = Bundle()
        bundle.putString("sn", intent.getStringExtra("SN"))
        // If the shown label matches no option, the type is null and loadPage falls back to
        // orDefault.
        bundle.putString("type", types.firstOrNull { it.label == binding.typeText.text.toString() }?.code)
        bundle.putString("date", binding.dateText.text.toString())
        super.requestData(isRefresh, bundle)
    }

    override fun refreshableView(): RefreshableRecyclerView {
        return binding.recyclerView
    }

    private val adapter by lazy {
        ThumbListAdapter().also { adapter ->
            adapter.setClickListener { index, url ->
                if (adapter.isVideo()) {
                    startActivity(
                        GsyPlayerAct.newIntent(
                            this@ThumbListActivity, url
                        )
                    )
                } else {
                    // Image preview receives the URLs of every loaded item, with the tapped index
                    // as the starting page.
                    val arr = adapter.items.map { vo ->
                        vo.url.orDefault()
                    }
                    ActivityNavigator.previewImages(this, arr, index)
                }
            }
        }
    }

    override fun listAdapter(): BaseListAdapter<ThumbnailVo> {
        return adapter
    }

    override fun initContentView() {
        val binding = ActivityThumbListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding is stored here; the lazy selector and datePicker and requestData all read it, so
        // this must run before them.
        this.binding = binding
    }

    override fun initUi() {
        super.initUi()
        binding.toolbar.setTitle("摄像头列表")
        // The screen starts on pictures, matching the adapter's default of video = false.
        binding.typeText.text = types[0].label
        selector.setSelected(arrayListOf(types[0]))
        selector.refreshOptList(types)
        binding.selectorBtn.setOnClickListener {
            showOptionSelector()
        }
        binding.dateBtn.setOnClickListener {
            showDatePicker()
        }
        val space = lazy { resources.getDimensionPixelSize(R.dimen.qc_x8) }
        // For example, if qc_x8 resolves to 8 px, items get 8 px on the inner side and 16 px on
        // the outer sides.
        val spacing = space.value * 2
        binding.recyclerView.recyclerView.addItemDecoration(
            GridSpacingDecoration(spacing, space)
        )
    }

    private fun showDatePicker() {
        // Pickers are not opened while a load is in progress, so a new filter cannot start a
        // second request.
        if (isLoading()) {
            return
        }
        val popupWindow = datePicker
        // The popup is anchored to the first child of the content view; if there is none, nothing
        // is shown.
        findViewById<View>(android.R.id.content).run {
            (this as? ViewGroup)?.getChildAt(0)
        }?.let {
            popupWindow.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun showOptionSelector() {
        if (isLoading()) {
            return
        }
        val popupWindow = selector
        findViewById<View>(android.R.id.content).run {
            (this as? ViewGroup)?.getChildAt(0)
        }?.let {
            popupWindow.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    // 两列网格：外侧与首行用双倍间距，中缝两侧各用单倍间距
    private class GridSpacingDecoration(private val spacing: Int, private val lazy: Lazy<Int>) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position yields -1, and -1 % 2 is -1 in Kotlin, so it falls
            // to the else branch and keeps zero offsets.
            val position = parent.getChildAdapterPosition(view)
            // With spacing 16 and single space 8: position 0 gets (16, 16, 8, 16), position 1 gets
            // (8, 16, 16, 16), and position 3 gets (8, 0, 16, 16), since only the first row gets a
            // top offset.
            when (position % 2) {
                0 -> outRect.set(spacing, if (position <= 1) spacing else 0, lazy.value, spacing)
                1 -> outRect.set(lazy.value, if (position <= 1) spacing else 0, spacing, spacing)
                else -> Unit
            }
        }
    }
}
