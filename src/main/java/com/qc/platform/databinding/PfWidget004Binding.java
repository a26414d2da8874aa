/*
 * Binds the title view, empty-state layout and list of the pf_widget004 layout into final fields.
 * inflateInto attaches the layout to the given parent and binds that parent, so root is the
 * parent. bind can also be used alone on a view that already contains these children. Lookups run
 * title, empty layout, then list, and the first missing one ends the search with an exception
 * naming its id.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmEmptyLayout;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

import java.util.Objects;

public final class PfWidget004Binding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final ThmEmptyLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView1 titleView;

    /**
     * Argument order follows the lookup order in bind, not the field declaration order.
     */
    public PfWidget004Binding(@NonNull View root, @NonNull TitleView1 titleView,
            @NonNull ThmEmptyLayout emptyLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.titleView = titleView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PfWidget004Binding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.pf_widget004, parent);
        return bind(parent);
    }

    @NonNull
    public static PfWidget004Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, with id
        // still holding the value that failed.
        missingId: {
            id = R.id.pf_wgt4_v1;
            TitleView1 titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.pf_wgt4_v2;
            ThmEmptyLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.pf_wgt4_v3;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PfWidget004Binding(rootView, titleView, emptyLayout, recyclerView);
        }
        // The id is resolved to its full resource name so the message shows which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
