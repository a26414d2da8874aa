/*
 * Kotlin extension helpers for Android views: visibility toggles, a Glide image load, a two-view
 * slide-and-fade swap, status bar flag changes, numeric EditText guards, and builders that wire
 * tab indicators to pagers or build a radio group from key-value options. The functions share no
 * state, and each works only on its receiver and arguments. The pager helpers install the adapters
 * and the callbacks that keep the indicator in step with the selected page, so they must run
 * before the pager is expected to show content.
 */
package ui.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.helper2.ViewUtils
import app.ui.contract.KeyValuePair
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.qc.iot.basic.R
import com.qc.iot.basic.widget.style1.ThemeRadioButton
import java.nio.charset.Charset
import java.security.MessageDigest
import app.ui.adapter.FragmentStateList
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorAdapter
import com.qcloud.qclib.widget.viewpager.adapter.IndicatorPagerAdapter
import com.qcloud.qclib.widget.viewpager.indicator.Indicator
import com.qcloud.qclib.widget.viewpager.indicator.IndicatorViewPager
import com.qcloud.qclib.widget.viewpager.listener.OnIndicatorItemClickListener
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.DrawableBar
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

/**
 * Loads url into this view through Glide. The same resource serves as both placeholder and error
 * image, so a null or failing url shows it.
 */
