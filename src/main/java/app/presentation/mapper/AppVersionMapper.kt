/*
 * Converts an app-version response into its UI model, handing the nested Android entry to an inner
 * mapper. The untyped `map2` entry points cast their argument to the response type and call
 * `toUi`, so callers of the generic mapper must pass the matching concrete type.
 */
package app.presentation.mapper

import com.alretia.data.model.appversion.AppVersion
import com.alretia.data.model.appversion.AppVersionRs
import com.alretia.data.model.appversion.AppVersionUI
import com.alretia.data.model.appversion.SubAppVersionUI
import mapping.NestedListMapper

class AppVersionMapper : NestedListMapper<Any, Any>() {
    fun fromUi(o2: AppVersionUI): Nothing {
        TODO("not implemented")
    }

    /**
     * A null `android` entry is replaced by a placeholder `AppVersion` with empty strings and
     * build number 0, so the UI model always receives a sub-version. `isComarch` is set to true
     * whatever the response holds.
     */
    fun toUi(o1: AppVersionRs): AppVersionUI {
        return AppVersionUI(
            android = SubAppVersionMapper().toUi(o1.android ?: AppVersion("", 0, "")),
            isComarch = true,
            isMaintenanceMode = o1.isMaintenanceMode
        )
    }

    override fun map1(o: Any?): Any? = fromUi(o as AppVersionUI)

    /**
     * A null argument, or one of another type, makes this cast throw instead of returning null.
     */
    override fun map2(o: Any?): Any? = toUi(o as AppVersionRs)

    inner class SubAppVersionMapper : NestedListMapper<Any, Any>() {
        fun fromUi(o2: SubAppVersionUI): Nothing {
            TODO("not implemented")
        }

        // Copies the three fields positionally, in this order: build version, build number, store
        // URL.
        fun toUi(o1: AppVersion): SubAppVersionUI {
            return SubAppVersionUI(
                o1.buildVersion,
                o1.buildNumber,
                o1.storeUrl
            )
        }

        override fun map1(o: Any?): Any? = fromUi(o as SubAppVersionUI)

        override fun map2(o: Any?): Any? = toUi(o as AppVersion)
    }
}
