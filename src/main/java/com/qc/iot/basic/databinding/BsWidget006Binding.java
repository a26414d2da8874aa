/*
 * Binds four required child views that the bs_widget006 layout adds to a caller-supplied parent:
 * an AsteriskTextView, a separator view, a ThemeEditText and a text view. inflate attaches the
 * layout to parent and then binds against parent, so the parent becomes the stored root. bind can
 * also take any existing view that contains these ids.
 */
package com.qc.iot.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.R;
import com.qc.iot.basic.widget.ThemeEditText;
import com.qc.support.widget.AsteriskTextView;

import java.util.Objects;

public final class BsWidget006Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AsteriskTextView asteriskText;

  /**
   * Typed as a plain View, so the lookup under bs_wgt6_v3 accepts any widget class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final AppCompatTextView valueText;

  public BsWidget006Binding(@NonNull View rootView, @NonNull AsteriskTextView asteriskText,
      @NonNull View separator, @NonNull ThemeEditText editText,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.asteriskText = asteriskText;
    this.separator = separator;
    this.editText = editText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BsWidget006Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException carrying the message parent, before the
    // layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.bs_widget006, parent);
    return bind(parent);
  }

  @NonNull
  public static BsWidget006Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start at bs_wgt6_v2 and run in a fixed order, which decides the missing id that is
      // reported when several are absent.
      id = R.id.bs_wgt6_v2;
      AsteriskTextView asteriskText = rootView.findViewById(id);
      if (asteriskText == null) {
        break missingId;
      }

      id = R.id.bs_wgt6_v3;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.bs_wgt6_v4;
      ThemeEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.bs_wgt6_v5;
      AppCompatTextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so the holder works for any root type that
      // contains the four ids.
      return new BsWidget006Binding(rootView, asteriskText, separator, editText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
