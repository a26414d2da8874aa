/*
 * Connects the pf_act014 layout to typed fields. inflate builds the view tree from that layout
 * resource and passes its root to bind. bind finds each required child by ID and passes all of
 * them to the constructor. The result holds only final references, so a caller inflates or binds
 * once and then reads fields such as saveButton or toolbar directly. bind can also be called alone
 * on a tree inflated elsewhere, as long as the root is a ThmColorBgLinearLayout and every listed
 * ID exists beneath it.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView1B;
import com.qc.iot.basic.widget.FormView1C;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.FormView2D;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.platform.R;
import com.qc.platform.widget.FileView;
import com.qc.platform.widget.ThumbView;

/**
 * This holder does no lookups after it is built. Each field keeps pointing at the view it was
 * given, even if that view is later removed from the tree.
 */
public final class PfAct014Binding implements ViewBinding {
  @NonNull
  public final ThmColorBgLinearLayout rootView;

  @NonNull
  public final FormView1A item1;

  @NonNull
  public final FormView2A item2;

  @NonNull
  public final FormView1A item3;

  @NonNull
  public final FormView2D item4;

  @NonNull
  public final FormView2D item5;

  @NonNull
  public final FormView1B item6;

  @NonNull
  public final FormView2D item7;

  @NonNull
  public final FileView item8;

  @NonNull
  public final FormView1C item9;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final ThumbView thumbView1;

  @NonNull
  public final ThumbView thumbView2;

  @NonNull
  public final ThumbView thumbView3;

  @NonNull
  public final ThumbView thumbView4;

  @NonNull
  public final ThumbView thumbView5;

  @NonNull
  public final ThmToolbar toolbar;

  /**
   * Stores the references as given and checks none of them. Null checks happen only in bind, so
   * anyone calling this public constructor directly must pass non-null views.
   */
  public PfAct014Binding(@NonNull ThmColorBgLinearLayout rootView, @NonNull FormView1A item1,
      @NonNull FormView2A item2, @NonNull FormView1A item3, @NonNull FormView2D item4,
      @NonNull FormView2D item5, @NonNull FormView1B item6, @NonNull FormView2D item7,
      @NonNull FileView item8, @NonNull FormView1C item9, @NonNull LinearLayoutCompat linearLayout,
      @NonNull SaveButton saveButton, @NonNull ThumbView thumbView1,
      @NonNull ThumbView thumbView2, @NonNull ThumbView thumbView3, @NonNull ThumbView thumbView4,
      @NonNull ThumbView thumbView5, @NonNull ThmToolbar toolbar) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.linearLayout = linearLayout;
    this.saveButton = saveButton;
    this.thumbView1 = thumbView1;
    this.thumbView2 = thumbView2;
    this.thumbView3 = thumbView3;
    this.thumbView4 = thumbView4;
    this.thumbView5 = thumbView5;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    // Returns the same object bind received, typed as the layout's root class instead of plain
    // View.
    return rootView;
  }

  @NonNull
  public static PfAct014Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct014Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if given,
    // still supplies the root's layout params, and the addView below does the attaching. This way
    // inflate returns the layout root, not the parent.
    View root = inflater.inflate(R.layout.pf_act014, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfAct014Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // This is a labeled block: each break skips the return and lands at the throw below, with id
    // still holding the ID of the failed lookup. For example, if item1 and item2 are found but
    // item3 is not, the message names item3, even if later views are also absent.
    missingId: {
      id = R.id.item1;
      // findViewById is generic, so the cast to FormView1A happens at this assignment. A view with
      // this ID but of another class raises ClassCastException instead of the missing-view error.
      FormView1A item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      FormView2A item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      FormView1A item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      FormView2D item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      FormView2D item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      FormView1B item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      FormView2D item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      FileView item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      FormView1C item9 = rootView.findViewById(id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayoutCompat linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.thumb_view1;
      ThumbView thumbView1 = rootView.findViewById(id);
      if (thumbView1 == null) {
        break missingId;
      }

      id = R.id.thumb_view2;
      ThumbView thumbView2 = rootView.findViewById(id);
      if (thumbView2 == null) {
        break missingId;
      }

      id = R.id.thumb_view3;
      ThumbView thumbView3 = rootView.findViewById(id);
      if (thumbView3 == null) {
        break missingId;
      }

      id = R.id.thumb_view4;
      ThumbView thumbView4 = rootView.findViewById(id);
      if (thumbView4 == null) {
        break missingId;
      }

      id = R.id.thumb_view5;
      ThumbView thumbView5 = rootView.findViewById(id);
      if (thumbView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThmToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The cast assumes the layout's root is a
      // ThmColorBgLinearLayout; a root of any other class fails here with ClassCastException.
      return new PfAct014Binding((ThmColorBgLinearLayout) rootView, item1, item2, item3, item4,
          item5, item6, item7, item8, item9, linearLayout, saveButton, thumbView1, thumbView2,
          thumbView3, thumbView4, thumbView5, toolbar);
    }
    // Turns the numeric ID into its full resource name for the message, so the error points at the
    // XML ID, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before any binding object exists, so a partly found layout never yields a
    // usable binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
