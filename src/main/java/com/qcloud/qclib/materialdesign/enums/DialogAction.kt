package com.qcloud.qclib.materialdesign.enums

/** Which button of a MaterialDialog was pressed. */
enum class DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
