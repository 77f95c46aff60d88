/*
 * For presenter contexts, sends the open-benefits event at once and opens benefits after a 200 ms
 * delay; other contexts are ignored.
 */
package shortcuts

import com.alretia.jpm.utils.RxUtils
import app.player.sendEvent

class BenefitsShortcut : ShortcutHandler() {
  override fun handle(shortCutContext: ShortcutContext) {
    if (shortCutContext is PresenterShortcutContext) {
      val presenter = shortCutContext.presenter
      RxUtils.scheduleMillis(200) { presenter.openBenefits() }
      presenter.sendEvent("quick_action_open_benefits", null)
    }
  }
}
