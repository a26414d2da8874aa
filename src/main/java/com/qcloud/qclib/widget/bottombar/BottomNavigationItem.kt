package com.qcloud.qclib.widget.bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.tab.model.TabItem

/**
 * An item of the older main screen's BottomNavigationBar: its icon shows while selected, the inactive icon otherwise.
 */
class BottomNavigationItem(@DrawableRes iconRes: Int, title: String) : TabItem(iconRes, title) {

    constructor(@DrawableRes iconRes: Int, @StringRes titleRes: Int) : this(iconRes, "") {
        this.titleRes = titleRes
    }

    fun setInactiveIcon(@DrawableRes inactiveRes: Int): BottomNavigationItem {
        setBackgroundRes(iconRes)
        iconRes = inactiveRes
        return this
    }
}
