/*
 * A cancelable dialog that lists nearby Bluetooth devices. updateDevice only merges scan results
 * into an in-memory list keyed by id. The visible list is rebuilt on a 500 ms timer that onStart
 * starts and each refreshList arms again, so the adapter, the target-first order and the empty
 * view catch up within one tick. onStop disposes the pending timer and stops the scan animation,
 * which showScanAnimation and hideScanAnimation start and stop on their own. Tapping a row's
 * status view passes its Bluetooth.Device to the listener set through setOnItemClickListener.
 */
package app.device

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter3.BaseListAdapter
import app.dialog2.BaseDialog
import app.helper2.dispose
import e.g.a.i.recycler.BaseViewHolder

import com.qc.iot.entity.Bluetooth
import com.qcloud.iot.R
import com.qcloud.iot.databinding.Dialog012Binding

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 设备蓝牙
 */
class BluetoothDialog(context: Context) : BaseDialog(context) {
    private var binding: Dialog012Binding? = null
    /**
     * Holds only the latest timer subscription. scheduleRefresh overwrites it, and onStop disposes
     * it to end the refresh loop.
     */
    private var disposable: Disposable? = null
    private var animation: AnimationDrawable? = null
    private val adapter by lazy { DeviceAdapter() }
    /**
     * The list that updateDevice mutates and refreshList sorts in place and hands to the adapter.
     * No method here removes entries.
     */
    private val devices by lazy { arrayListOf<DeviceItem>() }

    override fun createContentView(): View {
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_012, null)
        binding = Dialog012Binding.bind(view).apply {

            emptyLayout.displayEmptyLayout(context.getString(R.string.no_data))
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter

            // The image's drawable must be an AnimationDrawable, or this cast throws while the
            // view is built.
            val imageDrawable = imageView.drawable as AnimationDrawable
            animation = imageDrawable
        }
        return view
    }

    fun setOnItemClickListener(listener: ((Bluetooth.Device) -> Unit)?) {
        adapter.itemClickListener = listener
    }

    /**
     * A known id has its name, mac and rssi overwritten in place, and an unknown one is appended.
     * Nothing is redrawn here; the next timer tick shows the change.
     */
    fun updateDevice(dev: Bluetooth.Device) {
        val find = devices.find { it.device.id == dev.id }
        if (find != null) {
            find.device.apply {
                name = dev.name
                mac = dev.mac
                rssi = dev.rssi
            }
        } else {
            devices.add(DeviceItem(device = dev))
        }
    }

    private fun refreshList() {
        val items: ArrayList<DeviceItem> = devices
        // sortWith is stable, so targets move ahead while each group keeps its insertion order,
        // e.g. [A, T1, B, T2] becomes [T1, T2, A, B].
        if (items.size > 1) {
            // 目标设备排在前面
            items.sortWith { o1, o2 ->
                compareValues(
                    if (o1.device.isTarget()) -1 else 1,
                    if (o2.device.isTarget()) -1 else 1
                )
            }
        }

        adapter.replaceItems(items)
        if (items.size > 0) {
            binding?.emptyLayout?.showContent()
        } else {
            binding?.emptyLayout?.displayEmptyLayout(context.getString(R.string.no_data))
        }
        // Arming the timer again here makes the refresh repeat every 500 ms until onStop disposes
        // it.
        scheduleRefresh()
    }


    fun showScanAnimation() {
        binding?.run {
            frameLayout.visibility = View.VISIBLE
            animation?.start()
        }
    }

    /**
     * Fires once after 500 ms on the main thread, where refreshList touches views. The
     * subscription is stored in onSubscribe, before the tick, so onStop can cancel it.
     */
    fun scheduleRefresh() {
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    disposable.dispose()
                    refreshList()
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
    }

    fun hideScanAnimation() {
        binding?.run {
            frameLayout.visibility = View.GONE
            animation?.stop()
        }
    }

    override fun onStart() {
        super.onStart()
        scheduleRefresh()
    }

    override fun onStop() {
        super.onStop()
        disposable.dispose()
        animation?.run {
            if (isRunning) stop()
        }
    }

    /**
     * timestamp is the time the id first reached updateDevice. Later updates mutate the existing
     * item, so it keeps its timestamp.
     */
    class DeviceItem(val device: Bluetooth.Device, val timestamp: Long = System.currentTimeMillis())

    class DeviceAdapter : BaseListAdapter<DeviceItem>() {

        var itemClickListener: ((Bluetooth.Device) -> Unit)? = null

        override fun getLayoutId(): Int = R.layout.item_device_012

        override fun bindItem(context: Context, holder: BaseViewHolder, pos: Int) {
            val item = items[pos].device
            holder.getView<View>(R.id.status).setOnClickListener {
                itemClickListener?.invoke(item)
            }

            val name = item.name
            holder.getView<AppCompatImageView>(R.id.ivProtocol).run {
                // A nameless device always gets the generic icon, even when isTarget is true. Only
                // named targets get ic_bluth_dev1.
                when {
                    name.isNullOrEmpty() -> setImageResource(R.drawable.ic_bluth_dev2)
                    item.isTarget() -> setImageResource(R.drawable.ic_bluth_dev1)
                    else -> setImageResource(R.drawable.ic_bluth_dev2)
                }
            }
            holder.getView<AppCompatImageView>(R.id.iv_rssi).run {
                // The checks run top-down, so each branch covers one band: -50 shows stengh4, -70
                // shows stengh2, and anything below -75 shows stengh1.
                when {
                    item.rssi >= -41 -> setImageResource(R.drawable.ic_bluth_stengh5)
                    item.rssi >= -55 -> setImageResource(R.drawable.ic_bluth_stengh4)
                    item.rssi >= -65 -> setImageResource(R.drawable.ic_bluth_stengh3)
                    item.rssi >= -75 -> setImageResource(R.drawable.ic_bluth_stengh2)
                    else -> setImageResource(R.drawable.ic_bluth_stengh1)
                }
            }


            holder.setTextValue(R.id.name, name)
                .setTextValue(R.id.rssi, String.format("%d", item.rssi))
        }
    }
}
