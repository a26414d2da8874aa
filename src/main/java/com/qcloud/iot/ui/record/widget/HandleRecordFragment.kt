/*
 * Shows a pull-to-refresh list of handled alarm records, with three buttons that narrow the list
 * by device type, device model and record type. Loading runs through the view model: loadData
 * calls loadRecords, and results come back through the records LiveData into loadSuccess or, on
 * failure, loadError. The device type and model options are fetched only on the first tap, and
 * their observers fill the shared lists and then open the matching dialog. Confirming an option
 * writes that filter into the view model and starts a refresh, so the next load uses the new
 * filter.
 */
package com.qcloud.iot.ui.record.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.ext.valid
import com.qc.support.ext.previewPicture
import com.qcloud.iot.R
import com.qcloud.iot.base.BasePullFragment
import com.qcloud.iot.beans.LabelValueBean
import com.qc.iot.entity.Device.Alarm.Record.Info as RecordBean
import com.qcloud.iot.ui.record.viewmodel.HandleRecordVMImpl
import com.qcloud.iot.widgets.dialog.OptionDialog
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import app.image.ImageLoader
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class HandleRecordFragment : BasePullFragment<HandleRecordVMImpl, RecordBean>() {
    /**
     * Built lazily with requireContext, so it must first be touched after the fragment is
     * attached; initView does this. Tapping a row opens DetailActivity with the record id and the
     * current record type, which is 1 if the view model is null.
     */
    private val mListAdapter: ListAdapter by lazy {
        val context: Context = requireContext()
        ListAdapter(context).apply {
            mOnItemClickListener = { _: Int, item: RecordBean ->
                val id = item.id.valid()
                val recordType = mViewModel?.recordType ?: 1
                DetailActivity.start(context, id, recordType)
            }
        }
    }

    private var mDeviceTypeDialog: OptionDialog? = null
    /**
     * Each option dialog is bound to this list object once, so observers refill it in place and
     * never replace it. An empty list is also how the button knows the options still need
     * fetching.
     */
    private val listDeviceType: MutableList<LabelValueBean> = ArrayList()

    private var mDeviceModeDialog: OptionDialog? = null
    private val listDeviceMode: MutableList<LabelValueBean> = ArrayList()

    /*记录类型*/
    private var mRecordTypeDialog: OptionDialog? = null

    override val layoutId: Int get() = R.layout.fragment_handle_record

    override fun initViewModel(): Class<HandleRecordVMImpl> {
        return HandleRecordVMImpl::class.java
    }

    /**
     * initView runs first because it finds buttons through requireView; after that the list gets
     * top padding.
     */
    override fun initViewAndData() {
        super.initViewAndData()
        initView()

        /*初始化列表*/
        this.view?.findViewById<RecyclerView>(R.id.list_content)
                ?.setPadding(0, requireContext().resources
                        .getDimensionPixelSize(R.dimen.padding_2), 0, 0)
    }

    /**
     * Starts the pull-refresh animation instead of loading directly.
     */
    override fun beginLoad() {
        mPullRefresh?.autoRefresh()
    }

    /**
     * isPush is passed to loadRecords unchanged.
     */
    override fun loadData(isPush: Boolean) {
        mViewModel?.loadRecords(isPush)
    }

    override fun bindData() {
        super.bindData()

        /*获取数据*/
        mViewModel?.records?.observe(this) {
            loadSuccess(it, "噢！暂时还没有警报记录喔")
        }
        /*错误返回*/
        mViewModel?.errorValue?.observe(this) {
            loadError(it.getMessage(requireContext()), it.isHandle)
        }

        /*设备类型*/
        mViewModel?.deviceTypes?.observe(this) {
            stopLoadingDialog()
            listDeviceType.clear()
            listDeviceType.addAll(it.map { o -> LabelValueBean().apply { setLabel(o.value); setValue(o.key.toString()) } })
            showDeviceTypeDialog()
        }
        /*设备型号*/
        mViewModel?.deviceModes?.observe(this) {
            stopLoadingDialog()
            listDeviceMode.clear()
            listDeviceMode.addAll(it.map { o -> LabelValueBean().apply { setLabel(o.value); setValue(o.key.toString()) } })
            showDeviceModeDialog()
        }

        /*查询*/
        mViewModel?.changedFlag?.observe(this) {
            mPullRefresh?.autoRefresh()
        }
    }

    private fun initView() {
        /*初始化下拉刷新*/
        initPullView(true, LinearLayoutManager(mContext), mListAdapter)

        requireView().findViewById<AppCompatTextView>(R.id.btn_device_type)!!
                .setOnClickListener {
            // If the fetch returned no options, the list stays empty, so each later tap fetches
            // again instead of showing an empty dialog.
            if (this.listDeviceType.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadDeviceTypes()
            } else {
                showDeviceTypeDialog()
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.btn_device_mode)!!
                .setOnClickListener {
            if (this.listDeviceMode.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadDeviceModes()
            } else {
                showDeviceModeDialog()
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.btn_record_type)!!
                .setOnClickListener {
            showRecordTypeDialog()
        }
    }

    private fun showDeviceTypeDialog() {
        // The dialog is built once, but the confirm listener is set again on every show, so only
        // one listener is active.
        if (mDeviceTypeDialog == null) {
            mDeviceTypeDialog = OptionDialog(requireContext())
                    .setTitle("请选择设备类型")
                    .bindList(this@HandleRecordFragment.listDeviceType)
        }
        mDeviceTypeDialog?.setOnConfirmClickListener { it ->
            if (it.isNotEmpty()) {
                // Only the first selected option is used. A null key clears the filter to an empty
                // string.
                mViewModel?.deviceType = it[0].key?.toString() ?: ""
                mPullRefresh?.autoRefresh()
            }
        }
        mDeviceTypeDialog?.show()
    }

    private fun showDeviceModeDialog() {
        if (mDeviceModeDialog == null) {
            mDeviceModeDialog = OptionDialog(requireContext())
                    .setTitle("请选择设备型号")
                    .bindList(this@HandleRecordFragment.listDeviceMode)
        }
        mDeviceModeDialog?.setOnConfirmClickListener { it ->
            if (it.isNotEmpty()) {
                mViewModel?.deviceMode = it[0].key?.toString() ?: ""
                mPullRefresh?.autoRefresh()
            }
        }
        mDeviceModeDialog?.show()
    }

    /*选择记录类型*/
    private fun showRecordTypeDialog() {
        // The record type options come from buildRecordTypes only when the dialog is first built.
        // If the view model is still null then, null is bound.
        if (mRecordTypeDialog == null) {
            mRecordTypeDialog = OptionDialog(requireContext()).setTitle("请选择记录类型")
                    .bindList(mViewModel?.buildRecordTypes(requireContext()), 0)
        }
        mRecordTypeDialog?.setOnConfirmClickListener { it ->
            if (it.isNotEmpty()) {
                mViewModel
                        ?.recordType = ConvertUtil.toInt(it[0].key?.toString() ?: "1", 1)
                mPullRefresh?.autoRefresh()
            }
        }
        mRecordTypeDialog?.show()
    }

    override fun replaceList(list: List<RecordBean>?) {
        // The safe cast passes null when the list is null or is not mutable at runtime.
        mListAdapter.replaceList(list as? MutableList<RecordBean>)
    }

    override fun addListAtEnd(list: List<RecordBean>?) {
        mListAdapter.addListAtEnd(list as? MutableList<RecordBean>)
    }

    /*处理记录列表*/
    class ListAdapter(context: Context) : CommonRecyclerAdapter<RecordBean>(context) {
        /**
         * Set by the fragment. It gets the position captured at bind time and the record bean.
         */
        var mOnItemClickListener: ((Int, RecordBean) -> Unit)? = null

        private val mColor: Int by lazy {
            ContextCompat.getColor(context, R.color.colorTitle)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            return RecyclerViewHolder(LayoutInflater.from(parent.context)
                    .inflate(getViewId(), parent, false))
        }

        /**
         * Every bind sets text and click listeners again, so a reused holder never keeps handlers
         * from an earlier row.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val mContext: Context = this.mContext
            val image = holder.get<AppCompatImageView>(R.id.view_3)
            val bean = mList[position]

            // Name and classify name are joined with no separator. The later fields use format
            // strings with one argument each.
            holder.setText(R.id.view_1, bean.handleDate.valid())
                    .setText(R.id.view_2, bean.name.valid() + bean.deviceClassifyName.valid())
                    .get<FullTextView>(R.id.view_4)
                    .setMText(mContext
                            .getString(R.string.text_device_mode, bean.deviceTypeName.valid()))
            holder.get<FullTextView>(R.id.view_5).setMText(mContext
                    .getString(R.string.text_device_sn, bean.deviceSn.valid()))
            holder.get<FullTextView>(R.id.view_6)
                    .setMText(mContext
                            .getString(R.string.text_device_area, bean.communityName.valid()))
            holder.get<FullTextView>(R.id.view_7)
                    .setMText(mContext
                            .getString(R.string.text_handle_man, bean.chargPerson.valid()))
            holder.get<FullTextView>(R.id.view_8)
                    .setMText(mContext
                            .getString(R.string.text_handle_result, bean.handleMark.valid()))

            /*显示图片*/
            val path = bean.images.valid()
            // The images value is passed as a single path, with bmp_picture as the placeholder.
            ImageLoader.loadRounded(mContext, image, path, R.mipmap.bmp_picture, 8)
            image.setOnClickListener {
                // The preview gets the same images string that was loaded into the thumbnail.
                mContext.previewPicture(path)
            }

            holder.get<View>(R.id.constraint_layout).setOnClickListener {
                // position is the one captured at bind time, so it can be out of date if the list
                // changes without a rebind.
                mOnItemClickListener?.invoke(position, bean)
            }
        }

        /**
         * Also used by onCreateViewHolder to inflate each row.
         */
        override fun getViewId(): Int {
            return R.layout.item_process_records
        }
    }
}
