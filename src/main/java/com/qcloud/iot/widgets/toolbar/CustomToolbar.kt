/*
 * A Toolbar that inflates custom_toolbar into itself and sets up a back button, title, right text
 * button, right icon and search box from CustomBar XML attributes. The constructor reads the
 * attributes into fields, then initBar applies them once; later changes go straight to the views
 * through the public setters. Clicks and search submissions go to the single OnBtnClickListener.
 */
package com.qcloud.iot.widgets.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.qcloud.iot.R
import app.util2.KeyboardUtils
import app.util2.StringUtils
import kotlinx.android.synthetic.main.custom_toolbar.view.*

/**
 * 自定义ToolBar标题栏
 */
class CustomToolbar @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Toolbar(mContext, attrs, defStyleAttr), View.OnClickListener {
    private var isBack: Boolean = true
    private var backIcon: Int = 0
    private var isTitle: Boolean = true
    private var titleText: Int = 0
    private var titleColor: Int = -1
    private var isRightIcon: Boolean = false
    private var rightIcon: Int = 0
    private var isRightBtn: Boolean = false
    private var rightBtn: Int = 0
    private var isSearch: Boolean = false
    private var searchHint: Int = 0
    private var barBackground: Int = 0
    private var toolbarView: View? = null
    var onBtnClickListener: OnBtnClickListener? = null

    // initAttrs must run before initBar, since initBar only reads the fields that initAttrs fills.
    init {
        initAttrs(attrs)
        initBar()
    }

    /**
     * 动态属性
     */
    private fun initAttrs(attrs: AttributeSet?) {
        // With no AttributeSet the field initializers stay in force, and they differ from the
        // styled defaults: backIcon, titleText and barBackground remain 0 instead of the
        // icon_back, title_main and colorPrimary resources.
        attrs?.let {
            with(mContext.obtainStyledAttributes(it, R.styleable.CustomBar)) {
                try {
                    isBack = getBoolean(R.styleable.CustomBar_isBack, true)
                    backIcon = getResourceId(R.styleable.CustomBar_backIcon, R.mipmap.icon_back)
                    isTitle = getBoolean(R.styleable.CustomBar_isTitle, true)
                    titleText = getResourceId(R.styleable.CustomBar_titleText, R.string.title_main)
                    titleColor = getColor(R.styleable.CustomBar_tieleTextColor, -1)
                    isRightIcon = getBoolean(R.styleable.CustomBar_isRightIcon, false)
                    rightIcon = getResourceId(R.styleable.CustomBar_rightIcon, R.mipmap.icon_add_scene)
                    isRightBtn = getBoolean(R.styleable.CustomBar_isRightBtn, false)
                    rightBtn = getResourceId(R.styleable.CustomBar_rightBtn, R.string.btn_set)
                    isSearch = getBoolean(R.styleable.CustomBar_isSearch, false)
                    searchHint = getResourceId(R.styleable.CustomBar_searchHint, R.string.hint_input)
                    barBackground = getResourceId(R.styleable.CustomBar_barBackground, R.color.colorPrimary)
                } finally {
                    // Recycling in finally returns the TypedArray even if a read throws.
                    recycle()
                }
            }
        }
    }

    private fun initBar() {
        // The throwaway LinearLayout parent is used only so inflation can resolve the layout's
        // root params; attachToRoot false leaves attaching to addView below, which gives full
        // width and appbar_status_bar_height as height.
        toolbarView = LayoutInflater.from(mContext).inflate(R.layout.custom_toolbar, LinearLayout(mContext), false)
        addView(toolbarView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelOffset(R.dimen.appbar_status_bar_height)
        ))
        // The synthetic view references used from here on are looked up inside this toolbar, so
        // they resolve only after addView has attached the inflated layout.
        if (isTitle) {
            tv_title.visibility = View.VISIBLE
            if (titleText != 0) tv_title.setText(titleText)
            tv_title.setTextColor(titleColor)
        } else tv_title.visibility = View.GONE

        if (isBack) {
            iv_back.visibility = View.VISIBLE
            iv_back.setImageResource(backIcon)
            btn_back.setOnClickListener(this)
        } else {
            iv_back.visibility = View.GONE
            btn_back.setOnClickListener(null)
        }

