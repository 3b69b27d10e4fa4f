/*
 * Function object that opens the decline-service bottom sheet for the given id list.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal class DeclineServiceHandler(private val fragment: PersonalDataFragment) :
    (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        fragment.openDeclineServiceBottomSheet(it)
    }
}
