/*
 * Shows a three-level option list (a top "all" entry, second-level groups and third-level leaves)
 * and keeps one shared selection that spreads between levels. Rows come from the adapter's own Vo
 * items, while every selection rule reads the full option set from dataSupplier, so the visible
 * rows and dataList can differ. A row click goes to toggleOption, which edits selected through
 * helpers that link groups and leaves when one string key contains the other, then redraws every
 * row. Arrow clicks only flip a row's open flag and report it, and insertItems and removeItems add
 * or drop rows.
 */
package app.scene.chart

import app.helper2.orDefault
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import app.adapter3.BaseListAdapter
import app.callback.WarningSource
import app.helper2.StringUtils
import app.ui.contract.KeyValuePair
import e.g.a.i.recycler.BaseViewHolder
import com.qc.iot.scene.analysis.R
import com.qc.iot.scene.analysis.biz.n019.Vo
import model.Level
import ui.ext.UiUtils
import ui.ext.getColor
import ui.ext.setVisibleOrGone
import com.qc.iot.basic.R as BasicR

/**
 * 选择项列表适配器
 */
internal class OptionAdapter : BaseListAdapter<Vo>() {
    // 基础属性
    private val selected by lazy { ArrayList<KeyValuePair>() }

    // 事件回调
    var itemClickListener: ((KeyValuePair) -> Unit)? = null
    /**
     * Called after an arrow click with the row's new open state, its adapter position and its
     * option; the adapter itself only flips the flag and redraws that row.
     */
    var selectChangeListener: ((Boolean, position: Int, option: KeyValuePair) -> Unit)? = null
    /**
     * Gives dataList the complete option set used by select-all, parent lookup and sibling lookup;
     * while it is null, dataList is empty and those steps find nothing.
     */
    var dataSupplier: (() -> List<KeyValuePair>)? = null

    // region Public Methods - 公共 API
    /**
     * 选择项
     */
    val selectedItems: ArrayList<KeyValuePair>
        get() = selected

    /**
     * 原始数据集
     */
    val dataList: List<KeyValuePair>
        get() = dataSupplier?.invoke() ?: emptyList()

