/*
 * Builds a bottom-sheet filter with three option lists: image, enabled status and list type. Only
 * one list is shown at a time, and the tab row, arrow icons and subtitle switch with it. Each
 * list's adapter keeps its own selected option, and its callback copies that pick into the
 * matching selected field of the dialog and into the tab's text. The confirm button hands the
 * three fields to OnConfirmListener, while reset restores every pick to "all" and reports nulls.
 * mBinding is bound in showContent, so every other method that uses the views needs that call to
 * have run first.
 */
package app.scene.filter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseListAdapter
import app.dialog2.BaseBottomSheetDialog
import app.helper2.orDefault
import app.helper2.setRippleBackground
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import com.qc.iot.scene.configuration.R
import com.qc.iot.scene.configuration.databinding.SceneConfigDialogN001Binding
import e.g.a.i.recycler.BaseViewHolder
import ui.ext.getColor
import ui.ext.isVisible
import ui.ext.setGone
import ui.ext.setVisible

/**
 * 场景配置对话框类，继承自BaseBottomSheetDialog，用于展示场景配置选项
 * 提供图片选择、状态设置和名单类型选择功能
 *
 * @param context 上下文对象，用于创建对话框
 */
class SceneConfigDialog(context: Context) : BaseBottomSheetDialog(context) {

    /**
     * 数据绑定对象，用于对话框布局的绑定
     */
    private lateinit var mBinding: SceneConfigDialogN001Binding

    /**
     * 确认按钮点击事件监听器
     */
    var listener: OnConfirmListener? = null

    /**
     * 当前选中的图片选项
     */
    private var selectedImage: KeyValuePair? = null

    /**
     * 当前选中的状态选项
     */
    private var selectedStatus: KeyValuePair? = null

    /**
     * 当前选中的名单类型选项
     */
    private var selectedListType: KeyValuePair? = null

    /**
     * 重置所有选项为默认值
     */
    fun reset() {
        // 重置选中项
        selectedImage = createAllOption()
        // The adapters match options by key, not by identity, so a fresh "all" instance counts the
        // same as the one stored in each option list.
        selectedStatus = createAllOption()
        selectedListType = createAllOption()

        // 清除选项显示
        arrayOf(mBinding.contentText1, mBinding.contentText2, mBinding.contentText3).forEach {
            // "All" is shown as blank tab text, matching what the adapter callbacks set when the
            // empty-key option is picked.
            it.text = ""
        }

        // 重置列表选中状态
        arrayOf(imageAdapter, statusAdapter, listTypeAdapter).forEach {
            // Only the key of this new instance matters: its empty key makes isSelected report
            // position 0 as selected.
            it.selectedOption = createAllOption()
            // A full refresh is used because the old selected row is not tracked here, unlike in
            // selectItem.
            it.notifyDataSetChanged()
        }

        // 重置箭头状态
        setArrowState(mBinding.arrowIcon1, true)
        setArrowState(mBinding.arrowIcon2, false)
        setArrowState(mBinding.arrowIcon3, false)

        // 重置列表可见性：第一项可见，其他隐藏
        setRecyclerView1Visible(true)
        // This matches showFirstTab's layout but does not go through it, so it applies even when
        // list 1 is already visible.
        setRecyclerView2Visible(false)
        setRecyclerView3Visible(false)

        // 重置标题
        mBinding.subTitleText.text = "标识"

        // 通知监听器
        listener?.onConfirm(null, null, null)
    }

    /**
     * 显示第一个选项卡内容
     */
    fun showFirstTab() {
        // 如果已经显示，无需处理
        if (mBinding.recyclerView1.isVisible) return

        // 更新箭头状态
        setArrowState(mBinding.arrowIcon1, true)
        setArrowState(mBinding.arrowIcon2, false)
        setArrowState(mBinding.arrowIcon3, false)

        // 更新列表可见性
        setRecyclerView1Visible(true)
        setRecyclerView2Visible(false)
        setRecyclerView3Visible(false)

        // 更新标题
        mBinding.subTitleText.text = "标识"

        // 确保列表已初始化
        if (imageAdapter.items.isEmpty()) {
            // Lists are filled on first display only; a list that already has items keeps them, so
            // a later switch back to it does not rebuild it.
            imageAdapter.replaceItems(imageOptions)
        }
    }

