/*
 * Wraps a response whose data key lists user attribute code-value pairs.
 */
package com.alretia.data.model.session.entity

data class UserAttributesRsEntity(val data: ArrayList<UserAttributesEntity>)
