/*
 * Event carrying a device sn and its edited scene config string; both are non-null and read-only.
 */
package com.qc.iot.basic.entity

class SceneConfigEditEvent(sn: String, config: String) {
    val sn = sn
    val config = config
}
