/*
 * Builds a new StationDetailPresenter on each call by pairing a StationsMapView with a
 * StationDetailUseCase, for use by injection.
 */
package app.boxes2;

import app.stations.StationsMapView;

import com.alretia.jpm.domain.boxes.StationDetailUseCase;

public abstract class BoxesTurnPresenterFactory implements dagger.internal.Factory<StationDetailPresenter>{
    public static StationDetailPresenter create(StationsMapView stationMapView,
                                                StationDetailUseCase stationDetailUseCase){
        return  new StationDetailPresenter(stationMapView, stationDetailUseCase);
    }
}
