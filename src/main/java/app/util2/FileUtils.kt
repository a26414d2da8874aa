/*
 * Creates, recreates, copies and deletes files, and builds Uris that can be shared with other
 * apps. Most methods report failure through a Boolean or null and print IOExceptions instead of
 * throwing. Existence and directory checks go through fileExists and ensureDirectory. recreateFile
 * combines them in order: delete the old file, make the parent directory, then create the file.
 */
package app.util2

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.text.TextUtils

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object FileUtils {

    fun ensureFile(filePath:String):File {
        val file = File(filePath)
        val dir = File(file.parent)
        // Missing parent directories are created first so that createNewFile can succeed.
        if(!fileExists(dir)){
            dir.mkdirs()
        }
        if(!fileExists(file)){
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return file
    }

    fun recreateFileAt(filePath: String):Boolean{
        return recreateFile(toFileOrNull(filePath))
    }

    fun recreateFile(file:File?):Boolean{
        if(file == null){
            return false
        }
        // An existing file must be deleted first; if deletion fails, the method returns false
        // rather than keep the old content.
        if(file.exists() && !file.delete()){
            return false
        }
        // A path with no parent gives a null parentFile, which ensureDirectory turns into false.
        if(!ensureDirectory(file.parentFile)){
            return false
        }
        var rs = false
        try {
            rs = file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rs
    }

    fun ensureDirectory(dir:File?): Boolean {
        // Returns true for an existing directory and false for an existing non-directory;
        // otherwise it returns the result of mkdirs, which also creates missing ancestors.
        return dir != null && if(fileExists(dir)) dir.isDirectory else dir.mkdirs()
    }

    fun toFileOrNull(filePath: String?): File? {
        return if(StringUtils.isBlank(filePath)){
            null
        } else File(filePath)
    }

    fun fileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    fun copyFile(file: File?, path: String, newFileName: String): Boolean {
        if(file == null || TextUtils.isEmpty(path)){
            return false
        }

        val pathFile = File(path)
        if(pathFile.exists() && !pathFile.isDirectory){
            pathFile.delete()
        }else{
            try{
                pathFile.mkdirs()
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        // The target path is a plain concatenation of path and newFileName, so path needs a
        // trailing separator.
        val targetFile = File(path+newFileName)
        // An existing target is deleted, and FileOutputStream then creates it anew, so its old
        // content is replaced.
        if(targetFile.exists()){
            targetFile.delete()
        }else{
            try {
                targetFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            inChannel = FileInputStream(file).channel
            outChannel = FileOutputStream(targetFile).channel
            // Copies from offset 0 up to the source size into the output channel in one transferTo
            // call.
            inChannel!!.transferTo(0, inChannel.size(), outChannel)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // channels are closed whether or not the transfer succeeds
            try {
                inChannel?.close()
                outChannel?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return true
    }

    fun deleteFile(filePath: String){
        if(StringUtils.isNotBlank(filePath)){
            val file = File(filePath)
            if(fileExists(file)){
                file.delete()
            }
        }
    }

    fun getFileUri(cxt:Context, file: File?, packetName: String): Uri? {
        if(file == null){
            return null
        }
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(cxt, "$packetName.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
    }

    fun isExternalStorageMounted(): Boolean {
        // Only MEDIA_MOUNTED counts, so a read-only mount returns false.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }
}
