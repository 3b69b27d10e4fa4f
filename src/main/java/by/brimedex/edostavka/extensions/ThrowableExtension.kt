/*
 * Turns any Throwable caught from network or parsing work into error data for the UI, with strings
 * taken from a ResourceProvider. Each of the three mappers tests the exception type in the same
 * order. Timeouts, failed connections, IllegalArgumentException, SSL problems and unknown hosts
 * get fixed texts; HttpException has its error body read and parsed through ParserJsonObject;
 * anything else gets the generic technical-failure text. getErrorModel returns a plain ErrorModel,
 * while the other two wrap it in an ErrorModelListItem variant chosen by the first parsed error's
 * whatToDo id, so callers can react with a basket update, dialog, login or validation messages.
 * The last function exposes the third mapper to callers that pass the Throwable as an argument.
 */
package by.brimedex.edostavka.extensions

import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.ApiError
import by.brimedex.edostavka.model.ErrorModel
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.ErrorModel as NetworkErrorModel
import by.brimedex.edostavka.utils.ParserJsonObject
import by.brimedex.edostavka.utils.ResourceProvider

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLProtocolException

import retrofit2.HttpException

/**
 * Maps the throwable to a single ErrorModel. isButtonVisibility only reaches the result for an
 * HttpException; every other branch sets the button visible regardless of the argument.
 */
fun Throwable.getErrorModel(
    resourceProvider: ResourceProvider,
    isButtonVisibility: Boolean = true
): ErrorModel {
    // Branch order matters for subtypes: SSLProtocolException extends SSLException, so it has to
    // be tested first to reach its own branch, although both branches produce the same network
    // texts.
    return when (this) {
        is SocketTimeoutException -> {
            // A timeout has no title and shows the unknown-error text, unlike the other transport
            // failures, which use the network title and description.
            ErrorModel(
                title = null,
                description = resourceProvider.getString(R.string.unknown_error),
                isButtonVisible = true
            )
        }
        is ConnectException -> {
            ErrorModel(
                title = resourceProvider.getString(R.string.network_error_title),
                description = resourceProvider.getString(R.string.network_error_description),
                isButtonVisible = true
            )
        }
        is IllegalArgumentException -> {
            // IllegalArgumentException is treated as a technical failure rather than a network
            // problem and uses the same texts as the fallback branch.
            ErrorModel(
                title = resourceProvider.getString(R.string.temporary_technical_failure),
                description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                isButtonVisible = true
            )
        }
        is SSLProtocolException -> {
            ErrorModel(
                title = resourceProvider.getString(R.string.network_error_title),
                description = resourceProvider.getString(R.string.network_error_description),
                isButtonVisible = true
            )
        }
        is SSLException -> {
            ErrorModel(
                title = resourceProvider.getString(R.string.network_error_title),
                description = resourceProvider.getString(R.string.network_error_description),
                isButtonVisible = true
            )
        }
        is UnknownHostException -> {
            ErrorModel(
                title = resourceProvider.getString(R.string.network_error_title),
                description = resourceProvider.getString(R.string.network_error_description),
                isButtonVisible = true
            )
        }
        is HttpException -> {
            // The error body is read here before the status code is checked, so it is consumed
            // even when the code makes the parsed errors irrelevant; a missing response or body
            // passes null to the parser.
            val errors = ParserJsonObject.getValidateErrors(response()?.errorBody()?.string())
            // Codes at or above INTERNAL_SERVER_ERROR's code always get the technical-failure
            // title. Below it, parsed validation errors leave the title null so the server's
            // message stands alone in the description.
            val title = if (code() >= ApiError.INTERNAL_SERVER_ERROR.code) {
                resourceProvider.getString(R.string.temporary_technical_failure)
            } else {
                if (errors.isNotEmpty()) {
                    null
                } else {
                    resourceProvider.getString(R.string.server_returned_an_error)
                }
            }
            // Mirrors the title choice. Below the server-error threshold with parsed errors, the
            // first error's message becomes the description, which is null if that error carries
            // none; otherwise the technical-failure description is used.
            val description = if (code() >= ApiError.INTERNAL_SERVER_ERROR.code) {
                resourceProvider.getString(R.string.temporary_technical_failure_description)
            } else {
                if (errors.isNotEmpty()) {
                    errors.firstOrNull()?.message
                } else {
                    resourceProvider.getString(R.string.temporary_technical_failure_description)
                }
            }
            // The HTTP status is passed on as codeServer; messageServer stays null here even when
            // the body held messages, since they go into the description instead.
            ErrorModel(
                title = title,
                description = description,
                isButtonVisible = isButtonVisibility,
                codeServer = code(),
                messageServer = null
            )
        }
        else -> {
            // Catch-all for any throwable not matched above, shown as a temporary technical
            // failure with a visible button.
            ErrorModel(
                title = resourceProvider.getString(R.string.temporary_technical_failure),
                description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                isButtonVisible = true
            )
        }
    }
}

