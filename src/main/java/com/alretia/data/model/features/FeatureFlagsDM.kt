/*
 * Domain feature flag whose fields are all non-null and must each be supplied at construction.
 */
package com.alretia.data.model.features

data class FeatureFlagsDM (
    val description: String,
    val feature:  String,
    val androidVersion: Int,
    val isActive: Boolean,
    val code: String,
    val id: Int,
    val enabled: Boolean
)
