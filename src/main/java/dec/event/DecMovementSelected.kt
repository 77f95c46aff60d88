/*
 * Event carrying exactly one DecMovementDM, which cannot be null.
 */
package dec.event

import com.alretia.data.model.dec.domain.DecMovementDM

class DecMovementSelected(val movement: DecMovementDM) : DecEvent()
