/*
 * Mutable title and content pair used to build the permission popup.
 */
package app.permission

class PermissionDialogDesc(var title: String?, var content: String?) {

}
