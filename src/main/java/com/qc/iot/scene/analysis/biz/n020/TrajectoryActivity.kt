/*
 * Reads the trace points and icon from the shared BundleHolder, stacks a play button above the map
 * view and draws the route. A PathAnimator then steps the marker along the points and reports each
 * position, and the end, through callbacks that the activity moves to the UI thread. The button
 * starts, pauses and resumes the animator, and onDestroy releases it.
 */
package com.qc.iot.scene.analysis.biz.n020

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.analysis.trace.BundleHolder
import app.analysis.trace.PathAnimator
import com.qc.iot.scene.analysis.R
import ui.ext.loadBusinessFactory

/**
 * 轨迹回放: the trace points the trajectory page hands over in [BundleHolder] ("trace", and "logo" for the
 * device's icon) drawn as a route on the map plugin's marker view; the button moves the marker along it
 * ([PathAnimator]) and pauses it.
 */
class TrajectoryActivity : AppCompatActivity() {
    private val markerView by lazy { loadBusinessFactory().getMarkerView() }
    private var animator: PathAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = BundleHolder.instance.bundle
        // A missing bundle or key gives an empty list, so the route is empty and no animator is
        // made.
        val points = bundle?.getParcelableArrayList<TrackPoint>("trace").orEmpty()
        val logo = bundle?.getInt("logo", R.mipmap.sc_ic_046) ?: R.mipmap.sc_ic_046
        // Points without latLng get one built from lat and lng, so the mapNotNull below keeps
        // every point.
        points.forEach { if (it.latLng == null) it.latLng = doubleArrayOf(it.lat, it.lng) }

        val root = LinearLayoutCompat(this).apply { orientation = LinearLayoutCompat.VERTICAL }
        val play = AppCompatButton(this).apply { text = "播放" }
        root.addView(play, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        markerView.createView(this, lifecycle)?.let { root.addView(it, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        setContentView(root)
        markerView.drawRoute(points.mapNotNull { it.latLng }, logo)

        // Moving the marker needs at least two points; with fewer, animator stays null and the
        // button does nothing.
        if (points.size > 1) {
            animator = PathAnimator(points).apply {
                setOnStep { p, _ -> runOnUiThread { markerView.refreshMarker(p[0], p[1], logo, isClear = false) } }
                setOnFinish { runOnUiThread { play.text = "播放" } }
            }
        }
        play.setOnClickListener {
            val a = animator ?: return@setOnClickListener
            if (a.running) {
                a.pause()
                play.text = "播放"
            } else {
                a.resumeRunning()
                // start() is called only while the animator thread is not alive, since starting a
                // live thread again throws.
                if (!a.isAlive) a.start()
                play.text = "暂停"
            }
        }
    }

    override fun onDestroy() {
        animator?.release()
        super.onDestroy()
    }
}
