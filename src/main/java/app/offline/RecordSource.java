package app.offline;

import records.RecordSummary;

/**
 * Looks up by numeric id, either a full record or its summary.
 */
public interface RecordSource {
    records.Record findRecord(long j);

    RecordSummary findSummary(long j);
}
