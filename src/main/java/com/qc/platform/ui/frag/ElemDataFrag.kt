/*
 * Shows a dialog with the details of one element of a device and its latest column values, loaded
 * through a view model. The fragment builds the dialog once and links to it through a listener.
 * When the dialog's content is created it shows a loading state and asks the listener, which calls
 * Vm.loadElem with the sn, name and index read from the arguments. The callback posts a
 * TypedResult to live data, and the fragment's observer passes it to bindData, which fills the
 * labels and the list or shows an error with retry. The more button opens ElemColDataListAct for
 * the same element.
 */
package com.qc.platform.ui.frag

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.iot.basic.jetpack.ThemeViewModel
import com.qc.platform.R
import com.qc.platform.databinding.PfDialog005Binding
import com.qc.platform.entity.Cell
import com.qc.platform.entity.Package
import com.qc.platform.module.IModule2
import com.qc.platform.ui.act.ElemColDataListAct
import com.qcloud.qclib.beans.BaseResponse
import app.dialog.selector.BaseBindingDialog
import ui.ext.buildColoredText
import ui.ext.createSolidBackground
import ui.ext.setVisibleOrGone
import app.ui.frag.DialogHostFragment
import app.adapter3.BaseListAdapter
import app.model.result.ErrorInfo
import app.model.result.TypedResult
import app.helper2.handleTokenExpired
import app.helper2.orDefault
import app.viewmodel.ControllerViewModel
import e.g.a.i.recycler.BaseViewHolder
import app.module.base.ModuleCallback

class ElemDataFrag() : DialogHostFragment() {

	/**
	 * The empty primary constructor stays available for the system to re-create the fragment; this
	 * one only fills the arguments that the getters below read.
	 */
	constructor(sn: String, name: String, index: String) : this() {
		arguments = Bundle().apply { putString("sn", sn); putString("name", name); putString("index", index) }
	}

