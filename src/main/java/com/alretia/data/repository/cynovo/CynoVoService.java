package com.alretia.data.repository.cynovo;

import io.reactivex.Single;

public interface CynoVoService {

    /**
     * Both methods take the station code, then page, then size.
     */
    Single getCynoVoPage(String stationCode, int page, int size);

    Single getCynoVoByStatus(String stationCode, int page, int size);

}
