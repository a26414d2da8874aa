/*
 * Activity whose content is simply the layout id a subclass returns.
 */
package com.qc.support.ui.aty

abstract class BasicSimpleActivity : BasicActivity() {
    abstract fun getLayoutId(): Int

    final override fun setContentLayout() {
        setContentView(getLayoutId())
    }
}
