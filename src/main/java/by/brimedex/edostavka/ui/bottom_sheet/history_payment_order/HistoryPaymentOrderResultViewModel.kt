package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HistoryPaymentOrderResultViewModel
    @Inject
    constructor()
    : ViewModel()
