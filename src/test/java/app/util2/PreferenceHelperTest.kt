/*
 * Clears PreferenceHelper's cached preferences and shows that a read before setup gives null. It
 * then sets the helper up from the application and checks that a boolean written through it lands
 * in the default SharedPreferences.
 */
package app.util2

import android.app.Application
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The privacy consent that the start reads (pref is_agree_privacy) lives in the default preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceHelperTest {

    @Test
    fun consentIsStoredInTheDefaultPreferences() {
        PreferenceHelper.preferences = null
        assertNull(PreferenceHelper.getString("target_id"))
        val context = RuntimeEnvironment.getApplication()
        PreferenceHelper.getPreferences(context)
        assertFalse(PreferenceHelper.getBoolean("is_agree_privacy", false))
        PreferenceHelper.putBoolean("is_agree_privacy", true)
        // Reading through PreferenceManager bypasses the helper's cache, so this passes only if
        // the helper wrote to the default file.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_agree_privacy", false))
    }
}
