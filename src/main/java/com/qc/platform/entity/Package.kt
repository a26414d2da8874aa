/*
 * Holds Data1, which pairs one Det.Element1 with a list of Cell.ElemColData.
 */
package com.qc.platform.entity

class Package {
    class Data1(
        var d1: Det.Element1? = null,
        var d2: List<Cell.ElemColData>? = null
    )
}
