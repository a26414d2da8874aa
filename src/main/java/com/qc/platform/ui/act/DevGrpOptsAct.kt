/*
 * Lets the user pick devices of one model and hands the choice back to the caller as an activity
 * result. createIntent passes the model and the devices already chosen, and the adapter is seeded
 * with those under "orig". getList packs the model and the two search fields into a Bundle whose
 * keys requestPage reads, and PageLoadCallback writes the response into the PageData before
 * posting it to the Vm. Every selection change recounts the online and offline totals above the
 * list, and saved() sends the current items back.
 */
package com.qc.platform.ui.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qc.iot.basic.entity.PageData
import com.qc.iot.basic.jetpack.ThmListVm
import com.qc.iot.basic.ui.act.ThmListAct
import com.qc.iot.basic.widget.RefreshView
import com.qc.platform.R
import com.qc.platform.databinding.PfAct021Binding
import com.qc.platform.entity.Opt
import com.qc.platform.module.IModule1
import com.qc.support.entity.Resp
import app.adapter2.OptionAdapter
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.getColorCompat
import ui.ext.setOnActionSearchListener
import ui.ext.setVisibleOrGone
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.model.result.ErrorInfo
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import java.util.regex.Pattern

class DevGrpOptsAct : ThmListAct<PfAct021Binding, DevGrpOptsAct.Vm>() {

    companion object Starter {
        fun createIntent(
            context: Context,
            deviceModel: String,
            opts: List<Opt.Dev>,
        ): Intent {
            // The list is copied into an ArrayList so it can go in as an extra; the adapter reads
            // it back under "orig".
            return Intent(context, DevGrpOptsAct::class.java)
                .putExtra("deviceModel", deviceModel)
                .putExtra("orig", opts.toCollection(ArrayList(0)))
        }

    }

    class Vm : ThmListVm() {
        /**
         * Resolved through obtain on first use, not when the Vm is created.
         */
        private val module by lazy { obtain(IModule1::class.java) }

        override fun requestPage(pageData: PageData, param: Any?) {
            // A null or non-Bundle param gives null extras, and orDefault then supplies the value
            // for all three filters.
            val extras = param as? Bundle
            module.getDevOptsByType(
                extras?.getString("deviceModel").orDefault(),
                extras?.getString("sn").orDefault(),
                extras?.getString("remark").orDefault(),
            ).enqueue(PageLoadCallback(pageData, this))
        }

        private class PageLoadCallback(
            private val holder: PageData,
            private val vm: ThmListVm,
        ) : ModuleCallback<Resp.List.B<Opt.Dev>> {
            override fun onError(status: Int, error: String) {
                // When handleTokenExpired returns true, the page data is left untouched and
                // nothing is posted.
                if (handleTokenExpired(status)) return

                holder.error = ErrorInfo(status, error)
                // Rolls the page position back through previousPage before posting the holder that
                // now carries the error.
                vm.previousPage()
                vm.setPageData(holder)
            }

            override fun onSuccess(data: Resp.List.B<Opt.Dev>) {
                //设置总数
                holder.total = data.totalRow
                //设置总数
                holder.total = data.totalRow
                //添加结果
                holder.list.clear()
                // The list is replaced rather than appended to; a null results gives an empty
                // page.
                holder.list.addAll(data.results?.map { it as Any } ?: emptyList())
                vm.setPageData(holder)
            }
        }
    }


    private val adapter by lazy {
        DevOptAdapter().apply {
            // Seeds the selection with the devices passed under "orig" by createIntent.
            setSelections(intent?.getParcelableArrayListExtra("orig"))
            // The summary counts getItems2() plus getSelectedItems(), and the row hides when both are empty.
            // With 3 devices of which 2 are online, it shows 3, 2 and 1.
            setOnChanged {
                val opts = ArrayList<Opt.Dev>().apply {
                    addAll(getItems2())
                    addAll(getSelectedItems())
                }
                binding.linearLayout2.setVisibleOrGone(opts.isNotEmpty())
                val count = opts.size
                val online = opts.filter { it.isOnline }.size
                // Offline is derived as count minus online, so each device is counted as exactly
                // one of the two.
                val offline = count - online
                val text = "总数：${count}   在线：${online}    离线：${offline}"
                // Bold every number in the summary
                val spannable = SpannableString(text)
                val matcher = Pattern.compile("\\d+").matcher(text)
                while (matcher.find()) {
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvNumber.text = spannable
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.apply {
            toolbar.setTitle("选择设备")

            etSearch1.apply {
                setBackground(this@DevGrpOptsAct.createSolidBackground())
                // Both search boxes and the search button start the same refresh, and getList
                // reads the current text of both fields.
                setOnActionSearchListener { refreshData() }
            }
            etSearch2.apply {
                setBackground(this@DevGrpOptsAct.createSolidBackground())
                setOnActionSearchListener { refreshData() }
            }

            tvSearch.setOnClickListener { refreshData() }

            tvReset.setOnClickListener { clearSearch() }

            tvAll.setOnClickListener {
                adapter.refreshOptions()
            }

            refreshView.recyclerView.apply {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    val size = this@DevGrpOptsAct.resources.getDimensionPixelOffset(R.dimen.x16)
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Shifted by one so it compares with itemCount: with 5 items, position 4
                        // gives 5 >= 5, so only that last row gets a bottom margin.
                        val index = parent.getChildAdapterPosition(view) + 1
                        val count = parent.adapter?.itemCount ?: 0
                        val margin = size
                        // Every row gets left, top and right margins of the x16 size; only the
                        // last row also gets a bottom margin, so gaps between rows are not
                        // doubled.
                        outRect.set(margin, margin, margin, if (index >= count) margin else 0)
                    }
                })
            }

            // The left button closes without setting a result; the right one saves the selection
            // first.
            saveButton.setLeftClickListener { finish() }.setRightClickListener { saved() }

        }
    }

