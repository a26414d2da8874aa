/*
 * Binds the sc_dg_act_task layout, whose root is a ThmColorBgLinearLayout holding a toolbar, three
 * ThmTagView tags and a ViewPager. inflate creates the view tree and bind looks up those five
 * children by id. bind either returns a fully populated instance or throws, naming the first id
 * that was not found.
 */
package com.qc.iot.scene.digital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.qc.iot.basic.widget.ThmColorBgLinearLayout;
import com.qc.iot.basic.widget.ThmTagView;
import com.qc.iot.basic.widget.ThmToolbar;
import com.qc.iot.scene.digital.R;

public final class ScDgActTaskBinding implements ViewBinding {
     /**
      * bind produces this by casting the root it is given, so the layout must start with this
      * class.
      */
     public final ThmColorBgLinearLayout root;
     public final ThmToolbar toolbar;
     public final ThmTagView tvAuto;
     public final ThmTagView tvFilter;
     public final ThmTagView tvMan;
     public final ViewPager viewPager;

     public ScDgActTaskBinding(ThmColorBgLinearLayout root, ThmToolbar toolbar,
         ThmTagView tvAuto, ThmTagView tvFilter, ThmTagView tvMan,
         ViewPager viewPager) {
       this.root = root;
       this.toolbar = toolbar;
       this.tvAuto = tvAuto;
       this.tvFilter = tvFilter;
       this.tvMan = tvMan;
       this.viewPager = viewPager;
     }

     @Override
     public ThmColorBgLinearLayout getRoot() {
       return root;
     }

     public static ScDgActTaskBinding inflate(LayoutInflater inflater) {
       return inflate(inflater, null, false);
     }

     /**
      * A true attachToParent needs a non-null parent; the view is added to it only after
      * inflation.
      */
     public static ScDgActTaskBinding inflate(LayoutInflater inflater,
         ViewGroup parent, boolean attachToParent) {
       // attachToRoot false makes the call return the layout root rather than parent, which keeps
       // the cast in bind valid.
       View root = inflater.inflate(R.layout.sc_dg_act_task, parent, false);
       if (attachToParent) {
         parent.addView(root);
       }
       return bind(root);
     }

     public static ScDgActTaskBinding bind(View rootView) {
       // Looks up every required child view; the first missing id is reported.
       int id;
       // Lookups run in the order toolbar, tv_auto, tv_filter, tv_man, view_pager. If tv_filter
       // and view_pager are both missing, only tv_filter is reported.
       missingId: {
         id = R.id.toolbar;
         ThmToolbar toolbar = rootView.findViewById(id);
         if (toolbar == null) {
           break missingId;
         }

         id = R.id.tv_auto;
         ThmTagView tvAuto = rootView.findViewById(id);
         if (tvAuto == null) {
           break missingId;
         }

         id = R.id.tv_filter;
         ThmTagView tvFilter = rootView.findViewById(id);
         if (tvFilter == null) {
           break missingId;
         }

         id = R.id.tv_man;
         ThmTagView tvMan = rootView.findViewById(id);
         if (tvMan == null) {
           break missingId;
         }

         id = R.id.view_pager;
         ViewPager viewPager = rootView.findViewById(id);
         if (viewPager == null) {
           break missingId;
         }

         return new ScDgActTaskBinding((ThmColorBgLinearLayout) rootView, toolbar, tvAuto,
             tvFilter, tvMan, viewPager);
       }
       // Maps the failing id to its package:type/entry resource name for the error message.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
}
