package app.module.base

/**
 * One instance of each module class, made on first use by its no-argument constructor.
 */
object ModuleProvider {
    private val modules = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T> provide(clazz: Class<T>): T = synchronized(modules) {
        modules.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance()!! } as T
    }
}