@SuppressLint("CheckResult")
fun AppCompatImageView.loadRotateImage(url: String?, placeholderResId: Int = R.mipmap.bs_img003) {
    val context = context
    // frameOf(0) asks for the frame at time 0 when the source is a video.
    val requestOptions = RequestOptions.frameOf(0).apply {
        set(VideoDecoder.FRAME_OPTION, 3)
        transform(object : BitmapTransformation() {
            // Glide mixes this digest into the disk cache key. Writing the package name plus a
            // fixed suffix keeps bitmaps cached through this transformation apart from ones cached
            // for the same url without it. An exception here is only printed.
            override fun updateDiskCacheKey(messageDigest: MessageDigest) {
                try {
                    val packageName = context.packageName
                    val suffix = "RotateTransform"

                    val bytesToWrite = (packageName + suffix).toByteArray(Charset.forName("utf-8"))
                    messageDigest.update(bytesToWrite)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Hands back the decoded bitmap unmodified.
            override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
                return toTransform
            }
        })
        error(placeholderResId)
        placeholder(placeholderResId)
    }

    Glide.with(context).load(url).apply(requestOptions).into(this)
}


/**
 * Cross-slides two views over 300 ms. With directionLeftToRight false, view1 slides left by its
 * own width while fading out, and view2 enters from the right while fading in. With true the
 * motion reverses: view1 returns from the left and view2 leaves to the right. The incoming view is
 * shown at start and the outgoing one set to GONE at the end, so callers pass the views in the
 * same order both ways.
 */
fun switchWithAnimation(
    view1: View,
    view2: View,
    directionLeftToRight: Boolean = false,
    onStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null
) {
    val width: Float
    val animatorSet = AnimatorSet()
    // Measuring with UNSPECIFIED gives a width even when view1 has not been laid out yet. That
    // width is the travel distance for both views; for example, a 400 px view1 moves view2 from
    // 400 to 0 when switching with false.
    view1.measure(
        View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        ), 0
    )
    width = (view1.measuredWidth * 1.0).toFloat()

    if (directionLeftToRight) {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view1, "translationX", -width * 1.toFloat(), 0f),
            ObjectAnimator.ofFloat(view1, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(view2, "translationX", 0f, width),
            ObjectAnimator.ofFloat(view2, "alpha", 1f, 0f)
        )
    } else {
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(view1, "translationX", 0f, -width),
            ObjectAnimator.ofFloat(view1, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(view2, "translationX", width, 0f),
            ObjectAnimator.ofFloat(view2, "alpha", 0f, 1f)
        )
    }
    animatorSet.duration = 300
    animatorSet.addListener(object : Animator.AnimatorListener {
        // The incoming view is set to alpha 0 before it turns VISIBLE, so it does not flash at
        // full opacity before the first animated frame.
        override fun onAnimationStart(animation: Animator) {
            if (directionLeftToRight) {
                view1.alpha = 0f
                view1.visibility = View.VISIBLE
            } else {
                view2.alpha = 0f
                view2.visibility = View.VISIBLE
            }
            onStart?.invoke()
        }

        // GONE, rather than leaving the view at alpha 0, frees the outgoing view's layout space
        // and stops it taking touches. AnimatorSet calls onAnimationEnd after a cancel too, so a
        // cancelled switch still runs these steps.
        override fun onAnimationEnd(animation: Animator) {
            if (directionLeftToRight) {
                view2.visibility = View.GONE
            } else {
                view1.visibility = View.GONE
            }
            view1.tag = null // 标记动画已处理
            onEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    animatorSet.start()
}


fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun Context.getColorCompat(colorResId: Int): Int =
    ContextCompat.getColor(this, colorResId)

/**
 * 构建部分文字带颜色的SpannableString
 */
fun Context.buildColoredText(
    text1: String,
    text2: String,
    keywordColor: Int = getColorCompat(R.color._5D667D) // 默认颜色
): SpannableString {
    // Only the first text1.length characters are colored, so text2 keeps the view's own color. For
    // example, "Total: " + "12" colors indexes 0 up to 7 and leaves "12" untouched. With
    // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge does not take the color.
    val spannable = SpannableString(text1 + text2)
    // 只给 text1 部分着色
    val start = 0
    val end = text1.length
    spannable.setSpan(
        ForegroundColorSpan(keywordColor),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}


fun View.setGone() {
    visibility = View.GONE
}

/** Hides each of the views given (null ones are skipped). */
fun setGone(vararg views: View?) = views.forEach { it?.setGone() }

/** Shows each of the views given (null ones are skipped). */
fun setVisible(vararg views: View?) = views.forEach { it?.setVisible() }

/**
 * Overwrites all system UI flags with layout-stable and fullscreen-layout, so content draws under
 * the transparent status bar. The previous flags are returned so the caller can restore them. Any
 * earlier flag, such as the light status bar one, is dropped by the overwrite.
 */
fun Activity.setTransparentStatusBar(): Int {
    val oldUiVisibility = this.window.decorView.systemUiVisibility
    this.window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    this.window.statusBarColor = Color.TRANSPARENT
    return oldUiVisibility
}


/**
 * 将 ViewPager 与 Indicator 联动
 */
fun <T : IndicatorPagerAdapter> Context.setupIndicator(
    indicatorView: Indicator,
    indicatorAdapter: T,
    vp: ViewPager,
    offscreenPageLimit: Int = 1,
    onPageSelected: ((position: Int, isTurn: Int) -> Unit)? = null
) {
    // Builds the scroll bar and the two text colors for the selected tab and the other tabs. It
    // then hands the pager and adapter to IndicatorViewPager, which links tab clicks and page
    // swipes. onPageSelected only relays the helper's callback arguments as received.
    val scrollBar = DrawableBar(
        this,
        R.drawable.bs_dw001,
        ScrollBar.Gravity.BOTTOM
    )
    // 设置聚焦的色彩
    val colorHightLight = ContextCompat.getColor(
        this,
        R.color._20D6C2
    )
    // 设置常规的色彩
    val colorNormal = ContextCompat.getColor(
        this,
        R.color._5D667D
    )
    indicatorView.apply {
        setScrollBar(scrollBar)
        setOnTransitionListener(OnTransitionTextListener().setColor(colorHightLight, colorNormal));
    }

    // Pages within offscreenPageLimit of the current one stay created; the default of 1 keeps one
    // neighbour on each side.
    vp.offscreenPageLimit = offscreenPageLimit
    val helper = IndicatorViewPager(indicatorView, vp)

    helper.setAdapter(indicatorAdapter)
    helper.setOnIndicatorPageChangeListener(object : IndicatorViewPager.OnIndicatorPageChangeListener {
        override fun onIndicatorPageChange(position: Int, isTurn: Int) {
            onPageSelected?.invoke(position, isTurn)
        }
    })
}


/**
 * Applies the same styling as setupIndicator, but for a ViewPager2 of fragments. Titles feed the
 * tab views and fragments feed the pager, so the two lists are expected to match index by index;
 * the tab count comes from titles.size alone.
 */
fun <T : Fragment> FragmentActivity.setupFragmentIndicator(
    titles: List<String>,
    fragments: List<T>,
    indicator: Indicator,
    viewPager: ViewPager2,
    offscreenPageLimit: Int = 1,
    userInputEnabled: Boolean = true,
    onPageSelected: ((Int) -> Unit)? = null
) {

    val scrollBar = DrawableBar(
        this,
        R.drawable.bs_dw001,
        ScrollBar.Gravity.BOTTOM
    )
    //设置聚焦的色彩
    val colorHightLight = ContextCompat.getColor(
        this,
        R.color._20D6C2
    )
    //设置常规的色彩
    val colorNormal = ContextCompat.getColor(
        this,
        R.color._5D667D
    )
    indicator.setScrollBar(scrollBar)
    indicator.setOnTransitionListener(OnTransitionTextListener().setColor(colorHightLight, colorNormal))
    indicator.setAdapter(object : IndicatorAdapter() {
        override fun getCount(): Int {
            return titles.size
        }

        // convertView is reused when one is given. The root of the inflated layout must be an
        // AppCompatTextView, because the view is cast straight to it.
        override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view =
                    LayoutInflater.from(this@setupFragmentIndicator)
                        .inflate(
                            R.layout.bs_item002,
                            parent,
                            false
                        )
            }

            val titleText = view as AppCompatTextView
            titleText.text = titles[index]
            return view
        }
    })
    indicator.setOnIndicatorItemClickListener(object : OnIndicatorItemClickListener {
        override fun onItemClick(clickItemView: View, position: Int): Boolean {
            // A tab click moves the pager and passes userInputEnabled as the smooth-scroll flag,
            // so with swiping disabled the jump is immediate.
            viewPager.setCurrentItem(position, userInputEnabled)
            return false
        }
    })

    viewPager.offscreenPageLimit = offscreenPageLimit
    // toCollection copies the fragments into a new ArrayList, so later changes to the caller's
    // list do not reach the adapter.
    val fragmentAdapter =
        FragmentStateList(this, fragments.toCollection(ArrayList(0)))
    viewPager.adapter = fragmentAdapter

    // ViewPager2 callbacks are forwarded by hand, so the indicator's scroll bar follows drags and
    // its selected tab is updated before the caller's onPageSelected runs.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator.setCurrentItem(position, false)
            onPageSelected?.invoke(position)
        }
    })
    // This stops swipes only; tab clicks still change the page through setCurrentItem.
    viewPager.isUserInputEnabled = userInputEnabled
}


