package app.module.base

import kotlin.reflect.KClass

/**
 * Binds the annotated class to a module type
 */
@Target(AnnotationTarget.CLASS)
annotation class ModuleBinding(val value: KClass<out BaseModule>)
