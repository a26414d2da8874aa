/*
 * Wraps the dialog_config016_white_list_create layout, rooted at a CardView. Its seventeen child
 * views are exposed as final fields: text views, edit texts, AsteriskTextView labels, an
 * AddPictureView and two nested layouts. Either inflate overload inflates the layout and hands the
 * root to bind, which looks every child up by id. The binding is built only when all seventeen are
 * found; the first absent one stops the lookups and produces a NullPointerException carrying that
 * id's resource name.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.AsteriskTextView;
import com.qcloud.iot.widgets.customview.AddPictureView;

public final class DialogConfig016WhiteListCreateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView v1;

  @NonNull
  public final AppCompatEditText v10;

  @NonNull
  public final AppCompatTextView v11;

  /**
   * The only AddPictureView in the layout; bind looks it up fourth, after v1, v10 and v11.
   */
  @NonNull
  public final AddPictureView v12;

  @NonNull
  public final AsteriskTextView v13;

  @NonNull
  public final AppCompatEditText v14;

  @NonNull
  public final AsteriskTextView v15;

  @NonNull
  public final AppCompatEditText v16;

  /**
   * A nested ConstraintLayout, separate from the CardView root. bind finds it with its ninth
   * lookup, the last before the single-digit ids.
   */
  @NonNull
  public final ConstraintLayout v17;

  @NonNull
  public final LinearLayoutCompat v2;

  @NonNull
  public final AppCompatTextView v3;

  @NonNull
  public final AppCompatTextView v4;

  @NonNull
  public final AsteriskTextView v5;

  @NonNull
  public final AppCompatEditText v6;

  @NonNull
  public final AsteriskTextView v7;

  @NonNull
  public final AppCompatEditText v8;

  @NonNull
  public final AsteriskTextView v9;

  /**
   * Parameters follow the same string-sorted order bind uses: v1, v10 to v17, then v2 to v9. A new
   * view must be added at matching positions in the parameters, the assignments and the call in
   * bind.
   */
  private DialogConfig016WhiteListCreateBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView v1, @NonNull AppCompatEditText v10, @NonNull AppCompatTextView v11,
      @NonNull AddPictureView v12, @NonNull AsteriskTextView v13, @NonNull AppCompatEditText v14,
      @NonNull AsteriskTextView v15, @NonNull AppCompatEditText v16,
      @NonNull ConstraintLayout v17, @NonNull LinearLayoutCompat v2, @NonNull AppCompatTextView v3,
      @NonNull AppCompatTextView v4, @NonNull AsteriskTextView v5, @NonNull AppCompatEditText v6,
      @NonNull AsteriskTextView v7, @NonNull AppCompatEditText v8, @NonNull AsteriskTextView v9) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v10 = v10;
    this.v11 = v11;
    this.v12 = v12;
    this.v13 = v13;
    this.v14 = v14;
    this.v15 = v15;
    this.v16 = v16;
    this.v17 = v17;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
    this.v9 = v9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfig016WhiteListCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When it is false, parent only supplies layout params for the root.
   */
  @NonNull
  public static DialogConfig016WhiteListCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_config016_white_list_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfig016WhiteListCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in string-sorted order, so v10 through v17 come before v2. When several
    // views are absent, the one reported is the first in this order: with both v2 and v15 absent,
    // the message names v15.
    missingId: {
      id = R.id.v1;
      AppCompatTextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v10;
      AppCompatEditText v10 = rootView.findViewById(id);
      if (v10 == null) {
        break missingId;
      }

      id = R.id.v11;
      AppCompatTextView v11 = rootView.findViewById(id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v12;
      AddPictureView v12 = rootView.findViewById(id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v13;
      AsteriskTextView v13 = rootView.findViewById(id);
      if (v13 == null) {
        break missingId;
      }

      id = R.id.v14;
      AppCompatEditText v14 = rootView.findViewById(id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v15;
      AsteriskTextView v15 = rootView.findViewById(id);
      if (v15 == null) {
        break missingId;
      }

      id = R.id.v16;
      AppCompatEditText v16 = rootView.findViewById(id);
      if (v16 == null) {
        break missingId;
      }

      id = R.id.v17;
      ConstraintLayout v17 = rootView.findViewById(id);
      if (v17 == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayoutCompat v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      AppCompatTextView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      AppCompatTextView v4 = rootView.findViewById(id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      AsteriskTextView v5 = rootView.findViewById(id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      AppCompatEditText v6 = rootView.findViewById(id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      AsteriskTextView v7 = rootView.findViewById(id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      AppCompatEditText v8 = rootView.findViewById(id);
      if (v8 == null) {
        break missingId;
      }

      id = R.id.v9;
      AsteriskTextView v9 = rootView.findViewById(id);
      if (v9 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView. If it is any other type, bind throws
      // ClassCastException even though every child was found.
      return new DialogConfig016WhiteListCreateBinding((CardView) rootView, v1, v10, v11, v12, v13,
          v14, v15, v16, v17, v2, v3, v4, v5, v6, v7, v8, v9);
    }
    // getResourceName yields the full package:id/name form, so the message names the view rather
    // than printing its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
