/*
 * Holds the serial-number setting shoubuSn, which starts as an empty string rather than null.
 */
package com.qc.iot.scene.configuration.biz.n038

public class AdConfig {
  public var   shoubuSn: String? = "";
    }
