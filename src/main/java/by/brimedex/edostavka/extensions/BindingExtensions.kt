/*
 * Fills a shared error view from an ErrorModel: the title shows only when present, and the resolve
 * button follows the model's flag.
 */
package by.brimedex.edostavka.extensions

import androidx.core.view.isVisible
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ViewErrorBinding
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.ErrorModel

fun ViewErrorBinding.setErrorView(errorModel: ErrorModel) {
    errorView.isVisible = true
    titleError.isVisible = errorModel.title != null
    errorModel.title?.let {
        titleError.text = it
    }
    // The order is a non-blank server message first, then the server code, then the local
    // description, else empty, which hides the field below. A code at or above the internal server
    // error code uses the title when one exists; any other code uses the maintenance text.
    descriptionError.text = if (!errorModel.messageServer.isNullOrBlank()) {
        errorModel.messageServer
    } else if (errorModel.codeServer != null) {
        if (errorModel.codeServer!! >= ApiError.INTERNAL_SERVER_ERROR.code &&
            errorModel.title != null
        ) {
            errorModel.title
        } else {
            root.context.getString(R.string.maintenance_error)
        }
    } else if (errorModel.description != null) {
        errorModel.description
    } else {
        ""
    }

    descriptionError.isVisible = !descriptionError.text.isNullOrBlank()
    errorResolveButton.isVisible = errorModel.isButtonVisible
}
