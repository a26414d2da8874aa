/*
 * Binds the pf_act007 layout to typed view references: inflate builds the view tree from that
 * layout and hands its root to bind, which looks up each required child by resource id and passes
 * them all to the constructor. The result is an immutable holder whose public final fields point
 * at the same views that live in the hierarchy, so callers set text or listeners through them.
 * Binding fails fast: the first child id that bind cannot find stops the lookup and throws with
 * that id's resource name, and a root that is not a ThmColorBgLinearLayout fails on the cast.
 */
package com.qc.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.platform.R;
import com.qc.platform.widget.FuncButton;

public final class PfAct007Binding implements ViewBinding {

  /**
   * Root of the inflated hierarchy and the view getRoot returns; bind obtains it by casting the
   * view it was given, so the layout's top element must be a ThmColorBgLinearLayout.
   */
  public final ThmColorBgLinearLayout rootView;

  public final FuncButton buttonLayout;

  public final ConstraintLayout constraintLayout1;

  /**
   * Named parent only because of its resource id; it is unrelated to the parent argument of
   * inflate, which is the container the root may be added to.
   */
  public final LinearLayoutCompat parent;

  /**
   * All twenty-six text fields share the AppCompatTextView type, so nothing but their lookup id
   * and their position in the constructor keeps them apart.
   */
  public final AppCompatTextView tvContent1;

  public final AppCompatTextView tvContent10;

  public final AppCompatTextView tvContent11;

  public final AppCompatTextView tvContent12;

  public final AppCompatTextView tvContent2;

  public final AppCompatTextView tvContent3;

  public final AppCompatTextView tvContent4;

  public final AppCompatTextView tvContent5;

  public final AppCompatTextView tvContent6;

  public final AppCompatTextView tvContent7;

  public final AppCompatTextView tvContent8;

  public final AppCompatTextView tvContent9;

  /**
   * tvCopy views exist only for 12 and 9, while tvContent and tvSubTitle each run from 1 to 12.
   */
  public final AppCompatTextView tvCopy12;

  public final AppCompatTextView tvCopy9;

  public final AppCompatTextView tvSubTitle1;

  public final AppCompatTextView tvSubTitle10;

  public final AppCompatTextView tvSubTitle11;

  public final AppCompatTextView tvSubTitle12;

  public final AppCompatTextView tvSubTitle2;

  public final AppCompatTextView tvSubTitle3;

  public final AppCompatTextView tvSubTitle4;

  public final AppCompatTextView tvSubTitle5;

  public final AppCompatTextView tvSubTitle6;

  public final AppCompatTextView tvSubTitle7;

  public final AppCompatTextView tvSubTitle8;

  public final AppCompatTextView tvSubTitle9;

  /**
   * Parameters come in the same lexical order in which bind looks them up, so tvContent10 follows
   * tvContent1 rather than tvContent2; because twenty-six parameters share the AppCompatTextView
   * type, passing two of them in swapped order still compiles and silently binds each field to the
   * wrong view.
   */
  public PfAct007Binding(ThmColorBgLinearLayout rootView, FuncButton buttonLayout,
      ConstraintLayout constraintLayout1, LinearLayoutCompat parent, AppCompatTextView tvContent1,
      AppCompatTextView tvContent10, AppCompatTextView tvContent11, AppCompatTextView tvContent12,
      AppCompatTextView tvContent2, AppCompatTextView tvContent3, AppCompatTextView tvContent4,
      AppCompatTextView tvContent5, AppCompatTextView tvContent6, AppCompatTextView tvContent7,
      AppCompatTextView tvContent8, AppCompatTextView tvContent9, AppCompatTextView tvCopy12,
      AppCompatTextView tvCopy9, AppCompatTextView tvSubTitle1, AppCompatTextView tvSubTitle10,
      AppCompatTextView tvSubTitle11, AppCompatTextView tvSubTitle12,
      AppCompatTextView tvSubTitle2, AppCompatTextView tvSubTitle3, AppCompatTextView tvSubTitle4,
      AppCompatTextView tvSubTitle5, AppCompatTextView tvSubTitle6, AppCompatTextView tvSubTitle7,
      AppCompatTextView tvSubTitle8, AppCompatTextView tvSubTitle9) {
    // Stores references only and does no null checks, so a caller that bypasses bind and calls
    // this directly can leave fields null.
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.constraintLayout1 = constraintLayout1;
    this.parent = parent;
    this.tvContent1 = tvContent1;
    this.tvContent10 = tvContent10;
    this.tvContent11 = tvContent11;
    this.tvContent12 = tvContent12;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvContent6 = tvContent6;
    this.tvContent7 = tvContent7;
    this.tvContent8 = tvContent8;
    this.tvContent9 = tvContent9;
    this.tvCopy12 = tvCopy12;
    this.tvCopy9 = tvCopy9;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle10 = tvSubTitle10;
    this.tvSubTitle11 = tvSubTitle11;
    this.tvSubTitle12 = tvSubTitle12;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvSubTitle3 = tvSubTitle3;
    this.tvSubTitle4 = tvSubTitle4;
    this.tvSubTitle5 = tvSubTitle5;
    this.tvSubTitle6 = tvSubTitle6;
    this.tvSubTitle7 = tvSubTitle7;
    this.tvSubTitle8 = tvSubTitle8;
    this.tvSubTitle9 = tvSubTitle9;
  }

