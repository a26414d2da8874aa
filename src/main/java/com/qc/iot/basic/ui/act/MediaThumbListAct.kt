/*
 * Shows a two-column grid of camera media thumbnails for one device serial, filtered by media type
 * (picture or video) and by a date picked from a wheel picker. The activity gathers the "sn" extra
 * and the current type and date into a Bundle in getList, and the nested Vm passes that Bundle to
 * a ListSource loaded by class name from the "vm" extra. PageLoadCallback fills the shared
 * PageData and publishes it back through the Vm. If no ListSource could be loaded, requestPage
 * publishes the page without making a request. Changing the type or date calls
 * scrollToTopAndRefresh, and both pickers are ignored while a refresh is running.
 */
package com.qc.iot.basic.ui.act

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.R
import app.ui.adapter.MediaThumbAdapter
import com.qc.iot.basic.databinding.BsAct001Binding
import app.dialog.selector.OptionDialog
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.entity.PageData
import ui.ext.DateSelectListener
import ui.ext.DialogHelper
import ui.ext.setGone
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.widget.RefreshView
import com.qc.support.entity.Resp
import app.factory.ClassRegistry
import app.helper2.TokenUtils
import app.helper2.orDefault
import app.model.pair.StringPair
import app.model.result.ErrorInfo
import app.module.base.ModuleMarker
import app.module.base.ModuleCall
import app.module.base.ModuleCallback
import com.qcloud.qclib.widget.customview.wheelview.DatePicker

/**
 * 摄像头相册
 */
class MediaThumbListAct : ThmListAct<BsAct001Binding, MediaThumbListAct.Vm>() {

    companion object {
        /**
         * Each extra key here is read back by this activity: "vm" names the ListSource class, "sn"
         * goes into every request, "title" sets the toolbar, and the two flags lock the media type
         * and hide its selector.
         */
        fun createIntent(
            context: Context,
            sn: String?,
            vm: String?,
            title: String? = null,
            isJustPicture: Boolean = false,
            isJustVideo: Boolean = false
        ): Intent = Intent(context, MediaThumbListAct::class.java)
            .putExtra("sn", sn)
            .putExtra("vm", vm)
            .putExtra("title", title)
            .putExtra("isJustPicture", isJustPicture)
            .putExtra("isJustVideo", isJustVideo)
    }

    /**
     * Index 1, key "2", is the video entry; comparing the selected key against it decides both the
     * adapter's playerMode and the isVideo request flag.
     */
    private val types: ArrayList<StringPair> by lazy { arrayListOf(StringPair("1", "图片"), StringPair("2", "视频")) }

    private val sourceDialog: OptionDialog by lazy {
        OptionDialog(this).apply {
            // For example, picking the entry with key "2" sets playerMode to true, while key "1"
            // sets it to false; the list then reloads from the top.
            setOnSelectListener { selectItem ->
                binding.bnLeft.setValue(selectItem.value)

                // 选中视频时使用视频模式
                mediaAdapter.playerMode = selectItem.key as? String == types[1].getStringKey()
                scrollToTopAndRefresh()
            }
        }
    }

    /**
     * Built on first use by showDatePicker. It looks up a class registered under DatePicker's
     * canonical name and calls its (Context, Int) constructor. Any exception, such as a missing
     * constructor, falls back to a plain DatePicker.
     */
    private val datePicker: DatePicker by lazy {
        val dateTimeArray = DialogHelper.getCurrentDateTime()
        // 优先使用注册的 DatePicker 实现类，失败时使用默认实现
        val picker = try {
            val clazz = ClassRegistry.instance.findClass(DatePicker::class.java.canonicalName)
            (clazz ?: DatePicker::class.java).getConstructor(Context::class.java, Int::class.java)
                .newInstance(this, 0) as DatePicker
        } catch (e: Exception) {
            DatePicker(this, 0)
        }
        picker.apply {
            setFinishText("确定")
            setCancelText("取消")
            setTitleText("请选择")
            // Dates outside 2000-01-01 to 2100-12-31 cannot be picked; the initial selection comes
            // from the first three entries returned by getCurrentDateTime.
            setRangeStart(2000, 1, 1)
            setRangeEnd(2100, 12, 31)
            setSelectedItem(dateTimeArray[0], dateTimeArray[1], dateTimeArray[2])
            // The picked date string is stored as bnRight's value, which getList later sends as
            // "date".
            setOnDatePickListener(DateSelectListener { date ->
                binding.bnRight.setValue(date)
                scrollToTopAndRefresh()
            })
        }
    }

    override fun initView() {
        super.initView()
        // Resolves the ListSource from the "vm" extra so that later page requests have somewhere
        // to go.
        viewModel.loadSourceModule(intent?.getStringExtra("vm"))

        binding.apply {
            toolbar.title = intent?.getStringExtra("title") ?: "摄像头列表"
            // Inside this block, get(0) and this@apply refer to the types list, so the dialog is
            // offered both types and the picture entry is preselected.
            types.apply {
                bnLeft.run {
                    setGone(title)
                    setGone(line)

                    setValue(get(0).getStringValue())
                    setOnClickListener {
                        showSourceDialog()
                    }
                }
                sourceDialog.run {
                    setOptions(this@apply)
                    select(get(0))
                }

                bnRight.run {
                    setGone(title)
                    setGone(line)

                    drawableEnd.setImageDrawable(ContextCompat.getDrawable(this@MediaThumbListAct, R.drawable.bs_ic014))
                    setOnClickListener {
                        showDatePicker()
                    }
                }
            }

        }


        // The same spacing value serves as the inner gutter, and twice that value is used for the
        // outer edges. For example, 8px gives 16px outer margins and an 8+8=16px gap between the
        // two columns.
        val spacing = lazy { resources.getDimensionPixelSize(R.dimen.x8) }
        getRefreshView().recyclerView.run {
            addItemDecoration(GridSpacingDecoration(spacing.value * 2, spacing))
        }

        // 是否只拍照
        val isJustPicture = intent?.getBooleanExtra("isJustPicture", false) ?: false

        // 是否只摄像
        val isJustVideo = intent?.getBooleanExtra("isJustVideo", false) ?: false

        // When only one media type is allowed, the type selector and its spacer are hidden,
        // because the type is fixed below.
        if (isJustPicture || isJustVideo) {
            binding.run {
                setGone(bnLeft)
                setGone(space)
            }
        }

        when {
            // The when checks isJustPicture first, so if both flags are set, picture mode wins.
            isJustPicture -> {
                sourceDialog.select(types[0])
                mediaAdapter.playerMode = false
            }

            isJustVideo -> {
                sourceDialog.select(types[1])
                mediaAdapter.playerMode = true
            }
        }

    }

