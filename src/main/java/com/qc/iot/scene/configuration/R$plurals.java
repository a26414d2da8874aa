/*
 * Holds two static int identifiers for the fast-forward and rewind plural strings; instances
 * cannot be made.
 */
package com.qc.iot.scene.configuration;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131755008;
  
  public static final int exo_controls_rewind_by_amount_description = 2131755009;
  
  private R$plurals() {}
}
