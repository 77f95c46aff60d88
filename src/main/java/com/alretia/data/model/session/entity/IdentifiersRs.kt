/*
 * Wraps a JSON response whose data key lists identifier records.
 */
package com.alretia.data.model.session.entity

data class IdentifiersRs(val data: ArrayList<IdentifiersEntity>)
