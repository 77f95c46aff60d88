/*
 * Static create returns a new AboutPresenter on each call and takes no dependencies.
 */
package about;

import dagger.internal.Factory;

public abstract class HomeViewFactory implements Factory<AboutPresenter> {
    public static AboutPresenter create() {
        return new AboutPresenter();
    }
}
