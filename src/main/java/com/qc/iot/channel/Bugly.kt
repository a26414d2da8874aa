/*
 * Offers an init method that takes a Context and performs no work.
 */
package com.qc.iot.channel

import android.content.Context

class Bugly {

    fun init(ctx: Context) {
    }
}
