package app.ui.contract

interface KeyValuePair {
    /**
     * The key is untyped but non-null; the value is a non-null String.
     */
    fun getKey(): Any
    fun getValue(): String
}
