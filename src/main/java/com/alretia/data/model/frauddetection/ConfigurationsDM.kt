/*
 * Holds one configuration entry with every field non-null, unlike the nullable ConfigurationsRS
 * fields.
 */
package com.alretia.data.model.frauddetection

data class ConfigurationsDM(
    val code: String,
    val description: String,
    val value: String,
    val id: Int,
    val createdDate: String,
    val createdUser: String,
    val updateDate: String,
    val updateUser: String,
    val enable: Boolean
)
