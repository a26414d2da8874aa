/*
 * Holds a process-wide map from class path strings to Class objects; addClasses fills it and
 * findClass returns null for a null, empty or unregistered path.
 */
package app.factory

class ClassRegistry {
    /**
     * key - class的完整路径 \
     * value - 对应的 class
     */
    val classMap: HashMap<String, Class<*>> by lazy {
        HashMap(0)
    }

    fun addClasses(map: Map<String, Class<*>>) {
        classMap.putAll(map)
    }

    fun findClass(path: String?): Class<*>? {
        if (path.isNullOrEmpty()) {
            return null
        }
        return classMap[path]
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ClassRegistry()
        }
        val lazyInstance get() = instance
    }
}
