/*
 * Binds app_widget002 views that are inflated directly into a caller's ViewGroup. inflate requires
 * a non-null parent, adds the layout's children to it, and then binds with parent as the root.
 * bind resolves nine views in a fixed order: a text view, a radio group with five buttons, an
 * empty-state layout and an AAChartView. It throws a NullPointerException naming the first id that
 * cannot be found. Because the root is the caller's container, lookups can also match views that
 * container already held.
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

public final class AppWidget002Binding implements ViewBinding {
  /**
   * Set to the view given to bind; after inflate it is the caller's parent, so getRoot does not
   * return a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView lpcV1;

  @NonNull
  public final RadioGroup lpcV2;

  @NonNull
  public final AppCompatRadioButton lpcV2V1;

  @NonNull
  public final AppCompatRadioButton lpcV2V2;

  @NonNull
  public final AppCompatRadioButton lpcV2V3;

  @NonNull
  public final AppCompatRadioButton lpcV2V4;

  @NonNull
  public final AppCompatRadioButton lpcV2V5;

  @NonNull
  public final EmptyLayout lpcV3;

  @NonNull
  public final AAChartView lpcV4;

  private AppWidget002Binding(@NonNull View rootView, @NonNull AppCompatTextView lpcV1,
      @NonNull RadioGroup lpcV2, @NonNull AppCompatRadioButton lpcV2V1,
      @NonNull AppCompatRadioButton lpcV2V2, @NonNull AppCompatRadioButton lpcV2V3,
      @NonNull AppCompatRadioButton lpcV2V4, @NonNull AppCompatRadioButton lpcV2V5,
      @NonNull EmptyLayout lpcV3, @NonNull AAChartView lpcV4) {
    this.rootView = rootView;
    this.lpcV1 = lpcV1;
    this.lpcV2 = lpcV2;
    this.lpcV2V1 = lpcV2V1;
    this.lpcV2V2 = lpcV2V2;
    this.lpcV2V3 = lpcV2V3;
    this.lpcV2V4 = lpcV2V4;
    this.lpcV2V5 = lpcV2V5;
    this.lpcV3 = lpcV3;
    this.lpcV4 = lpcV4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidget002Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation.
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the inflated children to it, which is why the result is
    // ignored and bind receives parent. Repeating this on the same parent duplicates the children,
    // and each lookup then returns the first match found.
    inflater.inflate(R.layout.app_widget002, parent);
    return bind(parent);
  }

  @NonNull
  public static AppWidget002Binding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the first view not found. If lpc_v1 through lpc_v2_v4 resolve and
    // lpc_v2_v5 does not, id is R.id.lpc_v2_v5 and its resource name appears after the fixed
    // message prefix.
    missingId: {
      id = R.id.lpc_v1;
      AppCompatTextView lpcV1 = rootView.findViewById(id);
      if (lpcV1 == null) {
        break missingId;
      }

      id = R.id.lpc_v2;
      RadioGroup lpcV2 = rootView.findViewById(id);
      if (lpcV2 == null) {
        break missingId;
      }

      id = R.id.lpc_v2_v1;
      AppCompatRadioButton lpcV2V1 = rootView.findViewById(id);
      if (lpcV2V1 == null) {
        break missingId;
      }

      id = R.id.lpc_v2_v2;
      AppCompatRadioButton lpcV2V2 = rootView.findViewById(id);
      if (lpcV2V2 == null) {
        break missingId;
      }

      id = R.id.lpc_v2_v3;
      AppCompatRadioButton lpcV2V3 = rootView.findViewById(id);
      if (lpcV2V3 == null) {
        break missingId;
      }

      id = R.id.lpc_v2_v4;
      AppCompatRadioButton lpcV2V4 = rootView.findViewById(id);
      if (lpcV2V4 == null) {
        break missingId;
      }

      id = R.id.lpc_v2_v5;
      AppCompatRadioButton lpcV2V5 = rootView.findViewById(id);
      if (lpcV2V5 == null) {
        break missingId;
      }

      id = R.id.lpc_v3;
      EmptyLayout lpcV3 = rootView.findViewById(id);
      if (lpcV3 == null) {
        break missingId;
      }

      id = R.id.lpc_v4;
      AAChartView lpcV4 = rootView.findViewById(id);
      if (lpcV4 == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View type without a
      // ClassCastException.
      return new AppWidget002Binding(rootView, lpcV1, lpcV2, lpcV2V1, lpcV2V2, lpcV2V3, lpcV2V4,
          lpcV2V5, lpcV3, lpcV4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
