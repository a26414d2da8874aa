package com.qcloud.iot.subclass

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn without the link underline (the older alarm rows' location icon).
 */
abstract class ClickableSpanWithoutUnderline : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
