/*
 * Declares no members, so it behaves exactly as ThemeViewModel does.
 */
package com.qcloud.iot.ui.main.viewmodel

import com.qc.iot.basic.jetpack.ThemeViewModel

class PrivacyVMImpl : ThemeViewModel() {
}
