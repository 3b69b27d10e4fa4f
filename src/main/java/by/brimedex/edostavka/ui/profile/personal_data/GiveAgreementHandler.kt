/*
 * Function object that opens the give-agreement bottom sheet for the given id.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal class GiveAgreementHandler(private val fragment: PersonalDataFragment) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.openGiveAgreementToServiceBottomSheet(it)
    }
}
