/*
 * A success flag with optional error details and extras, plus factories for the two outcomes.
 */
package app.model.result

import android.content.Context
import android.os.Bundle

open class Result(
    val isSuccess: Boolean = false,
    val error: ErrorInfo? = null,
    var extras: Bundle? = null
) {
    companion object {
        fun failure(error: ErrorInfo): Result {
            return Result(false, error)
        }

        fun success(): Result {
            return Result(true)
        }
    }

    /**
     * Unlike ErrorInfo.resolveMessage, this ignores promptResource. It uses a non-empty prompt,
     * else the resId string if non-empty, else the default.
     */
    open fun getErrorMessage(ctx: Context, resId: Int? = null): String {
        error?.prompt?.takeIf { it.isNotEmpty() }?.let { return it }
        return resId?.let {
            ctx.getString(it)
        }?.takeIf { it.isNotEmpty() } ?: "请求失败"
    }
}
