/*
 * Declares box calls that all return a raw Single. They list boxes, services, brands and a
 * summary, look up a box or calendar by id, check availability by box and date, fetch a
 * certificate and post an appointment.
 */
package com.alretia.data.repository.boxes;

import com.alretia.data.model.boxes.entity.appoinment.BoxesAppointmentRq;

import io.reactivex.Single;

public interface BoxesService2 {

    Single getBoxes();

    Single getBoxById(int id);

    Single getServices();

    Single getBrands();

    Single getCalendar(int id);

    Single getTurnCertificate(String turnId, String boxId);

    Single getBoxAvailability(String idBox, String date);

    Single postAppointment(BoxesAppointmentRq boxesAppointment);

    Single getBoxesSummary();
}
