package app.span

/** A chunk of text (one laid-out line, or a styled piece before layout) with its styled ranges. */
class TextRangeBean(val text: CharSequence, val ranges: MutableList<TextRange> = mutableListOf())
