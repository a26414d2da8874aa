/*
 * Gives typed access to an AddSceneTimeView and a delete text view in the item_of_add_scene_time
 * layout, whose root is a CardView. inflate builds the tree and passes its root to bind. bind
 * looks up layout_time and then tv_delete, and throws a NullPointerException with the resource
 * name of the first one it cannot find.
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
import com.qcloud.iot.widgets.customview.AddSceneTimeView;

public final class ItemOfAddSceneTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AddSceneTimeView layoutTime;

  @NonNull
  public final AppCompatTextView tvDelete;

  private ItemOfAddSceneTimeBinding(@NonNull CardView rootView,
      @NonNull AddSceneTimeView layoutTime, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfAddSceneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfAddSceneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CardView root rather than the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_of_add_scene_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfAddSceneTimeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up. For example, if layout_time is missing, the break
    // reports it and tv_delete is never checked.
    missingId: {
      id = R.id.layout_time;
      AddSceneTimeView layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemOfAddSceneTimeBinding((CardView) rootView, layoutTime, tvDelete);
    }
    // This line runs only after a lookup returned null, and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
