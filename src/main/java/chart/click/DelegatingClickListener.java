/*
 * Click listener that stores the values given at construction and, on each click, passes them with
 * the clicked view to the static OptionAdapter.dispatchClick, so the handling logic lives there
 * rather than here.
 */
package chart.click;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * 点击代理：将事件转发到 [OptionAdapter.dispatchClick]
 */
public final class DelegatingClickListener implements View.OnClickListener {

    public final int index;
    public final OptionAdapter owner;
    public final OptionAdapter.Item2 item;
    public final Function2 action;
    public final int mode;
    public final boolean enabled;

    public DelegatingClickListener(
            int index,
            OptionAdapter owner,
            OptionAdapter.Item2 item,
            Function2 action,
            int mode,
            boolean enabled
    ) {
        this.index = index;
        this.owner = owner;
        this.item = item;
        this.action = action;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View v) {
        // The stored fields go first, in constructor order, and the view last; nothing here
        // changes, so every click of one instance sends the same values.
        OptionAdapter.dispatchClick(index, owner, item, action, mode, enabled, v);
    }
}
