/*
 * Converts the domain request to its entity form, mapping each reward through RewardRqDM.toEntity
 * and keeping type and id.
 */
@file:JvmName("ApplyMembershipRqDmKt")

package com.alretia.data.model.rewards.domain

import com.alretia.data.model.rewards.entity.ApplyMembershipRqEntity

fun ApplyMembershipRqDm.toEntity() = ApplyMembershipRqEntity(
    rewards = rewards.map { it.toEntity() },
    type = type,
    paymentIntentionId = paymentIntentionId
)
