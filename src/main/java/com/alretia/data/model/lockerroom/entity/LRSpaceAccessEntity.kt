/*
 * Carries one non-nullable access flag; a plain class, so it has no data-class equality.
 */
package com.alretia.data.model.lockerroom.entity

class LRSpaceAccessEntity(
    val status : Boolean
)
