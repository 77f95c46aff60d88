/*
 * For presenter contexts, this only hides progress and sends the pay-with-QR event; other contexts
 * are ignored.
 */
package shortcuts

import app.player.sendEvent

class PayQrShortcut : ShortcutHandler() {

  override fun handle(shortCutContext: ShortcutContext) {
    if (shortCutContext is PresenterShortcutContext) {
      val presenter = shortCutContext.presenter
      presenter.hideProgress()
      presenter.sendEvent("quick_action_pay_with_qr", null)
    }
  }
}
