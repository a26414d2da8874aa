package app.analysis

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.scene.fragment.BaseAnalysisFragment
import com.qc.ext.echart.EChartView
import com.qc.iot.scene.analysis.R
import com.qc.platform.PlatformServer
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * What the analysis page tests share: the stand-in server (stubs/server/data) with the app's config and preferences,
 * the page opened as the data tab opens it, and what the user sees of it (texts, the charts' options, toasts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class AnalysisPageTest {
    protected lateinit var server: PlatformServer
    protected lateinit var host: AppCompatActivity

    @Before
    fun startServer() {
        PlatformServer.initApp(RuntimeEnvironment.getApplication())
        server = PlatformServer.standIn()
    }

    @After
    fun stopServer() = server.close()

    /** Runs the main looper until [done] holds (30 s at most), then asserts it, showing [state] if it does not. */
    protected fun awaitTrue(state: () -> Any? = { "" }, done: () -> Boolean) {
        server.await(done)
        assertTrue(state().toString(), done())
    }

    protected fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the texts under [v] hold all of [expected]. */
    protected fun awaitTexts(v: View, vararg expected: String) = awaitTrue({ texts(v) }) { texts(v).containsAll(expected.toList()) }

    protected fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    protected fun charts(v: View): List<EChartView> = views(v).filterIsInstance<EChartView>()

    /** The option script the first chart under [card] was given (the page's own option builder's output), its page load answered first. */
    protected fun chartOption(card: View): String = charts(card).firstOrNull()?.let(::option).orEmpty()

    /** The options of all the charts under [root]. */
    protected fun chartOptions(root: View): String = charts(root).joinToString("\n", transform = ::option)

    private fun option(chart: EChartView): String {
        val client = shadowOf(chart).webViewClient ?: return ""
        client.onPageFinished(chart, "file:///android_asset/echarts.html")
        return shadowOf(chart).lastEvaluatedJavascript.orEmpty()
    }

    /** Waits until the chart under [card] was given an option holding all of [expected]. */
    protected fun awaitChart(card: View, vararg expected: String) = awaitTrue({ chartOption(card) }) { expected.all { chartOption(card).contains(it) } }

    /** Opens [page] for [templateId] as the data tab does (the routed page with its template id); gives its view. */
    protected fun open(page: BaseAnalysisFragment, templateId: String? = null): View {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        page.arguments = Bundle().apply { putString("TEMPLATE_ID", templateId) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the host's part: the window is shown (Robolectric's window never reports it to views added later)
        host.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)
        return page.requireView()
    }

    /** Opens [page] for [templateId]; gives its view once its card [cardId] shows [shown] (the first device and element come by themselves). */
    protected fun open(page: BaseAnalysisFragment, templateId: String?, vararg shown: String, cardId: Int = R.id.v1): View =
        open(page, templateId).also { awaitTexts(it.findViewById(cardId)!!, *shown) }

    /** No request is unanswered and the main looper has nothing left to run: an older answer can no longer come after
     * the one the next action asks for (the pages show each answer as it comes). */
    protected fun quiet() = PlatformServer.pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle

    /** Waits until the page has been quiet for 30 checks in a row: the charts' parsing of the last answers, on other
     * threads, is over too. */
    protected fun awaitQuiet() {
        var checks = 0
        awaitTrue { checks = if (quiet()) checks + 1 else 0; checks >= 30 }
    }

    /** Waits until the texts under [card] hold all of [expected]; while the card shows its error state instead (a request
     * sent before its device was known, answered last) and the page has stayed quiet, the user taps its 点击重试. */
    protected fun awaitTextsRetrying(card: View, vararg expected: String) {
        var checks = 0
        awaitTrue({ texts(card) }) {
            checks = if (quiet()) checks + 1 else 0
            texts(card).containsAll(expected.toList()) || false.also {
                // the shown 点击重试 text, or the button it stands in
                val text = views(card).firstOrNull { it is TextView && it.text.toString() == "点击重试" && it.isShown }
                val retry = generateSequence(text) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
                if (checks >= 30 && retry != null) { retry.performClick(); checks = 0 }
            }
        }
    }

    /** The user ticks the card's 近30天 box (the filter takes taps once the card's loading is over). */
    protected fun tickLast30Days(card: View) {
        val box = card.findViewById<CheckBox>(R.id.wgt16v16)!!
        awaitQuiet()
        awaitTrue({ "近30天 not ticked" }) { box.isChecked || false.also { if (quiet()) card.findViewById<View>(R.id.wgt16v15)!!.performClick() } }
    }

    /** The user picks 2026-12-16 on the card's date wheels (the date row opens them once the card's loading is over); on
     * the month cell [cell] (wgt16v13) that is the month 2026-12. */
    protected fun pickDay(card: View, cell: Int = R.id.wgt16v12) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        awaitTrue({ "no date picker" }) {
            (app.latestPopupWindow as? DatePicker)?.isShowing == true || false.also { card.findViewById<View>(cell)!!.performClick() }
        }
        val picker = app.latestPopupWindow as DatePicker
        picker.setSelectedItem(2026, 12, 16)
        awaitQuiet()
        picker.contentView.findViewById<View>(com.qcloud.qclib.R.id.btn_finish)!!.performClick()
    }

    protected fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /** The view that shows exactly [text] under [root]. */
    protected fun find(root: View, text: String): View? = views(root).firstOrNull { it is TextView && it.text.toString() == text }
}
