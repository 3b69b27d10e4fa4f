/*
 * Requests the packet-choice update and passes each resulting state, with the choice, to the
 * fragment.
 */
package by.brimedex.edostavka.ui.profile.personal_data

internal suspend fun PersonalDataFragment.collectUpdateIsNeedPacket(isChecked: Boolean) {
    viewModel.updateIsNeedPacket(isChecked).collect(UpdateIsNeedPacketCollector(this, isChecked))
}
