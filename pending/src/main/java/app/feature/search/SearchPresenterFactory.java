package app.feature.search;

import bx.c_2;
import help.usecase.HelpTopicsUseCase;

public abstract class SearchPresenterFactory implements c_2<HelpMenuPresenter> {
    /**
     * Returns a new presenter on every call. Nothing is cached between calls.
     */
    public static HelpMenuPresenter create( HelpTopicsUseCase helpTopicsUseCase) {
        return new HelpMenuPresenter(helpTopicsUseCase);
    }
}
