package com.qc.platform

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.qc.iot.basic.widget.AbsFormView1
import com.qc.iot.basic.widget.SaveButton
import com.qc.iot.ui.ScreenTest
import com.qc.support.ext.rx_aty_result2.HolderActivity
import android.widget.ListView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the platform's screen tests share beside ScreenTest: pages opened for a result, the tabs of the hubs. */
abstract class PlatformScreenTest : ScreenTest() {
    protected val app get() = RuntimeEnvironment.getApplication()

    /** The page [cls] a row or button opens for its result (through the result holder the app starts first). */
    protected fun <A : Activity> forResult(cls: Class<A>): A {
        open<HolderActivity>(started(HolderActivity::class.java))
        return open(started(cls))
    }

    /** The hub [intent] opens, turned to [tab] as a user would; gives the view of that tab's page [cls] (the pager keeps them all). */
    protected fun page(intent: Intent, tab: String, cls: Class<out Fragment>): View {
        val act = open<FragmentActivity>(intent)
        tap(act.window.decorView, tab)
        return act.supportFragmentManager.fragments.single { cls.isInstance(it) }.requireView()
    }

    /** Taps [text] in the dialog on screen that shows it, once it shows it. */
    protected fun choose(text: String) = tap(await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && shows(it.window!!.decorView, text) } }.window!!.decorView, text)

    /** Picks [text] in the drop-down list on screen (a form field's option list), once it shows. */
    protected fun pick(text: String) {
        val list = await { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.let { p -> views(p.contentView).firstOrNull { it is ListView } as ListView? } }
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it) == text }
        list.performItemClick(null, i, i.toLong())
    }

    /** The text of the last toast (the app's toasts may carry their own text view). */
    protected fun toast() = ShadowToast.getTextOfLatestToast() ?: (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * The edit page [cls] opened by the row button [button] under [root]: once its [form] field shows [old], [new] is typed and
     * saved ([before] runs on the page first); gives the field's value as the page opened again by [again] loads it.
     */
    protected fun <A : Activity> editAndReopen(root: View, button: Int, cls: Class<A>, again: Intent, old: String, new: String,
                                               before: (A) -> Unit = {}, form: (A) -> Pair<AbsFormView1, SaveButton>): String {
        press(root, button)
        val edit = forResult(cls)
        val (field, save) = form(edit)
        await { field.value.takeIf { it == old } }
        before(edit)
        field.setValue(new)
        save.getRightButton().textView!!.performClick()
        await { edit.isFinishing.takeIf { it } }
        val next = form(open(again)).first
        return await { next.value.takeIf { it.isNotEmpty() } }
    }
}
