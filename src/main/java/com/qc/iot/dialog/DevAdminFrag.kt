/*
 * A bottom-sheet picker that lets the user choose a person in charge and then an area that belongs
 * to that person, and hands both back through confirmListener. DevAdminFrag hosts an AdminDialog
 * and owns a Vm. When the dialog needs options it calls its Listener, the fragment forwards the
 * call to Vm, Vm enqueues a request on IDeviceModule and posts the result into LiveData, and the
 * fragment's observers push the list back through setAdmins or setRegions. While a request is
 * pending, isLoaded blocks tab switches. Area lists are cached per admin key inside Vm, and
 * OptionAdapter tracks the chosen row by its key string.
 */
package com.qc.iot.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.ext.getColorCompat
import ui.ext.isVisible
import ui.ext.setGone
import ui.ext.setVisible
import app.adapter3.BaseListAdapter
import app.dialog2.BaseBottomSheetDialog
import app.ui.contract.KeyValuePair
import app.helper2.StringUtils
import app.helper2.TokenUtils
import app.helper2.setRippleBackground
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.module.base.ModuleCallback
import e.g.a.i.recycler.BaseViewHolder
import app.toast.ToastManager
import androidx.lifecycle.MutableLiveData
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.iot.entity.Option
import com.qc.iot.module.IDeviceModule
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog008Binding
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

/**
 * 负责人和所属区域选择
 */
class DevAdminFrag(private val initialAdmin: KeyValuePair? = null, private val initialRegion: KeyValuePair? = null) : DialogFragment() {

    /**
     * Assigned in bindViewModel during onCreate, so the dialog's listener reaches it with safe
     * calls and does nothing before that point.
     */
    private var viewModel: Vm? = null

    /**
     * Holds the created dialog so that a repeated onCreateDialog returns the same instance,
     * keeping its lists and current selection.
     */
    private var adminDialog: AdminDialog? = null

