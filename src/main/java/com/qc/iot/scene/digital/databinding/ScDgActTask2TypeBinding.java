/*
 * Wraps the views of the sc_dg_act_task2_type layout: a root and sixteen children held in final
 * fields. inflate builds the layout and hands the root to bind. bind finds each child by id in the
 * order below and builds the instance only if all of them exist. The first id that is missing ends
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.AddButton;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActTask2TypeBinding implements ViewBinding {
     /**
      * The outermost view of the layout; bind obtains it by casting, so the layout must use this
      * class at its top.
      */
     public final ThmColorBgConstraintLayout root;
     public final AddButton bnAdd;
     public final WhiteRoundedLinearLayout form1;
     public final WhiteRoundedLinearLayout form2;
     public final WhiteRoundedLinearLayout form3;
     public final WhiteRoundedLinearLayout form4;
     public final FormView2A item1;
     public final FormView2A item2;
     public final FormView2A item3;
     /**
      * Unlike the other item fields, this one is a FormView1A, so the layout's item4 element must
      * be of that class.
      */
     public final FormView1A item4;
     public final FormView2A item5;
     public final FormView2A item6;
     public final RecyclerView recyclerView;
     public final SaveButton saveButton;
     public final ThmToolbar toolbar;
     public final TitleView1 tvTitle2;
     public final TitleView1 tvTitle3;

     /**
      * Assigns the given views unchanged and checks nothing; bind is what ensures that each of
      * them is non-null.
      */
     public ScDgActTask2TypeBinding(ThmColorBgConstraintLayout root,
         AddButton bnAdd, WhiteRoundedLinearLayout form1,
         WhiteRoundedLinearLayout form2, WhiteRoundedLinearLayout form3,
         WhiteRoundedLinearLayout form4, FormView2A item1,
         FormView2A item2, FormView2A item3, FormView1A item4,
         FormView2A item5, FormView2A item6,
         RecyclerView recyclerView, SaveButton saveButton,
         ThmToolbar toolbar, TitleView1 tvTitle2,
         TitleView1 tvTitle3) {
       this.root = root;
       this.bnAdd = bnAdd;
       this.form1 = form1;
       this.form2 = form2;
       this.form3 = form3;
       this.form4 = form4;
       this.item1 = item1;
       this.item2 = item2;
       this.item3 = item3;
       this.item4 = item4;
       this.item5 = item5;
       this.item6 = item6;
       this.recyclerView = recyclerView;
       this.saveButton = saveButton;
       this.toolbar = toolbar;
       this.tvTitle2 = tvTitle2;
       this.tvTitle3 = tvTitle3;
     }

     /**
      * Gives callers the root as its concrete class rather than as a plain View.
      */
     @Override
     public ThmColorBgConstraintLayout getRoot() {
       return root;
     }

     /**
      * Inflates without a container, so the root's layout_ attributes are not applied and nothing
      * is attached.
      */
     public static ScDgActTask2TypeBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, null, false);
     }

     /**
      * Set attachToParent to true only with a non-null parent, because parent is used directly to
      * add the view.
      */
     public static ScDgActTask2TypeBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
       // parent is passed only to build suitable layout parameters; attachToRoot false keeps the
       // return value as the layout root, which bind needs for its cast.
       View root = inflater.inflate(R.layout.sc_dg_act_task2_type, parent, false);
       if (attachToParent) {
         parent.addView(root);
       }
       return bind(root);
     }

     /**
      * Binds a view already inflated from this layout; lookups cover rootView and every
      * descendant.
      */
     public static ScDgActTask2TypeBinding bind(View rootView) {
       // Looks up every required child view; the first missing id is reported.
       int id;
       // A null result breaks out of this block past the return, and id identifies the view that
       // failed. Example: if item3 and item6 are both missing, item3 is reported, because it is
       // checked first.
       missingId: {
         id = R.id.bn_add;
         AddButton bnAdd = rootView.findViewById(id);
         if (bnAdd == null) {
           break missingId;
         }

         id = R.id.form1;
         WhiteRoundedLinearLayout form1 = rootView.findViewById(id);
         if (form1 == null) {
           break missingId;
         }

         id = R.id.form2;
         WhiteRoundedLinearLayout form2 = rootView.findViewById(id);
         if (form2 == null) {
           break missingId;
         }

         id = R.id.form3;
         WhiteRoundedLinearLayout form3 = rootView.findViewById(id);
         if (form3 == null) {
           break missingId;
         }

         id = R.id.form4;
         WhiteRoundedLinearLayout form4 = rootView.findViewById(id);
         if (form4 == null) {
           break missingId;
         }

         id = R.id.item1;
         FormView2A item1 = rootView.findViewById(id);
         if (item1 == null) {
           break missingId;
         }

         id = R.id.item2;
         FormView2A item2 = rootView.findViewById(id);
         if (item2 == null) {
           break missingId;
         }

         id = R.id.item3;
         FormView2A item3 = rootView.findViewById(id);
         if (item3 == null) {
           break missingId;
         }

         id = R.id.item4;
         // findViewById takes its result type from the variable, so if item4 exists but is not a
         // FormView1A, this line throws ClassCastException instead of reaching the missing-view
         // error.
         FormView1A item4 = rootView.findViewById(id);
         if (item4 == null) {
           break missingId;
         }

         id = R.id.item5;
         FormView2A item5 = rootView.findViewById(id);
         if (item5 == null) {
           break missingId;
         }

         id = R.id.item6;
         FormView2A item6 = rootView.findViewById(id);
         if (item6 == null) {
           break missingId;
         }

         id = R.id.recycler_view;
         RecyclerView recyclerView = rootView.findViewById(id);
         if (recyclerView == null) {
           break missingId;
         }

         id = R.id.save_button;
         SaveButton saveButton = rootView.findViewById(id);
         if (saveButton == null) {
           break missingId;
         }

         id = R.id.toolbar;
         ThmToolbar toolbar = rootView.findViewById(id);
         if (toolbar == null) {
           break missingId;
         }

         id = R.id.tv_title2;
         TitleView1 tvTitle2 = rootView.findViewById(id);
         if (tvTitle2 == null) {
           break missingId;
         }

         id = R.id.tv_title3;
         TitleView1 tvTitle3 = rootView.findViewById(id);
         if (tvTitle3 == null) {
           break missingId;
         }

         // Runs only after all sixteen lookups succeed; the root cast can still throw
         // ClassCastException if the layout's outermost element has a different type.
         return new ScDgActTask2TypeBinding((ThmColorBgConstraintLayout) rootView, bnAdd, form1,
             form2, form3, form4, item1, item2, item3, item4, item5, item6, recyclerView,
             saveButton, toolbar, tvTitle2, tvTitle3);
       }
       // Resolves the failing id to its full resource name so the exception names the view.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
}
