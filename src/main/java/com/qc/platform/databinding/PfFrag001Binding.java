/*
 * Wraps the view tree of the pf_frag001 layout and keeps typed references to four of its children,
 * so callers reach them without searching the tree again. Both inflate overloads build the tree
 * from that layout and hand it to bind. bind looks each child up by id and throws as soon as one
 * is absent. It also casts the top view to NestedScrollView, so the layout's outermost element
 * must be of that type or a ClassCastException follows.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.platform.R;
import com.qc.platform.widget.DevDataView1;
import com.qc.platform.widget.DevDataView2;

public final class PfFrag001Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind finds the four fields below inside it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final DevDataView1 item1;

  @NonNull
  public final RecyclerView item2;

  @NonNull
  public final DevDataView2 item4;

  @NonNull
  public final LinearLayoutCompat parent;

  public PfFrag001Binding(@NonNull NestedScrollView rootView, @NonNull DevDataView1 item1,
      @NonNull RecyclerView item2, @NonNull DevDataView2 item4,
      @NonNull LinearLayoutCompat parent) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item4 = item4;
    this.parent = parent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PfFrag001Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes yield no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfFrag001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater derive layout params for the root; adding is done below, so
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pf_frag001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfFrag001Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item1;
      DevDataView1 item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // Example: if item2 is absent, id still holds R.id.item2 at the break, so the message names
      // item2, and item4 and parent are never looked up.
      id = R.id.item2;
      RecyclerView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item4;
      DevDataView2 item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      return new PfFrag001Binding((NestedScrollView) rootView, item1, item2, item4, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
