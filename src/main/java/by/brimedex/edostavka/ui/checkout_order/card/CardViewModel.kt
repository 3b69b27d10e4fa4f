/*
 * Holds no state and injects nothing; CardActivity obtains it through Hilt.
 */
package by.brimedex.edostavka.ui.checkout_order.card

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardViewModel @Inject constructor(

) : ViewModel()
