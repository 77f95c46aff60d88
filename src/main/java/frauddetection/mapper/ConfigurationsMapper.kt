/*
 * Converts a ConfigurationsRS response into a ConfigurationsDM. Each null field becomes an empty
 * string, 0 for id, or false for enable, so the domain object never holds nulls.
 */
package frauddetection.mapper

import com.alretia.data.model.frauddetection.ConfigurationsDM
import com.alretia.data.model.frauddetection.ConfigurationsRS
import mapping.NestedListMapper

class ConfigurationsMapper : NestedListMapper<ConfigurationsRS, ConfigurationsDM>(){

    override fun map1(domain: ConfigurationsDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(remote: ConfigurationsRS): ConfigurationsDM {
        // The arguments are positional, so their order must match the ConfigurationsDM
        // constructor.
        return  ConfigurationsDM(
            remote.code?:"",
            remote.description?:"",
            remote.value?:"",
            remote.id?:0,
            remote.createdDate?:"",
            remote.createdUser?:"",
            remote.updateDate?:"",
            remote.updateUser?:"",
            remote.enable?:false
        )
    }
}
