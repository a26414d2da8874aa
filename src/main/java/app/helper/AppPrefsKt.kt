/*
 * Top-level helpers that expose the application context and store two boolean flags through
 * PreferenceHelper; both flags read false until set.
 */
package app.helper

import android.content.Context
import app.util2.PreferenceHelper
import com.qc.iot.AppApplication

/**
 * Java callers see this function as getAppContext.
 */
@JvmName("getAppContext")
fun getContext(): Context? = AppApplication.instance.applicationContext

fun Context.setPrivacyAgreed(b: Boolean) = PreferenceHelper.putBoolean("is_agree_privacy", b)
fun Context.isPrivacyAgreed() = PreferenceHelper.getBoolean("is_agree_privacy", false)

fun Context.setNewVersion(isNewVer: Boolean) = PreferenceHelper.putBoolean("KEY_NEW_VERSION", isNewVer)
fun Context.isNewVersion() = PreferenceHelper.getBoolean("KEY_NEW_VERSION", false)