	// Kept in the arguments, so a dialog the system re-creates still knows its element.
	private val sn: String get() = arguments?.getString("sn").orDefault()
	private val name: String get() = arguments?.getString("name").orDefault()
	private val index: String get() = arguments?.getString("index").orDefault()
	/**
	 * Built once in onCreateDialog and reused; results that arrive while it is null are dropped by
	 * onDataChanged.
	 */
	private var dialog11: ElemDataDialog? = null
	private var viewModel: Vm? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Observers are registered here, with the fragment as owner, so they exist before
		// onCreateDialog builds the dialog.
		initViewModel()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Returns the cached dialog if there is one, so its listener and bound data survive
		// repeated calls.
		if (dialog11 != null) return dialog11!!
		val context = requireContext()
		dialog11 = ElemDataDialog(context)
		dialog11!!.setListener(object : ElemDataDialog.Listener {
			override fun onRequestData() {
				// Because of the safe call, no request is made while the view model is unset, and
				// the dialog keeps its loading layout.
				viewModel?.loadElem(sn, name, index)
			}

			override fun onOpenList() {
				startActivity(ElemColDataListAct.createIntent(requireContext(), sn, name, index))
			}
		})
		return dialog11!!
	}

	private fun initViewModel() {
		viewModel = ViewModelProvider(this).get(Vm::class.java)
		// A null loading value counts as not loading.
		viewModel!!.loadingLiveData.observe(this) { onLoadingChanged(it == true) }
		viewModel!!.liveData.observe(this, this::onDataChanged)
	}

	private fun onLoadingChanged(loading: Boolean) {
		if (loading) showDialog() else dismissDialog()
	}

	private fun onDataChanged(resp: TypedResult<Package.Data1>) {
		dialog11?.bindData(resp)
	}

	class ElemDataDialog(context: Context) : BaseBindingDialog<PfDialog005Binding>(context) {
		private val adapter by lazy { ElemColAdapter() }
		private var listener: Listener? = null

		override fun getLayoutId(): Int {
			return R.layout.pf_dialog005
		}

		override fun onContentCreated(view: View) {
			val context = view.context
			// cornerRadii takes x/y pairs for the top-left, top-right, bottom-right and
			// bottom-left corners. So only the two top corners are rounded, by the x12 dimension.
			binding.container.background = GradientDrawable().apply {
				val r12 = context.resources.getDimension(R.dimen.x12)
				setColor(Color.WHITE)
				cornerRadii = floatArrayOf(r12, r12, r12, r12, 0f, 0f, 0f, 0f)
			}
			binding.constraintLayout.background = context.createSolidBackground()
			binding.recyclerView.adapter = adapter
			binding.recyclerView.isNestedScrollingEnabled = false
			binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
			binding.recyclerView.layoutManager = LinearLayoutManager(context)
			binding.moreButton.setOnClickListener(this::onMoreClicked)
			// Starts the first load as soon as the content exists. If no listener is set yet, the
			// loading layout still shows but no request is sent.
			loadData()
		}

		private fun onMoreClicked(@Suppress("UNUSED_PARAMETER") view: View) {
			listener?.onOpenList()
		}

		private fun loadData() {
			binding.emptyLayout1.displayLoadingLayout("正在加载")
			listener?.onRequestData()
		}

		/**
		 * Called by the fragment's observer with each posted result. On success with null data,
		 * each label falls back to its orDefault value. An empty or null cell list hides the more
		 * button, shows the second empty layout and returns before the adapter is touched, so the
		 * adapter keeps its previous items.
		 */
		fun bindData(resp: TypedResult<Package.Data1>) {
			val context = context
			if (resp.isSuccess) {
				binding.emptyLayout1.showContent()

				val d1 = resp.data
				val d2 = d1?.d1
				binding.tvContent1.text = context.buildColoredText("名称：", d2?.element?.name.orDefault())
				binding.tvContent2.text = context.buildColoredText("单位：", d2?.element?.unit.orDefault())
				binding.tvContent3.text = context.buildColoredText("分类：", d2?.element?.typeName.orDefault())
				binding.tvContent4.text = context.buildColoredText("数据类型：", d2?.deviceElement?.datatypeStr.orDefault())
				binding.tvContent5.text = context.buildColoredText("要素编码：", d2?.deviceElement?.armKey.orDefault())
				binding.tvContent7.text = context.buildColoredText("备注：", d2?.element?.remarks.orDefault())

				val cells = resp.data?.d2 ?: emptyList()
				binding.moreButton.setVisibleOrGone(cells.isNotEmpty())
				if (cells.isEmpty()) {
					binding.emptyLayout2.displayEmptyLayout("暂无数据")
					return
				}
				binding.emptyLayout2.showContent()
				// Example: three cells replace the list, and only the first row shows its
				// linear_layout block (see ElemColAdapter).
				adapter.replaceItems(cells)
			} else {
				binding.emptyLayout1.displayErrorLayout(resp.getErrorMessage(context))
				// The retry button reruns loadData, which shows the loading layout again and sends
				// a new request through the listener.
				binding.emptyLayout1.invokeErrorLayoutFunction { it.setOnRetryButtonClickListener { loadData() } }
			}
		}

		fun setListener(newListener: Listener?) {
			listener = newListener
		}

		interface Listener {
			fun onRequestData()

			fun onOpenList()
		}
	}

	class ElemColAdapter : BaseListAdapter<Cell.ElemColData>() {
		override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
			// Only the row at position 0 keeps linear_layout visible; with three items, rows 1 and
			// 2 hide it. Value and time fall back to orDefault when null.
			val data = items[position]
			holder.setVisibility2(R.id.linear_layout, if (position > 0) View.GONE else View.VISIBLE).setTextValue(R.id.pf_itm8_v1, data.value.orDefault()).setTextValue(R.id.pf_itm8_v2, data.time.orDefault())
		}

		override fun getLayoutId(): Int {
			return R.layout.pf_item008
		}
	}

	class Vm : ThemeViewModel() {
		val module by lazy { obtain(IModule2::class.java) }
		val liveData by lazy { MutableLiveData<TypedResult<Package.Data1>>() }

		/**
		 * Passes no controller and no transform, so the callback only posts the response data or
		 * an error to liveData.
		 */
		fun loadElem(sn: String, name: String, index: String) {
			module.getElem(sn, name, index)
					.enqueue(ElemDataCallback(null, liveData, null))
		}

		// transform, when given and non-null, replaces the response data
		class ElemDataCallback(private val controller: ControllerViewModel?, private val liveData: MutableLiveData<TypedResult<Package.Data1>>, private val transform: (() -> Package.Data1?)?
		) : ModuleCallback<BaseResponse<Package.Data1>> {
			override fun onSuccess(t: BaseResponse<Package.Data1>) {
				controller?.hideLoading()
				// postValue lets this run off the main thread, and observers receive the value on
				// the main thread. If transform is absent or returns null, the response data is
				// used instead.
				liveData.postValue(TypedResult(true, transform?.invoke() ?: t.data))
			}

			override fun onError(code: Int, message: String) {
				controller?.hideLoading()
				// When handleTokenExpired returns true for the code, nothing is posted and the
				// dialog keeps its current layout.
				if (handleTokenExpired(code)) return
				liveData.postValue(TypedResult(false, error =
						ErrorInfo(code, message)))
			}
		}
	}
}
