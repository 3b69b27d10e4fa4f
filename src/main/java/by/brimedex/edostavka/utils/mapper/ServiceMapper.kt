/*
 * Wraps a ServiceResponse together with one PoliticsSelectedModel per service target, kept in
 * target order, each created with false.
 */
package by.brimedex.edostavka.utils.mapper

import by.brimedex.edostavka.model.ServiceResponse
import by.brimedex.edostavka.ui.bottom_sheet.give_agreement.FullServiceModel
import by.brimedex.edostavka.ui.bottom_sheet.personal_data.checkbox_adapter.PoliticsSelectedModel
import by.brimedex.edostavka.utils.mapper.base.Mapper

class ServiceMapper : Mapper<ServiceResponse, FullServiceModel> {
    override fun transform(obj: ServiceResponse): FullServiceModel =
        FullServiceModel(
            obj,
            obj.service.targets.map { PoliticsSelectedModel(it,false) })
}
