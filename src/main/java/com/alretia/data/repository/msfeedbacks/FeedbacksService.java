/*
 * Declares terms retrieval, terms acceptance and a lookup by numeric identifier, each returning a
 * raw Single with an unchecked element type.
 */
package com.alretia.data.repository.msfeedbacks;

import com.alretia.data.model.termsconditions.AcceptTermsRq;

import io.reactivex.Single;

public interface FeedbacksService {

  Single getTermsData(String messageDeviceId);

  Single acceptTerms(AcceptTermsRq request);

  Single getChancesPelrinex(long identifier);
}
