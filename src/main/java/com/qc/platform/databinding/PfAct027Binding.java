/*
 * Binds the pf_act027 layout: a scrolling root holding two constraint sections, a linear
 * container, a recycler view, two title views and three text triples of subtitles and contents.
 * Both inflate methods delegate to bind, which resolves twelve ids in a fixed order. The first
 * absent id ends the lookups with an exception that names it, so a binding exists only with every
 * field set. The root is whatever view bind receives, which must be a NestedScrollView.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfAct027Binding implements ViewBinding {
    /**
     * The scroll container passed to bind; getRoot returns it with its concrete type.
     */
    public final NestedScrollView root;

    public final ConstraintLayout constraintLayout1;

    public final ConstraintLayout constraintLayout2;

    /**
     * This field holds the view with id parent. It is unrelated to the parameter of the same name
     * in the three-argument inflate, which is the container the root may be added to.
     */
    public final LinearLayoutCompat parent;

    public final RecyclerView recyclerView;

    public final AppCompatTextView content1;

    public final AppCompatTextView content2;

    public final AppCompatTextView content3;

    public final AppCompatTextView subTitle1;

    public final AppCompatTextView subTitle2;

    public final AppCompatTextView subTitle3;

    /**
     * Found under tv_title1 and typed as TitleView1, unlike the plain text views that share the
     * tv_ prefix.
     */
    public final TitleView1 title1;

    public final TitleView1 title2;

    public PfAct027Binding(
            NestedScrollView root,
            ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2,
            LinearLayoutCompat parent,
            RecyclerView recyclerView,
            AppCompatTextView content1,
            AppCompatTextView content2,
            AppCompatTextView content3,
            AppCompatTextView subTitle1,
            AppCompatTextView subTitle2,
            AppCompatTextView subTitle3,
            TitleView1 title1,
            TitleView1 title2
    ) {
        this.root = root;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.content1 = content1;
        this.content2 = content2;
        this.content3 = content3;
        this.subTitle1 = subTitle1;
        this.subTitle2 = subTitle2;
        this.subTitle3 = subTitle3;
        this.title1 = title1;
        this.title2 = title2;
    }

    /**
     * The view types come from the assignment targets, because findViewById is generic. A matching
     * id on a view of another class throws ClassCastException at that line and never reaches the
     * missing-id path.
     */
    public static PfAct027Binding bind(View rootView) {
        int id;
        // The label lets any null check jump straight to the error reporting without nested ifs.
        // Falling out of the block is possible only through a break, because the block ends in a
        // return.
        missingId:
        {
            id = R.id.constraint_layout1;
            ConstraintLayout constraintLayout1 = rootView.findViewById(id);
            if (constraintLayout1 == null) {
                break missingId;
            }

            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = rootView.findViewById(id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayoutCompat parent = rootView.findViewById(id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content1;
            AppCompatTextView content1 = rootView.findViewById(id);
            if (content1 == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            AppCompatTextView content2 = rootView.findViewById(id);
            if (content2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            AppCompatTextView content3 = rootView.findViewById(id);
            if (content3 == null) {
                break missingId;
            }

            id = R.id.tv_sub_title1;
            AppCompatTextView subTitle1 = rootView.findViewById(id);
            if (subTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_sub_title2;
            AppCompatTextView subTitle2 = rootView.findViewById(id);
            if (subTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_sub_title3;
            AppCompatTextView subTitle3 = rootView.findViewById(id);
            if (subTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TitleView1 title1 = rootView.findViewById(id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TitleView1 title2 = rootView.findViewById(id);
            if (title2 == null) {
                break missingId;
            }

            // The cast fails if the layout's root is not a NestedScrollView.
            return new PfAct027Binding((NestedScrollView) rootView, constraintLayout1, constraintLayout2,
                    parent, recyclerView, content1, content2, content3, subTitle1, subTitle2, subTitle3, title1,
                    title2);
        }
        // For example, with all views present except tv_sub_title2, id ends as R.id.tv_sub_title2
        // and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PfAct027Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PfAct027Binding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false so that bind always receives the layout's
        // own root; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pf_act027, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the interface's View return type to NestedScrollView.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