/**
 * Works like getErrorModel but wraps the result in an ErrorModelListItem. For HTTP codes below the
 * server-error threshold, it picks the variant from the first parsed error's whatToDo id, so the
 * caller can react with navigation or a dialog instead of an error screen. Non-HTTP branches
 * always yield ContentErrorItem with a visible button.
 */
fun Throwable.getContentErrorWithYankProcessing(
    resourceProvider: ResourceProvider,
    isButtonVisibility: Boolean = true
): ErrorModelListItem {
    // The non-HTTP branches repeat getErrorModel's texts one for one, each wrapped in
    // ContentErrorItem.
    return when (this) {
        is SocketTimeoutException -> {
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = null,
                    description = resourceProvider.getString(R.string.unknown_error),
                    isButtonVisible = true
                )
            )
        }
        is ConnectException -> {
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = resourceProvider.getString(R.string.network_error_title),
                    description = resourceProvider.getString(R.string.network_error_description),
                    isButtonVisible = true
                )
            )
        }
        is IllegalArgumentException -> {
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = resourceProvider.getString(R.string.temporary_technical_failure),
                    description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                    isButtonVisible = true
                )
            )
        }
        is SSLProtocolException -> {
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = resourceProvider.getString(R.string.network_error_title),
                    description = resourceProvider.getString(R.string.network_error_description),
                    isButtonVisible = true
                )
            )
        }
        is SSLException -> {
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = resourceProvider.getString(R.string.network_error_title),
                    description = resourceProvider.getString(R.string.network_error_description),
                    isButtonVisible = true
                )
            )
        }
        is UnknownHostException -> {
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = resourceProvider.getString(R.string.network_error_title),
                    description = resourceProvider.getString(R.string.network_error_description),
                    isButtonVisible = true
                )
            )
        }
        is HttpException -> {
            // Only codes below INTERNAL_SERVER_ERROR's code have their body parsed. Codes at or
            // above it go straight to the generic item with a null messageServer.
            if (this.code() < ApiError.INTERNAL_SERVER_ERROR.code) {
                // The error body can be consumed only once, so it is read a single time
                val errorBody = this.response()?.errorBody()?.string()
                // Only the first parsed error's whatToDo is compared against the navigation ids,
                // in the order written, and the first match wins; later entries never pick the
                // branch.
                val errors =
                    ParserJsonObject.getValidateErrors(errorBody)
                // A critical-page action is shown with the network-error texts, the same as a
                // connection failure.
                if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.GO_TO_CRITICAL_PAGE_YANKEE.id) {
                    ErrorModelListItem.ContentErrorItem(
                        ErrorModel(
                            title = resourceProvider.getString(R.string.network_error_title),
                            description = resourceProvider.getString(R.string.network_error_description),
                            isButtonVisible = true
                        )
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.GO_BASKET_YANKEE.id) {
                    // BasketUpdateItem, like the action items that follow, carries only the
                    // server's first message as its title, which may be null.
                    ErrorModelListItem.BasketUpdateItem(
                        ErrorModel(
                            title = errors.firstOrNull()?.message
                        )
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.KILL_PREORDER_YANKEE.id) {
                    // The preorder-removal dialog item gets the server message as the title of its
                    // ErrorModel.
                    ErrorModelListItem.OpenRemovePreorderDialog(
                        "",
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.NEED_AUTH.id) {
                    // NEED_AUTH is handled here but not in generateValidateError, where such an
                    // error falls through to the generic validation branches.
                    ErrorModelListItem.OpenLoginItem(
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.SHOW_RESERVE_END_YANKEE.id) {
                    // SHOW_RESERVE_END_YANKEE is likewise routed only by this mapper.
                    ErrorModelListItem.ShowReserveEndYankee(
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else {
                    // Reached when the first error has no matching whatToDo, including when the
                    // list is empty.
                    if (errors.isNotEmpty()) {
                        // Server messages exist but name no handled action. The first one becomes
                        // messageServer, or "" when it has no message.
                        ErrorModelListItem.ContentErrorItem(
                            ErrorModel(
                                title = resourceProvider.getString(R.string.server_returned_an_error),
                                description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                                isButtonVisible = isButtonVisibility,
                                codeServer = this.code(),
                                messageServer = errors.firstOrNull()?.message ?: ""
                            )
                        )
                    } else {
                        // With no validation errors, messageServer is rebuilt from a second parse
                        // of the already-read body string through getErrors, joining the messages
                        // with newlines. Messages "a" and "b" become "a\nb", and an empty result
                        // gives "".
                        ErrorModelListItem.ContentErrorItem(
                            ErrorModel(
                                title = resourceProvider.getString(R.string.temporary_technical_failure),
                                description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                                isButtonVisible = isButtonVisibility,
                                codeServer = this.code(),
                                messageServer = ParserJsonObject.getErrors(errorBody).joinToString("\n", transform = NetworkErrorModel::message)
                            )
                        )
                    }
                }
            } else {
                // Server-side codes skip body parsing entirely, so the body is never read in this
                // branch.
                ErrorModelListItem.ContentErrorItem(
                    ErrorModel(
                        title = resourceProvider.getString(R.string.temporary_technical_failure),
                        description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                        isButtonVisible = isButtonVisibility,
                        codeServer = this.code(),
                        messageServer = null
                    )
                )
            }
        }
        else -> {
            // Unrecognised throwables get the generic technical-failure item with the button
            // always visible.
            ErrorModelListItem.ContentErrorItem(
                ErrorModel(
                    title = resourceProvider.getString(R.string.temporary_technical_failure),
                    description = resourceProvider.getString(R.string.temporary_technical_failure_description),
                    isButtonVisible = true
                )
            )
        }
    }
}

/**
 * Maps the throwable for validation-style flows, mostly into a MessageItem whose message and
 * ErrorModel share one string, passed as the model's first constructor argument. For HTTP errors
 * it reads the body and routes on the first error's whatToDo, with a wider set of actions than
 * getContentErrorWithYankProcessing. It takes no button-visibility argument.
 */
fun Throwable.generateValidateError(resourceProvider: ResourceProvider): ErrorModelListItem {
    return when (this) {
        is SocketTimeoutException -> {
            // Timeouts keep the unknown-error text, while the connection, SSL and host failures
            // below all use problem_with_network.
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.unknown_error),
                errorModel = ErrorModel(resourceProvider.getString(R.string.unknown_error))
            )
        }
        is ConnectException -> {
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.problem_with_network),
                errorModel = ErrorModel(resourceProvider.getString(R.string.problem_with_network))
            )
        }
        is IllegalArgumentException -> {
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.temporary_technical_failure),
                errorModel = ErrorModel(resourceProvider.getString(R.string.temporary_technical_failure))
            )
        }
        is SSLProtocolException -> {
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.problem_with_network),
                errorModel = ErrorModel(resourceProvider.getString(R.string.problem_with_network))
            )
        }
        is SSLException -> {
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.problem_with_network),
                errorModel = ErrorModel(resourceProvider.getString(R.string.problem_with_network))
            )
        }
        is UnknownHostException -> {
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.problem_with_network),
                errorModel = ErrorModel(resourceProvider.getString(R.string.problem_with_network))
            )
        }
        is HttpException -> {
            // Only a code exactly equal to INTERNAL_SERVER_ERROR's code gets the maintenance text
            // without parsing. Any other code, including other server-side codes, has its body
            // read and parsed below.
            if (this.code() == ApiError.INTERNAL_SERVER_ERROR.code) {
                ErrorModelListItem.MessageItem(
                    message = resourceProvider.getString(R.string.maintenance_error),
                    errorModel = ErrorModel(resourceProvider.getString(R.string.maintenance_error))
                )
            } else {
                val errors =
                    ParserJsonObject.getValidateErrors(this.response()?.errorBody()?.string())
                // Uses the same first-match-wins dispatch as getContentErrorWithYankProcessing,
                // and the critical-page action likewise returns a ContentErrorItem rather than a
                // MessageItem.
                if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.GO_TO_CRITICAL_PAGE_YANKEE.id) {
                    ErrorModelListItem.ContentErrorItem(
                        ErrorModel(
                            title = resourceProvider.getString(R.string.network_error_title),
                            description = resourceProvider.getString(R.string.network_error_description),
                            isButtonVisible = true
                        )
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.GO_BASKET_YANKEE.id) {
                    ErrorModelListItem.BasketUpdateItem(
                        ErrorModel(
                            title = errors.firstOrNull()?.message
                        )
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.KILL_PREORDER_YANKEE.id) {
                    ErrorModelListItem.OpenRemovePreorderDialog(
                        "",
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.GO_ORDER_GROUP_EDIT_YANKEE.id) {
                    // The order-group edit, its kill action and the SMS check are routed only by
                    // this mapper.
                    ErrorModelListItem.OpenGoOrderGroupEdit(
                        "",
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.KILL_ORDER_GROUP_EDIT_YANKEE.id) {
                    ErrorModelListItem.KillOrderGroupEditYankee(
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.SMS_CHECK_YANKEE.id) {
                    ErrorModelListItem.SmsCheckYankee(
                        ErrorModel(title = errors.firstOrNull()?.message)
                    )
                } else if (errors.firstOrNull()?.whatToDo == WhatToDoNavigationType.NO_NAVIGATION.id) {
                    // NO_NAVIGATION shows the server message, falling back to maintenance_error
                    // when the first error has none; the ErrorModel gets the raw message, which
                    // may then be null.
                    ErrorModelListItem.MessageItem(
                        message = errors.firstOrNull()?.message ?: resourceProvider.getString(R.string.maintenance_error),
                        errorModel = ErrorModel(errors.firstOrNull()?.message)
                    )
                } else {
                    if (errors.isNotEmpty()) {
                        // When errors are present but no action matched, the whole list is passed
                        // on so every validation message can be shown, and the first one also
                        // becomes the title.
                        ErrorModelListItem.ValidateMessagesItem(
                            validateMessagesModels = errors,
                            errorModel = ErrorModel(title = errors.firstOrNull()?.message)
                        )
                    } else {
                        // An empty error list shows the maintenance text; the ErrorModel title is
                        // null because firstOrNull on an empty list yields null.
                        ErrorModelListItem.MessageItem(
                            message = resourceProvider.getString(R.string.maintenance_error),
                            errorModel = ErrorModel(title = errors.firstOrNull()?.message)
                        )
                    }
                }
            }
        }
        else -> {
            // Any other throwable gives the technical-failure message.
            ErrorModelListItem.MessageItem(
                message = resourceProvider.getString(R.string.temporary_technical_failure),
                errorModel = ErrorModel(resourceProvider.getString(R.string.temporary_technical_failure))
            )
        }
    }
}

/**
 * Without a distinct JVM name, this function would compile to the same static signature,
 * generateValidateError(Throwable, ResourceProvider), as the extension above in the same file
 * class, and the compiler rejects that clash. Kotlin callers still use the original name.
 */
@JvmName("generateValidateErrorOf")
fun generateValidateError(exception: Throwable, resourceProvider: ResourceProvider): ErrorModelListItem =
    exception.generateValidateError(resourceProvider)
