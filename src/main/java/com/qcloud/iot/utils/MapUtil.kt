package com.qcloud.iot.utils

import android.content.Context
import java.io.File
import java.io.IOException

object MapUtil {

    /**
     * Copies the map style file of the assets to the app's files folder and returns its path there; null when the assets hold
     * no such file.
     */
    fun getCustomStyleFilePath(context: Context, fileName: String): String? {
        val file = File(context.filesDir, fileName)
        return try {
            context.assets.open(fileName).use { input -> file.outputStream().use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
