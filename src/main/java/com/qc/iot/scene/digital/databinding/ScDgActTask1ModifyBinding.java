/*
 * Binds the sc_dg_act_task1_modify layout to typed fields: an add button, a form row, a title
 * view, a pull-to-refresh container, a RecyclerView, an EmptyLayout, a save button and a toolbar,
 * all under a themed root. Callers inflate through either inflate method or pass an existing root
 * to bind. Every path ends in bind, which resolves the eight children in order and throws with the
 * first missing ID. A returned binding therefore has every field set to a view found under the
 * root.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.AddButton;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.scene.digital.R;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class ScDgActTask1ModifyBinding implements ViewBinding {

    @NonNull
    public final ThmColorBgConstraintLayout rootView;

    /**
     * Found by R.id.bn_add.
     */
    @NonNull
    public final AddButton addButton;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final FormView1A item1;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by refresh_layout and typed as the PullRefreshLayout from the qclib refresh package,
     * so the layout must use that class under this ID.
     */
    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final SaveButton saveButton;

    @NonNull
    public final ThmToolbar toolbar;

    /**
     * Found by R.id.tv_title2. The layout must declare it as a TitleView1, or the typed assignment
     * in bind fails with a ClassCastException.
     */
    @NonNull
    public final TitleView1 title2;

    public ScDgActTask1ModifyBinding(@NonNull ThmColorBgConstraintLayout rootView,
            @NonNull AddButton addButton, @NonNull EmptyLayout emptyLayout,
            @NonNull FormView1A item1, @NonNull RecyclerView recyclerView,
            @NonNull PullRefreshLayout refreshLayout, @NonNull SaveButton saveButton,
            @NonNull ThmToolbar toolbar, @NonNull TitleView1 title2) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.item1 = item1;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ThmColorBgConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScDgActTask1ModifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScDgActTask1ModifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is false even with a parent, so the root, not the parent, is returned. The
        // parent only supplies layout params here.
        View root = inflater.inflate(R.layout.sc_dg_act_task1_modify, parent, false);
        if (attachToParent) {
            // parent is dereferenced, so this branch requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScDgActTask1ModifyBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved, so a break leaves the failing ID here.
        int id;
        // Each failed check breaks out of this labeled block to the throw below, skipping
        // construction.
        missingId: {
            id = R.id.bn_add;
            AddButton addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.empty_layout;
            EmptyLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.item1;
            FormView1A item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // findViewById searches the whole subtree under the root, so these lookups succeed
            // however recycler_view and refresh_layout are nested in the layout.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            PullRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.save_button;
            SaveButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThmToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TitleView1 title2 = rootView.findViewById(id);
            if (title2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast needs a
            // ThmColorBgConstraintLayout.
            return new ScDgActTask1ModifyBinding((ThmColorBgConstraintLayout) rootView, addButton,
                    emptyLayout, item1, recyclerView, refreshLayout, saveButton, toolbar, title2);
        }
        // For example, if tv_title2 is absent after all the others resolve, id is R.id.tv_title2
        // and its resource name appears in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
