/*
 * Click listener that stores a row's index, adapter, option, action, type code and cancelable flag
 * when it is built. onClick hands them, with the clicked view, to the static
 * OptionAdapter.handleClickEntry, so the adapter instance is passed in explicitly as an argument.
 */
package app.dialog.selector;

import android.view.View;

import com.qc.iot.basic.dialog.SingleSelector4;

import g.b0.c.p;

public final class SelectorClickListener4 implements View.OnClickListener {

    public final int index;
    public final SingleSelector4.OptionAdapter owner;
    public final SingleSelector4.OptionItem callback;
    public final p action;
    public final int type;
    public final boolean cancelable;

    public SelectorClickListener4(int index, SingleSelector4.OptionAdapter owner, SingleSelector4.OptionItem callback, p action, int type, boolean cancelable) {
        this.index = index;
        this.owner = owner;
        this.callback = callback;
        this.action = action;
        this.type = type;
        this.cancelable = cancelable;
    }

    @Override
    public final void onClick(View v) {
        SingleSelector4.OptionAdapter.handleClickEntry(this.index, this.owner, this.callback, this.action, this.type, this.cancelable, v);
    }
}