    /**
     * 显示第二个选项卡内容
     */
    fun showSecondTab() {
        // 如果已经显示，无需处理
        if (mBinding.recyclerView2.isVisible) return

        // 更新箭头状态
        setArrowState(mBinding.arrowIcon1, false)
        setArrowState(mBinding.arrowIcon2, true)
        setArrowState(mBinding.arrowIcon3, false)

        // 更新列表可见性
        setRecyclerView1Visible(false)
        setRecyclerView2Visible(true)
        setRecyclerView3Visible(false)

        // 更新标题
        mBinding.subTitleText.text = "启用状态"

        // 确保列表已初始化
        if (statusAdapter.items.isEmpty()) {
            // Filled on first display, just as the image list is in showFirstTab.
            statusAdapter.replaceItems(statusOptions)
        }
    }

    /**
     * 显示第三个选项卡内容
     */
    fun showThirdTab() {
        // 如果已经显示，无需处理
        if (mBinding.recyclerView3.isVisible) return

        // 更新箭头状态
        setArrowState(mBinding.arrowIcon1, false)
        setArrowState(mBinding.arrowIcon2, false)
        setArrowState(mBinding.arrowIcon3, true)

        // 更新列表可见性
        setRecyclerView1Visible(false)
        setRecyclerView2Visible(false)
        setRecyclerView3Visible(true)

        // 更新标题
        mBinding.subTitleText.text = "名单类型"

        // 确保列表已初始化
        if (listTypeAdapter.items.isEmpty()) {
            // Filled on first display, just as the image list is in showFirstTab.
            listTypeAdapter.replaceItems(listTypeOptions)
        }
    }

    /**
     * 设置箭头图标的旋转角度和颜色
     * @param icon 需要设置的箭头图标
     * @param expanded 是否展开状态（true：展开，180度；false：收起，0度）
     */
    fun setArrowState(icon: ImageView, expanded: Boolean) {
        // Expanded means the arrow is turned half a circle and tinted with the _20D6C2 resource;
        // collapsed means no rotation and the _5D667D tint, the same pair the adapter uses for
        // selected and unselected text.
        if (expanded) {
            icon.rotation = 180f
            icon.imageTintList = ColorStateList.valueOf(getColor(context, R.color._20D6C2))
        } else {
            icon.rotation = 0f
            icon.imageTintList = ColorStateList.valueOf(getColor(context, R.color._5D667D))
        }
    }

    /**
     * 获取对话框布局ID
     * @return 布局资源ID
     */
    override fun getLayoutId(): Int {
        return R.layout.scene_config_dialog_n001
    }

    /**
     * 内容创建完成后的初始化方法
     * @param contentView 内容视图
     */
    override fun onContentCreated(contentView: View) {
        // This context is used for resources and for the layout managers below.
        val context = contentView.context

        // 设置根布局背景
        mBinding.rootLayout.apply {
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = context.resources.getDimension(R.dimen.x12)
                // GradientDrawable takes x/y radius pairs in the order top-left, top-right,
                // bottom-right, bottom-left, so only the top two corners are rounded and the sheet
                // stays square along the bottom.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
        }

        // 为各选项按钮设置统一的背景
        mBinding.run {
            // Each of the three tab buttons gets its own drawable instance rather than a shared
            // one.
            contentText1.setRippleBackground(GradientDrawable().apply {
                setColor(Color.parseColor("#F4F6F7"))
                cornerRadius = context.resources.getDimension(R.dimen.x4)
            })
            // A click on tab text only switches the visible list; it never changes a selection.
            contentText1.setOnClickListener {
                onFirstTabClick(it)
            }

            contentText2.setRippleBackground(GradientDrawable().apply {
                setColor(Color.parseColor("#F4F6F7"))
                cornerRadius = context.resources.getDimension(R.dimen.x4)
            })
            contentText2.setOnClickListener {
                onSecondTabClick(it)
            }

            contentText3.setRippleBackground(GradientDrawable().apply {
                setColor(Color.parseColor("#F4F6F7"))
                cornerRadius = context.resources.getDimension(R.dimen.x4)
            })
            contentText3.setOnClickListener {
                onThirdTabClick(it)
            }
        }

        mBinding.run {

            // 设置列表适配器和布局管理器
            recyclerView1.adapter = imageAdapter
            recyclerView1.layoutManager = LinearLayoutManager(context)

            recyclerView2.adapter = statusAdapter
            recyclerView2.layoutManager = LinearLayoutManager(context)

            recyclerView3.adapter = listTypeAdapter
            recyclerView3.layoutManager = LinearLayoutManager(context)

            // 绑定按钮点击事件
            saveButton.setLeftClickListener {
                onCancelClick(it)
            }.setRightText("确定").setRightClickListener {
                onConfirmClick(it)
            }
        }

        // This opens the image list by default. Adapters are lazy, so reaching them above also
        // registers their callbacks, which write to mBinding.
        showFirstTab()
    }

