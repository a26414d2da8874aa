/*
 * Receives either a successful response or an error code with message.
 */
package app.module.base

interface ModuleCallback<in T> {
    fun onSuccess(t: T)
    fun onError(code: Int, message: String)
}
