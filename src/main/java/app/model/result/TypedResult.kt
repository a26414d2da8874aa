/*
 * A Result that also carries typed data and a message. Note that isSuccess defaults to true here,
 * while Result defaults it to false.
 */
package app.model.result

import android.os.Bundle

class TypedResult<T>(
    isSuccess: Boolean = true,
    val data: T? = null,
    val message: String? = null,
    error: ErrorInfo? = null,
    extras: Bundle? = null
) : Result(isSuccess, error, extras) {

    companion object {
        /**
         * A failure carries only the error, with data and message left null.
         */
        fun <T> failure(error: ErrorInfo): TypedResult<T> {
            return TypedResult(false, null, null, error)
        }

        fun <T> success(data: T? = null): TypedResult<T> {
            return TypedResult(true, data)
        }
    }
}
