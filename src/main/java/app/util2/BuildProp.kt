/*
 * Loads the system partition's build.prop into a Properties table once, at construction, and
 * answers name lookups from it.
 */
package app.util2

import android.os.Environment
import java.io.File
import java.io.FileInputStream
import java.util.Properties

/**
 * Android系统属性
 *
 */
class BuildProp {

    private val properties = Properties()

    init {
        // Open or read failures propagate out of the constructor and create().
        FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { properties.load(it) }
    }

    companion object {
        fun create(): BuildProp {
            return BuildProp()
        }
    }

    fun getProperty(name: String, defaultValue: String = ""): String {
        return properties.getProperty(name, defaultValue)
    }


}
