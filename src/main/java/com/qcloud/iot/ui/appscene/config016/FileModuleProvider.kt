/*
 * Creates a new FileModuleImpl on each invoke call, with no caching.
 */
package com.qcloud.iot.ui.appscene.config016

import com.qcloud.iot.module.impl.FileModuleImpl

internal object FileModuleProvider : Function0<FileModuleImpl> {
    override fun invoke(): FileModuleImpl {
        return FileModuleImpl()
    }
}
