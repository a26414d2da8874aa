/*
 * Kinds of push command, each with an int code from 0 for ERROR to 4 for UNSET_ALIAS.
 */
package app.push.enums;

public enum CommandType {
    ERROR(0),
    REGISTER(1),
    UNREGISTER(2),
    SET_ALIAS(3),
    UNSET_ALIAS(4),
    ;
    public int code;

    CommandType(int code) {
        this.code = code;
    }
}
