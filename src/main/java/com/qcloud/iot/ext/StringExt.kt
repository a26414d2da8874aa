/*
 * Each function checks for one class of character and returns true when the string contains at
 * least one, so "Ab1!" passes all four and an empty string passes none.
 */
package com.qcloud.iot.ext

import java.util.regex.Pattern

fun String.hasCapital(): Boolean {
    return Pattern.compile("[A-Z]").matcher(this).find()
}

fun String.hasLowercase(): Boolean {
    return Pattern.compile("[a-z]").matcher(this).find()
}

fun String.hasNumber(): Boolean {
    return Pattern.compile("[0-9]").matcher(this).find()
}

fun String.hasOther(): Boolean {
    return Pattern.compile("[^0-9A-Za-z]").matcher(this).find()
}