    /**
     * 显示对话框内容
     * @param contentView 内容视图
     */
    override fun showContent(contentView: View) {
        // mBinding is lateinit; reset, the show*Tab methods and the adapter callbacks all throw if
        // they run before this assignment.
        mBinding = SceneConfigDialogN001Binding.bind(contentView)
        setContentView(mBinding.root)
    }

    /**
     * 设置RecyclerView的可见性
     * @param visible 是否可见
     * @param view 需要设置可见性的RecyclerView
     */
    private fun setListVisible(visible: Boolean, view: RecyclerView) {
        if (visible) {
            // Hidden lists use gone rather than invisible, so they take no space in the sheet.
            setVisible(view)
        } else {
            setGone(view)
        }
    }

    /**
     * 设置第一个RecyclerView的可见性
     * @param visible 是否可见
     */
    private fun setRecyclerView1Visible(visible: Boolean) {
        setListVisible(visible, mBinding.recyclerView1)
    }

    /**
     * 设置第二个RecyclerView的可见性
     * @param visible 是否可见
     */
    private fun setRecyclerView2Visible(visible: Boolean) {
        setListVisible(visible, mBinding.recyclerView2)
    }

    /**
     * 设置第三个RecyclerView的可见性
     * @param visible 是否可见
     */
    private fun setRecyclerView3Visible(visible: Boolean) {
        setListVisible(visible, mBinding.recyclerView3)
    }

    /**
     * 取消按钮点击事件处理
     * @param view 点击的视图
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * 确认按钮点击事件处理
     * @param view 点击的视图
     */
    private fun onConfirmClick(view: View) {
        // The fields are still null if nothing was picked and reset was never called, so the
        // listener can get nulls both from here and from reset.
        dismiss()
        listener?.onConfirm(selectedImage, selectedStatus, selectedListType)
    }

    /**
     * 第一个标签点击事件处理
     * @param view 点击的视图
     */
    private fun onFirstTabClick(view: View) {
        showFirstTab()
    }

    /**
     * 第二个标签点击事件处理
     * @param view 点击的视图
     */
    private fun onSecondTabClick(view: View) {
        showSecondTab()
    }

    /**
     * 第三个标签点击事件处理
     * @param view 点击的视图
     */
    private fun onThirdTabClick(view: View) {
        showThirdTab()
    }

    /**
     * 选项确认监听器接口
     */
    interface OnConfirmListener {
        /**
         * 选项确认回调
         * @param image 选中的图片选项
         * @param status 选中的状态选项
         * @param listType 选中的名单类型选项
         */
        fun onConfirm(image: KeyValuePair?, status: KeyValuePair?, listType: KeyValuePair?)
    }

    /**
     * Kept in the companion so that OptionAdapter's initial selectedOption can use it without a
     * dialog instance.
     */
    companion object {
        /**
         * 创建"全部"选项
         * @return 代表全部选项的StringPair对象
         */
        fun createAllOption(): StringPair {
            // The empty key is the marker for "no filter"; callbacks and isSelected test for it,
            // and each call returns a new instance.
            return StringPair("", "全部")
        }
    }

    /**
     * 图片选项列表
     */
    private val imageOptions: ArrayList<StringPair> by lazy {
        // Within each list, position 0 must be the "all" option, because isSelected treats index 0
        // specially instead of comparing keys.
        arrayListOf(
            createAllOption(),
            StringPair("0", "无图片"),
            StringPair("1", "有图片")
        )
    }

    /**
     * 状态选项列表
     */
    private val statusOptions: ArrayList<StringPair> by lazy {
        arrayListOf(
            createAllOption(),
            StringPair("0", "启用"),
            StringPair("1", "禁用")
        )
    }

    /**
     * 名单类型选项列表
     */
    private val listTypeOptions: ArrayList<StringPair> by lazy {
        arrayListOf(
            createAllOption(),
            StringPair("0", "白名单"),
            StringPair("1", "黑名单")
        )
    }