        if (isRightBtn) {
            btn_right.visibility = View.VISIBLE
            if (rightBtn != -1) btn_right.setText(rightBtn)
            btn_right.setOnClickListener(this)
        } else btn_right.visibility = View.GONE

        if (isRightIcon) {
            iv_right.visibility = View.VISIBLE
            iv_right.setImageResource(rightIcon)
            iv_right.setOnClickListener(this)
        } else iv_right.visibility = View.GONE

        if (isSearch) {
            et_search.visibility = View.VISIBLE
            if (searchHint != -1) et_search.setHint(searchHint)
            et_search.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    onSearchClick()
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs after the search callback.
                false
            }
        } else et_search.visibility = View.GONE
        layout_bar.setBackgroundResource(barBackground)
    }

    fun setTitleText(title: String) {
        tv_title?.text = title
    }

    fun setTitleRes(titleRes: Int) {
        tv_title?.setText(titleRes)
    }

    fun setRightBtnRes(rightTextRes: Int) {
        btn_right?.setText(rightTextRes)
    }

    fun setRightIcon(iconRes: Int) {
        iv_right?.setImageResource(iconRes)
    }

    /**
     * 右侧按钮显隐
     */
    fun isRightBtn(isDisplay: Boolean) {
        // Only toggles visibility; if isRightBtn was false at construction no click listener was
        // attached, so showing the button later gives no callbacks.
        if (isDisplay) btn_right.visibility = View.VISIBLE else btn_right.visibility = View.GONE
    }

    /**
     * 右侧ICON显隐
     */
    fun isRightIcon(isDisplay: Boolean) {
        if (isDisplay) iv_right.visibility = View.VISIBLE else iv_right.visibility = View.GONE
    }

    /**
     * 右侧按钮是否可点击
     */
    fun isRightBtnEnable(isCanClick: Boolean) {
        btn_right.isEnabled = isCanClick
    }

    /**
     * 搜索框显隐
     */
    fun isSearch(isDisplay: Boolean) {
        if (isDisplay) et_search.visibility = View.VISIBLE else et_search.visibility = View.GONE
    }
    fun setSearchHint(hint: String) {
        et_search?.setHint(hint)
    }

    fun setSearchContent(content: String) {
        et_search?.setText(content)
        // The cursor moves to the end only for non-blank text, e.g. "abc" puts it at index 3.
        if (StringUtils.isNotBlank(content)) {
            et_search?.setSelection(content.length)
        }
    }

    // Yields the trimmed input, or an empty string when the box or its text is absent.
    fun getSearchContent(): String = et_search?.text?.toString()?.trim() ?: ""

    fun setSearchHint(hintRes: Int) {
        et_search?.setHint(hintRes)
    }

    /**
     * 设置标题栏背景色
     */
    fun setBarBackground(color: Int) {
        layout_bar.setBackgroundColor(color)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            // In search mode both right controls submit the search instead of reporting a plain
            // click with an empty keyword.
            R.id.btn_right,R.id.iv_right -> if (isSearch) onSearchClick() else onBtnClickListener?.onBtnClick(v, "")
            R.id.btn_back -> {
                // A listener takes over the back button entirely; without one, mContext must be an
                // Activity, since the cast would otherwise throw.
                if (onBtnClickListener != null) onBtnClickListener?.onBtnClick(v, "") else ActivityCompat.finishAfterTransition(mContext as Activity)
            }
        }
    }

    private fun onSearchClick() {
        // Trims the query, hides the keyboard, then reports it with btn_right as the view,
        // whichever control or IME action triggered it.
        val keyword = et_search?.text?.toString()?.trim() ?: ""
        KeyboardUtils.hideKeyboard(mContext, et_search)
        onBtnClickListener?.onBtnClick(btn_right, keyword)
    }

    // Declared as a fun interface so callers can assign a Kotlin lambda to onBtnClickListener.
    fun interface OnBtnClickListener {
        fun onBtnClick(view: View, keyword: String)
    }
}
