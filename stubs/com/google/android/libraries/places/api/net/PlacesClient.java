// Stand-in for the Google Places SDK's PlacesClient (Google's Places servers can't be had on this
// host): predictions are the platform Geocoder's addresses for the query, in the requested
// countries; a place is fetched by the id its prediction was given.
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PlacesClient {

    private static final int MAX_PREDICTIONS = 5;

    private static final Map<String, Place> FOUND = new ConcurrentHashMap<>();

    private final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }

    /**
     * The Places SDK answers on its own threads, but this stub runs the Geocoder lookup on the
     * calling thread, which may block, and returns an already finished task.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        try {
            List<Address> addresses = new Geocoder(context).getFromLocationName(request.query, MAX_PREDICTIONS * 2);
            for (Address address : addresses == null ? new ArrayList<Address>() : addresses) {
                if (predictions.size() < MAX_PREDICTIONS && (request.countries.isEmpty()
                        || request.countries.contains(address.getCountryCode()))) {
                    predictions.add(toPrediction(address));
                }
            }
        } catch (IOException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        // Ids exist only for predictions made in this process, so an id saved from an earlier run
        // fails here, unlike the Places SDK's lasting place ids.
        Place place = FOUND.get(request.placeId);
        if (place == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "unknown place " + request.placeId)));
        }
        return Tasks.forResult(new FetchPlaceResponse(place));
    }

    private static AutocompletePrediction toPrediction(Address address) {
        String id = UUID.randomUUID().toString();
        String street = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
        String primary = street == null ? "" : street;
        String secondary = address.getLocality() == null ? "" : address.getLocality();
        LatLng latLng = address.hasLatitude() && address.hasLongitude() ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
        FOUND.put(id, new Place(id, primary, secondary.isEmpty() ? primary : primary + ", " + secondary, latLng));
        return new AutocompletePrediction(id, primary, secondary);
    }
}
