/*
 * Holds typed references to twenty-three views under one root: two LinearLayoutCompat containers,
 * eighteen StatusView fields numbered 0 to 17, and three title views. bind looks each up by
 * resource id and throws a NullPointerException naming the first absent one; otherwise it passes
 * them all to the constructor. Members are ordered by text sort of their names rather than by
 * number, which sets both the constructor's parameter order and the order in which absent ids are
 * detected. Fields are final, and getRoot returns the root that bind searched.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.device.R;
import com.qc.iot.device.widget.StatusView;

public final class DeviceWidget9Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; every other field was found by searching this
   * view and its descendants.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat linearLayout2;

  @NonNull
  public final StatusView statusView0;

  @NonNull
  public final StatusView statusView1;

  /**
   * statusView10 sits right after statusView1 because of text ordering; numbers 10 to 17 come
   * before 2 to 9 here and in the constructor.
   */
  @NonNull
  public final StatusView statusView10;

  @NonNull
  public final StatusView statusView11;

  @NonNull
  public final StatusView statusView12;

  @NonNull
  public final StatusView statusView13;

  @NonNull
  public final StatusView statusView14;

  @NonNull
  public final StatusView statusView15;

  @NonNull
  public final StatusView statusView16;

  @NonNull
  public final StatusView statusView17;

  @NonNull
  public final StatusView statusView2;

  @NonNull
  public final StatusView statusView3;

  @NonNull
  public final StatusView statusView4;

  @NonNull
  public final StatusView statusView5;

  @NonNull
  public final StatusView statusView6;

  @NonNull
  public final StatusView statusView7;

  @NonNull
  public final StatusView statusView8;

  @NonNull
  public final StatusView statusView9;

  /**
   * Found under R.id.tv_title1, and titleView2 and titleView3 under tv_title2 and tv_title3, so
   * the ids differ from the field names.
   */
  @NonNull
  public final TitleView1 titleView1;

  @NonNull
  public final TitleView1 titleView2;

  @NonNull
  public final TitleView1 titleView3;

  /**
   * All eighteen StatusView parameters share one type, so a direct caller who passes them in
   * numeric order instead of this text order, such as statusView2 in the statusView10 slot,
   * compiles without error but binds the wrong views.
   */
  public DeviceWidget9Binding(@NonNull View rootView,
      @NonNull LinearLayoutCompat linearLayout1, @NonNull LinearLayoutCompat linearLayout2,
      @NonNull StatusView statusView0, @NonNull StatusView statusView1,
      @NonNull StatusView statusView10, @NonNull StatusView statusView11,
      @NonNull StatusView statusView12, @NonNull StatusView statusView13,
      @NonNull StatusView statusView14, @NonNull StatusView statusView15,
      @NonNull StatusView statusView16, @NonNull StatusView statusView17,
      @NonNull StatusView statusView2, @NonNull StatusView statusView3,
      @NonNull StatusView statusView4, @NonNull StatusView statusView5,
      @NonNull StatusView statusView6, @NonNull StatusView statusView7,
      @NonNull StatusView statusView8, @NonNull StatusView statusView9,
      @NonNull TitleView1 titleView1, @NonNull TitleView1 titleView2,
      @NonNull TitleView1 titleView3) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.statusView0 = statusView0;
    this.statusView1 = statusView1;
    this.statusView10 = statusView10;
    this.statusView11 = statusView11;
    this.statusView12 = statusView12;
    this.statusView13 = statusView13;
    this.statusView14 = statusView14;
    this.statusView15 = statusView15;
    this.statusView16 = statusView16;
    this.statusView17 = statusView17;
    this.statusView2 = statusView2;
    this.statusView3 = statusView3;
    this.statusView4 = statusView4;
    this.statusView5 = statusView5;
    this.statusView6 = statusView6;
    this.statusView7 = statusView7;
    this.statusView8 = statusView8;
    this.statusView9 = statusView9;
    this.titleView1 = titleView1;
    this.titleView2 = titleView2;
    this.titleView3 = titleView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the stored root unchanged.
    return rootView;
  }

  @NonNull
  public static DeviceWidget9Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break.
    int id;
    missingId: {
      // id is set before every lookup and the first null breaks out, so only one absent view is
      // ever reported per call.
      id = R.id.linear_layout1;
      LinearLayoutCompat linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayoutCompat linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // If a view under status_view0 exists but is not a StatusView, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      id = R.id.status_view0;
      StatusView statusView0 = rootView.findViewById(id);
      if (statusView0 == null) {
        break missingId;
      }

      id = R.id.status_view1;
      StatusView statusView1 = rootView.findViewById(id);
      if (statusView1 == null) {
        break missingId;
      }

      // Lookup order is 0, 1, 10 to 17, then 2 to 9. For example, if status_view2 and
      // status_view10 are both absent, the message names status_view10 because it is tried first.
      id = R.id.status_view10;
      StatusView statusView10 = rootView.findViewById(id);
      if (statusView10 == null) {
        break missingId;
      }

      id = R.id.status_view11;
      StatusView statusView11 = rootView.findViewById(id);
      if (statusView11 == null) {
        break missingId;
      }

      id = R.id.status_view12;
      StatusView statusView12 = rootView.findViewById(id);
      if (statusView12 == null) {
        break missingId;
      }

      id = R.id.status_view13;
      StatusView statusView13 = rootView.findViewById(id);
      if (statusView13 == null) {
        break missingId;
      }

      id = R.id.status_view14;
      StatusView statusView14 = rootView.findViewById(id);
      if (statusView14 == null) {
        break missingId;
      }

      id = R.id.status_view15;
      StatusView statusView15 = rootView.findViewById(id);
      if (statusView15 == null) {
        break missingId;
      }

      id = R.id.status_view16;
      StatusView statusView16 = rootView.findViewById(id);
      if (statusView16 == null) {
        break missingId;
      }

      id = R.id.status_view17;
      StatusView statusView17 = rootView.findViewById(id);
      if (statusView17 == null) {
        break missingId;
      }

      // status_view2 is checked only after status_view17, following the text order of the names.
      id = R.id.status_view2;
      StatusView statusView2 = rootView.findViewById(id);
      if (statusView2 == null) {
        break missingId;
      }

      id = R.id.status_view3;
      StatusView statusView3 = rootView.findViewById(id);
      if (statusView3 == null) {
        break missingId;
      }

      id = R.id.status_view4;
      StatusView statusView4 = rootView.findViewById(id);
      if (statusView4 == null) {
        break missingId;
      }

      id = R.id.status_view5;
      StatusView statusView5 = rootView.findViewById(id);
      if (statusView5 == null) {
        break missingId;
      }

      id = R.id.status_view6;
      StatusView statusView6 = rootView.findViewById(id);
      if (statusView6 == null) {
        break missingId;
      }

      id = R.id.status_view7;
      StatusView statusView7 = rootView.findViewById(id);
      if (statusView7 == null) {
        break missingId;
      }

      id = R.id.status_view8;
      StatusView statusView8 = rootView.findViewById(id);
      if (statusView8 == null) {
        break missingId;
      }

      id = R.id.status_view9;
      StatusView statusView9 = rootView.findViewById(id);
      if (statusView9 == null) {
        break missingId;
      }

      // The three title views are looked up last, so one of them is reported only when every
      // container and status view was found.
      id = R.id.tv_title1;
      TitleView1 titleView1 = rootView.findViewById(id);
      if (titleView1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TitleView1 titleView2 = rootView.findViewById(id);
      if (titleView2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TitleView1 titleView3 = rootView.findViewById(id);
      if (titleView3 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; arguments follow the
      // same text order as the constructor.
      return new DeviceWidget9Binding(rootView, linearLayout1, linearLayout2, statusView0,
          statusView1, statusView10, statusView11, statusView12, statusView13, statusView14,
          statusView15, statusView16, statusView17, statusView2, statusView3, statusView4,
          statusView5, statusView6, statusView7, statusView8, statusView9, titleView1, titleView2,
          titleView3);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name, so a
    // missing tv_title3 gives a message ending in a name of the form package:id/tv_title3.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is signalled with a NullPointerException carrying the resource name, not the numeric
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
