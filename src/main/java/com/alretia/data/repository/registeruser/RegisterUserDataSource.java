/*
 * Declares the user-registration steps, each returning an untyped RxJava Single. They cover
 * sending and checking Renaper data, reading enrollment status by a value and a key, and
 * registering a user from plain data, from Renaper data or from a LormeLorRqDM.
 */
package com.alretia.data.repository.registeruser;

import com.alretia.data.model.registeruser.RenaperValidationData;
import com.alretia.data.model.registeruser.userdata.LormeLorRqDM;
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData;

import io.reactivex.Single;

public interface RegisterUserDataSource {
     Single renaperSendInfo2(RenaperValidationData renaperValidationData);

     Single getEnrollmentStatus(String value, String key);

     /**
      * Takes LormeLorRqDM, while RegisterUserService takes LormeLorRqEntity. renaperSendInfo2
      * uses the same RenaperValidationData as the service.
      */
     Single registerUserWithLormeLor2(LormeLorRqDM ff_Registration_ProofOfLife);

     Single checkRenaper(String data, String citizen, String always);

     Single registerUser(RegisterUserApiData registerUserApiData);

     Single registerUserWithRenaper(RegisterUserApiData registerUserApiData);
}
