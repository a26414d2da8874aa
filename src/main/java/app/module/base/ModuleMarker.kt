package app.module.base

/**
 * A marker interface
 */
interface ModuleMarker
