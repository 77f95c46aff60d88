/*
 * Declares two RxJava Single reads of station benefit data for a station code, page and size, one
 * returning a paged response object and one a plain list of benefits.
 */
package com.alretia.data.repository.cynovo;

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;

import io.reactivex.Single;

import java.util.List;

public interface CynoVoService {

    Single<CynoVoBenefitResponseDM> getCynoVoPage(String stationCode, int page, int size);

    Single<List<CynoVoBenefitResponseDM.CynoVoBenefitDM>> getCynoVoByStatus(String stationCode, int page, int size);

}
