/*
 * Builds the expired-cards dialog model from a wallet response, choosing the icon, title and
 * subtitle by how many cards expired and whether a valid card remains. The expired list must be
 * non-null and hold at least one card, since it is dereferenced with !! and index 0 is read when
 * it has one entry. The ids of the expired cards are collected as strings into the model's cards
 * list.
 */
package com.alretia.jpm.utils

import app.android.resources.ResourceAccess
import app.model5.ExpCardDialogViewModel
import com.alretia.data.model.wallet.domain.WalletRsDM
import com.alretia.jpm.R

class ExpiredCardsMessages {
    companion object {
        /**
         * Maps the card type code to its localized label; any other code, including lowercase
         * variants, yields an empty label, so the card text keeps an empty slot in that position.
         */
        private fun cardTypeLabel(appResources: ResourceAccess, s: String): String {
            return when (s) {
                "DEBIT" -> appResources.getString(R.string.label_debit)
                "CREDIT" -> appResources.getString(R.string.label_credit)
                "PREPAID" -> appResources.getString(R.string.label_prepaid)
                else -> ""
            }
        }

        fun createExpiredCardsMessage(appResources: ResourceAccess, walletResponseDM: WalletRsDM): ExpCardDialogViewModel {
            val dialogModel = ExpCardDialogViewModel()
            val cardsId: ArrayList<String> = arrayListOf()
            if (walletResponseDM.expiredBankCards!!.size > 1) {
                dialogModel.dlgIcon = R.drawable.ic_tarjetas_vencidas_mult
                var cardsString = StringBuilder()
                walletResponseDM.expiredBankCards!!.let { expiredBankCards ->
                    expiredBankCards.forEachIndexed { index, card ->
                        val brand = card.brandShortName
                        val cardType = cardTypeLabel(appResources, card.card.type)
                        // Keeps the last 8 characters of the mask here, while the single-card case
                        // keeps 4; a mask shorter than that makes substring throw.
                        val cardMask = card.card.mask.substring(card.card.mask.length - 8)
                        cardsString.append("${brand} ${cardType} ${cardMask}")
                        cardsId.add("${card.id}")
                        // For three cards A, B, C this yields "A, B y C": index 0 adds ", "
                        // because 3 > 2, index 1 adds " y " because 3 is not > 3, and the last
                        // index adds nothing.
                        if(index + 1 < expiredBankCards.size) {
                            // Separator before the next card: " y " before the last one
                            cardsString.append(if (expiredBankCards.size > (index + 2)) ", " else " y ")
                        }
                    }
                }
                if (walletResponseDM.haveValidCard) {
                    dialogModel.title = appResources.getFormattedString(R.string.title_mult_cards_expired_with_cards_left, cardsString.toString())
                    dialogModel.subtitle = appResources.getString(R.string.subtitle_mult_cards_expired_with_cards_left)
                } else {
                    dialogModel.title = appResources.getFormattedString(R.string.title_mult_cards_expired_no_cards_left, cardsString.toString())
                    dialogModel.subtitle = appResources.getString(R.string.subtitle_mult_cards_expired_no_cards_left)
                }
            } else {
                dialogModel.dlgIcon = R.drawable.ic_tarjeta_vencida
                walletResponseDM.expiredBankCards!![0].let { expiredCard ->
                    val (id, _, _, card) = expiredCard
                    val brand = expiredCard.brandShortName
                    val cardType = cardTypeLabel(appResources, card.type)
                    val cardMask = card.mask.substring(card.mask.length-4)
                    cardsId.add("${id}")
                    if (walletResponseDM.haveValidCard){
                        dialogModel.title = appResources.getFormattedString(R.string.title_one_card_expired_with_cards_left, brand, cardType, cardMask)
                        dialogModel.subtitle = appResources.getString(R.string.subtitle_one_card_expired_with_cards_left)
                    } else {
                        dialogModel.title = appResources.getFormattedString(R.string.title_one_card_expired_no_cards_left, brand, cardType, cardMask)
                        dialogModel.subtitle = appResources.getString(R.string.subtitle_one_card_expired_no_cards_left)
                    }
                }
            }
            // Set after both branches so the dialog knows whether unexpired cards remain,
            // whichever title was chosen.
            dialogModel.haveUnexpiredCards = walletResponseDM.haveValidCard
            dialogModel.cards = cardsId
            return dialogModel
        }
    }
}
