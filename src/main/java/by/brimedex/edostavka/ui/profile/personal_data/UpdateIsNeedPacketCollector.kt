/*
 * Adapts the fragment to a FlowCollector for the packet update, forwarding every emitted
 * LoadingState to handleUpdateIsNeedPacket.
 */
package by.brimedex.edostavka.ui.profile.personal_data

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector для обработки результата updateIsNeedPacket().
 */
internal class UpdateIsNeedPacketCollector(
    private val fragment: PersonalDataFragment,
    private val isChecked: Boolean
) : FlowCollector<LoadingState<BasketResponse>> {

    override suspend fun emit(value: LoadingState<BasketResponse>) {
        // The isChecked fixed at construction goes with every emission, so one collector serves
        // one request.
        fragment.handleUpdateIsNeedPacket(value, isChecked)
    }
}
