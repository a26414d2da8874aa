/*
 * Drives the album picker end to end. A media store provider registered for the run serves three
 * image paths, and pickAlbum on a plain host starts HolderActivity. The intent that HolderActivity
 * starts for a result is reused to build ImageSelectAct. The test waits for the grid to fill,
 * switches folders through the popup list, picks two images from the all-images view and confirms.
 * The album's result is then delivered back to the holder, which hands the chosen paths to the
 * callback. The folder counts follow from the rows: two under Camera and one under Screenshots.
 */
package com.qc.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.helper2.pickAlbum
import com.qc.support.ext.rx_aty_result2.HolderActivity
import com.qc.support.subclass.AlbumIntent
import com.qc.support.ui.act.ImageSelectAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/** Picking images from the album: the media store's images by folder, the chosen ones handed back to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumPickTest {

    /** The media store of the run: three images in two folders. */
    class Images : ContentProvider() {
        override fun onCreate() = true
        /**
         * Projection, selection and sort are ignored, so every query returns the same three rows
         * with b.jpg before a.jpg. Sorted by path, the grid reads a.jpg, b.jpg, s.png, so
         * positions 0 and 2 later pick a.jpg and s.png.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply {
                listOf("/sdcard/DCIM/Camera/b.jpg", "/sdcard/Pictures/Screenshots/s.png", "/sdcard/DCIM/Camera/a.jpg").forEach { addRow(arrayOf(it)) }
            }
        /**
         * Only query carries data here; the type and write methods return null or zero.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Idles the main looper up to 100 times with 20 ms pauses, about two seconds at most, and
     * returns as soon as done holds. It never fails on its own, so the assertion that follows
     * reports whether the wait succeeded.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun albumShowsFoldersAndHandsBackTheChosenImages() {
        // The permissions and the mounted state are set before the album opens, and the provider
        // is registered under MediaStore.AUTHORITY so media-store queries reach Images.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: List<String>? = null
        // The success callback keeps the returned paths in picked, and the error callback does
        // nothing.
        host.pickAlbum(AlbumIntent(host, 2, null, null, null), { picked = it }, {})
        // pickAlbum starts HolderActivity rather than the album itself. Creating the holder makes
        // it start the album for a result, and that intent is captured on the next line.
        val holder = Robolectric.buildActivity(HolderActivity::class.java, shadowOf(host).nextStartedActivity).create()
        val albumIntent = shadowOf(holder.get()).nextStartedActivityForResult.intent
        val album = Robolectric.buildActivity(ImageSelectAct::class.java, albumIntent).setup().visible()
        val grid = album.get().findViewById<RecyclerView>(com.qc.support.R.id.recycler_view)!!
        // Waits until all three provider rows are in the grid.
        idleUntil { (grid.adapter?.itemCount ?: 0) == 3 }
        // all images, sorted by path
        assertEquals(3, grid.adapter!!.itemCount)

        // the folder list: all, Camera, Screenshots; choosing Screenshots shows its one image
        val folderName = album.get().findViewById<TextView>(com.qc.support.R.id.tv_folder_name)!!
        assertEquals("全部", folderName.text.toString())
        folderName.performClick()
        val folders = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<RecyclerView>(com.qcloud.qclib.R.id.list_folder)!!
        // The popup's list is measured and laid out by hand because RecyclerView creates view
        // holders only during layout, and findViewHolderForAdapterPosition would otherwise return
        // null.
        folders.measure(0, 0); folders.layout(0, 0, 480, 800)
        assertEquals(3, folders.adapter!!.itemCount)
        folders.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("Screenshots", folderName.text.toString())
        assertEquals(1, grid.adapter!!.itemCount)

        // back to all images, choose two, confirm
        folderName.performClick()
        // Layout is repeated after the popup reopens so that the holder at position 0 (all images)
        // exists.
        folders.measure(0, 0); folders.layout(0, 0, 480, 800)
        folders.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // After returning to all images, the grid again has three items, and layout gives
        // positions 0 and 2 their holders.
        grid.measure(0, 0); grid.layout(0, 0, 480, 800)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(com.qcloud.qclib.R.id.iv_image)!!.performClick()
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(com.qcloud.qclib.R.id.iv_image)!!.performClick()
        val confirm = album.get().findViewById<TextView>(com.qc.iot.basic.R.id.tv_right)!!
        assertEquals("确定(2/2)", confirm.text.toString())
        confirm.performClick()

        // The album's result code and intent are read from its shadow and passed to the holder
        // with the same albumIntent, so the holder's request matches.
        val result = shadowOf(album.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(holder.get()).receiveResult(albumIntent, result.resultCode, result.resultIntent)
        holder.destroy()
        // The callback receives the paths in grid order, position 0 then position 2.
        assertEquals(listOf("/sdcard/DCIM/Camera/a.jpg", "/sdcard/Pictures/Screenshots/s.png"), picked)
    }
}
