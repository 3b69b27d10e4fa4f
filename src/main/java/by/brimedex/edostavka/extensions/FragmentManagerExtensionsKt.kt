/*
 * Turns an error item from a screen into what the user sees: an error view update, a message
 * dialog, the login screen, or a bottom sheet or dialog shown through this FragmentManager.
 * errorHandleError first fills the optional error view and then branches on the item's type. For
 * validation messages it branches again on the navigation value. The address and recipient sheets
 * report back through changeAddress, so the caller decides how to reload after an address changes.
 * The NEED_ADDRESS branch reads the authorization flag asynchronously and only then picks which
 * sheet to show.
 */
package by.brimedex.edostavka.extensions

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import by.brimedex.edostavka.databinding.ViewErrorBinding
import by.brimedex.edostavka.di.AppDispatchers
import by.brimedex.edostavka.interfaces.AddTemporaryAddressCallback
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import by.brimedex.edostavka.interfaces.SelectedAddressCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.AddTemporaryAddressResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.MyRecipientsResultFragment
import by.brimedex.edostavka.ui.dialog.reserve_of_goods_has_expired.ReserveOfGoodsHasExpiredDialogFragment
import by.brimedex.edostavka.ui.login.LoginActivity
import by.brimedex.edostavka.ui.main.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FragmentManager.errorHandleError(
    activity: Activity?,
    context: Context,
    errorModelListItem: ErrorModelListItem,
    userPreferencesRepository: UserPreferencesRepository,
    appDispatchers: AppDispatchers,
    viewErrorBinding: ViewErrorBinding?,
    changeAddress: () -> Unit
) {
    // The error view is filled for every item type before the branch below, including those that
    // also open a dialog or another activity.
    viewErrorBinding?.setErrorView(errorModelListItem.errorModel)

    when (errorModelListItem) {
        is ErrorModelListItem.ContentErrorItem -> {
            //стандартная бработка ошибок не сделана тут
        }

        is ErrorModelListItem.MessageItem -> {
            context.showDialog(errorModelListItem.message)
        }

        is ErrorModelListItem.OpenRemovePreorderDialog -> {
            //стандартная бработка ошибок не сделана тут
        }

        is ErrorModelListItem.OpenLoginItem -> {
            context.startActivity(LoginActivity.newInstance(context))
        }

        is ErrorModelListItem.ShowReserveEndYankee -> {
            ReserveOfGoodsHasExpiredDialogFragment.show(this,
                object : ReserveOfGoodsHasExpiredCallback {
                    override fun returnToBasket() {
                        // A host activity other than MainActivity is finished, while MainActivity
                        // stays open and switches to its basket tab; with a null activity the
                        // callback does nothing.
                        if (activity !is MainActivity && activity != null) activity.finish()

                        (activity as? MainActivity)?.openBasketTab()
                    }
                }
            )
        }


        is ErrorModelListItem.ValidateMessagesItem -> {
            if (errorModelListItem.navigation == WhatToDoNavigationType.NEED_ADDRESS) {
                //запрос на авторизацию
                CoroutineScope(appDispatchers.main).launch {
                    val authUser = withContext(appDispatchers.io) {
                        // first() takes the current stored flag and stops collecting, so the block
                        // returns a single Boolean.
                        userPreferencesRepository.getIsAuthorizationUser().first()
                    }
                    // The manager may have been destroyed or may have saved its state while the
                    // flag was read, and a transaction on it then could fail, so the sheet is
                    // skipped in those cases.
                    if (isDestroyed || isStateSaved) return@launch
                    // Signed-in users choose among their saved recipients; other users are asked
                    // to enter a temporary address instead.
                    if (authUser) {
                        MyRecipientsResultFragment.show(this@errorHandleError,
                            object : SelectedAddressCallback {
                                override fun addressSwitching() {
                                    changeAddress()
                                }
                            }
                        )
                    } else {
                        AddTemporaryAddressResultFragment.show(this@errorHandleError,
                            object : AddTemporaryAddressCallback {
                                override fun updateAddress() {
                                    changeAddress()
                                }
                            }
                        )
                    }
                }
            } else if (errorModelListItem.navigation == WhatToDoNavigationType.NEED_AUTH) {
                context.startActivity(LoginActivity.newInstance(context))
            } else if (errorModelListItem.navigation == WhatToDoNavigationType.NEED_RECIPIENT_YANKEE) {
                // Unlike NEED_ADDRESS, this branch opens the recipients sheet at once without
                // checking authorization.
                MyRecipientsResultFragment.show(this,
                    object : SelectedAddressCallback {
                        override fun addressSwitching() {
                            changeAddress()
                        }
                    }
                )
            } else if (errorModelListItem.navigation == WhatToDoNavigationType.SHOW_RESERVE_END_YANKEE) {
                ReserveOfGoodsHasExpiredDialogFragment.show(this,
                    object : ReserveOfGoodsHasExpiredCallback {
                        override fun returnToBasket() {
                            if (activity !is MainActivity && activity != null) activity.finish()

                            (activity as? MainActivity)?.openBasketTab()
                        }
                    }
                )
            } else {
                // Any other navigation value falls back to showing the message text in a dialog.
                context.showDialog(errorModelListItem.message)
            }

        }
        else -> {}
    }
}

/**
 * The fragment on screen inside the primary navigation host, or null.
 */
fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()
