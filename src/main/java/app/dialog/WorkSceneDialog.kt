/*
 * Shows a list of work scenes the user can pick from, with an empty state and a loading overlay.
 * Callers wrap fetches in showLoading and hideLoading, which also lock and unlock cancellation,
 * and pass the results to updateScenes. The adapter keeps a single selection. The confirm button
 * hands that selection, which may be null, to onSceneSelected.
 */
package app.dialog

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter3.BaseListAdapter
import app.dialog2.BaseDialog
import e.g.a.i.recycler.BaseViewHolder
import com.qc.iot.entity.Device
import com.qc.iot.entity.Option
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog007Binding

/**
 * @Description    工作场景选择弹框
 */
class WorkSceneDialog(context: Context) : BaseDialog(context) {
    /**
     * This stays null until createContentView runs, so the safe calls in updateScenes and the
     * loading methods do nothing before that.
     */
    private var binding: Dialog007Binding? = null
    /**
     * Taken from the icon image's drawable, and started and stopped together with the loading
     * overlay.
     */
    private var loadingAnimation: AnimationDrawable? = null
    var deviceSn: String? = null
    var archives: Device.Archives? = null

    /**
     * Lazy, so the RecyclerView and handleConfirmClick share one adapter instance.
     */
    val adapter by lazy { WorkSceneAdapter() }

    var onSceneSelected: ((Option.WorkScene?) -> Unit)? = null

    override fun createContentView(): View {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog007, null)
        binding = Dialog007Binding.bind(rootView).apply {
            // The dialog starts in the empty state until updateScenes delivers data.
            emptyLayout.displayEmptyLayout(context.getString(R.string.no_data))
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter

            loadingAnimation = iconImage.drawable as AnimationDrawable

            actionButton.cardView?.radius = 0f
            actionButton.setOnClickListener(::handleConfirmClick)
        }
        return rootView
    }

    private fun handleConfirmClick(view: View?) {
        // 未选中场景时也会回调 null
        onSceneSelected?.invoke(adapter.selectedScene)
    }

    /**
     * Items are replaced first, then the empty layout and spacer are switched: the spacer is
     * visible only for an empty list.
     */
    fun updateScenes(data: List<Option.WorkScene>) {
        adapter.replaceItems(data)
        if (data.isNotEmpty()) {
            binding?.emptyLayout?.showContent()
            binding?.spacer?.visibility = View.GONE
        } else {
            binding?.emptyLayout?.displayEmptyLayout(context.getString(R.string.no_data))
            binding?.spacer?.visibility = View.VISIBLE
        }
    }

    fun showLoading() {
        // While loading, neither back nor an outside touch can dismiss the dialog; hideLoading
        // restores both.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        binding?.run {
            contentFrame.visibility = View.VISIBLE
            loadingAnimation?.start()
        }
    }

    fun hideLoading() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding?.run {
            contentFrame.visibility = View.GONE
            loadingAnimation?.stop()
        }
    }

    /**
     * Stops the animation if the dialog is stopped while loading is still showing.
     */
    override fun onStop() {
        super.onStop()
        if (loadingAnimation?.isRunning == true) {
            loadingAnimation?.stop()
        }
    }

    /**
     * Single-choice adapter: the row equal to selectedScene gets red text and a visible icon.
     */
    class WorkSceneAdapter : BaseListAdapter<Option.WorkScene>() {
        var selectedScene: Option.WorkScene? = null
            private set

        override fun getLayoutId() = R.layout.item_022

        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            val item = items[position]
            // Uses equals, and replaceItems does not clear selectedScene, so an equal item in new
            // data still shows as selected.
            val isSelected = item == selectedScene

            holder.getView<View>(R.id.container).setOnClickListener { view ->
                handleItemClick(item, view)
            }
            holder.setTextValue(R.id.tv_name, item.name)
                .setTextColor2(R.id.tv_name, ContextCompat.getColor(context, if (isSelected) R.color.text_red else R.color.text_title))
                .setVisible(R.id.iv_icon, isSelected)
        }

        private fun handleItemClick(scene: Option.WorkScene, view: View) {
            selectedScene = scene
            // Rebinding every row removes the highlight from the previously selected row.
            notifyDataSetChanged()
        }
    }
}
