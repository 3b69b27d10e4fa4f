/*
 * Sets the action bar title, and does nothing when the activity has no support action bar.
 */
package by.brimedex.edostavka.extensions

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.setToolbarTitle(title: String) {
    supportActionBar?.title = title
}
