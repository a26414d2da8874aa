/*
 * Draws text line by line itself instead of through TextView's layout: measureHeight cleans up
 * paragraphs, breaks the text into lines no wider than the content width and records per-line
 * ranges for colors and clicks, and onDraw paints exactly those lines. onMeasure must run before
 * onDraw, since it fills lines, sets paint's text size and caches the result by text, width and
 * text size; setText requests a new layout for that reason. measureHeight, onDraw and
 * findTouchBean share the same vertical rules: text lines advance by fontHeight times
 * lineSpacingMultiplier, and "\n" markers add only the paragraph extra. onTouchEvent maps a touch
 * to a line and a click range and marks it pressed so onDraw recolors it, and on release it fires
 * the span's onClick.
 */
package com.cc.fitwidth.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import extra.core.app.text.MyClickSpan
import extra.core.app.text.emoji.EmojiWrapper
import extra.core.app.text.emoji.SelectOption
import app.span.TextRange
import app.span.TextRangeBean

import java.util.regex.Pattern

/**
 * 文字对齐宽度的TextView
 */
class FitWidthTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Codes stored in TextRange.type; measureHeight treats type 0 as a plain range that needs no
     * tracking across line breaks.
     */
    companion object {
        private const val TYPE_BKG_COLOR = 1
        private const val TYPE_FORE_COLOR = 2
        private const val TYPE_BACK_AND_FORE_COLOR = 3
        private const val TYPE_CLICK = 4
    }

    /**
     * Content width, the view width minus horizontal padding, that the cached lines were built
     * for; part of the cache key checked in measureHeight.
     */
    private var layoutWidth: Int = 0

    /**
     * Height from the last measureHeight call, padding included, returned unchanged while the
     * cache key matches.
     */
    private var measuredHeight: Float = 0.toFloat()

    /**
     * Text size the cached lines were built with; a changed textSize forces a new measurement.
     */
    private var lastTextSize = 0.toFloat()

    /**
     * 存储每一行的字符串及其区间信息
     */
    private var lines = mutableListOf<TextRangeBean>()

    /**
     * 画笔
     */
    private var paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /**
     * 换行符 (\n) 处的高度缩放, 如果这个值大于lineSpacingMultiplier, 则段落之间的间距由它决定
     */
    var mParagraphMultiplier = 1f

    /**
     * 非段首的各个自然段前面添加的空格, 文字不含中文且长度大于2时只取后一半
     */
    var mParagraphSpace = "        "

    /**
     * 段首段前空格
     */
    var mFirstParagraphSpace = ""

    /**
     * 连续的空格(含\t)最多保留的个数
     */
    var mMaxConsecutiveSpace = 4

    /**
     * Text the cached lines were built from; onMeasure resets it to empty for blank text, so the
     * next non-blank text is always measured anew.
     */
    private var lastText: CharSequence = ""

    /**
     * 当前按下的可点击区间
     */
    private var pressedSpans = mutableListOf<TextRange>()

    /**
     * 去掉\r, 将连续的空格和\t合并为最多mMaxConsecutiveSpace个空格(段首的空格去掉),
     * 去掉空段落, 并在每个换行符后追加段落空格
     */
    private fun buildParagraphText(sequence: CharSequence, space: String): CharSequence {
        // retBuilder holds the result, and tempBuilder holds pending spaces that are written only
        // once a visible character follows them, so spaces at the end of a paragraph or of the
        // sequence are dropped.
        val retBuilder = StringBuilder()
        val tempBuilder = StringBuilder()
        // For example, with mMaxConsecutiveSpace 4 and a two-space space, "a  \t b\n\n c" becomes
        // "a    b\n  c": four blanks are kept, the empty second paragraph vanishes, and the space
        // before c is dropped because the builder already ends with the paragraph space.
        for (i in 0 until sequence.length) {
            val char = sequence[i]
            if (char.toString() == "\r") continue
            if (char.toString() == " " || char.toString() == "\t") {
                val temp = retBuilder.toString()
                // A space or tab is dropped at the start of the sequence, right after a newline or
                // a written space, or once mMaxConsecutiveSpace spaces are pending; kept tabs
                // become single spaces.
                if (
                    temp.endsWith("\n")
                    || temp.endsWith(" ")
                    || temp.endsWith("\t")
                    || retBuilder.isEmpty()
                    || tempBuilder.length >= mMaxConsecutiveSpace
                ) {
                    continue
                }
                tempBuilder.append(" ")
                continue
            }
            if (char.toString() == "\n") {
                if (tempBuilder.isNotEmpty()) tempBuilder.delete(0, tempBuilder.length)
                val temp = retBuilder.toString()
                // Spaces are stripped before checking for a trailing newline, so a paragraph
                // holding only the appended indent counts as empty and a repeated newline is
                // dropped; a newline at the very start is dropped too.
                val m = temp.replace(" ", "").replace("\t", "")
                val isStart = m.endsWith("\n")
                if (retBuilder.isNotEmpty() && !isStart) {
                    retBuilder.append("\n")
                    if (space.isNotEmpty()) {
                        retBuilder.append(space)
                        tempBuilder.delete(0, tempBuilder.length)
                    }
                }
                continue
            }
            if (tempBuilder.isNotEmpty()) {
                retBuilder.append(tempBuilder.toString())
                tempBuilder.delete(0, tempBuilder.length)
            }
            retBuilder.append(char)
        }
        return retBuilder
    }

    /**
     * 是否包含中文
     */
    private fun containsChinese(s: String): Boolean {
        // Matches any character from U+4E00 to U+9FA5; the pattern is compiled on every call.
        val p = Pattern.compile("[\\u4e00-\\u9fa5]")
        val m = p.matcher(s)
        return m.find()
    }

    /**
     * 计算控件的实际高度, 并保存每一行的文字数据
     */
    private fun measureHeight(text: CharSequence, width: Int): Float {
        // Blank text yields 0 without touching lines or the cache.
        if (text.isBlank()) return 0f
        // A cache hit needs equal text, width and text size; changing the paragraph fields alone
        // does not trigger a new measurement.
        if ((lastText == text)
            && (layoutWidth == width)
            && (lastTextSize == textSize)
        ) {
            return measuredHeight
        }
        lastText = text
        lastTextSize = textSize
        layoutWidth = width
        // paint is sized only here, so onDraw and onTouchEvent rely on an earlier measurement for
        // their font metrics.
        paint.textSize = textSize
        val fontHeight = (paint.fontMetrics.bottom - paint.fontMetrics.top)
        // For text without Chinese, indents longer than two characters are halved by keeping their
        // second half; the default eight-space mParagraphSpace becomes four spaces.
        val firstSpace = if (mFirstParagraphSpace.length > 2 && !containsChinese(text.toString())) {
            mFirstParagraphSpace.substring(mFirstParagraphSpace.length / 2)
        } else mFirstParagraphSpace
        val space = if (mParagraphSpace.length > 2 && !containsChinese(text.toString())) {
            mParagraphSpace.substring(mParagraphSpace.length / 2)
        } else mParagraphSpace
        val list = mutableListOf<TextRangeBean>()
        // The first-paragraph indent is its own bean ahead of the text and is not passed through
        // buildParagraphText.
        if (mFirstParagraphSpace.isNotEmpty()) list.add(TextRangeBean(firstSpace))
        // Only a SpannedString is split by spans; any other CharSequence, a SpannableString
        // included, is cleaned up as one plain bean.
        if (text is SpannedString) {
            // Spans are used in the order getSpans returns them, and each one yields its own bean;
            // the gaps between them are cleaned up separately, so each gap loses its leading
            // blanks and newlines.
            val spans = text.getSpans(0, text.length, CharacterStyle::class.java)
            if (spans == null || spans.isEmpty()) {
                val buile = buildParagraphText(text, space)
                list.add(TextRangeBean(buile))
            } else {
                var lastEnd = 0
                for (span in spans) {
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    if (start > lastEnd) {
                        val buile = buildParagraphText(text.subSequence(lastEnd, start), space)
                        list.add(TextRangeBean(buile))
                    }
                    // Color and click spans keep their text as is, so their spaces and newlines
                    // are not cleaned up.
                    val chars = text.subSequence(start, end)
                    if (span is BackgroundColorSpan && span is ForegroundColorSpan) {
                        val bgColor = span.backgroundColor
                        val foreColor = span.foregroundColor
                        val range = TextRange(type = TYPE_BACK_AND_FORE_COLOR, bgColor = bgColor, foreColor = foreColor)
                        list.add(TextRangeBean(chars, mutableListOf(range)))
                    } else if (span is BackgroundColorSpan) {
                        val bgColor = span.backgroundColor
                        val range = TextRange(type = TYPE_BKG_COLOR, bgColor = bgColor)
                        list.add(TextRangeBean(chars, mutableListOf(range)))
                    } else if (span is ForegroundColorSpan) {
                        val foreColor = span.foregroundColor
                        val range = TextRange(type = TYPE_FORE_COLOR, foreColor = foreColor)
                        list.add(TextRangeBean(chars, mutableListOf(range)))
                    } else if (span is ClickableSpan) {
                        val range = TextRange(type = TYPE_CLICK, clickSpan = span)
                        list.add(TextRangeBean(chars, mutableListOf(range)))
                    } else {
                        val buile = buildParagraphText(chars, space)
                        list.add(TextRangeBean(buile))
                    }
                    lastEnd = end
                }
                if (lastEnd < text.length) {
                    val buile = buildParagraphText(text.subSequence(lastEnd, text.length), space)
                    list.add(TextRangeBean(buile))
                }
            }
        } else {
            val buile = buildParagraphText(text, space)
            list.add(TextRangeBean(buile))
        }

        // lineList collects output lines and "\n" markers; builder holds text not yet placed on a
        // line, and splitFlags holds the styled ranges inside builder, with offsets from builder's
        // start.
        val lineList = mutableListOf<TextRangeBean>()
        val builder = SpannableStringBuilder()
        var splitFlags = mutableListOf<TextRange>()
        loop@ for (index in 0 until list.size) {
            val bean = list[index]
            // Only a bean's first non-plain range is tracked, and its offsets are moved from the
            // bean onto builder.
            val clickSpan = bean.ranges.firstOrNull { it.type != 0 }
            if (clickSpan != null) {
                clickSpan.start = builder.length
                clickSpan.end = clickSpan.start + bean.text.length
                splitFlags.add(clickSpan)
            }
            builder.append(bean.text)
            val textWidth = paint.measureText(builder, 0, builder.length)
            // While the joined text fits and has no newline, more beans are appended; at the last
            // bean whatever is left becomes the final line.
            if (textWidth < layoutWidth && !builder.toString().contains("\n")) {
                if (index == list.size - 1) {
                    lineList.add(TextRangeBean(builder.subSequence(0, builder.length), splitFlags))
                    builder.delete(0, builder.length)
                    splitFlags = mutableListOf()
                    break
                }
                continue
            }
            // Each pass cuts one line off the front of builder, until the rest fits on one line
            // and holds no newline.
            while (true) {
                // 剩余文字不再含换行且宽度不足一行时, 留待与后面的文字拼接
                if (!builder.toString().contains("\n") && paint.measureText(builder, 0, builder.length) < layoutWidth) {
                    if (index == list.size - 1 && builder.isNotEmpty()) {
                        lineList.add(TextRangeBean(builder.subSequence(0, builder.length), splitFlags))
                        builder.delete(0, builder.length)
                        splitFlags = mutableListOf()
                        break@loop
                    }
                    break
                }
                // Emoji positions are found again on every pass because builder shrinks from the
                // front and their offsets change.
                val emojiList: MutableList<EmojiWrapper> = SelectOption.getInstance().findAllEmojis(builder)
                val length = builder.length
                for (i in 0 until length) {
                    // A newline ends the line at i and is removed with it, so the ranges left
                    // behind shift by i + 1; a range crossing the cut becomes a piece ending this
                    // line and a piece starting the next, both flagged split so a touch can join
                    // them.
                    if (builder.subSequence(i, i + 1).toString() == "\n") {
                        val subSequence = builder.subSequence(0, i)
                        builder.delete(0, i + 1)
                        val copyRanges = splitFlags.filter { it.end < (subSequence.length + 1) }.toMutableList()
                        val existSplitSpan =
                            splitFlags.find { it.start <= (subSequence.length + 1) && (subSequence.length + 1) <= it.end }
                        // The kept ranges are shifted in place, so these objects keep changing
                        // until their line is emitted.
                        splitFlags = splitFlags.filter { it.start > (subSequence.length + 1) }
                            .map {
                                it.start = it.start - (subSequence.length + 1)
                                it.end = it.end - (subSequence.length + 1)
                                it
                            }.toMutableList()
                        if (existSplitSpan != null) {
                            val first = existSplitSpan.copy(end = subSequence.length, split = true)
                            val second = existSplitSpan.copy(start = 0, end = existSplitSpan.end - (subSequence.length + 1), split = true)
                            copyRanges.add(first)
                            splitFlags.add(0, second)
                        }
                        lineList.add(TextRangeBean(subSequence, copyRanges))
                        // The "\n" marker is left out only when the newline ends the last bean and
                        // nothing follows it.
                        if (index != list.size - 1 || builder.isNotEmpty()) lineList.add(TextRangeBean("\n"))
                        break
                    }
                    // Width from the line start through char i, so the cut lands at the first char
                    // whose prefix reaches layoutWidth.
                    val itemWidth = paint.measureText(builder, 0, i + 1)
                    // Skips while the prefix still has no width.
                    if (itemWidth == 0f) continue
                    if (itemWidth >= (layoutWidth * 1f)) {
                        // 不把表情从中间截断
                        val isExistEmoji = emojiList.find { i < it.end && it.start <= i }
                        val finalIndex = if (isExistEmoji == null) {
                            // If the prefix width equals layoutWidth exactly, char i still fits
                            // and the cut goes after it. Otherwise char i overflows and starts the
                            // next line, unless it is the first char, which always stays. For
                            // example, with layoutWidth 100 and a prefix reaching 100 at i = 9, the
                            // cut is at 10.
                            i + if (itemWidth == layoutWidth * 1f || i == 0) 1 else 0
                        } else {
                            val newWidth = paint.measureText(builder, 0, isExistEmoji.end)
                            // An emoji that covers index i is kept whole. It stays on this line if
                            // it fits within layoutWidth or starts the line, otherwise the cut
                            // moves to its start and the whole emoji goes to the next line.
                            if (newWidth > layoutWidth && isExistEmoji.start > 0) isExistEmoji.start else isExistEmoji.end
                        }
                        val subSequence = builder.subSequence(0, finalIndex)
                        builder.delete(0, finalIndex)
                        // Same range handling as the newline case, but only the line itself is
                        // removed, so offsets shift by its length alone.
                        val copyRanges = splitFlags.filter { it.end < subSequence.length }.toMutableList()
                        val existSplitSpan =
                            splitFlags.find { it.start <= subSequence.length && subSequence.length <= it.end }
                        splitFlags = splitFlags.filter { it.start > subSequence.length }.map {
                            it.start = it.start - subSequence.length
                            it.end = it.end - subSequence.length
                            it
                        }.toMutableList()
                        if (existSplitSpan != null) {
                            val first = existSplitSpan.copy(end = subSequence.length, split = true)
                            val second = existSplitSpan.copy(start = 0, end = existSplitSpan.end - subSequence.length, split = true)
                            copyRanges.add(first)
                            splitFlags.add(0, second)
                        }
                        lineList.add(TextRangeBean(subSequence, copyRanges))
                        break
                    }
                }
            }
        }

        // Markers carry no text and add only the paragraph extra to the height.
        val newlineCount = lineList.count { it.text.toString() == "\n" }

        var measured = 0f
        // Each text line counts lineSpacingMultiplier * fontHeight, and each marker counts
        // (mParagraphMultiplier - lineSpacingMultiplier) * fontHeight, or 0 if that is not
        // positive. The extra spacing after the last line is then removed. For example, with
        // fontHeight 20, lineSpacingMultiplier 1.5, mParagraphMultiplier 2, 3 text lines and
        // 1 marker: 90 + 10 - 10 = 90.
        measured += (lineList.size - newlineCount) * (lineSpacingMultiplier * fontHeight)
        measured += if (mParagraphMultiplier > lineSpacingMultiplier) newlineCount * ((mParagraphMultiplier - lineSpacingMultiplier) * fontHeight) else 0f
        measured -= if (lineList.isNotEmpty()) fontHeight * (lineSpacingMultiplier - 1f) else 0f
        measuredHeight = measured + paddingTop + paddingBottom

        // 用普通区间补齐每一行的空隙, 并保存数据
        for (bean in lineList) {
            // Each line's ranges are made to cover its whole text, with plain ranges filling the
            // gaps, so onDraw can paint a line by walking its ranges; a 10-char line with a click
            // range 3..6 ends up with 0..3, 3..6 and 6..10, and a marker gets 0..1.
            if (bean.ranges.isEmpty()) bean.ranges.add(TextRange(0, bean.text.length))
            else {
                val newList = mutableListOf<TextRange>()
                var startIndex = 0
                bean.ranges.forEach {
                    if (it.start > startIndex) newList.add(TextRange(startIndex, it.start))
                    newList.add(it)
                    startIndex = it.end
                }
                if (startIndex < bean.text.length) newList.add(TextRange(startIndex, bean.text.length))
                bean.ranges.clear()
                bean.ranges.addAll(newList)
            }
        }
        // lines is replaced only on a cache miss, after all lines are built.
        this.lines.clear()
        this.lines.addAll(lineList)
        return measuredHeight
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // super.onDraw is not called, so only the lines from measureHeight are painted, with paint
        // as sized there.
        var textHeight = 0f
        // Offset from a line's top to its baseline, so each line's glyph box starts at textHeight.
        val baseLine = paint.baselineShift - (paint.fontMetrics.top)
        val fontHeight = (paint.fontMetrics.bottom - paint.fontMetrics.top)
        textHeight += paddingTop

        for (bean in lines) {

            val text = bean.text

            // A marker advances only by the paragraph extra, matching the height formula.
            if (text.toString() == "\n") {
                val space =
                    if (mParagraphMultiplier > lineSpacingMultiplier) fontHeight * (mParagraphMultiplier - lineSpacingMultiplier)
                    else 0f
                textHeight += space
                continue
            }

            // Backgrounds are drawn in a first pass so no rectangle covers text drawn later on the
            // same line; each spans the full font height.
            for (range in bean.ranges) {
                if (range.type != TYPE_BKG_COLOR && range.type != TYPE_BACK_AND_FORE_COLOR) continue
                paint.color = range.bgColor
                val left = paint.measureText(text, 0, range.start) + paddingStart
                val right = paint.measureText(text, 0, range.end) + paddingStart
                val top = textHeight
                val bottom = textHeight + fontHeight
                canvas.drawRect(left, top, right, bottom, paint)
            }

            // Foreground ranges use their own color; any other range uses its span's pressed color
            // when it equals a pressed range, else the span's normal color, else the view's text
            // color.
            for (range in bean.ranges) {
                if (range.type == TYPE_FORE_COLOR || range.type == TYPE_BACK_AND_FORE_COLOR) {
                    paint.color = range.foreColor
                    val left = paint.measureText(text, 0, range.start) + paddingStart
                    canvas.drawText(text, range.start, range.end, left, textHeight + baseLine, paint)
                } else {
                    val isPressed = pressedSpans.find { it == range }
                    paint.color = when {
                        isPressed != null -> (isPressed.clickSpan as? MyClickSpan)?.pressedColor() ?: currentTextColor
                        range.clickSpan != null -> (range.clickSpan as? MyClickSpan)?.normalColor() ?: currentTextColor
                        else -> currentTextColor
                    }
                    val left = paint.measureText(text, 0, range.start) + paddingStart
                    val right = paint.measureText(text, range.start, range.end)
                    if ((range.clickSpan as? MyClickSpan)?.hasUnderline() == true) {
                        // The underline is a 1.3-pixel rectangle at the bottom of the font height,
                        // in the text's color.
                        canvas.drawRect(left, textHeight + fontHeight - 1.3f, left + right, textHeight + fontHeight, paint)
                    }
                    canvas.drawText(text, range.start, range.end, left, textHeight + baseLine, paint)
                }
            }
            // Advance by fontHeight times lineSpacingMultiplier, the same step measureHeight and
            // findTouchBean use.
            val space = fontHeight * (lineSpacingMultiplier - 1f)
            textHeight += (fontHeight + space)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super.onMeasure runs first so TextView sets its own state, but its dimensions are
        // replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val text = text
        // Blank text clears lines and the cached text so nothing is drawn; the dimensions from
        // super.onMeasure stay.
        if (text.isBlank()) {
            lines.clear()
            lastText = ""
            return
        }
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // With no width limit the screen width is used, so long text wraps at the display width.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthSize = context.resources.displayMetrics.widthPixels
        }
        val contentHeight = measureHeight(text, widthSize - paddingStart - paddingEnd)
        // Unless the parent fixes the height, it is the content height plus one, cut to an
        // integer: 90.6 becomes 91.
        if (heightMode != MeasureSpec.EXACTLY) heightSize = (contentHeight + 1).toInt()
        setMeasuredDimension(widthSize, heightSize)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With no lines laid out, TextView handles the touch.
        if (lines.isEmpty() || event == null) return super.onTouchEvent(event)
        val action = event.action and MotionEvent.ACTION_MASK
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpans.clear()
                val touchX = event.x
                val touchY = event.y
                val fontHeight = (paint.fontMetrics.bottom - paint.fontMetrics.top)
                var textHeight = 0f
                textHeight += paddingTop
                // Lines are found from paddingTop using the same steps as onDraw.
                val bean = findTouchBean(touchY, fontHeight, textHeight) ?: return super.onTouchEvent(event)
                val clickSpanList = mutableListOf<TextRange>()
                // Only MyClickSpan spans still in the line's text count; a "\n" marker holds a
                // plain string, so a touch in a paragraph gap finds none and goes to TextView.
                val spans = (bean.text as? SpannableStringBuilder)?.getSpans(0, bean.text.length, MyClickSpan::class.java)
                spans?.forEach { clickSpanList.add(TextRange(bean.text.getSpanStart(it), bean.text.getSpanEnd(it))) }
                if (clickSpanList.isNullOrEmpty()) return super.onTouchEvent(event)
                for (index in 0 until bean.ranges.size) {
                    val range = bean.ranges[index]
                    if (range.type == TYPE_CLICK) {
                        val left = paint.measureText(bean.text, 0, range.start) + paddingStart
                        val right = paint.measureText(bean.text, 0, range.end) + paddingStart
                        // The x test uses prefix widths, and the range must also lie inside one of
                        // those spans.
                        if (touchX in left..right) {
                            val spanEntity = clickSpanList.find { range.start >= it.start && range.end <= it.end }
                            if (spanEntity != null) {
                                pressedSpans.add(range)
                                // 被换行拆开的点击区间, 把相邻行中的其余部分一并置为按下
                                if (range.split) {
                                    // Walks back while earlier lines hold split pieces, stopping
                                    // at the first line with more than one range; the forward walk
                                    // below does the same toward later lines.
                                    val i = lines.indexOf(bean)
                                    if (range.start == 0 && i > 0) {
                                        for (k in (i - 1) downTo 0) {
                                            val lastBean = lines[k]
                                            val span = lastBean.ranges.last()
                                            if (span.split) pressedSpans.add(0, span)
                                            if (lastBean.ranges.size > 1) break
                                        }
                                    }
                                    if (range.end == bean.text.length && i < lines.size - 1) {
                                        for (k in (i + 1) until lines.size) {
                                            val nextBean = lines[k]
                                            val span = nextBean.ranges.first()
                                            if (span.split) pressedSpans.add(span)
                                            if (nextBean.ranges.size > 1) break
                                        }
                                    }
                                }
                                invalidate()
                                // Consuming DOWN keeps the later MOVE and UP events coming to this
                                // view.
                                return true
                            }
                            // The touched range is not clickable, so the search stops and TextView
                            // gets the event.
                            break
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val touchX = event.x
                val touchY = event.y
                // Leaving the content area clears the press, so a later UP fires nothing.
                if ((touchX < paddingStart) || (touchX > width - paddingEnd) || (touchY < paddingTop) || (touchY > height - paddingBottom) ) {
                    pressedSpans.clear()
                    invalidate()
                    return false
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (pressedSpans.isNotEmpty()) {
                    // The click fires on UP only, once, using the first pressed piece
                    // that has a span.
                    if (action == MotionEvent.ACTION_UP) pressedSpans.find { it.clickSpan != null }?.let { it.clickSpan?.onClick(this) }
                    pressedSpans.clear()
                    invalidate()
                    return true
                } else return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // The new layout pass reruns onMeasure, which rebuilds lines when the text differs from
        // the cached one.
        super.setText(text, type)
        requestLayout()
    }

    /**
     * 找到触摸点所在的行, 超出最后一行时返回最后一行
     */
    private fun findTouchBean(touchY: Float, fontHeight: Float, textHeight: Float): TextRangeBean? {
        // Returns the first line whose bottom, added up as in onDraw, reaches touchY; a touch in a
        // paragraph gap returns the "\n" marker, and null comes back only when lines is empty.
        var height = textHeight
        var touchBean: TextRangeBean? = null
        for (bean in lines) {
            touchBean = bean
            height += if (bean.text.toString() != "\n") {
                fontHeight + fontHeight * (lineSpacingMultiplier - 1f)
            } else {
                if (mParagraphMultiplier > lineSpacingMultiplier) fontHeight * (mParagraphMultiplier - lineSpacingMultiplier)
                else 0f
            }
            if (height >= touchY) break
        }
        return touchBean
    }
}
