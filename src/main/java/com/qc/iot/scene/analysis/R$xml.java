/*
 * Identifiers of two XML resources, read with Android resource calls.
 */
package com.qc.iot.scene.analysis;

public final class R$xml {
  public static final int filepaths = 2132082689;
  
  public static final int ps_file_paths = 2132082691;
  
  private R$xml() {}
}
