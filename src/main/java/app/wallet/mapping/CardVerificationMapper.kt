/*
 * Converts card verification data in both directions between CardVerificationEntity and
 * CardVerificationDM; BankCardDataMapper uses the entity-to-domain direction for a card's
 * verification.
 */
package app.wallet.mapping

import com.alretia.data.model.savetokens.CardVerificationEntity
import com.alretia.data.model.wallet.domain.CardVerificationDM
import mapping.NestedListMapper

class CardVerificationMapper:
    NestedListMapper<CardVerificationEntity, CardVerificationDM>() {
    override fun map1(o2: CardVerificationDM): CardVerificationEntity {
        // The entity is built by position, so this order must match its constructor: id, card id,
        // attempts, status, datetime, amount, started flag.
        return CardVerificationEntity(
            o2.id,
            o2.cardId,
            o2.numberAttempts,
            o2.status,
            o2.verificationDatetime,
            o2.amountValidate,
            o2.isVerificationStarted
        )
    }

    override fun map2(o1: CardVerificationEntity): CardVerificationDM {
        return with(o1) {
            // A null verification datetime or amountValidate becomes an empty string; other fields
            // are copied as they are.
            CardVerificationDM(
               id=id,
               cardId=cardId,
               numberAttempts=numberAttempts,
               status=status,
               verificationDatetime=verificationDatetime?:"",
                amountValidate=amountValidate?:"",
                isVerificationStarted = isVerificationStarted
            )
        }
    }
}
