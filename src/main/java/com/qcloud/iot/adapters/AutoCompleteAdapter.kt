package com.qcloud.iot.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Suggestion list of an AutoCompleteTextView or a ListPopupWindow: each row is [layoutId]; a row whose root is a
 * TextView shows the item's text, and [onViewBind] lets a subclass fill the views of other rows.
 */
open class AutoCompleteAdapter<T>(context: Context, private val layoutId: Int, items: List<T>) :
    ArrayAdapter<T>(context, layoutId, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layoutId, parent, false)
        (view as? TextView)?.text = getItem(position)?.toString()
        onViewBind(view, position)
        return view
    }

    open fun onViewBind(view: View?, position: Int) {}
}
