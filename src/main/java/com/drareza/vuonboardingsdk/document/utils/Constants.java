package com.drareza.vuonboardingsdk.document.utils;

public final class Constants {

    private Constants() {
    }

    /** Countries whose documents are read; the scan country id is an index into this order, 0 = unknown. */
    public enum Countries {
        DESCONOCIDO,
        ARGENTINA,
        ARGENTINA_ANTIGUO,
        CHILE,
        COLOMBIA,
        ECUADOR,
        EL_SALVADOR,
        PANAMA,
        PERU,
        PERU_NUEVO,
        REPUBLICA_DOMINICANA,
        URUGUAY
    }
}
