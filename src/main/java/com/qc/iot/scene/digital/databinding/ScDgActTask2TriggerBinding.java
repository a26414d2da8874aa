/*
 * Holds the views of the sc_dg_act_task2_trigger layout: its root plus thirteen children, all
 * stored as final fields. inflate creates the layout and delegates to bind, which looks up each
 * child in a fixed order. bind stops at the first lookup that returns null, turns that id into its
 * resource name and throws. Otherwise it passes all the views to the constructor, so a returned
 * instance never holds a null field.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.AddButton;
import com.qc.iot.basic.widget.FormView2A;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;

public final class ScDgActTask2TriggerBinding implements ViewBinding {
     /**
      * bind fills this by casting its argument, so the layout's outermost element must be a
      * ThmColorBgConstraintLayout.
      */
     public final ThmColorBgConstraintLayout root;
     public final AddButton bnAdd1;
     public final AddButton bnAdd2;
     public final WhiteRoundedLinearLayout form1;
     public final WhiteRoundedLinearLayout form2;
     public final WhiteRoundedLinearLayout form3;
     public final FormView2A item1;
     public final FormView2A item2;
     public final RecyclerView recyclerView1;
     public final RecyclerView recyclerView2;
     public final SaveButton saveButton;
     public final ThmToolbar toolbar;
     public final TitleView1 tvTitle2;
     public final TitleView1 tvTitle3;

     /**
      * Plain field assignment with no checks; the non-null guarantee comes only from bind.
      */
     public ScDgActTask2TriggerBinding(ThmColorBgConstraintLayout root,
         AddButton bnAdd1, AddButton bnAdd2,
         WhiteRoundedLinearLayout form1, WhiteRoundedLinearLayout form2,
         WhiteRoundedLinearLayout form3, FormView2A item1,
         FormView2A item2, RecyclerView recyclerView1,
         RecyclerView recyclerView2, SaveButton saveButton,
         ThmToolbar toolbar, TitleView1 tvTitle2,
         TitleView1 tvTitle3) {
       this.root = root;
       this.bnAdd1 = bnAdd1;
       this.bnAdd2 = bnAdd2;
       this.form1 = form1;
       this.form2 = form2;
       this.form3 = form3;
       this.item1 = item1;
       this.item2 = item2;
       this.recyclerView1 = recyclerView1;
       this.recyclerView2 = recyclerView2;
       this.saveButton = saveButton;
       this.toolbar = toolbar;
       this.tvTitle2 = tvTitle2;
       this.tvTitle3 = tvTitle3;
     }

     /**
      * Returns the same root that was cast in bind, typed as the concrete class.
      */
     @Override
     public ThmColorBgConstraintLayout getRoot() {
       return root;
     }

     /**
      * No parent is given, so the root's layout_ attributes are not applied and the view stays
      * detached until the caller adds it.
      */
     public static ScDgActTask2TriggerBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, null, false);
     }

     /**
      * attachToParent set to true requires a non-null parent, which is used directly to add the
      * view.
      */
     public static ScDgActTask2TriggerBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
       // attachToRoot stays false here so that the result is the layout root itself rather than
       // parent; attaching, if wanted, is done separately below.
       View root = inflater.inflate(R.layout.sc_dg_act_task2_trigger, parent, false);
       if (attachToParent) {
         parent.addView(root);
       }
       return bind(root);
     }

     /**
      * Expects a view inflated from this layout; findViewById also checks rootView itself, then
      * searches its descendants.
      */
     public static ScDgActTask2TriggerBinding bind(View rootView) {
       // Looks up every required child view; the first missing id is reported.
       int id;
       // The label lets any failed lookup jump straight to the throw with id still set. Example:
       // with bn_add2 absent, bn_add1 succeeds and then the block exits, so bn_add2 is named.
       missingId: {
         id = R.id.bn_add1;
         AddButton bnAdd1 = rootView.findViewById(id);
         if (bnAdd1 == null) {
           break missingId;
         }

         id = R.id.bn_add2;
         AddButton bnAdd2 = rootView.findViewById(id);
         if (bnAdd2 == null) {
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

         id = R.id.recycler_view1;
         RecyclerView recyclerView1 = rootView.findViewById(id);
         if (recyclerView1 == null) {
           break missingId;
         }

         id = R.id.recycler_view2;
         RecyclerView recyclerView2 = rootView.findViewById(id);
         if (recyclerView2 == null) {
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

         // The cast fails with ClassCastException when rootView is not a
         // ThmColorBgConstraintLayout, even though every child was found.
         return new ScDgActTask2TriggerBinding((ThmColorBgConstraintLayout) rootView, bnAdd1,
             bnAdd2, form1, form2, form3, item1, item2, recyclerView1, recyclerView2, saveButton,
             toolbar, tvTitle2, tvTitle3);
       }
       // Converts the failing id into its package:type/entry name for a readable error message.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
}
