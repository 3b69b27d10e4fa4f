/*
 * Actions on a saved recipient address, each carrying the full RecipientModel so a handler can
 * select, edit or delete that entry.
 */
package by.brimedex.edostavka.model.action

import by.brimedex.edostavka.model.network.address.RecipientModel

sealed class MyRecipientAction {
    class ChangeCurrentAddress(val recipientModel: RecipientModel) : MyRecipientAction()
    class EditAddress(val recipientModel: RecipientModel) : MyRecipientAction()
    class DeleteAddress(val recipientModel: RecipientModel) : MyRecipientAction()
}
