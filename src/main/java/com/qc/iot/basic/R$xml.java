/*
 * Integer identifiers for two XML resources, kept as inlined static constants.
 */
package com.qc.iot.basic;

public final class R$xml {
  public static final int filepaths = 2132082689;

  public static final int ps_file_paths = 2132082691;

  private R$xml() {
  }
}
