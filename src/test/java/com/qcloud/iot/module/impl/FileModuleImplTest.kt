/*
 * Writes small JPEG files into the app cache and uploads them through FileModuleImpl while the
 * server from PlatformServer.standIn() is open. Each outcome is collected in a Result callback. A
 * single path goes through uploadPicture and a list through uploadPictures. After each call the
 * test waits with server.await until the callback holds either pictures or an error message, then
 * reads the returned URL or counts the returned entries.
 */
package com.qcloud.iot.module.impl

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.qc.platform.PlatformServer
import com.qcloud.iot.beans.UploadPicBean
import com.qcloud.qclib.beans.ProgressBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.callback.UploadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** The older file module's picture upload (config016's photos): compressed and sent to app/file/add, several in one request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileModuleImplTest {

    /**
     * Keeps only onSuccess's list and onError's message and ignores the other callbacks, so the
     * await conditions end on whichever of the two is set first.
     */
    private class Result : UploadCallback<ReturnDataBean<UploadPicBean>>() {
        var pictures: List<UploadPicBean>? = null
        var failure: String? = null
        override fun onAccept(acceptStr: String) {}
        override fun onProgress(progressBean: ProgressBean) {}
        override fun onError(msg: String) { failure = msg }
        override fun onComplete(msg: String) {}
        override fun onSuccess(data: ReturnDataBean<UploadPicBean>?) { pictures = data?.list }
    }

    /**
     * Saves a 40×30 solid blue bitmap as a quality-90 JPEG under the given name in the cache
     * directory, and returns the file so its path can be uploaded.
     */
    private fun photo(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    @Test
    fun picturesAreUploadedAndServedBack() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        PlatformServer.standIn().use { server ->
            val one = Result()
            FileModuleImpl().uploadPicture(photo("face.jpg").path, one)
            server.await { one.pictures != null || one.failure != null }
            // single() also fails unless exactly one picture came back. Reading the URL's bytes
            // then checks that the server serves the uploaded picture.
            assertTrue(URL(one.pictures!!.single().url).readBytes().isNotEmpty())

            val two = Result()
            FileModuleImpl().uploadPictures(listOf(photo("a.jpg").path, photo("b.jpg").path), two)
            server.await { two.pictures != null || two.failure != null }
            assertEquals(2, two.pictures!!.size)
        }
    }
}
