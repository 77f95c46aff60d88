package com.alretia.data.repository.msfeedbacks;

import com.alretia.data.model.termsconditions.AcceptTermsRq;

import gx.r_2;

public interface FeedbacksService {

  r_2 getTermsData(String messageDeviceId);

  r_2 acceptTerms(AcceptTermsRq request);

  /**
   * identifier is a long, unlike the String device id taken by getTermsData.
   */
  r_2 getChancesPelrinex(long identifier);
}
