/*
 * Push brands, each with an int code; DEFAULT uses -1 and the rest count up from 0.
 */
package app.push.enums;

/**
 * 品牌名称
 */
public enum Brand {
    DEFAULT(-1),
    OTHER(0),
    HUAWEI(1),
    MEIZU(2),
    XIAOMI(3),
    OPPO(4),
    VIVO(5),
    GOOGLE(6),
    ;
    public int code;

    Brand(int code) {
        this.code = code;
    }
}
