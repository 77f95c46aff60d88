/*
 * Maps a KeyCyberSRS response to a KeyCyberSDM and turns each null field into an empty string.
 */
package frauddetection.mapper

import com.alretia.data.model.frauddetection.KeyCyberSDM
import com.alretia.data.model.frauddetection.KeyCyberSRS
import mapping.NestedListMapper

class KeyCyberMapper : NestedListMapper<KeyCyberSRS, KeyCyberSDM>(){
    override fun map1(domain: KeyCyberSDM): Nothing {
        TODO("Not yet implemented")
    }

    override fun map2(remote: KeyCyberSRS): KeyCyberSDM {

        // The arguments are positional: kty, use, keyId, n, e.
        return  KeyCyberSDM(
            remote.kty?:"",
            remote.use?:"",
            remote.keyId?:"",
            remote.n?:"",
            remote.e?:""
        )
    }
}
