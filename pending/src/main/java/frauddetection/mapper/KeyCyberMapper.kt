package frauddetection.mapper

import com.alretia.data.model.frauddetection.KeyCyberSDM
import com.alretia.data.model.frauddetection.KeyCyberSRS
import mapping.NestedListMapper

class KeyCyberMapper : NestedListMapper<KeyCyberSDM, KeyCyberSRS>(){
    override fun toRemote(domain: KeyCyberSDM): Nothing {
        TODO("Not yet implemented")
    }

    /**
     * Each missing key field becomes an empty string rather than null.
     */
    override fun toDomain(remote: KeyCyberSRS): KeyCyberSDM {

        return  KeyCyberSDM(
            remote.kty?:"",
            remote.use?:"",
            remote.keyId?:"",
            remote.n?:"",
            remote.e?:""
        )
    }
}
