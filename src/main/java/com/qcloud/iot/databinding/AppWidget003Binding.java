/*
 * Binds app_widget003 views that are inflated straight into a caller's ViewGroup, with that
 * ViewGroup acting as the binding's root. inflate checks parent for null, attaches the layout's
 * children to it and calls bind on parent. bind finds nine views by id in a fixed order, among
 * them a radio group, five radio buttons, an empty-state layout and an AAChartView. It throws a
 * NullPointerException naming the first id it cannot resolve and otherwise builds the binding.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import java.util.Objects;

public final class AppWidget003Binding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent rather than a view from
   * the layout, so callers must not treat it as owned by this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView wg3v1;

  @NonNull
  public final RadioGroup wg3v2;

  @NonNull
  public final AppCompatRadioButton wg3v3;

  @NonNull
  public final AppCompatRadioButton wg3v4;

  @NonNull
  public final AppCompatRadioButton wg3v5;

  @NonNull
  public final EmptyLayout wg3v6;

  @NonNull
  public final AAChartView wg3v7;

  @NonNull
  public final AppCompatRadioButton wg3v8;

  @NonNull
  public final AppCompatRadioButton wg3v9;

  private AppWidget003Binding(@NonNull View rootView, @NonNull AppCompatTextView wg3v1,
      @NonNull RadioGroup wg3v2, @NonNull AppCompatRadioButton wg3v3,
      @NonNull AppCompatRadioButton wg3v4, @NonNull AppCompatRadioButton wg3v5,
      @NonNull EmptyLayout wg3v6, @NonNull AAChartView wg3v7,
      @NonNull AppCompatRadioButton wg3v8, @NonNull AppCompatRadioButton wg3v9) {
    this.rootView = rootView;
    this.wg3v1 = wg3v1;
    this.wg3v2 = wg3v2;
    this.wg3v3 = wg3v3;
    this.wg3v4 = wg3v4;
    this.wg3v5 = wg3v5;
    this.wg3v6 = wg3v6;
    this.wg3v7 = wg3v7;
    this.wg3v8 = wg3v8;
    this.wg3v9 = wg3v9;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget003Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops a null parent early with a NullPointerException carrying the message parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this call attaches the inflated children to parent, so the lookups
    // below run on parent. Calling it twice on the same parent adds a second copy, and
    // findViewById returns whichever match it reaches first.
    inflater.inflate(R.layout.app_widget003, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidget003Binding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block with id still naming it. If wg3v1 through wg3v6 are
    // found but wg3v7 is not, id holds R.id.wg3v7 and the thrown message ends with that resource's
    // name.
    missingId: {
      id = R.id.wg3v1;
      AppCompatTextView wg3v1 = rootView.findViewById(id);
      if (wg3v1 == null) {
        break missingId;
      }

      id = R.id.wg3v2;
      RadioGroup wg3v2 = rootView.findViewById(id);
      if (wg3v2 == null) {
        break missingId;
      }

      id = R.id.wg3v3;
      AppCompatRadioButton wg3v3 = rootView.findViewById(id);
      if (wg3v3 == null) {
        break missingId;
      }

      id = R.id.wg3v4;
      AppCompatRadioButton wg3v4 = rootView.findViewById(id);
      if (wg3v4 == null) {
        break missingId;
      }

      id = R.id.wg3v5;
      AppCompatRadioButton wg3v5 = rootView.findViewById(id);
      if (wg3v5 == null) {
        break missingId;
      }

      id = R.id.wg3v6;
      EmptyLayout wg3v6 = rootView.findViewById(id);
      if (wg3v6 == null) {
        break missingId;
      }

      id = R.id.wg3v7;
      AAChartView wg3v7 = rootView.findViewById(id);
      if (wg3v7 == null) {
        break missingId;
      }

      id = R.id.wg3v8;
      AppCompatRadioButton wg3v8 = rootView.findViewById(id);
      if (wg3v8 == null) {
        break missingId;
      }

      id = R.id.wg3v9;
      AppCompatRadioButton wg3v9 = rootView.findViewById(id);
      if (wg3v9 == null) {
        break missingId;
      }

      // rootView is passed as a plain View with no cast, so any container type works as the root.
      return new AppWidget003Binding(rootView, wg3v1, wg3v2, wg3v3, wg3v4, wg3v5, wg3v6, wg3v7,
          wg3v8, wg3v9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
