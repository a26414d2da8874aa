/*
 * Binds app_widget001 views that are inflated straight into a caller's ViewGroup rather than under
 * a root of their own. inflate adds the layout's children to parent and then binds against parent
 * itself. As a result, getRoot returns that parent, and the nine lookups search its whole subtree.
 * bind checks each id in order and throws a NullPointerException naming the first one missing. No
 * overload takes only an inflater; a parent is always required.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import java.util.Objects;

public final class AppWidget001Binding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView wg1v1;

  @NonNull
  public final RadioGroup wg1v2;

  @NonNull
  public final AppCompatRadioButton wg1v3;

  @NonNull
  public final AppCompatRadioButton wg1v4;

  @NonNull
  public final AppCompatRadioButton wg1v5;

  @NonNull
  public final EmptyLayout wg1v6;

  @NonNull
  public final RecyclerView wg1v7;

  @NonNull
  public final AppCompatRadioButton wg1v8;

  @NonNull
  public final AppCompatRadioButton wg1v9;

  private AppWidget001Binding(@NonNull View rootView, @NonNull AppCompatTextView wg1v1,
      @NonNull RadioGroup wg1v2, @NonNull AppCompatRadioButton wg1v3,
      @NonNull AppCompatRadioButton wg1v4, @NonNull AppCompatRadioButton wg1v5,
      @NonNull EmptyLayout wg1v6, @NonNull RecyclerView wg1v7,
      @NonNull AppCompatRadioButton wg1v8, @NonNull AppCompatRadioButton wg1v9) {
    this.rootView = rootView;
    this.wg1v1 = wg1v1;
    this.wg1v2 = wg1v2;
    this.wg1v3 = wg1v3;
    this.wg1v4 = wg1v4;
    this.wg1v5 = wg1v5;
    this.wg1v6 = wg1v6;
    this.wg1v7 = wg1v7;
    this.wg1v8 = wg1v8;
    this.wg1v9 = wg1v9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget001Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is parent, before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument form attaches the inflated children to parent, so the return value is not
    // needed and the lookups run on parent. Inflating twice into one parent adds the children
    // twice, and findViewById then returns the first match in its depth-first search.
    inflater.inflate(R.layout.app_widget001, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidget001Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the failing view. If wg1v1 through wg1v6 resolve
    // but wg1v7 does not, id equals R.id.wg1v7 and getResourceName supplies the name used in the
    // exception.
    missingId: {
      id = R.id.wg1v1;
      AppCompatTextView wg1v1 = rootView.findViewById(id);
      if (wg1v1 == null) {
        break missingId;
      }

      id = R.id.wg1v2;
      RadioGroup wg1v2 = rootView.findViewById(id);
      if (wg1v2 == null) {
        break missingId;
      }

      id = R.id.wg1v3;
      AppCompatRadioButton wg1v3 = rootView.findViewById(id);
      if (wg1v3 == null) {
        break missingId;
      }

      id = R.id.wg1v4;
      AppCompatRadioButton wg1v4 = rootView.findViewById(id);
      if (wg1v4 == null) {
        break missingId;
      }

      id = R.id.wg1v5;
      AppCompatRadioButton wg1v5 = rootView.findViewById(id);
      if (wg1v5 == null) {
        break missingId;
      }

      id = R.id.wg1v6;
      EmptyLayout wg1v6 = rootView.findViewById(id);
      if (wg1v6 == null) {
        break missingId;
      }

      id = R.id.wg1v7;
      RecyclerView wg1v7 = rootView.findViewById(id);
      if (wg1v7 == null) {
        break missingId;
      }

      id = R.id.wg1v8;
      AppCompatRadioButton wg1v8 = rootView.findViewById(id);
      if (wg1v8 == null) {
        break missingId;
      }

      id = R.id.wg1v9;
      AppCompatRadioButton wg1v9 = rootView.findViewById(id);
      if (wg1v9 == null) {
        break missingId;
      }

      // rootView goes in uncast, so any View can serve as the root, including a parent that holds
      // views besides this layout's.
      return new AppWidget001Binding(rootView, wg1v1, wg1v2, wg1v3, wg1v4, wg1v5, wg1v6, wg1v7,
          wg1v8, wg1v9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
