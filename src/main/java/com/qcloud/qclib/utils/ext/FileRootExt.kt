package com.qcloud.qclib.utils.ext

import android.content.Context

/** The folder the app keeps its own files in (WaterMarkUtil saves its pictures there): the external files dir, else the internal one. */
fun Context.getFileRoot(): String? = (getExternalFilesDir(null) ?: filesDir)?.absolutePath
