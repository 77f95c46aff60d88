package com.alretia.data.repository.yearsummary;

import gx.r_2;

public interface YearSummaryService2 {

    r_2 getUserMetrics();
}
