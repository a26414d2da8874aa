/*
 * Abstract base whose type parameter must be a subclass of itself.
 */
package app.tab.model

abstract class BaseItem<T : BaseItem<T>>
