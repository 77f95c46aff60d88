/*
 * Turns a box service spec domain model into its view model by flattening the task list into one
 * bulleted text block.
 */
package app.presentation.mapper

import app.boxservice.BoxServiceSpecsVM as BoxServiceSpecVM
import com.alretia.data.model.boxes.domain.BoxServiceSpecDM
import mapping.NestedListMapper

class BoxSpecMapper : NestedListMapper<BoxServiceSpecDM, BoxServiceSpecVM>() {
    override fun map1(o2: BoxServiceSpecVM): BoxServiceSpecDM {
        TODO("Not yet implemented")
    }


    override fun map2(spec: BoxServiceSpecDM): BoxServiceSpecVM {
        // Each task becomes its own line, for example tasks "Oil" and "Filter" give "- Oil\n-
        // Filter\n". An empty task list yields an empty string.
        var tasks = ""
        spec.tasks.forEach {
            tasks = "$tasks- ${it.task}\n"
        }
        // The fourth constructor argument is always passed as false.
        return BoxServiceSpecVM(spec.position, spec.spec_name, tasks, false)
    }
}
