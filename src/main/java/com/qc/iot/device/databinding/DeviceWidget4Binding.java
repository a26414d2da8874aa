/*
 * Gives typed access to a view subtree holding two ConstraintLayouts (form1, form2), two
 * RecyclerViews (recycler_view1, recycler_view2) and two title texts (tv_title1, tv_title2). Only
 * bind is offered: the caller passes an existing view, which is kept uncast as the root. bind
 * checks the six children in a fixed order and builds the binding only if each is present.
 * Otherwise it throws a NullPointerException naming the first ID found missing.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceWidget4Binding implements ViewBinding {

		@NonNull
		public final View rootView;

		@NonNull
		public final ConstraintLayout form1;

		@NonNull
		public final ConstraintLayout form2;

		@NonNull
		public final RecyclerView recyclerView1;

		@NonNull
		public final RecyclerView recyclerView2;

		@NonNull
		public final AppCompatTextView tvTitle1;

		@NonNull
		public final AppCompatTextView tvTitle2;

		public DeviceWidget4Binding(
			@NonNull View rootView,
			@NonNull ConstraintLayout form1, @NonNull ConstraintLayout form2,
			@NonNull RecyclerView recyclerView1,
			@NonNull RecyclerView recyclerView2,
			@NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2) {
				this.rootView = rootView;
				this.form1 = form1;
				this.form2 = form2;
				this.recyclerView1 = recyclerView1;
				this.recyclerView2 = recyclerView2;
				this.tvTitle1 = tvTitle1;
				this.tvTitle2 = tvTitle2;
		}

		@Override
		@NonNull
		public View getRoot() {
				return this.rootView;
		}

		@NonNull
		public static DeviceWidget4Binding bind(@NonNull View view) {
				// Order is form1, form2, recycler_view1, recycler_view2, tv_title1, tv_title2. If
				// form2 is missing, id stays at form2 and the four later IDs are never looked up.
				int id = R.id.form1;
				ConstraintLayout form1 = view.findViewById(id);
				if (form1 != null) {
						id = R.id.form2;
						ConstraintLayout form2 = view.findViewById(id);
						if (form2 != null) {
								id = R.id.recycler_view1;
								RecyclerView recyclerView1 = view.findViewById(id);
								if (recyclerView1 != null) {
										id = R.id.recycler_view2;
										RecyclerView recyclerView2 = view.findViewById(id);
										if (recyclerView2 != null) {
												id = R.id.tv_title1;
												AppCompatTextView tvTitle1 = view.findViewById(id);
												if (tvTitle1 != null) {
														id = R.id.tv_title2;
														AppCompatTextView tvTitle2 = view.findViewById(id);
														if (tvTitle2 != null) {
																// Each of the six lookups succeeded. The root is
																// passed through without a cast, so its type is not
																// checked.
																return new DeviceWidget4Binding(
																	view, form1, form2,
																	recyclerView1, recyclerView2,
																	tvTitle1, tvTitle2);
														}
												}
										}
								}
						}
				}
				// Shared failure path: getResourceName turns the ID that failed into its full
				// resource name for the exception text.
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
}
