/*
 * Builds a box-service view model from the domain model's service name and its specs, which are
 * turned into view models by BoxSpecMapper.
 */
package app.presentation.mapper

import app.boxservice.BoxServiceVM
import com.alretia.data.model.boxes.domain.BoxServiceDM
import mapping.NestedListMapper

class BoxServiceMapper : NestedListMapper<BoxServiceDM, BoxServiceVM>() {
    override fun map1(o2: BoxServiceVM): BoxServiceDM = TODO("Not yet implemented")

    override fun map2(boxService: BoxServiceDM): BoxServiceVM {
        val serviceName = boxService.service_name
        // A new BoxSpecMapper is created for each call, so no mapper state carries over between
        // services.
        val specs = BoxSpecMapper().map2(boxService.specs)
        return BoxServiceVM(serviceName, specs)
    }
}
