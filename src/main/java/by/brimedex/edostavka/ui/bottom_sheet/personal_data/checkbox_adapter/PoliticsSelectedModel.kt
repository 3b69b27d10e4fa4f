/*
 * Pairs one policy with its mutable selection flag, which starts unselected.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter

import by.brimedex.edostavka.model.network.PoliticsModel

data class PoliticsSelectedModel(
    val politicsModel: PoliticsModel,
    var isSelected: Boolean = false,
)
