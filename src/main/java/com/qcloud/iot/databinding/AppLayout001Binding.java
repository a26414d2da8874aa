/*
 * Binds the app_layout001 layout, rooted at a LinearLayoutCompat, to typed fields. The inflate
 * overloads create the tree and hand it to bind. bind looks up four children by id, in order, and
 * throws a NullPointerException naming the first missing id. Once every lookup succeeds it builds
 * the binding, with ly1v5 taken from the root itself.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class AppLayout001Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView ly1v1;

  @NonNull
  public final AppCompatTextView ly1v2;

  @NonNull
  public final AppCompatTextView ly1v3;

  @NonNull
  public final AppCompatTextView ly1v4;

  /**
   * Refers to the same object as rootView; bind assigns the cast root here, so getRoot and this
   * field are interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat ly1v5;

  private AppLayout001Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView ly1v1, @NonNull AppCompatTextView ly1v2,
      @NonNull AppCompatTextView ly1v3, @NonNull AppCompatTextView ly1v4,
      @NonNull LinearLayoutCompat ly1v5) {
    this.rootView = rootView;
    this.ly1v1 = ly1v1;
    this.ly1v2 = ly1v2;
    this.ly1v3 = ly1v3;
    this.ly1v4 = ly1v4;
    this.ly1v5 = ly1v5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayout001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayout001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_layout001, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayout001Binding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break leaves id set to that view's id. With ly1v1 to ly1v3
    // present and ly1v4 absent, id ends as R.id.ly1v4 and the exception message carries that
    // resource name.
    missingId: {
      id = R.id.ly1v1;
      AppCompatTextView ly1v1 = rootView.findViewById(id);
      if (ly1v1 == null) {
        break missingId;
      }

      id = R.id.ly1v2;
      AppCompatTextView ly1v2 = rootView.findViewById(id);
      if (ly1v2 == null) {
        break missingId;
      }

      id = R.id.ly1v3;
      AppCompatTextView ly1v3 = rootView.findViewById(id);
      if (ly1v3 == null) {
        break missingId;
      }

      id = R.id.ly1v4;
      AppCompatTextView ly1v4 = rootView.findViewById(id);
      if (ly1v4 == null) {
        break missingId;
      }

      // Needs no id and no null check; a root of another type throws ClassCastException here
      // before the binding is built.
      LinearLayoutCompat ly1v5 = (LinearLayoutCompat) rootView;

      return new AppLayout001Binding((LinearLayoutCompat) rootView, ly1v1, ly1v2, ly1v3, ly1v4,
          ly1v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
