/*
 * Contract for objects that attach themselves to an AppCompatActivity.
 */
package app.ui.contract

import androidx.appcompat.app.AppCompatActivity

interface ActivityBinder {
    fun bind(activity: AppCompatActivity)
}
