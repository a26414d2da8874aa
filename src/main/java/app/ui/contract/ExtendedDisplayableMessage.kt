/*
 * Subtype of DisplayableMessage that declares no members of its own.
 */
package app.ui.contract

interface ExtendedDisplayableMessage : DisplayableMessage {
}
