/*
 * Wraps a DorsaVioAccountVM as a DecEvent so it can travel among the other events.
 */
package dec.event

import app.payments.model.DorsaVioAccountVM

class DecBalanceLoaded(val data: DorsaVioAccountVM) : DecEvent()
