/*
 * A shortcut context that carries the HomePresenter that handlers act on.
 */
package shortcuts

import app.activity.view.HomePresenter

class PresenterShortcutContext(val presenter: HomePresenter) : ShortcutContext()
