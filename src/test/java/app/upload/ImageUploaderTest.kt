package app.upload

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import app.activity.StorageConfig
import app.net.callback.NetListener
import app.util2.PreferenceHelper
import com.qc.platform.PlatformServer
import com.qc.support.entity.Resp
import com.qcloud.qclib.beans.ProgressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** The photo of an alarm handling: compressed, uploaded to app/file/appAdd, and readable at the URL the server gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageUploaderTest {

    /**
     * files stays null until onSuccess runs; the error, progress and complete callbacks record
     * nothing.
     */
    private class Result : NetListener<Resp.Files> {
        var files: Resp.Files? = null
        var failure: String? = null
        override fun onStart(msg: String) { failure = msg }
        override fun onError(msg: String) {}
        override fun onProgress(progressBean: ProgressBean) {}
        override fun onComplete(msg: String) {}
        override fun onSuccess(data: Resp.Files?) { files = data }
    }

    @Test
    fun photoIsUploadedAndServedBack() {
        val app = RuntimeEnvironment.getApplication()
        StorageConfig.init(app, com.qcloud.iot.R.raw.config)
        PreferenceHelper.getPreferences(app)
        val photo = File(app.cacheDir, "alarm.jpg")
        photo.outputStream().use {
            // A 40x30 ARGB_8888 bitmap compressed at JPEG quality 90 gives a small file that is
            // never empty; its name, alarm.jpg, is what the server must hand back.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // use closes the server when the block ends, so the URL read must happen inside it.
        PlatformServer(emptyMap(), standIn = true).use { server ->
            val ok = Result()
            ImageUploader().upload(photo.path, ok)
            // If the wait ends without a payload, ok.files!! throws before any assertion runs.
            server.await { ok.files != null || ok.failure != null }
            // single() fails unless the response lists exactly one file.
            val file = ok.files!!.list!!.single()
            assertEquals("alarm.jpg", file.name)
            assertTrue(URL(file.url).readBytes().isNotEmpty())
        }
    }
}