  /**
   * The covariant return type narrows ViewBinding's View to ThmColorBgLinearLayout, so callers get
   * the root type without casting; it is the same object bind received.
   */
  @Override
  @NonNull
  public ThmColorBgLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfAct007Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfAct007Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the inflated root; inflating with attach true would return parent
    // instead, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.pf_act007, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with parent null this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already inside
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static PfAct007Binding bind(@NonNull View rootView) {
    // id always holds the resource id most recently looked up; the code after the block reads it
    // to name the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return inside it, so
    // control reaches the code after the block only when some id is missing.
    missingId: {
      id = R.id.button_layout;
      FuncButton buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = rootView.findViewById(id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayoutCompat parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      // Ids are checked in lexical order of their names, so if tv_content2 and tv_content10 are
      // both absent, id is set to tv_content10 first, its lookup returns null, the block breaks,
      // and the error names tv_content10.
      id = R.id.tv_content1;
      AppCompatTextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content10;
      AppCompatTextView tvContent10 = rootView.findViewById(id);
      if (tvContent10 == null) {
        break missingId;
      }

      id = R.id.tv_content11;
      AppCompatTextView tvContent11 = rootView.findViewById(id);
      if (tvContent11 == null) {
        break missingId;
      }

      id = R.id.tv_content12;
      AppCompatTextView tvContent12 = rootView.findViewById(id);
      if (tvContent12 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      AppCompatTextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      AppCompatTextView tvContent3 = rootView.findViewById(id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      AppCompatTextView tvContent4 = rootView.findViewById(id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      AppCompatTextView tvContent5 = rootView.findViewById(id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_content6;
      AppCompatTextView tvContent6 = rootView.findViewById(id);
      if (tvContent6 == null) {
        break missingId;
      }

      id = R.id.tv_content7;
      AppCompatTextView tvContent7 = rootView.findViewById(id);
      if (tvContent7 == null) {
        break missingId;
      }

      id = R.id.tv_content8;
      AppCompatTextView tvContent8 = rootView.findViewById(id);
      if (tvContent8 == null) {
        break missingId;
      }

      id = R.id.tv_content9;
      AppCompatTextView tvContent9 = rootView.findViewById(id);
      if (tvContent9 == null) {
        break missingId;
      }

      id = R.id.tv_copy12;
      AppCompatTextView tvCopy12 = rootView.findViewById(id);
      if (tvCopy12 == null) {
        break missingId;
      }

      id = R.id.tv_copy9;
      AppCompatTextView tvCopy9 = rootView.findViewById(id);
      if (tvCopy9 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title1;
      AppCompatTextView tvSubTitle1 = rootView.findViewById(id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title10;
      AppCompatTextView tvSubTitle10 = rootView.findViewById(id);
      if (tvSubTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title11;
      AppCompatTextView tvSubTitle11 = rootView.findViewById(id);
      if (tvSubTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title12;
      AppCompatTextView tvSubTitle12 = rootView.findViewById(id);
      if (tvSubTitle12 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      AppCompatTextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title3;
      AppCompatTextView tvSubTitle3 = rootView.findViewById(id);
      if (tvSubTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title4;
      AppCompatTextView tvSubTitle4 = rootView.findViewById(id);
      if (tvSubTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title5;
      AppCompatTextView tvSubTitle5 = rootView.findViewById(id);
      if (tvSubTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title6;
      AppCompatTextView tvSubTitle6 = rootView.findViewById(id);
      if (tvSubTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title7;
      AppCompatTextView tvSubTitle7 = rootView.findViewById(id);
      if (tvSubTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title8;
      AppCompatTextView tvSubTitle8 = rootView.findViewById(id);
      if (tvSubTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_sub_title9;
      AppCompatTextView tvSubTitle9 = rootView.findViewById(id);
      if (tvSubTitle9 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned a view; the cast still throws
      // ClassCastException if rootView is not a ThmColorBgLinearLayout, even with every child
      // found.
      return new PfAct007Binding((ThmColorBgLinearLayout) rootView, buttonLayout, constraintLayout1,
          parent, tvContent1, tvContent10, tvContent11, tvContent12, tvContent2, tvContent3,
          tvContent4, tvContent5, tvContent6, tvContent7, tvContent8, tvContent9, tvCopy12, tvCopy9,
          tvSubTitle1, tvSubTitle10, tvSubTitle11, tvSubTitle12, tvSubTitle2, tvSubTitle3,
          tvSubTitle4, tvSubTitle5, tvSubTitle6, tvSubTitle7, tvSubTitle8, tvSubTitle9);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form Resources
    // uses, so a missing tv_copy9 is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always surfaces as NullPointerException, and no partly filled holder is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