    /**
     * 图片选择适配器
     */
    private val imageAdapter: OptionAdapter by lazy {
        OptionAdapter().apply {
            // Runs only when a different row is picked. An empty key clears the tab text, while
            // "1" (有图片) puts that label on the tab.
            itemSelectedListener = { item ->
                selectedImage = item
                mBinding.contentText1.text = if ((item.key as? String).isNullOrEmpty()) "" else item.value
            }
        }
    }

    /**
     * 状态选择适配器
     */
    private val statusAdapter: OptionAdapter by lazy {
        OptionAdapter().apply {
            // Same flow as the image adapter, storing into selectedStatus and contentText2.
            itemSelectedListener = { item ->
                selectedStatus = item
                mBinding.contentText2.text = if ((item.key as? String).isNullOrEmpty()) "" else item.value
            }
        }
    }

    /**
     * 名单类型选择适配器
     */
    private val listTypeAdapter: OptionAdapter by lazy {
        OptionAdapter().apply {
            // Same flow as the image adapter, storing into selectedListType and contentText3.
            itemSelectedListener = { item ->
                selectedListType = item
                mBinding.contentText3.text = if ((item.key as? String).isNullOrEmpty()) "" else item.value
            }
        }
    }

    /**
     * 选项适配器类，用于显示可选择的选项列表
     */
    class OptionAdapter : BaseListAdapter<KeyValuePair>() {
        /**
         * 当前选中的选项
         */
        var selectedOption: KeyValuePair? = SceneConfigDialog.createAllOption()

        /**
         * 选项选择监听器
         */
        var itemSelectedListener: ((KeyValuePair) -> Unit)? = null

        /**
         * 列表项点击事件处理
         * @param position 点击位置
         * @param item 点击的选项数据
         */
        private fun adapterItemClick(position: Int, item: KeyValuePair) {
            // 保证选中的item仅有一个
            if (!isSelected(position)) {
                // Tapping the row that is already selected does nothing, so the listener fires
                // once for each real change.
                selectItem(position)
                itemSelectedListener?.invoke(item)
            }
        }

        /**
         * 绑定列表项视图内容
         * @param context 上下文
         * @param holder 视图持有者
         * @param position 位置
         */
        override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
            // The item layout must contain a view with id tv_content.
            val tvContent: TextView = holder.getView(R.id.tv_content)

            items[position].apply {
                tvContent.text = this.value

                // 根据选中状态设置文本颜色
                val isSelected = isSelected(position)
                val colorRes = if (isSelected) R.color._20D6C2 else R.color._5D667D
                tvContent.setTextColor(getColor(context, colorRes))

                // 设置点击事件
                tvContent.setOnClickListener {
                    // The position is captured when the row is bound; selectItem and
                    // notifyItemChanged rebind affected rows, so the captured value is refreshed
                    // for them.
                    adapterItemClick(position, this)
                }
            }
        }

        /**
         * 获取布局资源ID
         * @return 布局资源ID
         */
        override fun getLayoutId(): Int {
            return R.layout.scene_config_item_n012
        }

        /**
         * 判断指定位置的选项是否被选中
         * @param position 位置
         * @return 是否被选中
         */
        fun isSelected(position: Int): Boolean {
            // Works on keys normalised by orDefault. For example, with selected key "1", position
            // 2 (key "1") is selected and position 0 is not, because "1" is not empty.
            val selected = (selectedOption?.key as? String).orDefault()

            // 位置0为全部选项：未选中具体项时视为选中
            return if (position > 0) {
                // Keys repeat across lists ("0"/"1"), but each adapter compares only against its
                // own items.
                selected == (items[position].key as? String).orDefault()
            } else {
                // Row 0 is checked by emptiness alone, so any option whose key is empty or null
                // selects it.
                selected.isEmpty()
            }
        }

        /**
         * 选中指定位置的选项
         * @param position 位置
         */
        fun selectItem(position: Int) {
            // The old key is read before selectedOption is replaced, so that the row losing its
            // highlight can be found.
            val checkedKey = (selectedOption?.key as? String).orDefault()

            // 找出原来选中位置
            val selectedIndex = items.map { (it.key as? String).orDefault() }.indexOf(checkedKey)

            // 设置选中
            selectedOption = items[position]

            // 刷新列表视图 - 只更新选中状态改变的项
            notifyItemChanged(selectedIndex)
            // For example, with "all" selected and row 2 tapped, the old index is 0, so rows 0 and
            // 2 are redrawn and no other rows are.
            notifyItemChanged(position)
        }
    }
}
