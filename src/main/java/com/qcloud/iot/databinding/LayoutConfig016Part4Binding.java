/*
 * Collects the twenty-two required children of the layout_config016_part4 tree into one object of
 * typed final fields under a LinearLayoutCompat root. The children are four radio buttons, four
 * edit texts, five AsteriskTextView labels, seven text views, a FrameLayout and an
 * AppCompatImageView. inflate builds the tree from that layout resource, attaches it to a parent
 * only when asked, and hands it to bind. bind checks the ids one by one and builds the binding
 * only when every one resolves, so a missing view surfaces at once as a NullPointerException
 * carrying its resource name rather than as a later null dereference.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.AsteriskTextView;

/**
 * Fields, constructor parameters and lookups all follow text sort order of the names rather than
 * numeric order, so lcp16p4v11 through lcp16p4v18 come before lcp16p4v2, and lcp16p4v39 before
 * lcp16p4v4.
 */
public final class LayoutConfig016Part4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatRadioButton lcp16p4v1;

  @NonNull
  public final AppCompatTextView lcp16p4v11;

  @NonNull
  public final AsteriskTextView lcp16p4v12;

  @NonNull
  public final AppCompatEditText lcp16p4v13;

  @NonNull
  public final AppCompatTextView lcp16p4v16;

  /**
   * Typed as plain FrameLayout, so under this id a FrameLayout or any of its subclasses in the
   * layout binds here.
   */
  @NonNull
  public final FrameLayout lcp16p4v17;

  @NonNull
  public final AppCompatImageView lcp16p4v18;

  @NonNull
  public final AppCompatRadioButton lcp16p4v2;

  @NonNull
  public final AsteriskTextView lcp16p4v39;

  @NonNull
  public final AppCompatRadioButton lcp16p4v4;

  @NonNull
  public final AppCompatEditText lcp16p4v40;

  @NonNull
  public final AppCompatTextView lcp16p4v41;

  @NonNull
  public final AsteriskTextView lcp16p4v42;

  @NonNull
  public final AppCompatEditText lcp16p4v43;

  @NonNull
  public final AppCompatTextView lcp16p4v44;

  @NonNull
  public final AppCompatTextView lcp16p4v45;

  @NonNull
  public final AsteriskTextView lcp16p4v49;

  @NonNull
  public final AppCompatRadioButton lcp16p4v5;

  @NonNull
  public final AppCompatEditText lcp16p4v50;

  @NonNull
  public final AppCompatTextView lcp16p4v51;

  @NonNull
  public final AsteriskTextView lcp16p4v60;

  @NonNull
  public final AppCompatTextView lcp16p4v61;

  /**
   * Parameters are positional and several share a type, such as the four AppCompatEditText values
   * lcp16p4v13, lcp16p4v40, lcp16p4v43 and lcp16p4v50. Swapping two of them at the call in bind
   * would still compile but would wire fields to the wrong views.
   */
  private LayoutConfig016Part4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton lcp16p4v1, @NonNull AppCompatTextView lcp16p4v11,
      @NonNull AsteriskTextView lcp16p4v12, @NonNull AppCompatEditText lcp16p4v13,
      @NonNull AppCompatTextView lcp16p4v16, @NonNull FrameLayout lcp16p4v17,
      @NonNull AppCompatImageView lcp16p4v18, @NonNull AppCompatRadioButton lcp16p4v2,
      @NonNull AsteriskTextView lcp16p4v39, @NonNull AppCompatRadioButton lcp16p4v4,
      @NonNull AppCompatEditText lcp16p4v40, @NonNull AppCompatTextView lcp16p4v41,
      @NonNull AsteriskTextView lcp16p4v42, @NonNull AppCompatEditText lcp16p4v43,
      @NonNull AppCompatTextView lcp16p4v44, @NonNull AppCompatTextView lcp16p4v45,
      @NonNull AsteriskTextView lcp16p4v49, @NonNull AppCompatRadioButton lcp16p4v5,
      @NonNull AppCompatEditText lcp16p4v50, @NonNull AppCompatTextView lcp16p4v51,
      @NonNull AsteriskTextView lcp16p4v60, @NonNull AppCompatTextView lcp16p4v61) {
    this.rootView = rootView;
    this.lcp16p4v1 = lcp16p4v1;
    this.lcp16p4v11 = lcp16p4v11;
    this.lcp16p4v12 = lcp16p4v12;
    this.lcp16p4v13 = lcp16p4v13;
    this.lcp16p4v16 = lcp16p4v16;
    this.lcp16p4v17 = lcp16p4v17;
    this.lcp16p4v18 = lcp16p4v18;
    this.lcp16p4v2 = lcp16p4v2;
    this.lcp16p4v39 = lcp16p4v39;
    this.lcp16p4v4 = lcp16p4v4;
    this.lcp16p4v40 = lcp16p4v40;
    this.lcp16p4v41 = lcp16p4v41;
    this.lcp16p4v42 = lcp16p4v42;
    this.lcp16p4v43 = lcp16p4v43;
    this.lcp16p4v44 = lcp16p4v44;
    this.lcp16p4v45 = lcp16p4v45;
    this.lcp16p4v49 = lcp16p4v49;
    this.lcp16p4v5 = lcp16p4v5;
    this.lcp16p4v50 = lcp16p4v50;
    this.lcp16p4v51 = lcp16p4v51;
    this.lcp16p4v60 = lcp16p4v60;
    this.lcp16p4v61 = lcp16p4v61;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfig016Part4Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params from inflation; the caller sets
    // them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfig016Part4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so the inflater never adds the view
    // itself and the returned root is the inflated view; the branch below does any attaching.
    View root = inflater.inflate(R.layout.layout_config016_part4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfig016Part4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.lcp16p4v1;
      AppCompatRadioButton lcp16p4v1 = rootView.findViewById(id);
      if (lcp16p4v1 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v11;
      AppCompatTextView lcp16p4v11 = rootView.findViewById(id);
      if (lcp16p4v11 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v12;
      AsteriskTextView lcp16p4v12 = rootView.findViewById(id);
      if (lcp16p4v12 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v13;
      AppCompatEditText lcp16p4v13 = rootView.findViewById(id);
      if (lcp16p4v13 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v16;
      AppCompatTextView lcp16p4v16 = rootView.findViewById(id);
      if (lcp16p4v16 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v17;
      FrameLayout lcp16p4v17 = rootView.findViewById(id);
      if (lcp16p4v17 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v18;
      AppCompatImageView lcp16p4v18 = rootView.findViewById(id);
      if (lcp16p4v18 == null) {
        break missingId;
      }

      // Because lookups run in text order, a layout lacking both lcp16p4v2 and lcp16p4v18 reports
      // lcp16p4v18, the one checked first.
      id = R.id.lcp16p4v2;
      AppCompatRadioButton lcp16p4v2 = rootView.findViewById(id);
      if (lcp16p4v2 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v39;
      AsteriskTextView lcp16p4v39 = rootView.findViewById(id);
      if (lcp16p4v39 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v4;
      AppCompatRadioButton lcp16p4v4 = rootView.findViewById(id);
      if (lcp16p4v4 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v40;
      AppCompatEditText lcp16p4v40 = rootView.findViewById(id);
      if (lcp16p4v40 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v41;
      AppCompatTextView lcp16p4v41 = rootView.findViewById(id);
      if (lcp16p4v41 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v42;
      AsteriskTextView lcp16p4v42 = rootView.findViewById(id);
      if (lcp16p4v42 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v43;
      AppCompatEditText lcp16p4v43 = rootView.findViewById(id);
      if (lcp16p4v43 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v44;
      AppCompatTextView lcp16p4v44 = rootView.findViewById(id);
      if (lcp16p4v44 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v45;
      AppCompatTextView lcp16p4v45 = rootView.findViewById(id);
      if (lcp16p4v45 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v49;
      AsteriskTextView lcp16p4v49 = rootView.findViewById(id);
      if (lcp16p4v49 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v5;
      AppCompatRadioButton lcp16p4v5 = rootView.findViewById(id);
      if (lcp16p4v5 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v50;
      AppCompatEditText lcp16p4v50 = rootView.findViewById(id);
      if (lcp16p4v50 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v51;
      AppCompatTextView lcp16p4v51 = rootView.findViewById(id);
      if (lcp16p4v51 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v60;
      AsteriskTextView lcp16p4v60 = rootView.findViewById(id);
      if (lcp16p4v60 == null) {
        break missingId;
      }

      id = R.id.lcp16p4v61;
      AppCompatTextView lcp16p4v61 = rootView.findViewById(id);
      if (lcp16p4v61 == null) {
        break missingId;
      }

      // Reaching this line means all twenty-two locals are non-null; the cast to
      // LinearLayoutCompat is the last check and throws ClassCastException if the root is another
      // type.
      return new LayoutConfig016Part4Binding((LinearLayoutCompat) rootView, lcp16p4v1, lcp16p4v11,
          lcp16p4v12, lcp16p4v13, lcp16p4v16, lcp16p4v17, lcp16p4v18, lcp16p4v2, lcp16p4v39,
          lcp16p4v4, lcp16p4v40, lcp16p4v41, lcp16p4v42, lcp16p4v43, lcp16p4v44, lcp16p4v45,
          lcp16p4v49, lcp16p4v5, lcp16p4v50, lcp16p4v51, lcp16p4v60, lcp16p4v61);
    }
    // id still holds the value set just before the failing lookup, so with lcp16p4v60 missing the
    // message carries that entry's full resource name, including its package and resource type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
