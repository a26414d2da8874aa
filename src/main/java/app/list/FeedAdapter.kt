/*
 * Renders a timeline of FeedItem rows, each with a date, text, an optional image thumbnail and an
 * optional video cover. bindView shows the connecting lines by position, fills the text and wires
 * the media. A thumbnail tap opens an image picker over the non-empty thumbnails of all rows,
 * starting at the index from getThumbnailIndex. A video tap calls playListener with the row
 * position and URL. appendItems rebinds the old last row because its lower line depends on the
 * item count.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.helper2.showImagePicker
import app.helper2.orDefault
import e.g.a.i.recycler.BaseRecyclerAdapter
import e.g.a.i.recycler.BaseViewHolder
import e.g.a.i.recycler.RecyclerItemHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qcloud.qzxing.R
import com.qc.iot.basic.widget.ThmThumbView
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

/**
 * 带图片和视频的时间线列表适配器
 */
class FeedAdapter<T : FeedAdapter.FeedItem>(context: Context) : BaseRecyclerAdapter<T>(context) {

    override fun getLayoutId() = R.layout.item_feeder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(getLayoutId(), parent, false)
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        return RecyclerItemHolder(layout)
    }

    override fun appendItems(list: List<T>?) {
        // itemCount is taken before appending because the old last row was bound with line2
        // invisible and must be redrawn so its connector appears. Nothing is refreshed when the
        // list was empty.
        val last = itemCount
        super.appendItems(list)
        if(last > 0) {
            //刷新原先的
            notifyItemChanged(last - 1)
        }
    }

    override fun bindView(holder: BaseViewHolder, position: Int) {
        val context = context
        val cTextView = holder.getView<View>(R.id.ctv) as FullTextView
        val thumb1 = holder.getView<View>(R.id.ll_thumb1)
        val thumbView = holder.getView<View>(R.id.iv_thumb) as ThmThumbView
        val videoPreview = holder.getView<View>(R.id.rl_video_preview)
        val videoPlayer = holder.getView<View>(R.id.lb) as AppCompatImageView
        val videoTag = holder.getView<View>(R.id.iv_tag) as AppCompatImageView
        val item = getItems()[position]
        // line1 is hidden on the first row and line2 on the last, so connectors only join
        // neighbours; with 3 items, row 0 hides line1 and row 2 hides line2.
        val viewHolder = holder.setVisibility2(com.qcloud.qzxing.R.id.line1, if(position > 0) View.VISIBLE else View.INVISIBLE)
            .setImageDrawable2(R.id.iv_holder, ContextCompat.getDrawable(context, R.drawable.ic_user))
            .setVisibility2(R.id.line2, if(position + 1 < itemCount) View.VISIBLE else View.INVISIBLE)
        viewHolder.setTextValue(R.id.tv_time, item.getDate().orDefault())
        cTextView.mText = item.getContent().orDefault()
        val thumbUrl = item.getThumbnail().orDefault()
        val videoUrl = item.getVideo().orDefault()
        // The media block shows if either URL is non-empty. Each branch clears unused click
        // handlers because recycled holders may still carry a previous row's handlers.
        if(thumbUrl.isNotEmpty() || videoUrl.isNotEmpty()) {
            thumb1.visibility = View.VISIBLE
            //图片
            if(thumbUrl.isEmpty()) {
                thumbView.visibility = View.GONE
                thumbView.setOnClickListener(null)
            } else {
                thumbView.visibility = View.VISIBLE
                thumbView.setOnClickListener { view ->
                    val thumbs = mutableListOf<String>().also {
                        var items = getItems()
                        for((_, value) in items.withIndex()) {
                            val thumbnail = value.getThumbnail()
                            if(thumbnail != null && thumbnail.isNotEmpty()) {
                                it.add(thumbnail)
                            }
                        }
                    }
                    // Opens the picker with every non-empty thumbnail, starting at this row's
                    // thumbnail.
                    context.showImagePicker(thumbs, getThumbnailIndex(position))
                }
                thumbView.setThumbnail(thumbUrl)
            }
            //播放功能
            if(videoUrl.isEmpty()) {
                videoPreview.visibility = View.GONE
                videoPlayer.setOnClickListener(null)
                videoTag.setOnClickListener(null)
            } else {
                videoPreview.visibility = View.VISIBLE
                val listener = View.OnClickListener {
                    playListener?.let {
                        it(position, videoUrl)
                    }
                }
                videoPlayer.setOnClickListener(listener)
                videoTag.setOnClickListener(listener)
                //制作封面
                val options = RequestOptions().frame(3000000).centerCrop()
                Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load(videoUrl)
                    .into(videoPlayer)
            }

        } else {
            thumb1.visibility = View.GONE
        }
    }

    /**
     * Counts rows 0..position with a non-empty thumbnail and subtracts one, giving this row's
     * index in the picker list. With thumbnails [a, empty, c] and position 2, the count is 2 and
     * the index is 1, which is c. It is only called for rows with their own thumbnail, so the
     * count there is at least one.
     */
    private fun getThumbnailIndex(position: Int): Int {
        val list = getItems()
        var count = 0
        if(position >= 0) {
            for(count1 in 0..position) {
                if (count1 in 0..list.lastIndex && list[count1].getThumbnail().orDefault().isNotEmpty()) {
                    count += 1
                }
            }
            return count - 1
        }
        return count - 1
    }

    /**
     * Receives the row position and video URL from a tap on the video preview; while null, such
     * taps do nothing.
     */
    var playListener: ((position: Int, url: String)-> Unit)? = null

    /**
     * Supplies the four strings bindView reads; an empty thumbnail or video URL hides that media
     * view.
     */
    abstract class FeedItem {

        abstract fun getContent(): String?

        abstract fun getDate(): String?

        abstract fun getThumbnail(): String?

        abstract fun getVideo(): String?

    }
}
