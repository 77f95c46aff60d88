/*
 * Contract for reading, adding to and resetting a user's points and history.
 */
package app.points.balance;

import io.reactivex.Single;

public interface UserPointsStore {

    Single<Integer> getUserPoints();

    Single getHistory();

    void addPoints(long points);

    void reset();
}