fun <T : EditText> T.filterLeadingZeros() {
    inputType = InputType.TYPE_CLASS_NUMBER
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Calling setText inside onTextChanged fires this same watcher again, so each pass strips
        // one leading zero: "007" becomes "07", then "7". A lone "0" is kept because the length
        // must exceed 1. After each change the cursor moves to the end.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val ts = s.toString()
            if (ts.isNotEmpty()) {
                val chars = ts.toCharArray()
                if (chars[0] == '0' && ts.length > 1) {
                    this@filterLeadingZeros.setText(ts.subSequence(1, ts.length))
                    val et = this@filterLeadingZeros
                    et.setSelection(et.text.toString().length)
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Caps typed values at maxValue and, when focus leaves, raises empty or too-small values to
 * defaultValue. For example, with defaultValue 1 and maxValue 99, typing 150 shows 99, and leaving
 * "0" or "" shows 1.
 */
fun <T : EditText> T.setMaxValueLimit(defaultValue: Int, maxValue: Int) {
    inputType = InputType.TYPE_CLASS_NUMBER
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Text that fails toInt, such as a number beyond the Int range, throws; the catch
            // swallows it and leaves the text as typed.
            try {
                val number = s.toString()
                if (number.isEmpty()) return
                val intValue = number.toInt()
                if (intValue > maxValue) {
                    // The watcher is detached around setText so the replacement does not call
                    // afterTextChanged again. The same instance is re-added right after.
                    removeTextChangedListener(this)
                    val et = this@setMaxValueLimit
                    et.setText(maxValue.toString())
                    et.setSelection(et.text.length)
                    addTextChangedListener(this)
                }
            } catch (_: Exception) {
            }
        }
    })

    setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            val currentText = text.toString().trim()
            // Text that is not a number falls back to defaultValue in this comparison, so it is
            // not below it and stays unchanged.
            if (currentText.isEmpty() || (currentText.toIntOrNull() ?: defaultValue) < defaultValue) {
                setText(defaultValue.toString())
            }
        }
    }
}


/**
 * Hides the keyboard and runs block when the IME sends the search action or a hardware search key
 * arrives. event may be null, hence the safe call. Returning false leaves the event unconsumed, so
 * the editor's default handling still runs.
 */
fun EditText.setOnActionSearchListener(block: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        val isSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH
        val isKeySearch = event?.keyCode == KeyEvent.KEYCODE_SEARCH

        if (isSearchAction || isKeySearch) {
            ViewUtils.hideKeyboard(this)
            block()
        }
        false
    }
}

//kdoc: 设置数字输入类型，并设置最大字符
fun EditText.setMaxLength(maxCount: Int = 11) {
    // Assigning filters replaces any filters already set on the view, such as an earlier length
    // limit. The default cap is 11 characters.
    this.inputType = InputType.TYPE_CLASS_NUMBER
    this.filters = arrayOf<InputFilter>(
        InputFilter.LengthFilter(maxCount)
    )
}

//只要能赋背景的，所有的组件都可以有
fun View.setGradientBackground(
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
    startColor: Int = Color.parseColor("#E9EBEB"),
    endColor: Int = Color.parseColor("#00E9EBEB")
) {
    // With the defaults, the gradient runs from opaque #E9EBEB at the right edge to the same color
    // with alpha 00, fully transparent, at the left. Any existing background is replaced.
    this.background = GradientDrawable(orientation, intArrayOf(startColor, endColor))
}

