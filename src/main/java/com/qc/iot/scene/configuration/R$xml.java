/*
 * Maps two xml names to fixed int constants in a class with no instances.
 */
package com.qc.iot.scene.configuration;

public final class R$xml {
    public static final int filepaths = 2132082689;
    public static final int ps_file_paths = 2132082691;

    private R$xml() {
    }
}
