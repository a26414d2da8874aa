/*
 * Binds the guidepopview layout: a LinearLayout root with six TextViews and one ImageView, each
 * found by ID. inflate builds the tree and passes it to bind. bind resolves the seven IDs in field
 * order and throws a NullPointerException naming the first one that is absent. All references are
 * final and set once through the private constructor.
 */
package com.qcloud.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qcloud.iot.R;

public final class GuidepopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextloadDistance;

  @NonNull
  public final TextView nextloadName;

  @NonNull
  public final TextView nextloadTime;

  @NonNull
  public final TextView remainDistance;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView roadname;

  @NonNull
  public final ImageView turnIcon;

  private GuidepopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nextloadDistance, @NonNull TextView nextloadName,
      @NonNull TextView nextloadTime, @NonNull TextView remainDistance,
      @NonNull TextView remainTime, @NonNull TextView roadname, @NonNull ImageView turnIcon) {
    this.rootView = rootView;
    this.nextloadDistance = nextloadDistance;
    this.nextloadName = nextloadName;
    this.nextloadTime = nextloadTime;
    this.remainDistance = remainDistance;
    this.remainTime = remainTime;
    this.roadname = roadname;
    this.turnIcon = turnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidepopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done separately so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.guidepopview, parent, false);
    // parent must be non-null here, because addView is called on it when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidepopviewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.nextload_distance;
      // The typed local casts the found view, so a view of another class under this ID throws
      // ClassCastException rather than the missing-view error.
      TextView nextloadDistance = rootView.findViewById(id);
      if (nextloadDistance == null) {
        break missingId;
      }

      id = R.id.nextload_name;
      TextView nextloadName = rootView.findViewById(id);
      if (nextloadName == null) {
        break missingId;
      }

      id = R.id.nextload_time;
      TextView nextloadTime = rootView.findViewById(id);
      if (nextloadTime == null) {
        break missingId;
      }

      // The IDs here mix styles: remainDistance, remainTime and turnIcon are camel case, while the
      // nextload ones use underscores. These lookups depend on the exact spellings in the layout.
      id = R.id.remainDistance;
      TextView remainDistance = rootView.findViewById(id);
      if (remainDistance == null) {
        break missingId;
      }

      id = R.id.remainTime;
      TextView remainTime = rootView.findViewById(id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.roadname;
      TextView roadname = rootView.findViewById(id);
      if (roadname == null) {
        break missingId;
      }

      id = R.id.turnIcon;
      ImageView turnIcon = rootView.findViewById(id);
      if (turnIcon == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed, and the root must be a LinearLayout
      // for the cast.
      return new GuidepopviewBinding((LinearLayout) rootView, nextloadDistance, nextloadName,
          nextloadTime, remainDistance, remainTime, roadname, turnIcon);
    }
    // The name comes back in package:type/entry form. For example, a missing turnIcon yields a
    // message ending in id/turnIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
