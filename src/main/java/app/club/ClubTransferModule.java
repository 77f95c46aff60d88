/*
 * Static provider that returns a new ClubTransferPresenter, which needs no dependencies, on each
 * call.
 */
package app.club;

import dagger.internal.Factory;

public abstract class ClubTransferModule implements Factory {

    public static ClubTransferPresenter provideTransferPrensenter() { return new ClubTransferPresenter();}
}
