/*
 * A sealed set of error list items, each holding an ErrorModel plus whatever data its case needs,
 * so a `when` over ErrorModelListItem can cover every case. ValidateMessagesItem takes its text
 * and navigation from just the first validation message and ignores the rest.
 */
package by.brimedex.edostavka.model

import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.ValidateMessagesModel

sealed class ErrorModelListItem {

    /**
     * Every case must supply this, so code holding any item can reach the ErrorModel without
     * knowing which case it is.
     */
    abstract val errorModel: ErrorModel

    data class ValidateMessagesItem(
        val validateMessagesModels: List<ValidateMessagesModel>,
        override val errorModel: ErrorModel
    ) : ErrorModelListItem() {

        /**
         * An empty list gives an empty string, not null.
         */
        val message: String get() = validateMessagesModels.firstOrNull()?.message ?: ""
        /**
         * With an empty list, null is passed to geWhatToDoNavigationType, which decides the result
         * for that case.
         */
        val navigation: WhatToDoNavigationType get() =
            WhatToDoNavigationType.geWhatToDoNavigationType(validateMessagesModels.firstOrNull()?.whatToDo)
    }

    data class MessageItem(
        val message: String,
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    data class OpenGoOrderGroupEdit(
        val orderGroupEditGUID: String,
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    /**
     * Cases with no fields of their own are still data classes, so two of them are equal when
     * their ErrorModels are equal.
     */
    data class OpenLoginItem(
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    data class OpenRemovePreorderDialog(
        val preorderGroupGuid: String,
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    data class BasketUpdateItem(
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    data class ContentErrorItem(
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    data class SmsCheckYankee(
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()

    data class ShowReserveEndYankee(
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()
    data class KillOrderGroupEditYankee(
        override val errorModel: ErrorModel
    ) : ErrorModelListItem()
}
