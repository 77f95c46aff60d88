/*
 * Holds a single constant pairing payment management with its Spanish display title.
 */
package com.alretia.data.model.help

enum class HelpTopicTitles(val title: String) {
    MANAGE_PAYMENTS("Gestionar mis pagos")
}
