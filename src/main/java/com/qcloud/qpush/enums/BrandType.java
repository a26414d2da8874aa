/*
 * Lists phone brands with fixed integer codes and maps a code back to its brand.
 */
package com.qcloud.qpush.enums;

/**
 * 厂商类型
 */
public enum BrandType {

    DEFAULT(-1), OTHER(0) , // 其他（小米、华为、魅族不包括）
    HUAWEI(1),MEIZU(2),XIAOMI(3),
    OPPO(4),VIVO(5),GOOGLE(6);

    private int code;

    BrandType(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }

    /**
     * Codes with no case, -1 among them, map to OTHER, so fromValue(DEFAULT.code()) returns OTHER
     * and not DEFAULT. For example, fromValue(3) gives XIAOMI and fromValue(7) gives OTHER.
     */
    public static BrandType fromValue(int value) {
        BrandType brandType;
        switch (value) {
            case 1:
                brandType = HUAWEI;
                break;
            case 2:
                brandType = MEIZU;
                break;
            case 3:
                brandType = XIAOMI;
                break;
            case 4:
                brandType = OPPO;
                break;
            case 5:
                brandType = VIVO;
                break;
            case 6:
                brandType = GOOGLE;
                break;
            case 0:
            default:
                brandType = OTHER;
                break;
        }
        return brandType;
    }

}
