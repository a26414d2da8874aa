/*
 * Carries a player notification as a what code plus optional payloads; withWhat and withObj set
 * one field and return the same instance for chaining, and neither sets extra.
 */
package app.player

class PlayerEvent {
    var what = 0
    var obj: Any? = null
    var extra: Any? = null
    companion object {
        const val EVENT_PLAYER_PREPARED = 366004
        const val EVENT_VIDEO_COMPLETE = 366007
        const val EVENT_VIDEO_BUFFER = 366008
        const val EVENT_VIDEO_SEEK_COMPLETE = 366009
        const val EVENT_VIDEO_SIZE_CHANGED = 366010
    }

    fun withObj(obj: Any): PlayerEvent {
        this.obj = obj
        return this
    }

    fun withWhat(what: Int): PlayerEvent {
        this.what = what
        return this
    }
}
