/*
 * Binds the pf_dialog004 layout to an object with typed fields for a scroll view, a text view and
 * a title view alongside the root. inflate builds the tree and passes its root to bind. bind takes
 * the root as container, then looks up three children by id in order and throws with the resource
 * name of the first one absent; otherwise it hands all of them to the constructor.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.CorrectionScrollNestedScrollView;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.platform.R;

public final class PfDialog004Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CorrectionScrollNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TitleView1 tvTitle;

  public PfDialog004Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull CorrectionScrollNestedScrollView scrollView, @NonNull AppCompatTextView tvContent,
      @NonNull TitleView1 tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PfDialog004Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfDialog004Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pf_dialog004, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfDialog004Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // container is taken first and without findViewById: it is the root cast to
      // LinearLayoutCompat and the same object as rootView, so a root of another type throws
      // ClassCastException before any lookup runs.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // findViewById searches the whole tree under the root, so scroll_view, tv_content and
      // tv_title may sit at any depth, not only as direct children.
      id = R.id.scroll_view;
      CorrectionScrollNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView1 tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PfDialog004Binding((LinearLayoutCompat) rootView, container, scrollView,
          tvContent, tvTitle);
    }
    // If tv_content and tv_title are both absent, tv_content is tested first and its name is the
    // one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
