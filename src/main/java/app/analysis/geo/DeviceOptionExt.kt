package app.analysis.geo

import app.ui.contract.KeyValuePair
import model.Level
import ui.ext.getLevelValue

/**
 * Whether the chosen option is a single monitoring point (level III) rather than a group of them, so its own
 * captures can be shown.
 */
fun KeyValuePair.isSupportGeo(): Boolean = getLevelValue(this) == Level.III.code
