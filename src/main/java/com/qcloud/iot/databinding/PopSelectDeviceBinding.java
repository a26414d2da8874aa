/*
 * Binds the pop_select_device layout, a CardView with a MaxRecyclerView list, a text view and a
 * confirm text button. The inflate overloads build the view tree and end in bind. bind looks up
 * all three children in order and returns the holder, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.MaxRecyclerView;

/** Popup多项选择,可选框 */
public final class PopSelectDeviceBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * Typed as the app's own MaxRecyclerView, not the plain RecyclerView used by the other holders.
   */
  @NonNull public final MaxRecyclerView recyclerView;

  @NonNull public final AppCompatTextView textView;

  @NonNull public final AppCompatTextView tvConfirm;

  private PopSelectDeviceBinding(
      @NonNull CardView rootView,
      @NonNull MaxRecyclerView recyclerView,
      @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater; attaching happens only through addView below, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDeviceBinding bind(@NonNull View rootView) {

    int id;
    // Any null lookup leaves this block early, with id set to the ID that failed.
    missingId:
    {
      // Assigned to MaxRecyclerView, so the view with this ID must be of that class or the
      // assignment throws a ClassCastException.
      id = R.id.recycler_view;
      MaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached after all three views were found; the root must be a CardView.
      return new PopSelectDeviceBinding((CardView) rootView, recyclerView, textView, tvConfirm);
    }
    // The failing ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