    override fun getRefreshView(): RefreshView = binding.refreshView

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    private fun getDeviceModel(): String = intent?.getStringExtra("deviceModel").orDefault()

    private fun clearSearch() {
        // Ignored while a refresh runs, so the fields are not cleared under a load in progress.
        if (getRefreshView().isRefreshing) return
        binding.apply {
            etSearch1.setText("")
            etSearch2.setText("")
            refreshData()
        }
    }

    private fun refreshData() {
        // Skips when a refresh is already running, so a second load is not started on top of it.
        if (getRefreshView().isRefreshing) return
        getRefreshView().autoRefresh()
    }

    private fun saved() {
        val lister = adapter.getItems2()
        val selected = adapter.getSelectedItems()
        // The result returns getItems2() under "new" and the selected items under "orig", each copied
        // into an ArrayList.
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("new", lister.toCollection(ArrayList()))
                .putExtra("orig", selected.toCollection(ArrayList()))
        )
        finish()
    }

    override fun getList(isRefresh: Boolean, param: Any?) {
        // Search text is read at request time, so each refresh uses what is typed now; empty
        // fields send empty strings.
        val extras = Bundle()
        extras.putString("deviceModel", getDeviceModel())
        extras.putString("sn", binding.etSearch1.text.toString())
        extras.putString("remark", binding.etSearch2.text.toString())
        super.getList(isRefresh, extras)
    }

    private class DevOptAdapter : OptionAdapter<Opt.Dev, Opt.Dev>() {

        private fun onItemClick(item: Opt.Dev, index: Int, view: View) {
            // toggleOption flips the item's membership in the selection; bindItem picks the icon
            // from contains(item).
            toggleOption(item, index)
        }

        override fun bindItem(context: Context, helper: BaseViewHolder, index: Int) {
            // The same index is captured by the row's click listener, so a click passes the
            // position the row was bound at.
            val item = items[index]
            /*是否选中*/
            val selected = contains(item)
            /*在线状态*/
            val onlineText = "在线状态：".plus(if (item.isOnline) "在线" else "离线")
            val onlineSpan = SpannableString(onlineText)
            // Color only the status after the 5-character prefix
            onlineSpan.setSpan(
                ForegroundColorSpan(
                    context.getColorCompat(if (item.isOnline) R.color._20D6C2 else R.color._FF6060)
                ),
                5,
                onlineText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper
                /*设备号*/
                .setTextValue(R.id.pf_itm16_v2, item.serialNumber.orDefault())
                /*在线状态*/
                .setText2(R.id.pf_itm16_v4, onlineSpan)
                /*出货备注*/ .setText2(
                R.id.pf_itm16_v5, context.buildColoredText("出货备注：", item.remark.orDefault())
            )
                /*选中状态*/
                .setImageDrawable2(
                    R.id.pf_itm16_v8,
                    if (selected) ContextCompat.getDrawable(context, R.drawable.pf_ic007)
                    else ContextCompat.getDrawable(context, R.drawable.pf_ic008)
                )
            helper.getView<View>(R.id.pf_itm16_v1)
                .setOnClickListener { onItemClick(item, index, it) }
        }

        override fun getLayoutId(): Int  = R.layout.pf_item016

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
            // The white background is set once per created holder, not again on each bind.
            val holder = super.onCreateViewHolder(parent, viewType)
            val context = parent.context
            // -1 is opaque white
            holder.helper.getView<View>(R.id.pf_itm16_v1)
                .setBackground(context.createSolidBackground(Color.WHITE))
            return holder
        }
    }
}
