package extra.core.app.text.emoji

/** Where one emoji sits in a text: chars [start, end). */
class EmojiWrapper(val start: Int, val end: Int)
