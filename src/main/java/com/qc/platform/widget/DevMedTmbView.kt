/*
 * Card for one camera media element of a device. It shows a title with the element name, a
 * thumbnail and a "more" button. bindElement hides the card when the element is null. For video it
 * loads a rotated thumbnail that opens the player when tapped; for images it shows a thumbnail
 * that passes the URL to ImagePickerUtils. The "more" button opens MediaThumbListAct for the given
 * sn, limited to the same media kind. The companion helpers take everything they need as
 * parameters and keep no view state.
 */
package com.qc.platform.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.helper2.ImagePickerUtils
import ui.ext.UiUtils
import ui.ext.loadRotateImage
import ui.ext.setGone
import ui.ext.setVisible
import ui.ext.setVisibleOrGone
import com.qc.iot.basic.ui.act.GsyPlayerAct
import com.qc.iot.basic.ui.act.MediaThumbListAct
import com.qc.platform.R
import com.qc.platform.databinding.PfWidget006Binding
import com.qc.platform.entity.Cell
import com.qc.platform.module.IMediaModule

class DevMedTmbView : ConstraintLayout {
    val binding = PfWidget006Binding.inflateInto(LayoutInflater.from(context), this)

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        setBackground(UiUtils.createSolidBackground(context, Color.WHITE))
        val x12 = context.resources.getDimensionPixelOffset(R.dimen.x12)
        val x16 = context.resources.getDimensionPixelOffset(R.dimen.x16)
        setPadding(x12, x16, x12, x16)
    }

    /**
     * Returning on a null element skips all listener setup, so listeners from an earlier bind stay
     * attached to the now-hidden views.
     */
    fun bindElement(sn: String, element: Cell.SensorElement?) {
        val context = context
        binding.let { u ->
            if (element == null) {
                u.root.setGone()
                return
            } else {
                u.root.setVisible()
            }
            // A null or empty name gives "", while a name "A" gives "（A）" in full-width brackets,
            // which is appended to the title format.
            val elementName = element.name?.let { name ->
                if (name.isEmpty()) {
                    ""
                } else {
                    "（$name）"
                }
            } ?: ""
            u.titleView.text = String.format("摄像头数据%s", elementName)
            // imageUrl may be null; only openVideoPlayer checks it, returning without starting
            // anything when it is null or empty.
            val imageUrl = element.data?.elv
            val isVideo = element.isVideo
            // isVideo and sn are captured at bind time, so the list opened later matches this
            // element even if the card is rebound with another element.
            u.moreButton.setOnClickListener {
                openMediaList(context, isVideo, sn, it)
            }
            u.imageView.setVisibleOrGone(isVideo)
            if (element.isVideo) {
                u.thumbView.getImageView().loadRotateImage(imageUrl, R.mipmap.bs_img003)
                u.thumbView.setOnClickListener {
                    openVideoPlayer(imageUrl, context, it)
                }
            } else {
                u.thumbView.setThumbnail(imageUrl)
                u.thumbView.setOnClickListener {
                    shareMedia(context, imageUrl, it)
                }
            }
        }
    }

    companion object {
        /**
         * The flags are always opposite, so exactly one of isJustPicture and isJustVideo is true.
         * The activity also receives IMediaModule's canonical class name as a string.
         */
        private fun openMediaList(context: Context, isVideo: Boolean, sn: String, view: View) {
            val act = IMediaModule::class.java.canonicalName
            val intent = MediaThumbListAct.createIntent(
                context, sn, act, isJustPicture = !isVideo, isJustVideo = isVideo
            )
            context.startActivity(intent)
        }

        private fun openVideoPlayer(imageUrl: String?, context: Context, it: View) {
            if (imageUrl.isNullOrEmpty()) {
                return
            }
            val intent = GsyPlayerAct.createIntent(context, imageUrl)
            context.startActivity(intent)
        }

        private fun shareMedia(context: Context, imageUrl: String?, it: View) {
            ImagePickerUtils.showImagesIfNotEmpty(context, imageUrl)
        }

    }
}
