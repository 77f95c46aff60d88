/*
 * Sealed wrapper base whose constructor takes a nullable card brand list.
 */
package com.alretia.data.model.fentevo.domain

import com.alretia.data.model.cardbrands.domain.CardBrandDM

sealed class VelneLorWrapper(cards: List<CardBrandDM>?)
