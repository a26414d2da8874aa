/*
 * Uploads the file at a given path and reports the files response to a listener.
 */
package app.callback

import app.net.callback.NetListener
import com.qc.support.entity.Resp

interface FileUploader {

    fun upload(path: String, callback: NetListener<Resp.Files>)

}
