/*
 * Concrete item that fixes the self-referencing type parameter to itself.
 */
package app.tab.model

class SimpleItem : BaseItem<SimpleItem>()
