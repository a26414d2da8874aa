/*
 * Binds the single text view of layout_dev_006_info. inflate places the layout's views into a
 * required non-null parent and binds that parent as the root. bind looks up text_view_1 and throws
 * a NullPointerException naming the id when it is absent.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

import java.util.Objects;

public final class LayoutDev006InfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView1;

  private LayoutDev006InfoBinding(@NonNull View rootView, @NonNull AppCompatTextView textView1) {
    this.rootView = rootView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDev006InfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, which is why bind is then called on parent rather
    // than on a returned view.
    inflater.inflate(R.layout.layout_dev_006_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDev006InfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.text_view_1;
      AppCompatTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new LayoutDev006InfoBinding(rootView, textView1);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
