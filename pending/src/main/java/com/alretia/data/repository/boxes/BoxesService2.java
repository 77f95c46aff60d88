package com.alretia.data.repository.boxes;

import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq;

import gx.r_2;

/**
 * Box ids are int in getBoxById and getCalendar but String in getTurnCertificate and
 * getBoxAvailability.
 */
public interface BoxesService2 {

    r_2 getBoxes();

    r_2 getBoxById(int id);

    r_2 getServices();

    r_2 getBrands();

    r_2 getCalendar(int id);

    r_2 getTurnCertificate(String turnId, String boxId);

    r_2 getBoxAvailability(String idBox, String date);

    r_2 postAppointment(BoxesAppointmentRq boxesAppointment);

    r_2 getBoxesSummary();
}
