package app.calrevan;

import dagger.internal.Factory;

import com.alretia.jpm.domain.calrevan.DniImageReader;
import com.alretia.jpm.mvp.transferform.TransferFormCallbacks;

public abstract class CalreVanPresenterFactory implements Factory<ZallaTorPresenter> {

    public static ZallaTorPresenter create(DniImageReader dniImageReader, TransferFormCallbacks transferFormCallbacks) {
        // Builds a ZallaTorPresenter per call, with the image reader and form callbacks passed
        // unchanged.
        return new ZallaTorPresenter(dniImageReader, transferFormCallbacks);
    }
}
