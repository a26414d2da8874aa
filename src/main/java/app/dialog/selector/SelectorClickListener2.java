/*
 * Click listener for one option row. The constructor captures the row index, its adapter, the
 * option, an action, a type code and a cancelable flag. Each click passes all of them, plus the
 * clicked view, to the adapter's handleItemClick, which does the actual work.
 */
package app.dialog.selector;

import android.view.View;

import com.qc.iot.basic.dialog.SingleSelector2;

import kotlin.jvm.functions.Function2;

public final class SelectorClickListener2 implements View.OnClickListener {

    public final int index;
    public final SingleSelector2.OptAdapter owner;
    public final SingleSelector2.SelectableOpt callback;
    public final Function2 action;
    public final int type;
    public final boolean cancelable;

    public SelectorClickListener2(int index, SingleSelector2.OptAdapter owner, SingleSelector2.SelectableOpt callback, Function2 action, int type, boolean cancelable) {
        this.index = index;
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.type = type;
        this.cancelable = cancelable;
    }

    @Override
    public final void onClick(View v) {
        this.owner.handleItemClick(this.index, this.owner, this.callback, this.action, this.type, this.cancelable, v);
    }
}
