/*
 * A KeyValuePair with String key and value, plus getters with typed names.
 */
package app.model.pair

import app.ui.contract.KeyValuePair

class StringPair(override val key: String, override val value:String) : KeyValuePair{
    fun getStringKey() = key
    fun getStringValue() = value
}
