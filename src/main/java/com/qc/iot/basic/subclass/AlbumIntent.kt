/*
 * Extends the support AlbumIntent with the same constructor arguments. On construction it adds the
 * AvatarPermissionDialogFactory class as an extra under key KEY_THE_PRO_DIA_CLA.
 */
package com.qc.iot.basic.subclass

import android.content.Context
import app.ui.permission.AvatarPermissionDialogFactory
import com.qc.support.ui.act.ImageCropAct

class AlbumIntent(context: Context, requestCode: Int? = null, cutParam: ImageCropAct.CutParam? = null, title: String? = null, path: String? = null) : com.qc.support.subclass.AlbumIntent(context, requestCode, cutParam, title, path) {

    init {
        putExtra("KEY_THE_PRO_DIA_CLA", AvatarPermissionDialogFactory::class.java)
    }
}
