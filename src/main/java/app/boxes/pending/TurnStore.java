/*
 * Contract for an ordered store of pending box turns, addressed by position, by turn or by id,
 * with explicit commit and flush.
 */
package app.boxes.pending;

import com.alretia.data.model.boxes.BoxesPendingTurn;

import java.util.List;

public interface TurnStore {
    void flush();

    void removeFirst();

    BoxesPendingTurn first();

    BoxesPendingTurn last();

    void commit();

    int indexOf(BoxesPendingTurn pendingTurn);

    List<BoxesPendingTurn> loadAll();

    int indexOfId(String id);

    void clear();

    void removeAt(int index);
}
