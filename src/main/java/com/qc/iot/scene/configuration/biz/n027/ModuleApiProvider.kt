/*
 * Supplies a VenueStatApi created by ApiFactory, and serves as the lazy initializer for Module's
 * client.
 */
package com.qc.iot.scene.configuration.biz.n027

import app.config.venue.VenueStatApi
import app.network.ApiFactory

object ModuleApiProvider : () -> VenueStatApi {
    override fun invoke(): VenueStatApi {
        return ApiFactory.instance.create(VenueStatApi::class.java)
    }
}
