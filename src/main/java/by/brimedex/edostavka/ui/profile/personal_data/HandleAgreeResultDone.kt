/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal object HandleAgreeResultDone : () -> Unit {
    override fun invoke() {
    }
}
