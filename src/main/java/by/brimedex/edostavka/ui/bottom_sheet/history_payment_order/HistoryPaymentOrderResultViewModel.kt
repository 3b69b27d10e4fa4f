/*
 * Hilt view model with an injectable no-argument constructor; it holds no state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HistoryPaymentOrderResultViewModel
    @Inject
    constructor()
    : ViewModel()
