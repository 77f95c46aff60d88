package app.offline;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Looks up by numeric id, either a full record or its summary.
 */
public interface RecordSource {
    Completable findRecord(long timestamp);

    Maybe<Boolean> findSummary(long maxAge);
}
