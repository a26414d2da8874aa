/*
 * Lets a module fetch another module: asking for its own class returns itself, and any other class
 * goes to ModuleManager.getImpl.
 */
package com.qcloud.qclib.base.module

open class BaseModuleImpl {
    @Throws(Throwable::class)
    protected fun <T : BaseModuleImpl> getModule(moduleClazz: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return if (this.javaClass == moduleClazz) this as T else ModuleManager.getImpl(moduleClazz)
    }
}
