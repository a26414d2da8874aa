/*
 * Process-wide, lazily created singleton holding one mutable Bundle that callers set and read.
 */
package app.analysis.trace

import android.os.Bundle

class BundleHolder private constructor() {
    var bundle: Bundle? = null


    companion object {
        val instance: BundleHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            BundleHolder()
        }
    }
}
