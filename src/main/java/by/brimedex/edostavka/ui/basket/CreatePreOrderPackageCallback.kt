/*
 * Handles the package choice: it writes the chosen needPacket value into the header of the basket
 * that has already loaded, then creates a pre-order and passes each resulting state to
 * handleCreatePreorderResult.
 */
package by.brimedex.edostavka.ui.basket

import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.interfaces.ChoosePackageScreenDialogCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import kotlinx.coroutines.launch

//callback for create preOrder choose packages screen
class CreatePreOrderPackageCallback(
    private val success: LoadingState.Success<FullBasketModel>,
    private val fragment: BasketFragment
) : ChoosePackageScreenDialogCallback {

    override fun onClick(needPacket: Int) {
        // The header is updated before the launch, so the chosen value is already set when
        // createPreOrder starts; the launch is cancelled together with the view.
        success.data.headerResponse.needPacket = needPacket
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewModel.createPreOrder().collect {
                fragment.handleCreatePreorderResult(it)
            }
        }
    }
}
