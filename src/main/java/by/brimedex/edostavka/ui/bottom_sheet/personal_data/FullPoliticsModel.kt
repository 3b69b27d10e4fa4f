/*
 * Bundles the list rows and checkbox models into one value, the payload of the view model's
 * loading state.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data

import by.brimedex.edostavka.ui.bottom_sheet.personal_data.adapter.PoliticsListItem
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsSelectedModel

class FullPoliticsModel(
    val titles: List<PoliticsListItem>,
    val checkBoxes: List<PoliticsSelectedModel>
)
