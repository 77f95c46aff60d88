/*
 * Contract for a cache of pending box turns, with queue-style peek, poll and add, plus removal by
 * id and syncing.
 */
package app.boxes.pending;

import com.alretia.data.model.boxes.BoxesPendingTurn;

import java.util.List;

public interface TurnCache {
    void trim();

    void flush();

    List loadAll();

    BoxesPendingTurn peek();

    void clear();

    void add(BoxesPendingTurn pendingTurn);

    boolean isEmpty();

    BoxesPendingTurn poll();

    void sync();

    void remove(String id);
}
