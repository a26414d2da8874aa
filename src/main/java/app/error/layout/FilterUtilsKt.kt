/*
 * Helpers for filter screens and uploads: build a one-line summary of filter entries, wrap raw
 * filter values as KeyValuePair, and turn a content Uri into an OkHttp RequestBody.
 */
package app.error.layout

import android.content.Context
import android.net.Uri
import app.model.pair.IntStringPair
import app.model.pair.StringPair
import app.ui.contract.KeyValuePair
import com.qc.platform.entity.FilterParam
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun List<FilterParam.Content>.joinFilterText():String{
    var recnt=""
    val ls=filter { it.value is String || it.value is KeyValuePair}
    for((index,value) in ls.withIndex()){
        // Three spaces go in only when text already exists and this entry adds text, so empty
        // values leave no stray gaps. For example, A="x", B="" and C with pair value "y" give "A：x
        // C：y".
        if(index>0 && recnt.isNotEmpty() && value.value.let { (it is String && it.isNotEmpty()) || (it is KeyValuePair && it.value.isNotEmpty()) }){
            recnt += "   "
        }
        val tmpv=value.value?:continue
        if(tmpv is String){
            if(tmpv.isNotEmpty()){
                recnt += "${value.title}：${tmpv}"
            }
        }else if(tmpv is KeyValuePair){
            if(tmpv.value.isNotEmpty()){
                recnt += "${value.title}：${tmpv.value}"
            }
        }
    }
    return recnt
}

/**
 * 上传文件处理 从URI创建RequestBody
 */
fun Context.createUploadBody(fileUri: Uri):RequestBody?{
    try {
        val inputStream: InputStream =contentResolver.openInputStream(fileUri)?:return null
        // The stream is copied into a temp file in cacheDir and closed by use, and the body then
        // reads from that file.
        val tempFile = inputStream.use {
            File.createTempFile("upload", ".tmp", cacheDir).also { tempFile ->
                FileOutputStream(tempFile).use { outputStream -> inputStream.copyTo(outputStream) }
            }
        }

        // 获取文件Mime类型
        val mime: String?=contentResolver.getType(fileUri)

        // 创建RequestBody
        return RequestBody.create(MediaType.parse(mime?:"*/*"), tempFile)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any failure while opening, copying or building returns null instead of throwing.
        return null
    }
}


fun Any?.toFilterValue(display:String?): KeyValuePair?{
    val value=this?:return null
    display?:return null
    // For example, 3.toFilterValue("three") gives IntStringPair(3, "three"). Other value types
    // give null.
    if(value is String){
        return StringPair(value,display)
    }
    if(value is Int){
        return IntStringPair(value,display)
    }
    return null
}
