package app.offline;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Saves the last connection time, and tells whether the saved one is older than a given age.
 */
public interface RecordSource {
    Completable saveLastConnection(long timestamp);

    Maybe<Boolean> isLastConnectionOlderThan(long maxAge);
}
