/*
 * For presenter contexts, starts app sharing through the presenter's device utilities, then sends
 * a share_app event tagged with the home-screen quick action as its origin.
 */
package shortcuts

import app.arguments.ArgumentsBuilder
import app.player.sendEvent

class ShareAppShortcut : ShortcutHandler() {
  override fun handle(shortCutContext: ShortcutContext) {
    if (shortCutContext is PresenterShortcutContext) {
      val presenter = shortCutContext.presenter
      presenter.getDeviceUtils().shareApp()
      presenter.sendEvent(
        "share_app",
        ArgumentsBuilder().putString(
          "origin_screen",
          "home_screen_quick_action"
        )
      )
    }
  }
}
