/*
 * Static provider that builds a new CalvedorHomePresenter around the given TeamProvider on each
 * call.
 */
package app.dalsara;

import dagger.internal.Factory;

public abstract class TeamModule implements Factory {

    public static CalvedorHomePresenter provideTeamPresenter(TeamProvider nestActionHandler) {

        return new CalvedorHomePresenter(nestActionHandler);
    }
}
