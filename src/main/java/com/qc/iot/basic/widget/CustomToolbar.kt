/*
 * Builds a toolbar from the custom_toolbar layout with a back button, a title, a right text
 * button, a right icon and a search field, each shown or hidden by XML attributes. The constructor
 * first reads the attributes into fields, and then setupViews applies them once. The later setters
 * write to the views directly and leave those fields unchanged. Back, right-button and right-icon
 * taps all arrive in onClick. With search enabled, right-side taps and the keyboard search action
 * go through performSearch, which passes the trimmed query to OnBtnClickListener.onClick2.
 */
package com.qc.iot.basic.widget

import androidx.core.app.ActivityCompat
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.qc.iot.basic.R
import com.qcloud.iot.databinding.CustomToolbarBinding
import app.util2.ScreenUtils
import com.qc.support.widget.BasicToolbar
import app.util2.KeyboardUtils
import app.util2.StringUtils

/**
 * description : 自定义标题栏
 */
class CustomToolbar @JvmOverloads constructor(
        mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasicToolbar(mContext, attrs, defStyleAttr), View.OnClickListener {

    /**
     * 按钮事件监听
     */
    private var onBtnClickListener: OnBtnClickListener? = null

    /**
     * 上下文
     */
    private val toolbarContext: Context = mContext

    /**
     * 是否显示返回
     */
    private var backVisible = true

    /**
     * 返回图标
     */
    private var backIconRes = 0

    /**
     * 是否显示标题
     */
    private var titleVisible = true

    /**
     * 标题内容
     */
    private var titleTextRes = 0

    /**
     * 标题颜色
     */
    private var titleColor = Color.WHITE

    /**
     * 是否显示右侧图标
     */
    private var rightIconVisible = false

    /**
     * 右侧图标
     */
    private var rightIconRes = 0

    /**
     * 是否显示右侧按钮
     */
    private var rightVisible = false

    /**
     * 右侧按钮内容
     */
    private var rightBtnRes = 0

    /**
     * 是否显示搜索
     */
    private var searchVisible = false

    /**
     * 搜索提示
     */
    private var searchHintRes = 0

    /**
     * 背景色
     */
    private var barBackgroundRes = 0

    /**
     * 布局
     */
    private val viewBinding: CustomToolbarBinding =
            CustomToolbarBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_toolbar, LinearLayout(context), false))


    /**
     * The order matters: setupViews reads the fields that applyAttributes fills. viewBinding is
     * already inflated because property initialisers and init blocks run in declaration order.
     */
    init {
        applyAttributes(attrs)
        setupViews()
    }

    /**
     * 应用传入属性
     */
    @SuppressLint("CustomViewStyleable")
    private fun applyAttributes(attrs: AttributeSet?) {
        // Without attributes, as when the view is built in code, every field keeps its declared
        // default. For example, titleTextRes and barBackgroundRes stay 0 instead of taking the XML
        // fallbacks below.
        if (attrs == null) return
        val typedArray = toolbarContext.obtainStyledAttributes(attrs, R.styleable.CustomBar)
        // The try/finally makes sure the TypedArray is recycled even if reading an attribute
        // throws.
        try {
            // Each read returns its second argument when the attribute is absent from the XML.
            backVisible = typedArray.getBoolean(R.styleable.CustomBar_is_back, true)
            backIconRes = typedArray.getResourceId(R.styleable.CustomBar_back_icon, R.mipmap.basic_ic_006)
            titleVisible = typedArray.getBoolean(R.styleable.CustomBar_is_title, true)
            titleTextRes = typedArray.getResourceId(R.styleable.CustomBar_title_text, R.string.title_main)
            titleColor = typedArray.getColor(R.styleable.CustomBar_title_color, Color.WHITE)
            rightIconVisible = typedArray.getBoolean(R.styleable.CustomBar_is_right_icon, false)
            rightIconRes = typedArray.getResourceId(R.styleable.CustomBar_right_icon, R.mipmap.basic_ic_004)
            rightVisible = typedArray.getBoolean(R.styleable.CustomBar_is_right, false)
            rightBtnRes = typedArray.getResourceId(R.styleable.CustomBar_right_btn, R.string.btn_set)
            searchVisible = typedArray.getBoolean(R.styleable.CustomBar_is_search, false)
            searchHintRes = typedArray.getResourceId(R.styleable.CustomBar_search_hint, R.string.hint_input)
            barBackgroundRes = typedArray.getResourceId(R.styleable.CustomBar_bar_background, R.color.color_4ECFC0)
        } finally {
            typedArray.recycle()
        }
    }

    /** 初始化控件 */
    private fun setupViews() {

        // 设置布局
        val view = viewBinding.root
        // The binding was inflated without being attached; the temporary LinearLayout only
        // supplies layout params. It is added here at full width.
        addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        // 给状态栏高度
        viewBinding.statusBar.apply {
            // The status-bar spacer takes the system status bar height, so the bar's content sits
            // below it. Reassigning layoutParams makes the new height take effect.
            val lp = this.layoutParams
            lp.height = ScreenUtils.getStatusBarHeight(toolbarContext)
            layoutParams = lp
        }

        // 标题
        viewBinding.tvTitle.apply {
            if (titleVisible) {
                visibility = View.VISIBLE
                // A value of 0 means no title resource was given, so the layout's own text is
                // kept.
                if (titleTextRes != 0) {
                    setText(titleTextRes)
                }
                setTextColor(titleColor)
            } else {
                visibility = View.GONE
            }
        }

        // 返回图标
        viewBinding.ivBack.apply {
            if (backVisible) {
                visibility = View.VISIBLE
                setImageResource(backIconRes)
                // Taps are handled on btnBack while ivBack only shows the icon. When back is
                // hidden, the listener is cleared so btnBack ignores taps.
                viewBinding.btnBack.setOnClickListener(this@CustomToolbar)
            } else {
                visibility = View.GONE
                viewBinding.btnBack.setOnClickListener(null)
            }
        }

        // 右侧按钮
        viewBinding.btnRight.apply {
            if (rightVisible) {
                visibility = View.VISIBLE
                if (rightBtnRes != -1) {
                    setText(rightBtnRes)
                }
                setOnClickListener(this@CustomToolbar)
            } else {
                visibility = View.GONE
            }
        }

        // 右侧图标
        viewBinding.ivRight.apply {
            if (rightIconVisible) {
                visibility = View.VISIBLE
                setImageResource(rightIconRes)
                setOnClickListener(this@CustomToolbar)
            } else {
                visibility = View.GONE
            }
        }

        // 搜索框
        viewBinding.etSearch
                .apply {
                    if (searchVisible) {
                        visibility = View.VISIBLE
                        if (searchHintRes != -1) {
                            setHint(searchHintRes)
                        }
                        // Only a visible search field gets the editor listener, so the keyboard
                        // search action has no effect in non-search mode.
                        setOnEditorActionListener { v, actionId, event ->
                            onSearchEditorAction(v, actionId, event)
                        }
                    } else {
                        visibility = View.GONE
                    }
                }

        // 背景色
        viewBinding.layoutBar.setBackgroundResource(barBackgroundRes)
    }

    /**
     * 软键盘搜索动作触发搜索
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Both the IME search action and a hardware search key trigger the search. Returning false
        // leaves the event unconsumed, so default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH) {
            performSearch()
        }
        return false
    }

    /**
     * 设置右侧按钮是否显示
     */
    fun setRightButtonVisible(isDisplay: Boolean) {
        // Only the view changes; rightVisible keeps its value from the attributes.
        viewBinding.btnRight.visibility = if (isDisplay) View.VISIBLE else View.GONE
    }

    /**
     * 设置右侧图标按钮是否显示
     */
    fun setRightIconVisible(isDisplay: Boolean) {
        viewBinding.ivRight.visibility = if (isDisplay) View.VISIBLE else View.GONE
    }

    /**
     * 设置事件监听
     */
    fun setOnBtnClickListener(onBtnClickListener: OnBtnClickListener?) {
        // Passing null clears the listener, and the back button then falls back to finishing the
        // Activity.
        this.onBtnClickListener = onBtnClickListener
    }

    fun getOnBtnClickListener(): OnBtnClickListener? = onBtnClickListener

    /**
     * 统一点击事件
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.btn_back -> {
                    // With a listener set, onClick2 returns Unit, which is non-null, so the
                    // Activity is not finished. With no listener, the elvis branch finishes
                    // toolbarContext, which must then be an Activity for the cast.
                    onBtnClickListener?.onClick2(it, "")
                            ?: ActivityCompat.finishAfterTransition(toolbarContext as Activity)
                }
                R.id.btn_right, R.id.iv_right -> {
                    // In search mode, the right button or icon submits the query instead of
                    // reporting a plain click.
                    if (searchVisible) {
                        performSearch()
                    } else {
                        onBtnClickListener?.onClick2(it, "")
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 执行搜索
     */
    private fun performSearch() {
        // The text is trimmed, so "  pump " becomes "pump". The keyboard is hidden before the
        // callback. btnRight is passed as the view even when the search came from the icon or the
        // keyboard.
        val content = viewBinding.etSearch.text.toString().trim()
        KeyboardUtils.hideKeyboard(toolbarContext, viewBinding.etSearch)
        onBtnClickListener?.onClick2(viewBinding.btnRight, content)
    }

    /**
     * rightBtn is ibRight, a view that setupViews does not configure, unlike ivRight and btnRight.
     */
    override val rightBtn get() = viewBinding.ibRight

    override val rightTextView get() = viewBinding.btnRight

    /**
     * 获取搜索内容
     */
    fun getSearchContent(): String = viewBinding.etSearch.text.toString().trim()

    /**
     *　按钮事件
     */
    interface OnBtnClickListener {
        // content carries the trimmed search text from performSearch. For back and plain
        // right-side clicks it is an empty string.
        fun onClick2(view: View, content: String)
    }

    /**
     * This takes a colour int, not a resource id, unlike the bar_background attribute, which
     * setupViews applies as a resource.
     */
    fun setBarBackground(i: Int) {
        viewBinding.layoutBar.setBackgroundColor(i)
    }

    fun setRightBtnRes(@StringRes rightTextRes: Int) {
        viewBinding.btnRight.setText(rightTextRes)
    }

    fun setRightIcon(@DrawableRes iconRes: Int) {
        viewBinding.ivRight.setImageResource(iconRes)
    }

    /**
     * The cursor is moved to the end of the new text. For empty content this is skipped, since
     * position 0 is the only position.
     */
    fun setSearchContent(content: String) {
        viewBinding.etSearch.run {
            setText(content)
            if (StringUtils.isNotEmpty(content)) {
                setSelection(content.length)
            }
        }
    }

    fun setSearchHint(@StringRes hintRes: Int) {
        viewBinding.etSearch.setHint(hintRes)
    }

    fun setSearchHint(hint: String) {
        viewBinding.etSearch.hint = hint
    }

    /**
     * This has the same effect as setTitleText; it satisfies the BasicToolbar override.
     */
    override fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setTitleText(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        viewBinding.tvTitle.setText(titleRes)
    }

}