//设置状态栏：字体色，用于浅色背景
/**
 * 设置黑色字体和icon的样式
 */
fun Activity.setLightStatusBar() {
    // ORs the light-status-bar bit into the current flags, so other bits set earlier, for example
    // by setTransparentStatusBar, survive.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

/**
 * 清除LightStatusBar
 */
fun Activity.clearLightStatusBar() {
    // ANDs with the inverted bit, so only that flag is cleared and the rest stay as they were.
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}


/**
 * 创建一个包含 RadioButton 的 RadioGroup
 * @param options 选项列表
 * @param defaultCheckedPosition 默认选中的索引（可为空）
 * @param retainMinEms RadioButton 的最小宽度（ems），为空时不设置
 * @param radioButtonClass 自定义 RadioButton 类
 * @param paddingLeft RadioButton 左边距
 * @param paddingTop RadioButton 上边距
 * @param paddingRight RadioButton 右边距
 * @param paddingBottom RadioButton 下边距
 * @param spaceWidth 选项间距
 * @param horizontalPadding RadioGroup 水平边距
 * @param radioGroupClass 自定义 RadioGroup 类
 * @return 生成的 RadioGroup
 */
fun Context.createRadioGroup(
    options: List<KeyValuePair>,
    defaultCheckedPosition: Int? = null,
    retainMinEms:Int? = null,
    radioButtonClass: Class<out AppCompatRadioButton> = ThemeRadioButton::class.java,
    paddingLeft: Int = resources.getDimensionPixelSize(R.dimen.x6),
    paddingTop: Int = 0,
    paddingRight: Int = resources.getDimensionPixelSize(R.dimen.x12),
    paddingBottom: Int = 0,
    spaceWidth: Int = resources.getDimensionPixelSize(R.dimen.x24),
    horizontalPadding: Int = resources.getDimensionPixelSize(R.dimen.x16),
    radioGroupClass: Class<out RadioGroup> = RadioGroup::class.java,
    isAverageLayout: Boolean = false
): RadioGroup {
    // 创建 RadioGroup
    val radioGroup = radioGroupClass.getConstructor(Context::class.java).newInstance(this)
    // The group here and the buttons below are built by reflection through a public constructor
    // that takes just a Context; getConstructor throws if the class has none.
    radioGroup.orientation = LinearLayout.HORIZONTAL
    radioGroup.setPadding(horizontalPadding, 0, horizontalPadding, 0)

    // A single LayoutParams instance is shared by every button: each wraps its text width and
    // fills the group's height.
    val layoutParams = RadioGroup.LayoutParams(
        RadioGroup.LayoutParams.WRAP_CONTENT,
        RadioGroup.LayoutParams.MATCH_PARENT
    )

    // 有效性检查：防止索引越界
    val checkedIndex =
        if (defaultCheckedPosition != null && options.indices.contains(defaultCheckedPosition)) {
            // A null or out-of-range position falls back to 0; for example, position 5 with 3
            // options checks the first button. With an empty list no button is added, so nothing
            // is checked.
            defaultCheckedPosition
        } else {
            0 // 默认选中第一个
        }

    // 遍历选项，添加 RadioButton 和间隔距
    options.forEachIndexed { index, option ->
        val radioButton = radioButtonClass.getConstructor(Context::class.java).newInstance(this)
        radioButton.text = option.value
        if (retainMinEms != null) {
            radioButton.minEms = retainMinEms
        }

        radioButton.setPadding(
            paddingLeft, paddingTop, paddingRight, paddingBottom
        )
        // Ids equal list indexes, so a checked-change id maps straight back to options[id]. Each
        // button's checked state is set before addView, and RadioGroup records an already-checked
        // child as its checked id when that child is added.
        radioButton.id = index

        // 设置是否选中
        radioButton.isChecked = index == checkedIndex

        if (radioButton is ThemeRadioButton) {
            radioButton.setOption(option)
        }

        // 添加到 RadioGroup
        radioGroup.addView(radioButton, layoutParams)

        // 添加间隔（最后一项不加）
        if (index < options.size - 1) {
            // A Space goes only between neighbours, so n options give 2n-1 children; for example,
            // 3 options give button, space, button, space, button. With isAverageLayout each space
            // has weight 1 and they share the leftover width equally; otherwise each space is
            // spaceWidth pixels wide.
            val space = Space(this)
            // 间隔等分剩余宽度
            if (isAverageLayout) {
                val layoutParams = RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1F
                radioGroup.addView(space, layoutParams)
            } else {
                radioGroup.addView(
                    space, RadioGroup.LayoutParams(
                        spaceWidth,
                        RadioGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
    }

    return radioGroup
}


//扩展属性来检查 View 是否可见
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
