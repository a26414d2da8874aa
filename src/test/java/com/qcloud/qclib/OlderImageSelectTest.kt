/*
 * Drives the qclib album, its picture flow and two image views under Robolectric with a fixed
 * media store. The album test installs the Images provider under the media authority, grants the
 * permission and mounts storage before launch. It polls until the grid holds three images, taps
 * three cells against a limit of two and commits. The flow test checks that the album is started
 * for a result with the caller's request code and that its result is passed on unchanged. The last
 * two tests check matrix and measure arithmetic on views built in code.
 */
package com.qcloud.qclib

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.imageselect.attach.BrowserPhotoViewAttach
import com.qcloud.qclib.imageselect.ui.ImageSelectActivity
import com.qcloud.qclib.imageselect.ui.ProcessImageActivity
import com.qcloud.qclib.widget.customview.RatioImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/** The older album (qclib ImageSelectActivity), its picture flow (ProcessImageActivity) and image views: nothing of the program starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderImageSelectTest {

    /** The media store of the run: three images, oldest first. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the uri, projection, selection and sort, so every query gets the same three rows
         * in one DATA column; any newest-first order is the album's own doing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply {
                listOf("/sdcard/DCIM/Camera/a.jpg", "/sdcard/Pictures/Screenshots/s.png", "/sdcard/DCIM/Camera/b.jpg").forEach { addRow(arrayOf(it)) }
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing and report no rows; the album only reads.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Up to 100 rounds of draining the looper, then checking, then sleeping 20 ms. That gives
     * roughly 2 s for work off the main thread; on timeout it returns quietly and leaves the
     * failure to the next assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun albumListsTheImagesNewestFirstAndHandsBackTheChosenOnes() {
        // Permission, mounted storage and the provider are all in place before the activity is
        // built and set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)
        // max_select_count sets the limit to 2, so the third tap below must not add to the result.
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageSelectActivity::class.java).putExtra("max_select_count", 2)
        val album = Robolectric.buildActivity(ImageSelectActivity::class.java, intent).setup().visible()
        val grid = album.get().findViewById<RecyclerView>(R.id.image_list)!!
        idleUntil { (grid.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, grid.adapter!!.itemCount)

        // measure(0, 0) passes UNSPECIFIED specs; the layout then gives the grid 480×800 bounds so
        // view holders exist for positions 0 to 2.
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_image)!!.performClick()
        grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_image)!!.performClick()
        // a third pick is over the limit of 2
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.iv_image)!!.performClick()
        album.get().findViewById<Button>(R.id.commit)!!.performClick()

        // Picks keep tap order. Positions 0 and 1 are expected to be b.jpg and s.png, the
        // provider's last two rows reversed; the third pick, a.jpg, is absent.
        val result = shadowOf(album.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(listOf("/sdcard/DCIM/Camera/b.jpg", "/sdcard/Pictures/Screenshots/s.png"),
            result.resultIntent.getStringArrayListExtra("select_result"))
    }

    @Test
    fun pictureFlowOpensTheAlbumAndHandsItsPickOnUncropped() {
        // The request code 7 is expected back as the request code of the album call.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProcessImageActivity::class.java).putExtra("REQUEST_CODE", 7)
        val flow = Robolectric.buildActivity(ProcessImageActivity::class.java, intent).setup()
        // setup() alone must have started the album; this reads that recorded start.
        val albumCall = shadowOf(flow.get()).nextStartedActivityForResult
        assertEquals(ImageSelectActivity::class.java.name, albumCall.intent.component!!.className)
        assertEquals(7, albumCall.requestCode)

        val picked = arrayListOf("/sdcard/DCIM/Camera/a.jpg")
        // Answers the album call as if the album had finished; the flow is then expected to finish
        // at once with the same list.
        shadowOf(flow.get()).receiveResult(albumCall.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("select_result", picked))
        val result = shadowOf(flow.get())
        assertEquals(true, flow.get().isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(picked, result.resultIntent.getStringArrayListExtra("select_result"))
    }

    @Test
    fun bigPhotoFitsTheViewOrShowsATallPictureFromItsTop() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // A 100×4000 bitmap in a 480×800 view makes the two scales differ widely (4.8 across, 0.2
        // down), which tells fit from top crop.
        view.setImageDrawable(BitmapDrawable(view.resources, Bitmap.createBitmap(100, 4000, Bitmap.Config.ARGB_8888)))
        val attach = BrowserPhotoViewAttach(view)
        view.measure(0, 0); view.layout(0, 0, 480, 800)
        val values = FloatArray(9)

        // fitted: 4000 high into 800 -> scale 0.2, 20 px wide centred in 480
        view.imageMatrix.getValues(values)
        // The smaller of 480/100 and 800/4000 is 0.2, so the image is 20 px wide.
        assertEquals(0.2f, values[Matrix.MSCALE_X], 0.001f)
        // (480 − 20) / 2 = 230 is the offset that centres it.
        assertEquals(230f, values[Matrix.MTRANS_X], 0.001f)

        // top crop: the larger scale (480/100) covers the view, anchored at the top left
        attach.setIsSetTopCrop(true)
        // The mode flag alone is not read back; the matrix is checked only after the base matrix
        // is rebuilt.
        attach.setUpdateBaseMatrix()
        view.imageMatrix.getValues(values)
        // At 4.8 the image is 480 wide and 19200 high, covering the view, with its top left at 0,
        // 0.
        assertEquals(4.8f, values[Matrix.MSCALE_X], 0.001f)
        assertEquals(0f, values[Matrix.MTRANS_X], 0.001f)
        assertEquals(0f, values[Matrix.MTRANS_Y], 0.001f)
    }

    /** qclib's ratio image: a width set after layout is measured on the next pass, its height kept at the ratio. */
    @Test
    fun ratioImageTakesAWidthSetAfterLayout() {
        // A ratio of 0.5 makes the height half the width: 480 gives 240, as laid out below.
        val view = RatioImageView(RuntimeEnvironment.getApplication()).apply { ratio = 0.5f }
        val spec = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec); view.layout(0, 0, 480, 240)
        // The width is set after layout, yet the next measure still passes an EXACTLY 480 spec;
        // 200 wide and 100 high must win over it.
        view.setWidth(200)
        view.measure(spec, spec)
        assertEquals(200 to 100, view.measuredWidth to view.measuredHeight)
    }
}
