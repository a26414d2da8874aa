/*
 * Produces a per-device identifier and keeps it in a hidden file, so later calls return the same
 * value. getDeviceId first asks readDeviceID for a stored id. If none is found, it joins the
 * telephony id (or ANDROID_ID) with the colon-free MAC address, falls back to a random UUID when
 * both give nothing, hashes the result to lowercase MD5 hex and writes it back through
 * saveDeviceID. readDeviceID and saveDeviceID locate the file through getDevicesDir.
 */
package com.qcloud.qclib.utils

import android.content.Context
import app.util2.StringUtils
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.util.UUID

object DeviceUtil {
    
    /**
     * Relative folder, placed under external storage or the app's files directory, that holds the
     * id file.
     */
    private const val CACHE_IMAGE_DIR = "aray/cache/devices"
    private const val DEVICES_FILE_NAME = ".DEVICES"
    
    /**
     * Returns the stored device id, or builds one from the IMEI/ANDROID_ID and the MAC address
     * (falling back to a random UUID), hashes it with MD5 and stores it.
     */
    fun getDeviceId(context: Context?): String {
        if (context == null) return ""
        val readDeviceId = readDeviceID(context)
        val sb = StringBuffer()
        // An empty or whitespace-only file counts as missing, so a new id is built and overwrites
        // it.
        if (StringUtils.isNotBlank(readDeviceId)) {
            return readDeviceId!!
        }
        // Each source has its own try, so a failure in one still lets the other add its part.
        try {
            sb.append(getIMIEStatus(context))

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            sb.append(getLocalMac(context).replace(":", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A UUID is used only when neither source added anything, and such an id then stays stable
        // only through the saved file.
        if (sb.isEmpty()) {
            sb.append(UUID.randomUUID().toString().replace("-", ""))
        }

        val deviceIdTemp = sb.toString()
        val deviceId = getMD5(deviceIdTemp, false)
        if (sb.isNotEmpty()) {
            saveDeviceID(deviceId, context)
        }
        return deviceId
    }

    private fun getIMIEStatus(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // ANDROID_ID is read only when the telephony service gives no device id.
        val deviceId = if (tm.deviceId != null) {
            tm.deviceId
        } else {
            Settings.Secure.getString(context.applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return deviceId
    }
    private fun getLocalMac(context: Context): String {
        val sb = StringBuffer()
        try {
            var networkInterface = NetworkInterface.getByName("eth1")
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0")
            }
            if (networkInterface == null) {
                return ""
            }
            val addr = networkInterface.hardwareAddress
            // Each byte becomes two uppercase hex digits and a colon, for example byte -1 gives
            // "FF:". The trailing colon is removed below.
            for (b in addr) {
                sb.append(String.format("%02X:", b))
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
        } catch (e: SocketException) {
            e.printStackTrace()
            return ""
        }
        return sb.toString()
    }
    private fun getDevicesDir(context: Context): File {
        // Uses external storage only while it is mounted, creating the folder if needed.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val dir = File(Environment.getExternalStorageDirectory(), CACHE_IMAGE_DIR)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, DEVICES_FILE_NAME)
        } else {
            val dir = File(context.filesDir, CACHE_IMAGE_DIR)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, DEVICES_FILE_NAME)
        }
    }
    /**
     * Returns the file text unchanged, "" for an empty file, and null on any IOException, which
     * includes a missing file.
     */
    fun readDeviceID(context: Context): String? {
        var mFile = getDevicesDir(context)
        val sb = StringBuffer()
        try {
            val fr = FileInputStream(mFile)
            val streamReader = InputStreamReader(fr, "UTF-8")
            val buffReader = BufferedReader(streamReader)
            var ch = buffReader.read()
            while (ch > -1) {
                sb.append(ch.toChar())
                ch = buffReader.read()
            }
            buffReader.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        return sb.toString()
    }

    /**
     * Replaces the whole file content. Write errors are only printed, so the caller still gets its
     * id.
     */
    fun saveDeviceID(str: String, context: Context) {
        val mFile = getDevicesDir(context)
        try {
            val fos = FileOutputStream(mFile)
            val sw = OutputStreamWriter(fos, "UTF-8")
            sw.write(str)
            sw.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Yields "" if the digest throws, otherwise 32 hex characters.
     */
    fun getMD5(message: String, upperCase: Boolean): String {
        var md5str = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            val input = message.toByteArray()
            val buff = md.digest(input)
            md5str = bytesToHex(buff, upperCase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return md5str
    }

    fun bytesToHex(bytes: ByteArray, upperCase: Boolean): String {
        val md5str = StringBuffer()
        var digital: Int
        for (i in bytes.indices) {
            digital = bytes[i].toInt()
            // Maps a signed byte to 0..255, for example -6 becomes 250, which gives "fa".
            if (digital < 0) {
                digital += 256
            }
            // Pads small values to two digits, for example 10 gives "0a".
            if (digital < 16) {
                md5str.append("0")
            }
            md5str.append(Integer.toHexString(digital))
        }
        return if (upperCase) md5str.toString().toUpperCase() else md5str.toString().toLowerCase()
    }

}
