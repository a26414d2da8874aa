package extra.core.app.text.emoji

/**
 * Finds the emojis of a text so that a line break never cuts one apart: a pictographic code point (a supplementary
 * one, or one of the symbol blocks U+2600..U+27BF) together with the variation selectors, skin tones and
 * zero-width-joined code points that follow it.
 */
class SelectOption private constructor() {

    fun findAllEmojis(text: CharSequence): MutableList<EmojiWrapper> {
        val list = mutableListOf<EmojiWrapper>()
        var i = 0
        while (i < text.length) {
            val cp = Character.codePointAt(text, i)
            if (!isPictograph(cp)) {
                i += Character.charCount(cp)
                continue
            }
            val start = i
            i += Character.charCount(cp)
            while (i < text.length) {
                val next = Character.codePointAt(text, i)
                when {
                    next == 0xFE0F || next in 0x1F3FB..0x1F3FF -> i += Character.charCount(next)
                    next == 0x200D && i + 1 < text.length -> {
                        i += 1
                        i += Character.charCount(Character.codePointAt(text, i))
                    }
                    else -> break
                }
            }
            list.add(EmojiWrapper(start, i))
        }
        return list
    }

    private fun isPictograph(cp: Int) = cp >= 0x1F000 || cp in 0x2600..0x27BF

    companion object {
        private val selectOption by lazy { SelectOption() }

        fun getInstance() = selectOption
    }
}
