/*
 * Sorts PercentListAdapter.Item elements by percent, highest first; elements of any other type
 * throw ClassCastException.
 */
package com.qcloud.iot.ui.data.widget

import com.qcloud.iot.adapters.PercentListAdapter

import java.util.Comparator

class PercentDescendingComparator<T> : Comparator<T> {

    override fun compare(o: T, o1: T): Int {
        val percent = (o as PercentListAdapter.Item).percent
        val otherPercent = (o1 as PercentListAdapter.Item).percent
        // Arguments are swapped: percents 80 and 20 give a negative result.
        return compareValues(otherPercent, percent)
    }

}
