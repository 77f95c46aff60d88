/*
 * Abstract Dagger factory whose static create builds a HelpMenuPresenter around one
 * HelpTopicsUseCase.
 */
package app.feature.search;

import dagger.internal.Factory;
import help.usecase.HelpTopicsUseCase;

public abstract class SearchPresenterFactory implements Factory<HelpMenuPresenter> {
    public static HelpMenuPresenter create( HelpTopicsUseCase helpTopicsUseCase) {
        return new HelpMenuPresenter(helpTopicsUseCase);
    }
}
