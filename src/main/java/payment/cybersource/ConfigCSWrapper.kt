/*
 * Pairs a KeyCyberSDM with its ConfigurationsDM list so both travel as one value.
 */
package payment.cybersource

import com.alretia.data.model.frauddetection.ConfigurationsDM
import com.alretia.data.model.frauddetection.KeyCyberSDM

data class ConfigCSWrapper(val keyCyberSDM:KeyCyberSDM, val configurationsDM: List<ConfigurationsDM>)
