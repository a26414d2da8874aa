/*
 * Holds one option together with a mutable open flag, false by default.
 */
package com.qc.iot.scene.analysis.biz.n019

import app.ui.contract.KeyValuePair

internal class Vo(val option: KeyValuePair, var isOpen: Boolean = false)
