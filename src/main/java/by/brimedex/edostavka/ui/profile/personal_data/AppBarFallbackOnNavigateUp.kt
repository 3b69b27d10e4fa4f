/*
 * A zero-argument function object whose every call returns false.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal object AppBarFallbackOnNavigateUp : (() -> Boolean) {
    override fun invoke(): Boolean = false
}
