/*
 * Keeps direct references to the views of the sc_dg_act_task2_modify layout so callers never
 * repeat id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves twenty-one child views by id and then calls the constructor. If a view is not found, it
 * throws a NullPointerException that names the first id it could not find. Every field is final
 * and assigned once, so an instance stays tied to the single view tree it was bound from.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.AddButton;
import com.qc.iot.basic.widget.FormView1A;
import com.qc.iot.basic.widget.FormView2B;
import com.qc.iot.basic.widget.SaveButton;
import com.qc.iot.basic.widget.ThmColorBgConstraintLayout;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.basic.widget.TitleView1;
import com.qc.iot.basic.widget.WhiteRoundedLinearLayout;
import com.qc.iot.scene.digital.R;
import com.qc.support.widget.AsteriskTextView;
import com.qc.support.widget.EmptyLayout;
import com.qcloud.qclib.refresh.PullRefreshLayout;

public final class ScDgActTask2ModifyBinding implements ViewBinding {
     /**
      * The layout's top view; bind casts the view it receives to this type, so the layout's
      * outermost element must be this class.
      */
     public final ThmColorBgConstraintLayout root;
     public final AddButton bnAdd1;
     public final AddButton bnAdd2;
     public final EmptyLayout emptyLayout;
     public final WhiteRoundedLinearLayout form1;
     public final WhiteRoundedLinearLayout form2;
     public final WhiteRoundedLinearLayout form3;
     public final WhiteRoundedLinearLayout form4;
     public final LinearLayoutCompat intervalLayout;
     public final FormView1A item1;
     public final FormView2B item2;
     public final FormView2B item3;
     public final RecyclerView recyclerView1;
     public final RecyclerView recyclerView2;
     public final RecyclerView recyclerView3;
     public final PullRefreshLayout refreshLayout;
     public final SaveButton saveButton;
     public final ThmToolbar toolbar;
     public final AppCompatTextView tvTime4;
     public final TitleView1 tvTitleAction;
     public final AsteriskTextView tvTitleTimes;
     public final TitleView1 tvTitleTrig;

     /**
      * Stores the views exactly as given and checks nothing; only bind verifies that each one is
      * non-null, so anyone calling this constructor directly must supply real views.
      */
     public ScDgActTask2ModifyBinding(ThmColorBgConstraintLayout root,
         AddButton bnAdd1, AddButton bnAdd2,
         EmptyLayout emptyLayout, WhiteRoundedLinearLayout form1,
         WhiteRoundedLinearLayout form2, WhiteRoundedLinearLayout form3,
         WhiteRoundedLinearLayout form4, LinearLayoutCompat intervalLayout,
         FormView1A item1, FormView2B item2, FormView2B item3,
         RecyclerView recyclerView1, RecyclerView recyclerView2,
         RecyclerView recyclerView3, PullRefreshLayout refreshLayout,
         SaveButton saveButton, ThmToolbar toolbar,
         AppCompatTextView tvTime4, TitleView1 tvTitleAction,
         AsteriskTextView tvTitleTimes, TitleView1 tvTitleTrig) {
       this.root = root;
       this.bnAdd1 = bnAdd1;
       this.bnAdd2 = bnAdd2;
       this.emptyLayout = emptyLayout;
       this.form1 = form1;
       this.form2 = form2;
       this.form3 = form3;
       this.form4 = form4;
       this.intervalLayout = intervalLayout;
       this.item1 = item1;
       this.item2 = item2;
       this.item3 = item3;
       this.recyclerView1 = recyclerView1;
       this.recyclerView2 = recyclerView2;
       this.recyclerView3 = recyclerView3;
       this.refreshLayout = refreshLayout;
       this.saveButton = saveButton;
       this.toolbar = toolbar;
       this.tvTime4 = tvTime4;
       this.tvTitleAction = tvTitleAction;
       this.tvTitleTimes = tvTitleTimes;
       this.tvTitleTrig = tvTitleTrig;
     }

     /**
      * Narrows the ViewBinding return type to the concrete root class, so callers can use its
      * methods without a cast.
      */
     @Override
     public ThmColorBgConstraintLayout getRoot() {
       return root;
     }

     /**
      * With no parent, the inflater ignores the root element's layout_ attributes and attaches
      * nothing, so the caller must place getRoot into a hierarchy itself.
      */
     public static ScDgActTask2ModifyBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, null, false);
     }

     /**
      * If attachToParent is true, parent must be non-null, because it is used directly to add the
      * view.
      */
     public static ScDgActTask2ModifyBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
       // Passing parent with attachToRoot false lets the inflater build layout parameters that
       // suit parent while still returning the layout's own root. With true it would return parent
       // instead, and the cast in bind would then apply to parent.
       View root = inflater.inflate(R.layout.sc_dg_act_task2_modify, parent, false);
       if (attachToParent) {
         // The view is added only after inflation, so the returned root is the layout's own view
         // whether or not it is attached.
         parent.addView(root);
       }
       return bind(root);
     }

     /**
      * Works on any already-inflated copy of this layout. findViewById searches rootView and all
      * of its descendants, so nested views are found. All twenty-one ids must resolve to non-null
      * views.
      */
     public static ScDgActTask2ModifyBinding bind(View rootView) {
       // Looks up every required child view; the first missing id is reported.
       int id;
       // Each failed lookup breaks out of this labelled block and skips the return; id still holds
       // the value that failed. Example: if form2 and toolbar are both absent, the block exits at
       // form2 and only that name is reported, because toolbar is checked later.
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

         id = R.id.empty_layout;
         EmptyLayout emptyLayout = rootView.findViewById(id);
         if (emptyLayout == null) {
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

         id = R.id.interval_layout;
         LinearLayoutCompat intervalLayout = rootView.findViewById(id);
         if (intervalLayout == null) {
           break missingId;
         }

         id = R.id.item1;
         FormView1A item1 = rootView.findViewById(id);
         if (item1 == null) {
           break missingId;
         }

         id = R.id.item2;
         FormView2B item2 = rootView.findViewById(id);
         if (item2 == null) {
           break missingId;
         }

         id = R.id.item3;
         FormView2B item3 = rootView.findViewById(id);
         if (item3 == null) {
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

         id = R.id.recycler_view3;
         RecyclerView recyclerView3 = rootView.findViewById(id);
         if (recyclerView3 == null) {
           break missingId;
         }

         id = R.id.refresh_layout;
         PullRefreshLayout refreshLayout = rootView.findViewById(id);
         if (refreshLayout == null) {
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

         id = R.id.tv_time4;
         AppCompatTextView tvTime4 = rootView.findViewById(id);
         if (tvTime4 == null) {
           break missingId;
         }

         id = R.id.tv_title_action;
         TitleView1 tvTitleAction = rootView.findViewById(id);
         if (tvTitleAction == null) {
           break missingId;
         }

         id = R.id.tv_title_times;
         AsteriskTextView tvTitleTimes = rootView.findViewById(id);
         if (tvTitleTimes == null) {
           break missingId;
         }

         id = R.id.tv_title_trig;
         TitleView1 tvTitleTrig = rootView.findViewById(id);
         if (tvTitleTrig == null) {
           break missingId;
         }

         // Reached only when every lookup succeeded. The cast throws ClassCastException if the
         // layout's root is a different class.
         return new ScDgActTask2ModifyBinding((ThmColorBgConstraintLayout) rootView, bnAdd1,
             bnAdd2, emptyLayout, form1, form2, form3, form4, intervalLayout, item1, item2, item3,
             recyclerView1, recyclerView2, recyclerView3, refreshLayout, saveButton, toolbar,
             tvTime4, tvTitleAction, tvTitleTimes, tvTitleTrig);
       }
       // Turns the numeric id into its full package:type/entry resource name, so the message names
       // the missing view instead of showing a bare integer.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
}
