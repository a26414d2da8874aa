package com.huawei.hms.ml.scan;

/**
 * Stand-in for the HMS ScanKit result (the SDK is not served): the decoded text of one code.
 */
public class HmsScan {
    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
