package dec.event

/** A refunded payment's notice in its detail: what was given back, and how. */
class RefundedSection(val title: String, val message: String) : DecEvent()
