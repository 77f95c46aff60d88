/*
 * Turns the nullable Gson entity into the non-null parcelable model, replacing each missing field
 * with an empty string through orEmpty.
 */
package com.alretia.data.model.promobanner

fun TermAndConditionsEntity.toDM(): TermAndConditionsDM {
    return TermAndConditionsDM(
        id = this.id.orEmpty(),
        image = this.image.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty(),
        messageCheck = this.messageCheck.orEmpty(),
        buttonTitle = this.buttonTitle.orEmpty(),
        acceptanceEvent = this.acceptanceEvent.orEmpty()
    )
}
