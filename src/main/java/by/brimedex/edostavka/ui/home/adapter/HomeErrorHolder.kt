/*
 * Renders an error row in the home list: it picks a message from the item's error model, shows the
 * retry button only when the model asks for it, and sends ReloadScreen when that button is tapped.
 */
package by.brimedex.edostavka.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemHomeErrorBinding
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.action.HomeActions

class HomeErrorHolder(
    private val binding: ItemHomeErrorBinding,
    private val onHomeAction: (HomeActions) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeListItem.ErrorItem) {
        val errorModel = item.errorItem.errorModel
        // Priority order: a non-blank server message first. Otherwise, if a server code is
        // present, the title is shown for codes at or above INTERNAL_SERVER_ERROR's code and
        // maintenance text is shown for lower codes. With no code, the title is used, then the
        // description, then maintenance text.
        binding.errorText.text = when {
            !errorModel.messageServer.isNullOrBlank() -> errorModel.messageServer
            errorModel.codeServer != null ->
                if (errorModel.codeServer >= ApiError.INTERNAL_SERVER_ERROR.code
                    && errorModel.title != null
                ) {
                    errorModel.title
                } else {
                    binding.root.context.getString(R.string.maintenance_error)
                }

            else -> errorModel.title ?: errorModel.description
            ?: binding.root.context.getString(R.string.maintenance_error)
        }
        binding.errorResolveButton.visibility = if (errorModel.isButtonVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.errorResolveButton.setOnClickListener {
            onHomeAction.invoke(HomeActions.ReloadScreen)
        }
    }
}
