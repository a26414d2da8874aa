/*
 * Returns itself for an exact class match, otherwise asks ModuleProvider.provide.
 */
package app.module.base

open class BaseModule {

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseModule> getModule(moduleClazz: Class<T>): T {
        return (if (javaClass == moduleClazz) this else ModuleProvider.provide(moduleClazz)) as T
    }

}