    /**
     * Receives the chosen admin and region after the dialog is dismissed; either may be an initial
     * value passed to the constructor, or null when none was given and nothing was picked.
     */
    var confirmListener: ((KeyValuePair?, KeyValuePair?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here, before onCreateDialog, so results posted by Vm can reach
        // a dialog that already exists.
        bindViewModel()
    }

    /**
     * Wires the dialog's three requests to Vm and to confirmListener; only the first call builds a
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = adminDialog
        if (dialog != null) {
            return dialog
        }
        return AdminDialog(requireContext(), initialAdmin, initialRegion).apply {
            listener = object : AdminDialog.Listener {
                override fun onLoadAdmins() {
                    viewModel?.loadChargeMen()
                }

                override fun onAdminSelected(admin: String) {
                    viewModel?.loadAreas(admin)
                }

                override fun onConfirm(admin: KeyValuePair?, region: KeyValuePair?) {
                    // Dismisses first and then reports, so confirmListener runs after the sheet
                    // has been closed.
                    this@DevAdminFrag.dismiss()
                    confirmListener?.invoke(admin, region)
                }
            }
            adminDialog = this
        }
    }

    /**
     * A result that carries no data becomes an empty list, so setAdmins still clears the pending
     * flag and the dialog shows its empty hint instead of staying on the loading view.
     */
    private fun onChargeManChanged(result: TypedResult<List<KeyValuePair>>) {
        val items = result.data ?: emptyList()
        adminDialog?.setAdmins(items)
    }

    private fun onAreaChanged(result: TypedResult<List<KeyValuePair>>) {
        val items = result.data ?: emptyList()
        adminDialog?.setRegions(items)
    }

    private fun bindViewModel() {
        // Scoped to this fragment; the fragment itself is the lifecycle owner for both observers.
        val viewModel = ViewModelProvider(this)[Vm::class.java]
        viewModel.chargeManLiveData.observe(this) { result ->
            onChargeManChanged(result)
        }
        viewModel.areaLiveData.observe(this) { result ->
            onAreaChanged(result)
        }
        this.viewModel = viewModel
    }

    /**
     * Two tabs (textView1 for the admin, textView2 for the region) each open their own
     * RecyclerView, and only one list is visible at a time; the shared emptyLayout shows loading,
     * empty or content.
     */
    class AdminDialog(context: Context, private val initialAdmin: KeyValuePair? = null, private val initialRegion: KeyValuePair? = null) : BaseBottomSheetDialog(context) {

        var listener: Listener? = null

        /**
         * Filled only by setAdmins while showing; showAdminTab requests admins only while this is
         * empty, so a successful load is reused for the life of the dialog.
         */
        private val adminList by lazy {
            ArrayList<KeyValuePair>()
        }

        /**
         * Emptied whenever a different admin is picked, which forces the next region tab to
         * request that admin's areas.
         */
        private val regionList by lazy {
            ArrayList<KeyValuePair>()
        }

        /**
         * Picking an admin resets the region choice, its label and regionList, because areas
         * depend on the admin; an item whose key is null or not a String shows a blank label.
         */
        private val adminAdapter by lazy {
            OptionAdapter().apply {
                onItemSelected = { item ->
                    selectedAdmin = item
                    mBinding.textView1.text = if ((item.key as? String).isNullOrEmpty()) "" else item.value
                    selectedRegion = null
                    regionList.clear()
                    mBinding.textView2.text = ""
                }
            }
        }

        private val regionAdapter by lazy {
            OptionAdapter().apply {
                onItemSelected = { item ->
                    selectedRegion = item
                    mBinding.textView2.text = if ((item.key as? String).isNullOrEmpty()) "" else item.value
                }
            }
        }

        /**
         * Bound in showContent; onContentCreated and every tab method read it, so showContent must
         * have run first.
         */
        private lateinit var mBinding: Dialog008Binding

        // false while an option request is pending
        private var isLoaded = true

        /**
         * Starts as initialAdmin and is otherwise set only by a click in the admin list.
         */
        private var selectedAdmin: KeyValuePair? = null

        private var selectedRegion: KeyValuePair? = null

        private fun onAdminTabClick(view: View) {
            showAdminTab()
        }

        private fun onRegionTabClick(view: View) {
            showRegionTab()
        }

        private fun onDismissClick(view: View) {
            dismiss()
        }

        /**
         * With no admin selected, the initial values are returned unchanged. Example: opened with
         * both initial values, the user picks a new admin but no region; selectedRegion was reset
         * to null, so a toast appears and the dialog stays open.
         */
        private fun onConfirmClick(context: Context, view: View) {
            val listener = listener
            val admin = selectedAdmin
            val region = selectedRegion
            if (admin == null) {
                listener?.onConfirm(initialAdmin, initialRegion)
                return
            }
            if (region == null) {
                ToastManager.show(context, "请选择所属区域")
            } else {
                listener?.onConfirm(admin, region)
            }
        }

        /**
         * Ignored while a request is pending or while the admin list is already visible. Otherwise
         * it highlights the admin arrow and either requests admins or shows the stored list.
         */
        private fun showAdminTab() {
            if (!isLoaded) {
                return
            }
            if (mBinding.recyclerView1.isVisible) {
                return
            }
            tintArrow(mBinding.imageView1, true)
            tintArrow(mBinding.imageView2, false)
            if (adminList.isEmpty()) {
                val listener = listener
                if (listener != null) {
                    // Cleared before the request so that further taps on either tab are ignored
                    // until setAdmins or setRegions sets it back.
                    isLoaded = false
                    mBinding.emptyLayout.displayLoadingLayout()
                    listener.onLoadAdmins()
                } else {
                    showEmptyHint()
                }
            } else {
                showAdminOptions()
            }
        }

        private fun showAdminOptions() {
            val list = adminList
            if (list.isEmpty()) {
                showEmptyHint()
            } else {
                setAdminListVisible(true)
                setRegionListVisible(false)
                mBinding.emptyLayout.showContent()
                // The adapter is filled only once, so reopening the tab keeps its rows and the
                // highlighted admin.
                if (adminAdapter.items.isEmpty()) {
                    adminAdapter.replaceItems(list)
                }
            }
        }

        /**
         * The admin check comes before the pending check, so the toast appears even while a load
         * is in progress.
         */
        private fun showRegionTab() {
            if (selectedAdmin == null) {
                ToastManager.show(context, "请先选择负责人")
                return
            }
            if (!isLoaded) {
                return
            }
            if (mBinding.recyclerView2.isVisible) {
                return
            }
            tintArrow(mBinding.imageView1, false)
            tintArrow(mBinding.imageView2, true)
            if (regionList.isEmpty()) {
                val listener = listener
                if (listener != null) {
                    isLoaded = false
                    mBinding.emptyLayout.displayLoadingLayout()
                    // Passes the admin key as a string; a null or non-String key goes through
                    // StringUtils.orDefault.
                    listener.onAdminSelected(StringUtils.orDefault(selectedAdmin?.key as? String))
                } else {
                    showEmptyHint()
                }
            } else {
                showRegionOptions()
            }
        }

        /**
         * Unlike the admin list, this always clears the adapter's highlight and reloads the rows
         * each time it is shown; selectedRegion itself is not changed here.
         */
        private fun showRegionOptions() {
            val list = regionList
            if (list.isEmpty()) {
                showEmptyHint()
            } else {
                setAdminListVisible(false)
                setRegionListVisible(true)
                mBinding.emptyLayout.showContent()
                regionAdapter.selectedOption = null
                regionAdapter.replaceItems(list)
            }
        }

        /**
         * The active tab's arrow is rotated 180 degrees and tinted with the primary colour; the
         * other is reset to 0 degrees and grey.
         */
        private fun tintArrow(view: ImageView, isSelect: Boolean) {
            if (isSelect) {
                view.rotation = 180F
                view.imageTintList = ColorStateList.valueOf(context.getColorCompat(R.color.colorPrimary))
            } else {
                view.rotation = 0F
                view.imageTintList = ColorStateList.valueOf(context.getColorCompat(R.color.color_ccc))
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.dialog_008
        }

        override fun onContentCreated(view: View) {
            val context = view.context
            // The eight cornerRadii values are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top two corners are rounded.
            mBinding.rootCard.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = context.resources.getDimension(R.dimen.dp_12)
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
            }
            mBinding.textView1.apply {
                setRippleBackground(GradientDrawable().apply {
                    setColor(Color.parseColor("#F4F6F7"))
                    cornerRadius = context.resources.getDimension(R.dimen.dp_8)
                })
                setOnClickListener(::onAdminTabClick)
            }
            mBinding.textView2.apply {
                setRippleBackground(GradientDrawable().apply {
                    setColor(Color.parseColor("#F4F6F7"))
                    cornerRadius = context.resources.getDimension(R.dimen.dp_8)
                })
                setOnClickListener(::onRegionTabClick)
            }
            // Starts with a blank empty view until showAdminTab below decides what to show.
            mBinding.emptyLayout.displayEmptyLayout("")
            mBinding.recyclerView1.apply {
                adapter = adminAdapter
                layoutManager = LinearLayoutManager(context)
            }
            mBinding.recyclerView2.apply {
                adapter = regionAdapter
                layoutManager = LinearLayoutManager(context)
            }
            mBinding.saveButton.apply {
                // The left button closes without reporting anything; the right button confirms.
                setLeftClickListener(::onDismissClick).setRightText("确定").setRightClickListener { v -> onConfirmClick(context, v) }
            }
            // Initial values are put into both the labels and the adapters, so those rows are
            // highlighted once the lists load, and confirming without changes returns them.
            initialAdmin?.apply {
                mBinding.textView1.text = value
                adminAdapter.selectedOption = initialAdmin
                selectedAdmin = initialAdmin
            }
            initialRegion?.apply {
                mBinding.textView2.text = value
                regionAdapter.selectedOption = initialRegion
                selectedRegion = initialRegion
            }
            // Opening the sheet immediately shows the admin tab, which starts the first admin
            // request.
            showAdminTab()
        }

        override fun showContent(view: View) {
            mBinding = Dialog008Binding.bind(view)
            setContentView(mBinding.root)
        }

        /**
         * Hides both lists so that only the hint text is visible.
         */
        private fun showEmptyHint() {
            setAdminListVisible(false)
            setRegionListVisible(false)
            mBinding.emptyLayout.displayEmptyLayout("暂无可选项")
        }

        private fun setListVisible(visible: Boolean, view: RecyclerView) {
            if (visible) {
                view.setVisible()
            } else {
                view.setGone()
            }
        }

        private fun setAdminListVisible(visible: Boolean) = setListVisible(visible, mBinding.recyclerView1)

        private fun setRegionListVisible(visible: Boolean) = setListVisible(visible, mBinding.recyclerView2)

        /**
         * isLoaded is reset even when the dialog is not showing, so a late result never leaves the
         * tabs blocked. The list is stored only while showing, so an empty adminList makes the
         * next admin tab request again.
         */
        fun setAdmins(options: List<KeyValuePair>) {
            isLoaded = true
            if (isShowing) {
                adminList.clear()
                adminList.addAll(options)
                showAdminOptions()
            }
        }

        /**
         * Same rules as setAdmins, applied to the region list.
         */
        fun setRegions(options: List<KeyValuePair>) {
            isLoaded = true
            if (isShowing) {
                regionList.clear()
                regionList.addAll(options)
                showRegionOptions()
            }
        }

        /**
         * onLoadAdmins is called when the admin list is empty, onAdminSelected with the admin key
         * when the region list is empty, and onConfirm from the confirm button.
         */
        interface Listener {

            fun onLoadAdmins()

            fun onAdminSelected(admin: String)

            fun onConfirm(admin: KeyValuePair?, region: KeyValuePair?)
        }
    }

    /**
     * The selection is matched by key string, not by position or object identity, so a fresh list
     * with the same keys keeps its highlight.
     */
    class OptionAdapter : BaseListAdapter<KeyValuePair>() {

        var onItemSelected: ((KeyValuePair) -> Unit)? = null

        var selectedOption: KeyValuePair? = null

        override fun getLayoutId(): Int {
            return R.layout.item_035
        }

        /**
         * Selected rows are drawn in the primary colour and the others in grey; clicking the row
         * that is already selected does nothing.
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val textView = holder.getView<AppCompatTextView>(R.id.textView)
            val option = items[position]
            textView.text = option.value
            textView.setTextColor(context.getColorCompat(if (isSelectedPosition(position)) R.color.colorPrimary else R.color.color_ccc))
            textView.setOnClickListener {
                if (!isSelectedPosition(position)) {
                    selectPosition(position)
                    onItemSelected?.invoke(option)
                }
            }
        }

        /**
         * Both keys go through the same orDefault call, so when no option is selected and an
         * item's key is null, the two sides are equal and that item counts as selected.
         */
        fun isSelectedPosition(position: Int): Boolean {
            val adminKey = StringUtils.orDefault(items[position].key as? String)
            val selectedKey = StringUtils.orDefault(selectedOption?.key as? String)
            return selectedKey == adminKey
        }

        /**
         * Finds the row of the previous selection before overwriting selectedOption, then redraws
         * the old and the new row.
         */
        fun selectPosition(position: Int) {
            val selectedKey = StringUtils.orDefault(selectedOption?.key as? String)
            val oldPosition = items.map { StringUtils.orDefault(it.key as? String) }.indexOf(selectedKey)
            selectedOption = items[position]
            notifyItemChanged(oldPosition)
            notifyItemChanged(position)
        }
    }

    class Vm : ThemeViewModel() {

        /**
         * Fetched through obtain on first use, that is, on the first request.
         */
        val deviceModule by lazy {
            obtain(IDeviceModule::class.java)
        }

        val chargeManLiveData by lazy {
            MutableLiveData<TypedResult<List<KeyValuePair>>>()
        }

        val areaLiveData by lazy {
            MutableLiveData<TypedResult<List<KeyValuePair>>>()
        }

        /**
         * Keyed by the admin key string; only successful responses are stored.
         */
        private val areaCache by lazy {
            hashMapOf<String, List<KeyValuePair>>()
        }

        /**
         * Not cached, so every call sends a request. postValue lets the network callback deliver
         * the result to the main-thread observers.
         */
        fun loadChargeMen() {
            val call = deviceModule.getChargeMan()
            call.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.ID>>> {
                override fun onError(code: Int, message: String) {
                    // When handleTokenExpired returns true, nothing is posted, so the dialog stays
                    // in its loading state.
                    if (TokenUtils.handleTokenExpired(code)) {
                        return
                    }
                    chargeManLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                }

                override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.ID>>) {
                    // Missing data or a missing list becomes an empty success; each item is
                    // rebuilt as Option.ID with its key, value and sn.
                    chargeManLiveData.postValue(TypedResult.success(response.data?.list?.map { item ->
                        Option.ID(item.key, item.value, item.sn)
                    } ?: emptyList()))
                }
            })
        }

        fun loadAreas(admin: String) {
            // Only a non-empty cached list counts as a hit, so an admin whose areas came back
            // empty is requested again each time.
            val options = areaCache[admin] ?: emptyList()
            if (options.isNotEmpty()) {
                areaLiveData.postValue(TypedResult.success(options))
            } else {
                val call = deviceModule.getDeviceArea(admin)
                call.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<Option.Region1>>> {
                    override fun onError(code: Int, message: String) {
                        if (TokenUtils.handleTokenExpired(code)) {
                            return
                        }
                        areaLiveData.postValue(TypedResult.failure(ErrorInfo(code, message)))
                    }

                    override fun onSuccess(response: BaseResponse<ReturnDataBean<Option.Region1>>) {
                        val regions = response.data?.list ?: emptyList()
                        areaCache[admin] = regions
                        areaLiveData.postValue(TypedResult.success(regions))
                    }
                })
            }
        }
    }

}
