package com.qcloud.qclib.base.module

/**
 * The older code's request callback: an abstract class over the program's ModuleCallback interface.
 */
abstract class ModuleCallback<T> : app.module.base.ModuleCallback<T>
