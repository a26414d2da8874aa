package app.module.base

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Gives a view model its modules: a module interface (ModuleMarker, bound by @ModuleBinding to its implementation)
 * is answered by the implementation's method of the same name and parameter types (else the same arity), whose Observable, Single, Maybe or Flowable
 * is wrapped in a ModuleCall. Keeps the calls it gave so retry() can cancel those still running.
 */
class ModuleController {
    private val calls = ArrayList<ModuleCall<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : ModuleMarker?> obtain(clazz: Class<T>): T? {
        val binding = clazz.getAnnotation(ModuleBinding::class.java) ?: return null
        val module = ModuleProvider.provide(binding.value.java)
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) return@newProxyInstance when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> clazz.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
            }
            val target = module.javaClass.methods.firstOrNull { it.name == method.name && it.parameterTypes.contentEquals(method.parameterTypes) }
                ?: module.javaClass.methods.firstOrNull { it.name == method.name && it.parameterCount == method.parameterCount }
                ?: throw UnsupportedOperationException("${module.javaClass.name} has no ${method.name}")
            val result = try {
                target.invoke(module, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            if (result is ModuleCall<*> || !ModuleCall::class.java.isAssignableFrom(method.returnType)) return@newProxyInstance result
            ModuleCall<Nothing>().apply {
                setObservable(result)
                synchronized(calls) { calls.add(this) }
            }
        } as T
    }

    /** Cancels the calls not yet done. */
    fun retry() {
        synchronized(calls) {
            calls.filter { !it.isDone() }.forEach { it.cancel() }
            calls.clear()
        }
    }
}
