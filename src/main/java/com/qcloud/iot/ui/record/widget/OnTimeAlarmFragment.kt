/*
 * Shows a pull-to-refresh, pageable list of real-time alarm records, and sends taps on a row to a
 * map location screen or to the business or device alarm screens. The fragment links the view
 * model to the base pull fragment. loadData asks the view model for records, its pages go to
 * loadSuccess, its errors go to loadError, and replaceList and addListAtEnd pass records to one
 * shared adapter. A signal on alarmChanged starts a fresh refresh. The nested adapter binds each
 * record and forwards clicks only through its nullable callback fields, which the fragment fills
 * in when it first builds the adapter.
 */
package com.qcloud.iot.ui.record.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.ext.valid
import com.qcloud.iot.R
import com.qcloud.iot.base.BasePullFragment
import com.qc.iot.entity.Device.Alarm.RealTime
import com.qcloud.iot.subclass.ClickableSpanWithoutUnderline
import com.qcloud.iot.ui.device.widget.BusinessAlarmActivity
import com.qcloud.iot.ui.device.widget.DeviceAlarmActivity
import com.qcloud.iot.ui.record.viewmodel.OnTimeAlarmVMImpl
import com.qc.iot.ui.act.LocationAct
import com.qc.iot.widget.FakeFlowLayout
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import app.image.ImageLoader
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class OnTimeAlarmFragment : BasePullFragment<OnTimeAlarmVMImpl, RealTime>() {
    /**
     * Built lazily on first use because requireContext only succeeds once the fragment is
     * attached. Each callback passes the record's fields through valid(), and the two alarm
     * screens get an empty string as their last argument.
     */
    private val mListAdapter by lazy {
        requireContext().let { context ->
            ListAdapter(context).apply {
                mOnLocationClickListener = { _, item ->
                    LocationAct.launch(
                        context,
                        item.name.valid(),
                        item.longitude,
                        item.latitude
                    )
                }
                mOnBusinessAlertClickListener = { _, item ->
                    BusinessAlarmActivity.start(
                        context,
                        item.personId.valid(),
                        ""
                    )
                }
                mOnDeviceAlertClickListener = { _, item ->
                    DeviceAlarmActivity.start(
                        context,
                        item.personId.valid(),
                        ""
                    )
                }
            }
        }
    }

    override fun initViewModel() = OnTimeAlarmVMImpl::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        initPullView(true, LinearLayoutManager(requireContext()), mListAdapter)
        // Only top padding of padding_2 is applied; left, right and bottom are set to zero, and
        // nothing happens if the view or list_content is missing.
        view?.findViewById<RecyclerView>(R.id.list_content)?.apply {
            setPadding(
                0, requireContext().resources.getDimensionPixelSize(R.dimen.padding_2),
                0, 0
            )
        }
        // Load-more stays on, so scrolling to the end calls addListAtEnd with the next page.
        mPullRefresh?.setEnableLoadMore(true)
    }

    override fun beginLoad() {
        // The first load goes through autoRefresh rather than calling loadData directly, so it
        // follows the same refresh path as any later refresh.
        mPullRefresh?.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        // Each delivered page goes to loadSuccess together with the cw_0076 string.
        mViewModel?.pages?.observe(this, Observer {
            loadSuccess(it, getString(R.string.cw_0076))
        })
        mViewModel?.errorValue?.observe(this, Observer {
            // The error becomes a localized message, and its isHandle flag is passed on unchanged.
            loadError(it.getMessage(requireContext()), it.isHandle)
        })
        // Any alarm change reloads the list from a refresh instead of patching the rows already
        // shown.
        mViewModel?.alarmChanged?.observe(this, Observer { mPullRefresh?.autoRefresh() })
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.loadOnTimeAlarms(isPush)
    }

    override fun replaceList(list: List<RealTime>?) {
        mListAdapter.replaceList(list)
    }

    override fun addListAtEnd(list: List<RealTime>?) {
        mListAdapter.addListAtEnd(list)
    }

    class ListAdapter(context: Context) : CommonRecyclerAdapter<RealTime>(context) {
        /**
         * Resolved once per adapter; onCreateViewHolder applies it to the description view once
         * per holder, not on every bind.
         */
        private val mColor by lazy {
            ContextCompat.getColor(context, R.color.colorWarning)
        }
        /**
         * Decoded and scaled once, then reused by every row; a 1.2 scale turns a 40x40 bitmap into
         * 48x48.
         */
        private val mImgSpan by lazy {
            val bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.mipmap.icon_device_location
            )
            val matrix = Matrix()
            matrix.postScale(1.2f, 1.2f)
            val newBitmap = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
            ImageSpan(context, newBitmap)
        }
        /**
         * Callbacks receive the bound position and record; while null, the matching tap does
         * nothing.
         */
        var mOnLocationClickListener: ((position: Int, item: RealTime) -> Unit)? =
            null
        var mOnBusinessAlertClickListener: ((position: Int, item: RealTime) -> Unit)? =
            null
        var mOnDeviceAlertClickListener: ((position: Int, item: RealTime) -> Unit)? =
            null

        override fun getViewId(): Int {
            return R.layout.item_real_time_warning
        }

        /** Index of the item's image among all items (up to [endPosition]) that have an image. */
        private fun getPosition(endPosition: Int): Int {
            // Counts rows 0..endPosition that have a non-empty warnImage. With images at rows 0, 2
            // and 3, endPosition 3 gives a count of 3 and returns 2, the row's index in the
            // filtered image list.
            var position = 0
            if (endPosition >= 0) {
                for (index in 0..endPosition) {
                    // The indices check stops an endPosition past the list end from throwing.
                    if (index in mList.indices
                        && mList[index].warnImage.valid().isNotEmpty()
                    ) {
                        position++
                    }
                }
            }
            // Returns -1 when endPosition is negative or no row up to it has an image.
            return position - 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(viewId, parent, false)
            return RecyclerViewHolder(view).apply {
                // Without LinkMovementMethod the clickable span on the location text would never
                // receive taps.
                mBaseViewHolder.get<AppCompatTextView>(R.id.view_2)
                    .movementMethod = LinkMovementMethod.getInstance()
                mBaseViewHolder.get<FullTextView>(R.id.view_10).setTextColor(mColor)
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val context = mContext
            val tvDescription = holder.get<FullTextView>(R.id.view_10)
            val ivDescription = holder.get<AppCompatImageView>(R.id.view_11)
            val fakeFlowLayout = holder.get<FakeFlowLayout>(R.id.view_12)
            val item = mList[position]
            holder.setText(R.id.view_1, item.warnDate.valid())
            val tvLocation = holder.get<AppCompatTextView>(R.id.view_2)
            // the "oooo" placeholder is covered by the location icon span
            tvLocation.text = SpannableString(
                "${item.name.valid(context.getString(R.string.cw_0077))}  oooo "
            ).apply {
                // For a name "A" the text is "A  oooo " (length 8), so the icon covers offsets
                // 3..7, exactly the four placeholder characters.
                setSpan(
                    mImgSpan,
                    length - 5, length - 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The clickable range starts one space earlier and runs to the end (offsets 2..8
                // in the same example), so taps around the icon also count.
                setSpan(
                    object : ClickableSpanWithoutUnderline() {
                        override fun onClick(widget: View) {
                            mOnLocationClickListener?.invoke(position, item)
                        }
                    },
                    length - 6, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            fakeFlowLayout.setText1(item.communityName.valid())
            fakeFlowLayout.setText2(item.chargPerson.valid())
            tvDescription.setMText(item.warnMsg.valid())
            run {
                val imagePath = item.warnImage.valid()
                // The listener is cleared as well as the view hidden, because a recycled holder
                // would otherwise keep the previous record's preview click.
                if (imagePath.isEmpty()) {
                    ivDescription.visibility = View.GONE
                    ivDescription.setOnClickListener(null)
                } else {
                    ivDescription.visibility = View.VISIBLE
                    ivDescription.setOnClickListener {
                        // The image list is rebuilt from mList at click time with the same
                        // non-empty filter that getPosition counts, so the start index lines up
                        // with this row's image.
                        val imageList = mList.map { it.warnImage.valid() }.filter { it.isNotEmpty() }
                        com.qc.support.ext.previewPictures(context, imageList, getPosition(position))
                    }
                    // Loads with rounding 6 and shows bmp_picture as the placeholder.
                    ImageLoader.loadRounded(
                        context, ivDescription,
                        imagePath,
                        R.mipmap.bmp_picture, 6
                    )
                }
            }

            // A flag equal to 0 shows the matching alert button; any other value hides it.
            val isBusiness = item.isNormal == 0
            val isDevice = item.isSelfNormal == 0
            holder.get<View>(R.id.view_5).apply {
                visibility = if (isBusiness) View.VISIBLE else View.GONE
                // Hidden buttons get a null listener, so a recycled holder cannot fire a callback
                // for an earlier record.
                setOnClickListener(
                    if (isBusiness) {
                        View.OnClickListener { mOnBusinessAlertClickListener?.invoke(position, item) }
                    } else null
                )
            }
            holder.get<View>(R.id.view_6).apply {
                visibility = if (isDevice) View.VISIBLE else View.GONE
                setOnClickListener(
                    if (isDevice) {
                        View.OnClickListener { mOnDeviceAlertClickListener?.invoke(position, item) }
                    } else null
                )
            }
            // view_7 is visible only when both the business and the device buttons are shown.
            holder.setVisible(R.id.view_7, if (isBusiness && isDevice) View.VISIBLE else View.GONE)
        }
    }
}
