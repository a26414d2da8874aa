/*
 * Binds the views of layout_scene019_part1 to typed final fields, so callers reach them without
 * repeated lookups. The layout is inflated straight into a parent the caller supplies, and bind
 * then searches that same parent, so the parent becomes the binding's root. bind looks up each
 * required ID in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent ID aborts with a NullPointerException naming that ID. Fields are set once in the private
 * constructor.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.qcloud.iot.R;
import com.qcloud.iot.widgets.customview.MaxRecyclerView;
import com.qcloud.qclib.widget.customview.EmptyLayout;

import java.util.Objects;

public final class LayoutScene019Part1Binding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a view created by the
   * layout, so it can also hold children the parent already had.
   */
  @NonNull
  private final View rootView;

  /**
   * Found under map_view and looked up first, so its absence is reported ahead of any other
   * missing view.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AppCompatTextView s019p1V01;

  @NonNull
  public final AppCompatEditText s019p1V02;

  @NonNull
  public final View s019p1V03;

  @NonNull
  public final AppCompatTextView s019p1V04;

  @NonNull
  public final AppCompatTextView s019p1V05;

  @NonNull
  public final AppCompatTextView s019p1V06;

  @NonNull
  public final AppCompatTextView s019p1V07;

  @NonNull
  public final View s019p1V08;

  @NonNull
  public final LinearLayoutCompat s019p1V09;

  @NonNull
  public final AppCompatCheckBox s019p1V10;

  @NonNull
  public final MaxRecyclerView s019p1V11;

  @NonNull
  public final EmptyLayout s019p1V12;

  @NonNull
  public final AppCompatImageButton s019p1V13;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field ends up
   * null.
   */
  private LayoutScene019Part1Binding(@NonNull View rootView, @NonNull TextureMapView mapView,
      @NonNull AppCompatTextView s019p1V01, @NonNull AppCompatEditText s019p1V02,
      @NonNull View s019p1V03, @NonNull AppCompatTextView s019p1V04,
      @NonNull AppCompatTextView s019p1V05, @NonNull AppCompatTextView s019p1V06,
      @NonNull AppCompatTextView s019p1V07, @NonNull View s019p1V08,
      @NonNull LinearLayoutCompat s019p1V09, @NonNull AppCompatCheckBox s019p1V10,
      @NonNull MaxRecyclerView s019p1V11, @NonNull EmptyLayout s019p1V12,
      @NonNull AppCompatImageButton s019p1V13) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.s019p1V01 = s019p1V01;
    this.s019p1V02 = s019p1V02;
    this.s019p1V03 = s019p1V03;
    this.s019p1V04 = s019p1V04;
    this.s019p1V05 = s019p1V05;
    this.s019p1V06 = s019p1V06;
    this.s019p1V07 = s019p1V07;
    this.s019p1V08 = s019p1V08;
    this.s019p1V09 = s019p1V09;
    this.s019p1V10 = s019p1V10;
    this.s019p1V11 = s019p1V11;
    this.s019p1V12 = s019p1V12;
    this.s019p1V13 = s019p1V13;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScene019Part1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is nothing to inflate into and nothing to search without a parent, so a null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated views to it, so the
    // caller cannot keep them detached.
    inflater.inflate(R.layout.layout_scene019_part1, parent);
    // Searches the whole parent rather than a new child, which is why the binding's root is the
    // parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutScene019Part1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID being searched, and
    // the return at the end is reached only when all fourteen lookups succeed.
    missingId: {
      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.s019p1_v01;
      AppCompatTextView s019p1V01 = rootView.findViewById(id);
      if (s019p1V01 == null) {
        break missingId;
      }

      id = R.id.s019p1_v02;
      AppCompatEditText s019p1V02 = rootView.findViewById(id);
      if (s019p1V02 == null) {
        break missingId;
      }

      id = R.id.s019p1_v03;
      View s019p1V03 = rootView.findViewById(id);
      if (s019p1V03 == null) {
        break missingId;
      }

      id = R.id.s019p1_v04;
      AppCompatTextView s019p1V04 = rootView.findViewById(id);
      if (s019p1V04 == null) {
        break missingId;
      }

      id = R.id.s019p1_v05;
      AppCompatTextView s019p1V05 = rootView.findViewById(id);
      if (s019p1V05 == null) {
        break missingId;
      }

      id = R.id.s019p1_v06;
      AppCompatTextView s019p1V06 = rootView.findViewById(id);
      if (s019p1V06 == null) {
        break missingId;
      }

      id = R.id.s019p1_v07;
      AppCompatTextView s019p1V07 = rootView.findViewById(id);
      if (s019p1V07 == null) {
        break missingId;
      }

      id = R.id.s019p1_v08;
      View s019p1V08 = rootView.findViewById(id);
      if (s019p1V08 == null) {
        break missingId;
      }

      id = R.id.s019p1_v09;
      LinearLayoutCompat s019p1V09 = rootView.findViewById(id);
      if (s019p1V09 == null) {
        break missingId;
      }

      id = R.id.s019p1_v10;
      AppCompatCheckBox s019p1V10 = rootView.findViewById(id);
      if (s019p1V10 == null) {
        break missingId;
      }

      id = R.id.s019p1_v11;
      MaxRecyclerView s019p1V11 = rootView.findViewById(id);
      if (s019p1V11 == null) {
        break missingId;
      }

      id = R.id.s019p1_v12;
      EmptyLayout s019p1V12 = rootView.findViewById(id);
      if (s019p1V12 == null) {
        break missingId;
      }

      id = R.id.s019p1_v13;
      AppCompatImageButton s019p1V13 = rootView.findViewById(id);
      if (s019p1V13 == null) {
        break missingId;
      }

      return new LayoutScene019Part1Binding(rootView, mapView, s019p1V01, s019p1V02, s019p1V03,
          s019p1V04, s019p1V05, s019p1V06, s019p1V07, s019p1V08, s019p1V09, s019p1V10, s019p1V11,
          s019p1V12, s019p1V13);
    }
    // Example: if s019p1_v03 and s019p1_v07 are both absent, the break fires at s019p1_v03, so
    // only that name appears in the message; a later bind after adding it would then report
    // s019p1_v07.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate as well as bind; the message is the fixed prefix
    // followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
