package com.alretia.data.repository.registeruser;

import com.alretia.data.model.registeruser.RenaperValidationData;
import com.alretia.data.model.registeruser.userdata.LormeLorRqDM;
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData;

import gx.r_2;

public interface RegisterUserDataSource {
     r_2 renaperSendInfo2(RenaperValidationData renaperValidationData);

     r_2 getEnrollmentStatus(String value, String key);

     /**
      * Takes LormeLorRqDM, while RegisterUserService takes LormeLorRqEntity. renaperSendInfo2
      * uses the same RenaperValidationData as the service.
      */
     r_2 registerUserWithLormeLor2(LormeLorRqDM ff_Registration_ProofOfLife);

     r_2 checkRenaper(String data, String citizen, String always);

     r_2 registerUser(RegisterUserApiData registerUserApiData);

     r_2 registerUserWithRenaper(RegisterUserApiData registerUserApiData);
}
