/*
 * Error details for a failed request, with a way to turn them into display text.
 */
package app.model.result

import android.content.Context

class ErrorInfo(
    var code: Int? = null,
    var prompt: String? = null,
    var log: String? = null,
    var promptResource:Int? = null
) {
    /**
     * Picks a non-empty prompt first, then the promptResource string, where a lookup exception
     * gives null. If neither yields text, it uses fallback and then the built-in default. With an
     * empty prompt, no resource and no fallback, the result is the default.
     */
    fun resolveMessage(context: Context, fallback: String? = null):String{
        val resolved = when{
            !prompt.isNullOrEmpty() -> prompt
            promptResource != null -> {
                try {
                    context.getString(promptResource!!)
                } catch (_: Exception) {
                    null
                }
            }
            else -> null
        }
        return resolved?.takeIf { it.isNotEmpty() } ?: fallback ?: "请求失败"
    }

    /**
     * Null fields appear as the text null inside the quotes.
     */
    override fun toString(): String {
        return "{\"code\":\"$code\",\"logMsg\":\"$log\",\"promptMst\":\"$prompt\"}"
    }
}
