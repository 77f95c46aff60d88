package app.dalsara;

import app.inject.Factory;

public abstract class TeamModule implements Factory {

    /**
     * Returns a new presenter on every call and passes the provider straight through.
     */
    public static TeamPresenter provideTeamPresenter(TeamProvider nestActionHandler) {

        return new TeamPresenter(nestActionHandler);
    }
}
