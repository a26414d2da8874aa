/*
 * Keeps minimum and maximum bounds for N, E and U as strings and converts them to and from Float?
 * through paired getters and setters. Because Gson reads fields, these bounds appear as JSON
 * strings inside Param.
 */
package com.qc.iot.scene.configuration.biz.n014

import java.math.BigDecimal

class Base {
    private var disNMin:String = ""
    private var disNMax:String = ""
    private var disEMin:String = ""
    private var disEMax:String = ""
    private var disUMin:String = ""
    private var disUMax:String = ""

    // Empty means unset; an unparsable value reads as 0
    fun getDisEMax(): Float? =
        if (disEMax.length == 0) null else try { BigDecimal(disEMax).toFloat() } catch (e: Exception) { 0f }
    fun getDisEMin(): Float? =
        if (disEMin.length == 0) null else try { BigDecimal(disEMin).toFloat() } catch (e: Exception) { 0f }
    fun getDisNMax(): Float? =
        if (disNMax.length == 0) null else try { BigDecimal(disNMax).toFloat() } catch (e: Exception) { 0f }
    fun getDisNMin(): Float? =
        if (disNMin.length == 0) null else try { BigDecimal(disNMin).toFloat() } catch (e: Exception) { 0f }
    fun getDisUMax(): Float? =
        if (disUMax.length == 0) null else try { BigDecimal(disUMax).toFloat() } catch (e: Exception) { 0f }
    fun getDisUMin(): Float? =
        if (disUMin.length == 0) null else try { BigDecimal(disUMin).toFloat() } catch (e: Exception) { 0f }

    /**
     * Float.toString and BigDecimal round-trip ordinary values: setDisEMax(1.5f) stores "1.5" and
     * reads back 1.5f, and 1e10f stores "1.0E10", which BigDecimal also accepts. NaN or infinity
     * store text that BigDecimal rejects, so they read back as 0f.
     */
    fun setDisEMax(value: Float?) {
        disEMax = value?.toString() ?: ""
    }

    fun setDisEMin(value: Float?) {
        disEMin = value?.toString() ?: ""
    }

    fun setDisNMax(value: Float?) {
        disNMax = value?.toString() ?: ""
    }

    fun setDisNMin(value: Float?) {
        disNMin = value?.toString() ?: ""
    }

    fun setDisUMax(value: Float?) {
        disUMax = value?.toString() ?: ""
    }

    fun setDisUMin(value: Float?) {
        disUMin = value?.toString() ?: ""
    }
}
