package start

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.content.pm.PackageManager
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.PreferenceHelper
import app.util2.TokenManager
import cn.jpush.android.api.JPushInterface
import com.google.gson.JsonParser
import com.qc.iot.ui.act.WaterCameraActivity
import com.qc.iot.ui.act.WaterCameraResultActivity
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import com.qc.support.widget.ColorButton
import java.io.FileInputStream
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.util.Properties
import java.util.concurrent.TimeUnit

/**
 * The start command (README): starts the stand-in server on the port of the app's raw config base_url, starts the
 * app from its launcher activity and follows the steps file given as -Dsteps (one step a line):
 *   tap <view id name> | tap "<text>"      click the view (or its clickable parent)
 *   type <view id name> <text>             set the text of a field
 *                                          (a view id name may be <parent id name>/<child id name>: the child inside that parent)
 *   row <list id name> <index>             click a list row (RecyclerView, ListView, GridView)
 *   back | wait <ms> | shot <file.png>
 *   push <action> <JSON extras>            a push service's broadcast to the app (numbers are int extras)
 *   push                                   prints the push service's registration id and alias
 *   camera <file.png>                      the watermark camera's shutter: Robolectric has no camera (the preview TextureView
 *                                          never gets a surface without hardware rendering), so the screen as shown is saved
 *                                          as the picture and handed to the result screen, as the camera screen does after a capture
 *   allow                                  the permission dialog answered "allow" (the permissions the app asked for)
 *   qr <text>                              a QR code of <text> held before the open camera (one preview frame)
 *   touch <x> <y>                          a tap at pixel x, y of the top window (a map marker)
 *   drag <view id name|"text"> <dy>        a finger drag from the view's centre by dy pixels (down positive), delivered to its
 *                                          window (turns a wheel of a date/time picker, scrolls a page)
 *   gps <latitude> <longitude>             the phone's satellite fix (its location providers' last known place)
 *   file <path>                            the document picker a screen opened answered with that file
 *   crash <text>                           the app's main thread fails with an uncaught RuntimeException(<text>) (an app fault)
 *   photo <path>                           the phone's gallery holds that picture (the media store lists it, storage mounted)
 *   pull <view id name|"text">             the page under that view pulled down to refresh (its pull-to-refresh layout's refresh)
 * A view id may be given inside another as <parent id>/<child id>; a themed button is tapped on its text, a drop-down
 * row as its list's item.
 * After each step it prints the top activity, the dialog shown, a new toast and the visible texts. Activities the app starts are
 * created, resumed and finished as Android would (a result goes back to the screen that asked for it); the manifest's content
 * providers are created at start, as the process start does (Robolectric creates none); a crash on the main thread goes to
 * the crash handler the app installed (its process exit stopped, the app's screens gone); one that no 'crash' step made still
 * fails the run with its stack at the end (with no handler installed, at once).
 * Run with: mvn -B -ntp -Pstart test -Dsteps=steps/start.steps (kept out of the plain test run); several steps files
 * given with commas run one after another in one build, each from a fresh start of the app.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun(private val stepsFile: String) {
    companion object {
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun stepsFiles(): List<Array<Any>> =
            (System.getProperty("steps") ?: error("give -Dsteps=<steps file>[,<steps file>...]")).split(',').map { arrayOf<Any>(it.trim()) }
    }

    private val root = File(System.getProperty("start.root", "."))
    private val stack = ArrayList<ActivityController<out Activity>>()
    private var failure: Throwable? = null
    private var server: StandInServer? = null
    /** The screen that started another for a result, by the started one. */
    private val callers = HashMap<ActivityController<out Activity>, ActivityController<out Activity>>()
    private var note: String? = null
    private var picker: Intent? = null
    private var toast: android.widget.Toast? = null
    private val handlerBefore = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stopServer() {
        stack.forEach { runCatching { it.pause().stop().destroy() } }
        server?.stop()
        Thread.setDefaultUncaughtExceptionHandler(handlerBefore)
        // what lives across the runs of one build: the consent, the token, the push alias (as in ScreenTest)
        PreferenceHelper.remove("is_agree_privacy")
        TokenManager.clearToken()
        PreferenceHelper.remove("target_id")
        e.g.b.push.receiver.QPushReceiverHandlerProxy.instance = null
        app.push.PushManager.instance = null
    }

    @Test
    fun run() {
        RxJavaPlugins.setErrorHandler { failure = failure ?: it }
        val config = Properties().apply { File(root, "src/main/res/raw/config.properties").reader().use { load(it) } }
        val port = java.net.URI(config.getProperty("base_url")).port
        server = StandInServer(File(root, System.getProperty("data", "stubs/server/data"))).also { it.start(port) }
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest has no launcher activity")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        start(launch)
        report("launch")
        val steps = File(root, stepsFile)
        for (raw in steps.readLines()) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            step(line)
            report(line)
        }
        unplanned?.let { throw AssertionError("the app crashed", it) }
    }

    private fun step(line: String) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "tap" -> tap(find(rest))
            "type" -> (find(rest.substringBefore(' ')) as EditText).setText(rest.substringAfter(' ', ""))
            "row" -> chooseRow(find(rest.substringBefore(' ')), rest.substringAfter(' ').trim().toInt())
            "back" -> top()?.onBackPressed()
            "wait" -> settle(rest.toLong())
            "shot" -> shot(File(root, rest))
            "push" -> push(rest)
            "camera" -> (top() as WaterCameraActivity).let { shot(File(root, rest)); WaterCameraResultActivity.start(it, File(root, rest).path) }
            "allow" -> allow()
            "qr" -> qr(rest)
            "gps" -> gps(rest.substringBefore(' ').toDouble(), rest.substringAfter(' ').toDouble())
            "touch" -> touch(rest.substringBefore(' ').toFloat(), rest.substringAfter(' ').toFloat())
            "drag" -> drag(find(rest.substringBeforeLast(' ').trim()), rest.substringAfterLast(' ').toFloat())
            "file" -> pickFile(File(root, rest))
            "crash" -> RuntimeException(rest).let { injected = it; android.os.Handler(Looper.getMainLooper()).post { throw it } }
            "photo" -> photo(File(root, rest))
            "pull" -> generateSequence(find(rest)) { it.parent as? View }.filterIsInstance<com.qcloud.qclib.refresh.api.RefreshLayout>().first().autoRefresh()
            else -> error("unknown step: $line")
        }
        settle(300)
    }

    /** Runs the main looper (its clock following real time) and the activities the app starts or finishes. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            try {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            } catch (e: Exception) {
                crashed(e)
            }
            frame()
            failure?.let { throw AssertionError("the app crashed", it) }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null && next.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                // the platform's permission dialog: it waits for the user's 'allow'
                asked = top()?.let { it to next }
                note = "permission asked: " + next.getStringArrayExtra(PERMISSION_NAMES)?.joinToString()
            } else if (next != null && next.component == null) picker = next // a system page (the document picker) is answered by a step
            else if (next != null) start(next)
            for (c in stack.filter { it.get().isFinishing }) {
                val wasTop = c === stack.last()
                c.pause().stop().destroy()
                stack.remove(c)
                callers.remove(c)?.takeIf { it in stack }?.let { shadowOf(it.get()).receiveResult(c.get().intent, shadowOf(c.get()).resultCode, shadowOf(c.get()).resultIntent) }
                if (wasTop) stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.restart()?.start()?.resume()
            }
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * An exception the main thread did not catch: as on Android, to the handler the app installed (none: the run fails).
     * The handler ends the process (System.exit stopped here): the app's screens are gone with it.
     */
    @Suppress("DEPRECATION")
    private fun crashed(e: Exception) {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        if (handler == null || handler === handlerBefore) throw e
        if (e !== injected) unplanned = unplanned ?: e
        note = "crashed: $e"
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkPermission(perm: java.security.Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("process ended ($status)")
        })
        try {
            handler.uncaughtException(Looper.getMainLooper().thread, e)
        } catch (exit: SecurityException) {
            note += ", " + exit.message
        } finally {
            System.setSecurityManager(null)
        }
        stack.forEach { runCatching { it.pause().stop().destroy() } }
        stack.clear()
        callers.clear()
    }

    /** What a 'crash' step throws on the main thread; any other crash fails the run. */
    private var injected: Exception? = null
    private var unplanned: Exception? = null

    /** The screen that asked for permissions and its request, until the user answers the dialog. */
    private var asked: Pair<Activity, Intent>? = null

    /** What the platform's permission dialog does on "allow": grants what was asked and answers the asking screen. */
    private fun allow() {
        val (act, request) = asked ?: return allowRequested()
        asked = null
        val names = request.getStringArrayExtra(PERMISSION_NAMES) ?: emptyArray()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        val answer = Intent().putExtra(PERMISSION_NAMES, names).putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(act).receiveResult(request, Activity.RESULT_OK, answer)
    }

    /** A QR code of [text] before the camera: one preview frame (NV21, the camera's preview size, the code on white in its middle) to the view that takes the previews. */
    private fun qr(text: String) {
        val view = views(topRoot() ?: error("no window")).lastOrNull { it is Camera.PreviewCallback && it.isShown } as? Camera.PreviewCallback ?: error("no camera preview on screen")
        val camera = Camera.open()
        val size = camera.parameters.previewSize
        val side = size.height / 2
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val x0 = (size.width - side) / 2
        val y0 = (size.height - side) / 2
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        for (y in 0 until size.height) for (x in 0 until size.width) {
            frame[y * size.width + x] = if (x - x0 in 0 until side && y - y0 in 0 until side && code.get(x - x0, y - y0)) 0 else 255.toByte()
        }
        view.onPreviewFrame(frame, camera)
    }

    /** The phone's position fix at [lat], [lng] (WGS-84), as its GPS gives it. */
    private fun gps(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() }
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** A finger put down and lifted at [x], [y] of the top window. */
    private fun touch(x: Float, y: Float) {
        val v = topRoot() ?: error("no window")
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    /** A finger put down at [v]'s centre, moved by [dy] pixels in ten steps and lifted, as its window gets it. */
    private fun drag(v: View, dy: Float) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) = v.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, action, x, y + dy * i / 10, 0))
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 10)
    }

    private fun start(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val from = stack.lastOrNull()
        val request = from?.let { generateSequence { shadowOf(it.get()).nextStartedActivityForResult }.firstOrNull { r -> r.intent === intent } }
        from?.pause()?.stop()
        stack.add(Robolectric.buildActivity(cls, intent).setup())
        if (from != null && request != null && request.requestCode >= 0) callers[stack.last()] = from
    }

    /** What a push service does: with an action, its broadcast to the app; alone, its state (the JPush stand-in's). */
    private fun push(rest: String) {
        val app = RuntimeEnvironment.getApplication()
        if (rest.isEmpty()) {
            note = "push: registration id ${JPushInterface.getRegistrationID(app)}, alias ${app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null)}"
            return
        }
        val intent = Intent(rest.substringBefore(' ')).setPackage(app.packageName)
        for ((k, v) in JsonParser.parseString(rest.substringAfter(' ', "{}")).asJsonObject.entrySet()) {
            if (v.asJsonPrimitive.isNumber) intent.putExtra(k, v.asInt) else intent.putExtra(k, v.asString)
        }
        app.sendBroadcast(intent)
    }

    private var frameBitmap: Bitmap? = null

    /** Draws the top window as the screen would, so that what moves on drawing (a pager's smooth scroll) moves. */
    private fun frame() {
        val v = topRoot() ?: return
        if (v.width == 0 || v.height == 0) return
        val b = frameBitmap?.takeIf { it.width == v.width && it.height == v.height }
            ?: Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { frameBitmap = it }
        v.draw(Canvas(b))
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The top window's views: the last root view added that is shown. */
    private fun topRoot(): View? {
        val wm = WindowManagerGlobal.getInstance()
        return wm.viewRootNames.map { wm.getRootView(it) }.lastOrNull { it.isShown } ?: top()?.window?.decorView
    }

    private fun find(what: String, rootView: View = topRoot() ?: error("no window")): View {
        val found = if (!what.startsWith("\"") && '/' in what) {
            // <parent id>/<child id>: the child inside that parent (form rows share their inner ids)
            return find(what.substringAfter('/'), find(what.substringBefore('/'), rootView))
        } else if (what.startsWith("\"")) {
            val text = what.trim('"')
            // the last one drawn when several show the text (a tab bar comes after the page that shows the same word)
            pick(rootView, true) { it is TextView && it.text.toString() == text }
                ?: pick(rootView, true) { it is TextView && it.text.toString().contains(text) }
        } else {
            val app = RuntimeEnvironment.getApplication()
            val id = app.resources.getIdentifier(what.substringAfter('/'), "id", app.packageName)
            pick(rootView, false) { it.id == id }
        }
        return found ?: error("no view $what on screen")
    }

    /** The last (or first) view shown that matches, one on screen before one off it (a pager's neighbouring page). */
    private fun pick(rootView: View, last: Boolean, match: (View) -> Boolean): View? {
        val shown = views(rootView).filter { it.isShown && match(it) }.let { if (last) it.reversed() else it }
        return shown.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: shown.firstOrNull()
    }

    /**
     * A tap on [v]: a themed button takes it on its text; a row of a list whose rows have no clickable view (a
     * drop-down) is clicked as that list's item; else the view or its clickable parent.
     */
    private fun tap(v: View) {
        var cur = v
        while (!cur.isClickable) {
            val list = cur.parent as? AdapterView<*>
            if (list != null) {
                val i = list.getPositionForView(cur)
                list.performItemClick(cur, i, list.getItemIdAtPosition(i))
                return
            }
            cur = cur.parent as? View ?: break
        }
        val target = clickable((v as? ColorButton)?.textView ?: v)
        // a text that is clickable for its spans only, with no listener, leaves the tap to the row it lies on
        if (target is TextView && target !is CompoundButton && !target.hasOnClickListeners()) ((target.parent as? View)?.let(::clickable) ?: target).performClick()
        else target.performClick()
    }

    /** The document picker a page opened, answered with [file] (its name and size, then its bytes, as a provider gives them). */
    private fun pickFile(file: File) {
        val intent = picker ?: error("no document picker open")
        picker = null
        val uri = Uri.parse("content://start.files" + file.absolutePath)
        if (ShadowContentResolver.getProvider(uri) == null) Robolectric.setupContentProvider(Files::class.java, "start.files")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        shadowOf(top()).receiveResult(intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    private var gallery: Gallery? = null

    /** The phone's gallery holds [file]: the media store lists it among its images, on mounted external storage. */
    private fun photo(file: File) {
        check(file.isFile) { "no picture $file" }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val store = gallery ?: Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY).also { gallery = it }
        store.photos += file.absoluteFile
    }

    /** The media store's images: each picture the 'photo' steps put in, in the columns a query asks for. */
    class Gallery : ContentProvider() {
        val photos = ArrayList<File>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            val columns = p ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
            return MatrixCursor(columns).apply {
                photos.forEachIndexed { i, f ->
                    addRow(columns.map {
                        when (it) {
                            MediaStore.Images.Media._ID -> i + 1L
                            MediaStore.Images.Media.DATA -> f.path
                            MediaStore.Images.Media.DISPLAY_NAME -> f.name
                            MediaStore.Images.Media.DATE_ADDED -> f.lastModified() / 1000
                            else -> null
                        }
                    }.toTypedArray())
                }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** The permissions the top page asked for through the activity (no request page started), granted as a user would. */
    private fun allowRequested() {
        val act = top()!!
        val asked = shadowOf(act).lastRequestedPermission ?: error("no permission asked")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
    }

    /** The files that 'file' hands out: a name and size for each path. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            File(uri.path!!).let { MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(it.name, it.length())) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private fun clickable(v: View): View {
        var cur: View? = v
        while (cur != null && !cur.isClickable) cur = cur.parent as? View
        return cur ?: v
    }

    private fun chooseRow(list: View, index: Int) {
        when (list) {
            is RecyclerView -> {
                list.scrollToPosition(index)
                settle(100)
                clickable(list.findViewHolderForAdapterPosition(index)!!.itemView).performClick()
            }
            is AdapterView<*> -> list.performItemClick(list.getChildAt(index - list.firstVisiblePosition), index, list.getItemIdAtPosition(index))
            else -> error("${list.javaClass.name} is no list")
        }
    }

    private fun views(v: View): List<View> {
        val out = ArrayList<View>()
        fun walk(x: View) {
            out.add(x)
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        return out
    }

    private fun shot(file: File) {
        val v = topRoot() ?: return
        val bitmap = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    private fun report(step: String) {
        println("== $step")
        println("  activity: ${top()?.javaClass?.name}")
        note?.let { println("  $it") }
        note = null
        dialogs().forEach { println("  dialog: ${it.javaClass.name}") }
        // a toast shown since the last step (the app's toasts may carry their own text view)
        ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let {
            toast = it
            println("  toast: " + (ShadowToast.getTextOfLatestToast() ?: views(it.view ?: return@let).filterIsInstance<TextView>().joinToString { v -> v.text }))
        }
        val rootView = topRoot() ?: return
        // on screen only: a pager keeps its neighbouring pages attached and shown, off to the side
        val texts = views(rootView).filter { it is TextView && it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(Rect()) }
            .map { (it as TextView).text.toString().replace('\n', ' ') }
        println("  texts: " + texts.joinToString(" | "))
    }
}
