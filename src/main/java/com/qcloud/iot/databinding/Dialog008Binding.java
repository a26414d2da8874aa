/*
 * Gives typed, direct access to the views of the dialog_008 layout so callers need no repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind can also be
 * called on a view that was inflated elsewhere. It finds each required child by id, stops at the
 * first missing one with an error naming that view's resource, and otherwise builds the holder.
 * The fields are final and set once, so they point at the views found at bind time and do not
 * track later changes to the tree.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.EmptyLayout;
import com.qc.support.widget.MaxRecyclerView;
import com.qcloud.iot.R;

/**
 * Each field is non-null once built, because bind only reaches the constructor after every lookup
 * has succeeded.
 */
public final class Dialog008Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final ConstraintLayout rootCard;

  @NonNull
  public final MaxRecyclerView recyclerView1;

  @NonNull
  public final MaxRecyclerView recyclerView2;

  @NonNull
  public final SaveButton saveButton;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AsteriskTextView textView3;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Stores the views exactly as given. bind passes the root view twice, as rootView and as
   * rootCard, so both fields refer to the same ConstraintLayout.
   */
  public Dialog008Binding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull ConstraintLayout rootCard, @NonNull MaxRecyclerView recyclerView1,
      @NonNull MaxRecyclerView recyclerView2, @NonNull SaveButton saveButton,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AsteriskTextView textView3, @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.rootCard = rootCard;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.saveButton = saveButton;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static Dialog008Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog008Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params.
    // Attaching happens explicitly below. When attachToParent is true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_008, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in a fixed order and gives up at the first one that is absent. For example,
   * if imageView1 is missing, id still holds R.id.imageView1 when the block is left, and the
   * exception names that resource.
   */
  @NonNull
  public static Dialog008Binding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves the id of the absent view in id.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // rootCard is not looked up by id. It is the root itself, cast to ConstraintLayout, so a
      // root of any other type fails here with ClassCastException rather than with the
      // missing-view error.
      ConstraintLayout rootCard = (ConstraintLayout) rootView;

      id = R.id.recyclerView1;
      MaxRecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      MaxRecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.saveButton;
      SaveButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AsteriskTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new Dialog008Binding((ConstraintLayout) rootView, emptyLayout, imageView1, imageView2,
          rootCard, recyclerView1, recyclerView2, saveButton, textView1, textView2, textView3,
          titleView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
