/*
 * Feeds OptionAdapter the strings that transform makes from items, dropping null results; a null
 * list or a null transform gives no options.
 */
package app.ui.adapter

import android.content.Context
import app.adapter3.OptionAdapter

open class BaseListAdapter<T>(context: Context,
                              layoutId: Int,
                              val items: List<T>?,
                              transform: ((T) -> String?)?) : OptionAdapter<String>(
	context, layoutId, items?.mapNotNull { transform?.invoke(it) } ?: emptyList<String>()
)
