package com.alretia.data.repository.cynovo;

import gx.r_2;

public interface CynoVoService {

    /**
     * Both methods take the station code, then page, then size.
     */
    r_2 getCynoVoPage(String stationCode, int page, int size);

    r_2 getCynoVoByStatus(String stationCode, int page, int size);

}
