package zenmemex;

import app.beginner.BeginnerHashUseCase;
import app.beginners.home.CategoryRepository;
import app.network2.ConnectivityChecker;

public abstract class PaymentPresenterFactory implements dagger.internal.Factory {
  /**
   * Each call builds a new ZenmeMexPresenter, with the three dependencies passed through in
   * the same order.
   */
  public static ZenmeMexPresenter create(ConnectivityChecker connectivityChecker,
      CategoryRepository categoryRepository, BeginnerHashUseCase beginnerHashUseCase) {
    return new ZenmeMexPresenter(connectivityChecker,
    categoryRepository,
    beginnerHashUseCase        );
  }
}
