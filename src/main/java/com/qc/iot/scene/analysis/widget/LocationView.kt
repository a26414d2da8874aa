/*
 * Shows a device's route on a map card, with an optional message view placed above the map.
 * Vm.requestData asks the chart state's loader for a call built from the filter criteria, and
 * ResponseCallback posts the outcome as a TypedResult to that state's liveData. onResponse turns a
 * result into UI: an empty page, an error page, or a redrawn route. The map column (coreView) is
 * built in init. devMsgView is attached at most once through addDevMsgView, and onResponse uses it
 * to decide whether the message view and its spacer are shown.
 */
package com.qc.iot.scene.analysis.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner

import com.qc.iot.scene.analysis.source.SelectOption
import ui.ext.loadBusinessFactory
import app.map.view.MarkerView
import app.model.result.TypedResult
import app.ui.contract.RetryableBannerView
import app.ui.contract.RetryableDialogView
import app.module.base.ModuleCallback

import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.entity.DevLocDto
import com.qc.iot.scene.analysis.entity.FilterCriteriaDto
import com.qc.support.widget.InterceptFrameLayout
import com.qcloud.qclib.beans.BaseResponse

import timber.log.Timber

class LocationView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoverView<DevLocDto, LocationView.Vm>(
    context,
    attributeSet,
    defStyleAttr
) {
    /**
     * Created in init, so it is non-null afterwards. Every public update still goes through ?. and
     * does nothing if it is missing.
     */
    private var coreView: CoreView? = null
    /**
     * Set only by the first accepted call to addDevMsgView. It stays null until then, and while it
     * is null onResponse hides the content.
     */
    var devMsgView: SelectOption? = null
        private set

    init {
        // The empty layout and the error layout are both given the same image, bs_img005.
        mViewBinding.emptyLayout.invokeEmptyLayoutFunction(EmptyImageSetter)
        mViewBinding.emptyLayout.invokeErrorLayoutFunction(ErrorImageSetter)
        coreView = CoreView(context).apply {
            // The map must be bound before coreView is added to the frame, so the card exists
            // inside the column from the start.
            bindMapView(context, lifecycle)
        }
        mViewBinding.frameLayout.addView(coreView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    object EmptyImageSetter : Function1<RetryableDialogView, Unit> {
        override fun invoke(dialogView: RetryableDialogView) {
            dialogView.setPage(R.mipmap.bs_img005)
        }
    }

    object ErrorImageSetter : Function1<RetryableBannerView, Unit> {
        override fun invoke(bannerView: RetryableBannerView) {
            bannerView.setPage(R.mipmap.bs_img005)
        }
    }

    /**
     * A vertical column padded by x16 on the left, right and bottom. The map card is appended
     * last, and addDevMsgView inserts the message view and spacer at indexes 0 and 1, so they sit
     * above the map.
     */
    class CoreView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {
        /**
         * Created on first access, which happens in bindMapView during LocationView's init.
         */
        val mMapViewController: MarkerView by lazy {
            loadBusinessFactory().getMarkerView()
        }

        init {
            orientation = VERTICAL
            val x16 = context.resources.getDimensionPixelOffset(R.dimen.x16)
            setPadding(x16, 0, x16, x16)
        }

        fun bindMapView(context: Context, lifecycle: Lifecycle) {
            // If createView returns null, no card is added, but updateRoute still forwards routes
            // to the controller.
            mMapViewController.createView(context, lifecycle)?.also { contentView ->

                val interceptFrameLayout = InterceptFrameLayout(context).apply {
                    intercept = true
                    // The map content has a fixed height of x200 inside a full-width wrapper.
                    addView(
                        contentView,
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelOffset(R.dimen.x200))
                    )
                }
                val cardView = CardView(context).apply {
                    cardElevation = 0f
                    radius = context.resources.getDimension(R.dimen.x4)
                    addView(interceptFrameLayout, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                addView(cardView, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

        fun updateRoute(latLngList: List<DoubleArray>) {
            mMapViewController.drawRoute(latLngList)
        }

    }

    class Vm : CoverView.Vm<DevLocDto>() {
        override fun requestData(
            separate: CoverView.ChartState<DevLocDto>,
            filterCriteriaDto: FilterCriteriaDto
        ) {
            // With no loader, a failure carrying no message is posted at once and nothing is
            // enqueued. The `return` exits requestData, because postValue returns Unit.
            separate.run {
                ((loader?.getData(filterCriteriaDto)
                    ?: return liveData.postValue(TypedResult(false, null, null)))).enqueue(
                    ResponseCallback(
                        this
                    )
                )
            }
        }

        class ResponseCallback(private val separate: CoverView.ChartState<DevLocDto>) :
            ModuleCallback<BaseResponse<Any>> {
            override fun onError(code: Int, message: String) {
                separate.liveData.postValue(
                    TypedResult(
                        false,
                        null,
                        message
                    )
                )
            }

            override fun onSuccess(t: BaseResponse<Any>) {
                val data = t.data
                // Data that is already a DevLocDto is used as is. Anything else goes through the
                // parser. If there is no parser, result is null.
                val result = (if (data !is DevLocDto) separate.parser?.invoke(data) else data)
                if (result == null) {
                    Timber.w("图表数据为空，请检测解析器是否正确")
                }
                // A null result is still posted as a success. onResponse then shows the empty page
                // instead of an error.
                separate.liveData.postValue(TypedResult(true, result))
            }
        }
    }

    /**
     * A success with data redraws the route, using an empty list when locationList is null. It
     * then shows the content and notifies the refresh listener. A success without data shows the
     * empty page. A failure shows the error text.
     */
    override fun onResponse(resp: TypedResult<DevLocDto>) {
        if (resp.isSuccess) {
            val data = resp.data
            if (data == null) {
                setChartDataEmpty()
                return
            } else {
                coreView?.updateRoute(data.locationList ?: emptyList())

                // With no message view attached, shouldShow is false, so the content is set to
                // GONE.
                val shouldShow = devMsgView?.matches(data) ?: false
                setContentVisibility(if (shouldShow) View.VISIBLE else View.GONE)
            }
            mViewBinding.emptyLayout.showContent()
            mOnChartRefreshCompleteListener?.invoke(data)
        } else {
            setChartDataError(resp.getErrorMessage(context))
        }
    }

    /**
     * Returns null when the view tree has no ViewModelStoreOwner. Otherwise the default key is
     * used, so every LocationView under the same owner gets the same Vm instance.
     */
    override fun createViewModel(): Vm? =
        ViewTreeViewModelStoreOwner.get(this)?.let { ViewModelProvider(it).get(Vm::class.java) }

    fun hideLoading() {
        mViewBinding.emptyLayout.showContent()
    }

    fun setEmptyText(string: String?) {
        // A null text is shown as an empty string.
        mViewBinding.emptyLayout.displayEmptyLayout(string ?: "")
    }

    fun setLocations(latLngList: List<DoubleArray>) {
        coreView?.updateRoute(latLngList)
    }

    /**
     * Accepts only a SelectOption, and only the first one. Any later call, a call with a
     * non-SelectOption, or a call made while coreView is missing returns this unchanged, so
     * chained calls keep working.
     */
    fun addDevMsgView(childView: View, spaceHeight: Int = resources.getDimensionPixelOffset(R.dimen.x16)): LocationView {
        if (childView !is SelectOption) {
            Timber.w("自定义控件未继承 IDevMsgView")
            return this
        }
        val coreView = coreView ?: return this

        if (devMsgView != null) {
            return this
        }
        devMsgView = childView
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Index 0 places the message view above the map card. The Space goes at index 1 only when
        // spaceHeight is positive, for example the default x16 gap.
        coreView.addView(childView, 0, layoutParams)
        if (spaceHeight > 0) {
            coreView.addView(
                Space(context), 1, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spaceHeight)
            )
        }

        return this
    }

    fun setContentVisibility(visibility: Int): LocationView {
        // Any value other than VISIBLE, INVISIBLE or GONE is ignored.
        if (visibility != View.VISIBLE && visibility != View.INVISIBLE && visibility != View.GONE) {
            return this
        }
        (devMsgView as? View)?.run {
            this.visibility = visibility
        }
        // only the first Space (the gap under the message view) follows the visibility
        coreView?.run {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is Space) {
                    child.visibility = visibility
                    break
                }
            }
        }
        return this
    }
}
