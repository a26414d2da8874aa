/*
 * Checks cropping after an album pick. A 400×300 red PNG is written to the cache, a one-row media
 * store serves its path, and the album opens with CutParam(1, 120, 80). Tapping the single image
 * starts ImageCropAct through a second HolderActivity, and the crop screen's right button produces
 * its result. Results are then delivered innermost first: the crop result goes to the crop holder,
 * then the album result goes to the album holder. After that the pickAlbum callback holds one
 * path, whose file must decode to 120×80, and the source photo must still exist. Native graphics
 * mode gives real bitmap encoding and decoding, so the sizes can be checked.
 */
package com.qc.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.helper2.pickAlbum
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qc.support.subclass.AlbumIntent
import com.qc.support.ui.act.ImageCropAct
import com.qc.support.ui.act.ImageSelectAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** Cropping the image picked from the album: the crop frame's part is saved and its path handed back, the user's picture kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCropTest {
    /**
     * The provider is created by Robolectric with no arguments, so the photo path reaches its
     * query through this shared field. It is assigned before the provider is registered.
     */
    companion object { var photo = "" }

    /** The media store of the run: one photo. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns the single row holding the current photo path.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(photo)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun pickedPhotoIsCroppedToTheFrameSize() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // mkdirs creates DCIM/Camera under the cache so that outputStream can create the file.
        val file = File(app.cacheDir, "DCIM/Camera/p.png").apply { parentFile!!.mkdirs() }
        // The 400×300 source is larger than the 120×80 frame and has a different aspect ratio (4:3
        // against 3:2), so the output size comes from the frame, not from the source.
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        photo = file.absolutePath
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: List<String>? = null
        // The 120 and 80 in CutParam are the width and height asserted on the output at the end.
        host.pickAlbum(AlbumIntent(host, 0, ImageCropAct.CutParam(1, 120, 80), null, null), { picked = it }, {})
        val holder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(host).nextStartedActivity).create()
        val albumIntent = shadowOf(holder.get()).nextStartedActivityForResult.intent
        val album = Robolectric.buildActivity(ImageSelectAct::class.java, albumIntent).setup().visible()
        val grid = album.get().findViewById<RecyclerView>(com.qc.support.R.id.recycler_view)!!
        // Sleeps and idles while the grid is empty, at most 100 times. Once items appear, the
        // remaining iterations do nothing.
        repeat(100) { if ((grid.adapter?.itemCount ?: 0) == 0) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        // Layout is needed so that position 0 has a view holder to click.
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        // a single pick with a crop frame goes to the crop screen
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.qcloud.qclib.R.id.iv_image)!!.performClick()
        // The album starts the crop screen through its own HolderActivity, found as the album's
        // next started activity.
        val cropHolder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(album.get()).nextStartedActivity).create()
        val cropIntent = shadowOf(cropHolder.get()).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(ImageCropAct::class.java, cropIntent).setup().visible()
        // Runs the crop screen's posted work before its confirm button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        crop.get().findViewById<View>(com.qc.iot.basic.R.id.ib_right)!!.performClick()

        // RESULT_OK is passed explicitly, together with the crop screen's result intent.
        shadowOf(cropHolder.get()).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop.get()).resultIntent)
        cropHolder.destroy()
        // The album's result intent is read only after the crop holder has received its result,
        // which is what lets the album set its own result.
        shadowOf(holder.get()).receiveResult(albumIntent, Activity.RESULT_OK, shadowOf(album.get()).resultIntent)
        holder.destroy()
        // single() fails unless exactly one path was handed back.
        val out = BitmapFactory.decodeFile(picked!!.single())
        assertEquals(120, out.width)
        assertEquals(80, out.height)
        // The cropped output is a separate file; the picked photo is left in place.
        assertTrue(file.exists())
    }
}
