/*
 * Upload contract: it attaches a view, uploads proof data with a phone number as an untyped RxJava
 * Single, and releases.
 */
package app.identity;

import com.alretia.data.model.registeruser.userdata.UserLormeLorData;

import com.alretia.jpm.mvp.base.BaseView;

import io.reactivex.Single;

public interface ProofUploader {
    void attachView(BaseView view);

    Single uploadProof(UserLormeLorData proof, String phone);

    void release();
}
