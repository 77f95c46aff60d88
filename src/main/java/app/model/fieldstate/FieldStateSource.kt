package app.model.fieldstate

import app.livedata.LiveDataBridge
import app.model3.PositionedItem
import subtitle.FieldSubtitle

/**
 * Navigation options of one step: where an activity result goes, the pop-up target and the
 * animations.
 */
interface FieldStateSource {

    fun getAction(): LiveDataBridge?

    fun getTitle(): PositionedItem?

    fun getSubtitle(): FieldSubtitle?
}
