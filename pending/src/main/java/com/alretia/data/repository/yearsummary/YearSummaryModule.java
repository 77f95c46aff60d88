package com.alretia.data.repository.yearsummary;

import bx.c_2;

public abstract class YearSummaryModule implements c_2 {

    /**
     * No caching: each call constructs a separate YearSummaryRepositoryImpl.
     */
    public static YearSummaryRepositoryImpl provideYearSummaryRepository() {
        return new YearSummaryRepositoryImpl();
    }
}
