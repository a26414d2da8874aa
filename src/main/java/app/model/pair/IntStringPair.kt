/*
 * A KeyValuePair with an Int key, plus getters with typed names.
 */
package app.model.pair

import app.ui.contract.KeyValuePair

class IntStringPair(override val key: Int, override val value:String) : KeyValuePair{
    fun getIntKey() = key
    fun getStringValue() = value
}
