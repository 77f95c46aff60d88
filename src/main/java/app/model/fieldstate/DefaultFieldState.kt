/*
 * Holds an optional action bridge, positioned title and subtitle fixed at construction, and
 * returns each unchanged through the FieldStateSource getters; any left out stays null.
 */
package app.model.fieldstate

import app.livedata.LiveDataBridge
import app.model3.PositionedItem
import subtitle.FieldSubtitle

class DefaultFieldState(
    private val action: LiveDataBridge? = null,
    private val title: PositionedItem? = null,
    private val subtitle: FieldSubtitle? = null
)
  :FieldStateSource {

  override fun getAction(): LiveDataBridge? {
    return action;
  }

  override fun getTitle(): PositionedItem? {
    return title
  };

  override fun getSubtitle(): FieldSubtitle? {
    return subtitle
  };

}
