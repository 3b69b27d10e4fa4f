/*
 * Pairs a service response with its politics checkbox models, so both arrive together as one
 * loading result.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement

import by.brimedex.edostavka.model.ServiceResponse
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsSelectedModel

class FullServiceModel(
    val serviceResponse: ServiceResponse,
    val checkBoxes: List<PoliticsSelectedModel>,
)
