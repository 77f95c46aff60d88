/*
 * Static provider returning a new YearSummaryRepositoryImpl on every call, without scope.
 */
package com.alretia.data.repository.yearsummary;

import dagger.internal.Factory;

public abstract class YearSummaryModule implements Factory {

    public static YearSummaryRepositoryImpl provideYearSummaryRepository() {
        return new YearSummaryRepositoryImpl();
    }
}
