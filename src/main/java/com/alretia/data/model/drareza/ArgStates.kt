/*
 * Maps integer codes 1 through 23 to Argentine province names, with the codes following the
 * alphabetical order of the names.
 */
package com.alretia.data.model.drareza

object ArgStates {
    /**
     * This is a mutable HashMap, so iteration order need not follow the keys, and looking up a
     * code outside 1..23 returns null.
     */
    val provinces =
        hashMapOf(
            1 to "Buenos Aires",
            2 to "Catamarca",
            3 to "Chaco",
            4 to "Chubut",
            5 to "Córdoba",
            6 to "Corrientes",
            7 to "Entre Ríos",
            8 to "Formosa",
            9 to "Jujuy",
            10 to "La Pampa",
            11 to "La Rioja",
            12 to "Mendoza",
            13 to "Misiones",
            14 to "Neuquén",
            15 to "Río Negro",
            16 to "Salta",
            17 to "San Juan",
            18 to "San Luis",
            19 to "Santa Cruz",
            20 to "Santa Fe",
            21 to "Santiago del Estero",
            22 to "Tierra del Fuego",
            23 to "Tucumán"
        )
}
