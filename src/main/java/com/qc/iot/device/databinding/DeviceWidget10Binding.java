/*
 * Gives typed access to a view subtree containing a LinearLayoutCompat under bn_cmd, an image
 * under iv_status and a text under tv_content. Unlike the dialog bindings, it offers only bind and
 * keeps the root as a plain View. The caller therefore supplies an already built view of any type,
 * and no layout is inflated here.
 */
package com.qc.iot.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qc.iot.device.R;

public final class DeviceWidget10Binding implements ViewBinding {

		@NonNull
		public final View rootView;

		@NonNull
		public final LinearLayoutCompat bnCmd;

		@NonNull
		public final AppCompatImageView ivStatus;

		@NonNull
		public final AppCompatTextView tvContent;

		public DeviceWidget10Binding(@NonNull View rootView,
																	@NonNull LinearLayoutCompat bnCmd, @NonNull AppCompatImageView ivStatus,
																	@NonNull AppCompatTextView tvContent) {
				this.rootView = rootView;
				this.bnCmd = bnCmd;
				this.ivStatus = ivStatus;
				this.tvContent = tvContent;
		}

		@Override
		@NonNull
		public View getRoot() {
				return this.rootView;
		}

		@NonNull
		public static DeviceWidget10Binding bind(@NonNull View view) {
				// Lookups run bn_cmd, iv_status, tv_content. id is left at the first one that
				// returns null and names it in the exception.
				int id = R.id.bn_cmd;
				LinearLayoutCompat bnCmd = view.findViewById(id);
				if (bnCmd != null) {
						id = R.id.iv_status;
						AppCompatImageView ivStatus = view.findViewById(id);
						if (ivStatus != null) {
								id = R.id.tv_content;
								AppCompatTextView tvContent = view.findViewById(id);
								if (tvContent != null) {
										// The root is stored as given with no cast, so any View
										// type containing the three children is accepted.
										return new DeviceWidget10Binding(view, bnCmd, ivStatus, tvContent);
								}
						}
				}
				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
}
