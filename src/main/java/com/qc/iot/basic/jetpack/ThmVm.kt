/*
 * A concrete, open ThemeViewModel with no additions, usable directly or as a base class.
 */
package com.qc.iot.basic.jetpack

open class ThmVm : ThemeViewModel()
