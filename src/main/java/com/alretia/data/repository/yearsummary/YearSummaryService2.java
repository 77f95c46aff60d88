/*
 * Declares one read, getUserMetrics, as an untyped RxJava Single.
 */
package com.alretia.data.repository.yearsummary;

import io.reactivex.Single;

public interface YearSummaryService2 {

    Single getUserMetrics();
}