    /**
     * 设置选择项
     */
    fun setSelection(list: List<KeyValuePair>?) {
        // Null and empty input both just clear the selection, and in every case all rows are
        // redrawn.
        when {
            list.isNullOrEmpty() -> selected.clear()
            else -> {
                selected.clear()
                selected.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 在指定位置插入多个新节点，位置无效时从尾部插入
     */
    fun insertItems(position: Int, optList: List<KeyValuePair>) {
        // An empty list changes nothing and sends no notification; otherwise each option is
        // wrapped in its own Vo.
        if (optList.isEmpty()) return
        val list = ArrayList<Vo>(optList.size)
        optList.forEach {
            list.add(Vo(it))
        }
        // The position must be an existing index: with 5 rows, position 5 or -1 takes the append
        // branch. The range-changed call rebinds every row from the insertion point to the end,
        // because the arrow click handlers keep the position they were bound with.
        if (position in getItems().indices) {
            getItems().addAll(position, list)
            notifyItemRangeInserted(position, list.size)
            notifyItemRangeChanged(position, getItems().size - position)
        } else {
            // Appending 3 options to 5 rows inserts rows 5 to 7 and rebinds exactly those three.
            val oldSize = getItems().size
            getItems().addAll(list)
            notifyItemRangeInserted(oldSize, list.size)
            notifyItemRangeChanged(oldSize, getItems().size - oldSize)
        }
    }

    /**
     * 从指定位置删除多个节点
     */
    fun removeItems(position: Int, dataList: List<Vo>) {
        // Nothing happens for an empty list or for a position outside the current rows.
        if (dataList.isEmpty()) return
        getItems().let { list ->
            if (position in list.indices) {
                // removeAll matches Vo items by equality wherever they sit, while the
                // notifications treat them as one run of dataList.size rows starting at position.
                list.removeAll(dataList)
                notifyItemRangeRemoved(position, dataList.size)
                notifyItemRangeChanged(position, list.size - position)
            }
        }
    }

    /**
     * 全选或者全不选
     * checked true: 全选
     * checked false: 全不选
     */
    fun selectAll(checked: Boolean) {
        // 两种情况下都先清空选择
        selected.clear()
        // 全选
        if (checked) {
            // Select-all copies every option in dataList, including the top entry, and not only
            // the visible rows.
            selected.addAll(dataList)
        }
        // 刷新界面
        notifyDataSetChanged()
    }

    /**
     * 切换选项的选中状态
     * option: 选项
     * 说明: 对一级、二级和三级数据有选中效果
     */
    fun toggleOption(option: KeyValuePair?) {
        if (null == option) return
        val selected = this.selected
        // Options of any other level leave the selection unchanged, but the list is still redrawn.
        when (UiUtils.getLevelValue(option)) {
            Level.I.code -> { // 全部
                when {
                    // The top entry acts as a master switch: if it is already selected, everything
                    // is cleared; otherwise the whole dataList becomes the selection.
                    selected.contains(option) -> selected.clear()
                    else -> {
                        selected.clear()
                        selected.addAll(dataList)
                    }
                }
            }
            Level.II.code -> { // 二级
                when {
                    selected.contains(option) -> {
                        // 收集二级之下的所有子级
                        val id = StringUtils.orDefaultDefault(option.key as? String)
                        val subItems = ArrayList<KeyValuePair>()
                        selected.forEach {
                            if (id.contains(StringUtils.orDefaultDefault(it.key as? String))) {
                                subItems.add(it)
                            }
                        }
                        // 删除二级之下的所有子级
                        selected.removeAll(subItems.toList())
                        // 可能存在全选状态，需要将全选状态去掉
                        removeSelectedTop()
                    }
                    else -> {
                        // Adds the group and every option whose key it contains. Duplicates that
                        // arise this way are then dropped by key.
                        val subItems = getSubItems(option)
                        selected.addAll(subItems)
                        // 去重处理
                        val distinctSet = HashSet<String?>()
                        val distinctList = ArrayList<KeyValuePair>()
                        selected.forEach {
                            if (distinctSet.add(it.key as? String)) {
                                distinctList.add(it)
                            }
                        }
                        selected.clear()
                        selected.addAll(distinctList)
                        // 自动选上一级
                        autoSelectParent()
                    }
                }
            }
            Level.III.code -> { // 三级
                when {
                    selected.contains(option) -> {
                        // 父级也要取消
                        var parent: KeyValuePair? = null
                        // Sibling completeness is checked before the leaf is removed, since
                        // afterwards the check would fail; when it held, the group is removed as
                        // well.
                        if (areChildrenAllSelected(option)) {
                            parent = findParent(option)
                        }
                        selected.remove(option)
                        // 需要判断父级是否也选上了，需要一并删除
                        if (null != parent) {
                            selected.remove(parent)
                        }
                        // 可能存在全选状态，需要将全选状态去掉
                        removeSelectedTop()
                    }
                    else -> {
                        // With siblings X, Y and Z where X and Y are already selected, selecting Z
                        // completes the set, so the group is added. autoSelectParent may then add
                        // the top entry.
                        selected.add(option)
                        // 同级全部选中时，父级一并添加
                        if (areChildrenAllSelected(option)) {
                            val parent: KeyValuePair? = findParent(option)
                            if (null != parent) {
                                selected.add(parent)
                            }
                        }
                        // 自动选上一级
                        autoSelectParent()
                    }
                }
            }
        }
        // Every row is redrawn, since one toggle can change group and top rows anywhere in the
        // list.
        notifyDataSetChanged()
    }

    /**
     * 判断指定配置项是否已选中
     */
    fun isSelected(option: KeyValuePair) = selected.contains(option)
    // endregion

    // region Helper Methods - 辅助方法
    /**
     * 除顶级外全部选中时，顶级也应该自动选上
     */
    private fun autoSelectParent() {
        // The count is taken against dataList, which includes the top entry: with 10 options and 9
        // selected, the missing one is taken to be the top entry and is added. This relies on
        // selected holding no duplicates and nothing outside dataList.
        val dataList = dataList
        if (selected.size + 1 == dataList.size) {
            val top = dataList.firstOrNull { Level.I.code == UiUtils.getLevelValue(it) }
            if (null != top) {
                selected.add(top)
            }
        }
    }

    /**
     * 删除最顶级，当解除了任意子级的选中状态时，如果顶级是选中状态，则需要对其进行取消选中状态
     */
    private fun removeSelectedTop() {
        // Runs on every group or leaf deselection; when no option in dataList is top-level,
        // nothing is removed.
        val top = dataList.firstOrNull { Level.I.code == UiUtils.getLevelValue(it) }
        if (null != top) {
            selected.remove(top)
        }
    }

    /**
     * 检查指定节点的同级节点是否全部选中
     */
    private fun areChildrenAllSelected(option: KeyValuePair): Boolean {
        // Only leaves have siblings here; for any other level getChildren returns null and the
        // result is false.
        val children = getChildren(option) ?: return false
        return children.all { selected.contains(it) }
    }

    /**
     * 根据三级节点找到所属的二级节点
     */
    private fun findParent(option: KeyValuePair): KeyValuePair? {
        // 三级-->二级
        if (Level.III.code == UiUtils.getLevelValue(option)) {
            // A leaf's group is the first second-level option in dataList whose key contains the
            // leaf's key; options of other levels get null.
            val id = StringUtils.orDefaultDefault(option.key as? String)
            dataList.forEach {
                if (Level.II.code == UiUtils.getLevelValue(it)) {
                    if (StringUtils.orDefaultDefault(it.key as? String).contains(id)) {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * 根据父级获得子级, 不考虑层级
     */
    private fun getSubItems(option: KeyValuePair): List<KeyValuePair> {
        var items = dataList
        val id = StringUtils.orDefaultDefault(option.key as? String)
        when (UiUtils.getLevelValue(option)) {
            // For the top entry the whole dataList is returned unchanged.
            Level.I.code -> {
                // 全选，直接取所有值
            }
            Level.II.code -> {
                var temp = ArrayList<KeyValuePair>()
                // 遍历查找 key 包含在当前 id 中的数据
                items.forEach {
                    // Levels are not checked here, so the group itself matches, and so does any
                    // other option whose key is a substring of the group's key.
                    if (id.contains(StringUtils.orDefaultDefault(it.key as? String))) {
                        temp.add(it)
                    }
                }
                items = temp
            }
            else -> items = emptyList()
        }
        return items
    }

    /**
     * 通过任意一个三级节点找到所有同级数据
     */
    private fun getChildren(parent: KeyValuePair): List<KeyValuePair>? {
        // 三级-->二级
        if (Level.III.code == UiUtils.getLevelValue(parent)) {
            // Siblings are the leaves whose keys are contained in the parent group's key, so the
            // list includes the given leaf itself.
            val top = findParent(parent)
            val array = ArrayList<KeyValuePair>()
            val id = StringUtils.orDefaultDefault(top?.key as? String)
            dataList.forEach {
                if (Level.III.code == UiUtils.getLevelValue(it) && id.contains(StringUtils.orDefaultDefault(it.key as? String))) {
                    array.add(it)
                }
            }
            return array
        }
        return null
    }
    // endregion

    // region BaseListAdapter Overrides - 适配器重写
    override fun getLayoutId(): Int = R.layout.bs_item004

    /**
     * Each row's look comes from the option's level and from whether it is in selected. Selected
     * rows get the highlight color and the checked end drawable, and top entries are bold.
     */
    override fun bindItem(context: Context, holder: BaseViewHolder, position: Int) {
        val vo = getItems()[position]
        val level = UiUtils.getLevelValue(vo.option)
        val selected = isSelected(vo.option)
        // region 标题样式
        holder.getView<AppCompatTextView>(R.id.tv_content).run {
            // 文字颜色
            setTextColor(getColor(context, if (selected) R.color._20D6C2 else R.color._5D667D))
            // 文字大小
            textSize = getTextSize(vo.option)
            // 文字粗细 一级菜单为粗体, 其它为正常
            typeface = if (Level.I.code == level) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            // Text padding indents by level: top entries get x16 on both sides, groups start at
            // zero, leaves at x64 and unknown levels at x24.
            when (level) {
                Level.I.code -> {
                    val h = context.resources.getDimensionPixelOffset(R.dimen.x16)
                    val v = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(h, v, h, v)
                }
                Level.II.code -> {
                    val iv = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val ih = context.resources.getDimensionPixelOffset(R.dimen.x16)
                    val ov = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(0, iv, ih, ov)
                }
                Level.III.code -> {
                    val iv = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val ih = context.resources.getDimensionPixelOffset(R.dimen.x16)
                    val ov = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(context.resources.getDimensionPixelOffset(R.dimen.x64), iv, ih, ov)
                }
                else -> {
                    val iv = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    val ih = context.resources.getDimensionPixelOffset(R.dimen.x16)
                    val ov = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(context.resources.getDimensionPixelOffset(R.dimen.x24), iv, ih, ov)
                }
            }
            // 1: 警告状态
            val warning: Int = (this as? WarningSource)?.getWarning() ?: 0
            if (warning == 1) {
                val content = "${vo.option.value}！"
                val spannable = SpannableString(content)
                spannable.setSpan(ForegroundColorSpan(getColor(context, BasicR.color._FF6060)), 0, vo.option.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = spannable
            } else {
                text = vo.option.value
            }
            // 选中状态
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (selected) BasicR.drawable.bs_ic007 else BasicR.drawable.bs_dw004, 0)
        }
        // endregion

        // region 展开图标
        holder.getView<AppCompatImageButton>(R.id.iv_arrow).run {
            // 仅二级显示展开图标
            setVisibleOrGone(Level.II.code == level)
            // 展开状态(180°)
            rotation = if (vo.isOpen) 180f else 0f
            // 点击事件
            setOnClickListener {
                // Flips the stored open flag and rebinds only this row so the arrow rotates, then
                // reports the new state with the position captured at bind time.
                vo.isOpen = !vo.isOpen
                notifyItemChanged(position)
                selectChangeListener?.invoke(vo.isOpen, position, vo.option)
            }
        }
        // endregion

        // region 内容背景
        holder.getView<View>(R.id.parent).run {
            // The outer container's padding also depends on the level; groups use x16 at the start
            // and x12 at the end.
            when (level) {
                Level.I.code -> {
                    setPadding(context.resources.getDimensionPixelOffset(R.dimen.x12), 0, context.resources.getDimensionPixelOffset(R.dimen.x12), 0)
                }
                Level.II.code -> {
                    val h = context.resources.getDimensionPixelOffset(R.dimen.x16)
                    val v = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(h, 0, v, 0)
                }
                Level.III.code -> {
                    val h = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(h, 0, h, 0)
                }
                else -> {
                    val h = context.resources.getDimensionPixelOffset(R.dimen.x12)
                    setPadding(h, 0, h, 0)
                }
            }
            // A tap anywhere on the row toggles its option, and the whole list is then redrawn.
            setOnClickListener {
                // 切换选项
                toggleOption(vo.option)
            }
        }
        // endregion
    }

    /**
     * 获取选项文字大小
     */
    private fun getTextSize(option: KeyValuePair?): Float {
        // The result is assigned to TextView.textSize, which treats it as scaled pixels.
        return when (UiUtils.getLevelValue(option)) {
            Level.I.code, Level.II.code -> 16f // 一级、二级文字
            Level.III.code -> 14f // 三级文字
            else -> 16f
        }
    }
    // endregion
}
