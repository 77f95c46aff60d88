/*
 * Wraps a DorsaVioSummaryVM as a DecEvent for the event list.
 */
package dec.event

import app.payments.model.DorsaVioSummaryVM

class DecMovementsLoaded(val data: DorsaVioSummaryVM) : DecEvent()
