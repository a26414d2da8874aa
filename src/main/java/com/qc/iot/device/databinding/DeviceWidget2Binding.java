/*
 * Gives typed access to a view subtree whose only bound child is a RecyclerView under
 * recycler_view. bind throws a NullPointerException naming that ID when it is absent, and
 * otherwise wraps the uncast root.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceWidget2Binding implements ViewBinding {

		@NonNull
		public final View rootView;

		@NonNull
		public final RecyclerView recyclerView;

		public DeviceWidget2Binding(@NonNull View rootView,
																 @NonNull RecyclerView recyclerView) {
				this.rootView = rootView;
				this.recyclerView = recyclerView;
		}

		@Override
		@NonNull
		public View getRoot() {
				return this.rootView;
		}

		@NonNull
		public static DeviceWidget2Binding bind(@NonNull View view) {
				int id = R.id.recycler_view;
				RecyclerView recyclerView = view.findViewById(id);
				// One lookup, so recycler_view is the only ID the message can name.
				if (recyclerView == null) {
						String resourceName = view.getResources().getResourceName(id);
						throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
				}
				return new DeviceWidget2Binding(view, recyclerView);
		}
}
