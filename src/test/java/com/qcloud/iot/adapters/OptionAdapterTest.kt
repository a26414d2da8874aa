/*
 * Fills OptionAdapter with three KeyValueBean options keyed 1 to 3 and picks them by key with
 * refreshChoiceByKey. It then checks what getChosen and isChosen report, under single choice
 * (one-argument constructor) and multiple choice (passing false).
 */
package com.qcloud.iot.adapters

import android.app.Application
import com.qcloud.iot.beans.KeyValueBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The older option lists (OptionDialog, selector pops): picking by key in single and multiple choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionAdapterTest {
    private fun options() = (1..3).map { i -> KeyValueBean().apply { setKey(i); setValue("选项$i") } }

    @Test
    fun singleChoiceKeepsOnePick() {
        val adapter = OptionAdapter(RuntimeEnvironment.getApplication())
        adapter.replaceList(options())
        // Under single choice each new key replaces the earlier pick: after 2 and then 3, only
        // option 3 remains.
        adapter.refreshChoiceByKey(2)
        adapter.refreshChoiceByKey(3)
        adapter.refreshChoiceByKey(3) // a chosen key stays chosen
        assertEquals(listOf("选项3"), adapter.getChosen().map { it.value })
    }

    @Test
    fun multipleChoiceToggles() {
        val adapter = OptionAdapter(RuntimeEnvironment.getApplication(), false)
        adapter.replaceList(options())
        adapter.refreshChoiceByKey(1)
        adapter.refreshChoiceByKey(3)
        // Under multiple choice a repeated key unselects it, so picks 1, 3, 1 leave only option 3
        // chosen.
        adapter.refreshChoiceByKey(1)
        assertEquals(listOf("选项3"), adapter.getChosen().map { it.value })
        // Key 9 matches none of the three options; isChosen(2) is still asserted true afterwards.
        adapter.refreshChoiceByKey(9)
        assertTrue(adapter.isChosen(2))
    }
}
