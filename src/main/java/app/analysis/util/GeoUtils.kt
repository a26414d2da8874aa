package app.analysis.util

/**
 * Coordinates of an analysis answer (latitude and longitude as text) as the point a location card draws.
 */
object GeoUtils {
    /**
     * [latitude, longitude], or null when either is missing or not a number (the caller names itself for the log).
     */
    fun toLocation(owner: Any?, latitude: String?, longitude: String?): DoubleArray? {
        val lat = latitude?.trim()?.toDoubleOrNull()
        val lng = longitude?.trim()?.toDoubleOrNull()
        if (lat == null || lng == null) {
            timber.log.Timber.w("%s: no location in (%s, %s)", owner?.javaClass?.simpleName, latitude, longitude)
            return null
        }
        return doubleArrayOf(lat, lng)
    }
}
