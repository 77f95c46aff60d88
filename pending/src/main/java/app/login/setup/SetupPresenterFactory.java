package app.login.setup;

public abstract class SetupPresenterFactory implements bx.c_2 {

    public static SetupPresenter create() {
        return new SetupPresenter();
    }
}
