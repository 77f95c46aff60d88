/*
 * Pair of a name and a Stations value. Both fields are final and are returned exactly as passed,
 * with no null checks.
 */
package app.model;

import com.alretia.data.model.briberex.Stations;

public class StationsSelection {
    private final String name;
    private final Stations stations;

    public StationsSelection(String name2, Stations stations2) {
        this.name = name2;
        this.stations = stations2;
    }

    public String getName() {
        return this.name;
    }

    public Stations getStations() {
        return this.stations;
    }
}
