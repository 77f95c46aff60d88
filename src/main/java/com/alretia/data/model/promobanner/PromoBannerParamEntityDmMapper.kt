/*
 * Converts a nullable promo banner entity into the non-null PromoBannerParamDM, replacing each
 * missing value with a fixed default.
 */
package com.alretia.data.model.promobanner

class PromoBannerParamEntityDmMapper() {

    /**
     * As a member extension this is callable only inside a mapper scope, e.g. with(mapper) {
     * entity.toPromoBannerParamDM() }; a missing zone becomes BOTTOM, auth false, flow and type 1.
     */
    fun PromoBannerParamEntity.toPromoBannerParamDM(): PromoBannerParamDM {
        return PromoBannerParamDM(
            this.startDate ?: "",
            this.endDate ?: "",
            this.title ?: "",
            this.image ?: "",
            this.buttonTitle ?: "",
            this.action ?: "",
            this.event ?: "",
            this.eventRedirect ?: "",
            this.zone ?: "BOTTOM",
            this.auth ?: false,
            this.flow ?: 1,
            this.type ?: 1,
            this.screenTitle ?: ""
        )
    }
}
