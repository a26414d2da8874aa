/*
 * Stand-in for the old Kotlin Android Extensions' @Parcelize annotation (kotlinx.android.parcel): its compiler plugin
 * no longer runs with this Kotlin (build-notes section 4), so the one class that carries it writes its Parcelable
 * members itself; the annotation only marks it.
 */
package kotlinx.android.parcel

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
