/*
 * Binds media thumbnails in one of two modes chosen by playerMode. In player mode, view v2 is
 * shown, the cover loads through loadRotateImage, and a tap opens GsyPlayerAct with that item's
 * url. Otherwise, the cover loads through ImageLoader, and a tap opens the image picker over all
 * items' urls, starting at the tapped position. The v3 layer shows only when des is non-empty.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.adapter3.BaseConvertAdapter
import app.helper2.ImagePickerUtils
import app.helper2.orDefault
import app.image.ImageLoader
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.qc.iot.basic.R
import com.qc.iot.basic.entity.MediaThumbVo
import com.qc.iot.basic.ui.act.GsyPlayerAct
import ui.ext.loadRotateImage

class MediaThumbAdapter : BaseConvertAdapter<MediaThumbVo>() {
	/**
	 * Visibility and the image loader are chosen at bind time, while clicks read the flag when
	 * tapped, so changing it needs a rebind for rows already shown.
	 */
	var playerMode: Boolean = false

	override fun convert(context: Context, holder: BaseViewHolder, position: Int) {
		val iv_cover = holder.getView<AppCompatImageView>(R.id.bs_itm5_v1)
		val item = items[position]
		holder.setVisible(R.id.bs_itm5_v2, playerMode)
			.setVisible(R.id.bs_itm5_v3, !item.des.isNullOrEmpty())
			.setTextValue(R.id.bs_itm5_v4, item.des)

		iv_cover.setOnClickListener {
			if (playerMode) {
				context.startActivity(GsyPlayerAct.createIntent(context, item.url))
			} else {
				// Every item is mapped, none skipped, so the picker index equals the adapter
				// position.
				val picUrls = items.mapTo(ArrayList()) { vo -> vo.url.orDefault() }
				ImagePickerUtils.showImagePicker(context, picUrls, position)
			}
		}
		if (playerMode) {
			iv_cover.loadRotateImage(item.url)
		} else {
			ImageLoader.displayImage(context, iv_cover, item.url, R.mipmap.bs_img003)
		}
	}

	override fun getLayoutId(): Int = R.layout.bs_item005

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
		return super.onCreateViewHolder(parent, viewType).apply {
			val layer_bg = helper.getView<View>(R.id.bs_itm5_v3)
			// Runs from opaque black at the bottom to transparent at the top, and is set once per
			// holder here rather than on every bind.
			val shape = GradientDrawable(
				GradientDrawable.Orientation.BOTTOM_TOP,
				intArrayOf(Color.BLACK, Color.parseColor("#00000000"))
			)
			layer_bg.background = shape
		}
	}
}