    /**
     * These Bundle keys must match the ones Vm.requestPage reads. If nothing is selected, isVideo
     * is false, and date is whatever bnRight holds until a date is picked.
     */
    override fun getList(reload: Boolean, arg: Any?) {
        val bundle = Bundle().apply {
            putString("sn", intent?.getStringExtra("sn"))
            putBoolean("isVideo", sourceDialog.getSelected()?.key as? String == types[1].key as? String)
            putString("date", binding.bnRight.value)
        }
        super.getList(reload, bundle)
    }

    override fun getRefreshView(): RefreshView {
        return binding.refreshView
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return MediaThumbAdapter()
    }

    override fun createLayoutManager(): GridLayoutManager {
        return GridLayoutManager(this, 2)
    }

    /**
     * This cast relies on the recycler's adapter being the MediaThumbAdapter returned by
     * createAdapter.
     */
    private val mediaAdapter: MediaThumbAdapter
        get() = getRefreshView().recyclerView.adapter as MediaThumbAdapter

    fun showSourceDialog() {
        // Stops the filter from changing while a page load is still in progress.
        if (getRefreshView().isRefreshing()) {
            return
        }
        sourceDialog.show()
    }

    fun showDatePicker() {
        if (getRefreshView().isRefreshing()) {
            return
        }

        // The popup is anchored to the first child of the content root; if that child is missing,
        // nothing is shown.
        val picker = datePicker
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            picker.showAtLocation(
                it,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    class Vm : ThmListVm() {
        var listSource: ListSource? = null

        /**
         * Loads the named class through obtain and keeps it only if it implements ListSource.
         * Otherwise, or if any exception is thrown, listSource keeps its previous value, which
         * starts as null.
         */
        fun loadSourceModule(className: String?) {
            try {
                @Suppress("UNCHECKED_CAST")
                obtain(Class.forName(className.orDefault()) as Class<ModuleMarker>).let {
                    (it as? ListSource)?.let { source -> listSource = source }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * When listSource is null, the page is published unchanged so that loading still ends. A
         * missing Bundle makes isVideo false.
         */
        override fun requestPage(pageData: PageData, param: Any?) {
            val arg = param as? Bundle
            listSource?.getList(
                pageData.number,
                pageData.size,
                arg?.getString("sn").orDefault(),
                arg?.getBoolean("isVideo") ?: false,
                arg?.getString("date")
            )?.enqueue(PageLoadCallback(pageData, this)) ?: let {
                setPageData(pageData)
            }
        }

        class PageLoadCallback(private val pageData: PageData, private val vm: ThmListVm) :
            ModuleCallback<Resp.List.B<MediaThumbVo>> {
            /**
             * Replaces the page's items with the response results, using an empty list when
             * results is null, and takes the total from totalRow.
             */
            override fun onSuccess(bean: Resp.List.B<MediaThumbVo>) {
                pageData.total = bean.totalRow
                pageData.list.clear()
                pageData.list.addAll(bean.results?.map { it as Any } ?: emptyList())
                vm.setPageData(pageData)
            }

            /**
             * When handleTokenExpired accepts the code, the method returns without recording an
             * error or publishing the page. Any other error is stored on the page, and
             * previousPage is called before the page is published.
             */
            override fun onError(code: Int, message: String) {
                if (TokenUtils.handleTokenExpired(code)) {
                    return
                }
                pageData.error = ErrorInfo(code, message)
                vm.previousPage()
                vm.setPageData(pageData)
            }
        }

    }

    /**
     * Implemented by the module class named in the "vm" extra. It returns a call that
     * Vm.requestPage enqueues with PageLoadCallback.
     */
    interface ListSource {
        fun getList(
            pageNumber: Int,
            pageSize: Int,
            sn: String?,
            isVideo: Boolean,
            date: String?
        ): ModuleCall<Resp.List.B<MediaThumbVo>>
    }

    /**
     * Assumes two columns. Outer edges and bottoms get spacing, and the inner edge gets
     * spacingLazy. Only positions 0 and 1 get a top offset; for example, position 3 gets left
     * inner, top 0, right spacing. NO_POSITION (-1) matches neither branch, so it keeps the
     * offsets set by super.
     */
    class GridSpacingDecoration(private val spacing: Int, val spacingLazy: kotlin.Lazy<Int>) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            when (position % 2) {
                0 -> {
                    outRect.set(
                        spacing,
                        if (position > 1) 0 else spacing,
                        spacingLazy.value,
                        spacing
                    )
                }

                1 -> {
                    outRect.set(
                        spacingLazy.value,
                        if (position > 1) 0 else spacing,
                        spacing,
                        spacing
                    )

                }
            }
        }
    }
}
