/*
 * Builds a RewardRqEntity from the plan and the quantity, passed positionally.
 */
@file:JvmName("RewardRqDMKt")

package com.alretia.data.model.rewards.domain

import com.alretia.data.model.rewards.entity.RewardRqEntity

fun RewardRqDM.toEntity() = RewardRqEntity(pricePlan, quantity)
