/*
 * Row data: the text to show and a color resource id for that text.
 */
package by.brimedex.edostavka.ui.my_orders.preview.adapter.short_info_adapter

import androidx.annotation.ColorRes

data class ShortInfoInOrderModel(
    val title: String,
    @ColorRes
    val textColorRes: Int,
)
