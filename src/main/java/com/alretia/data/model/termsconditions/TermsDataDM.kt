/*
 * Holds non-null terms document data: service id, version, creation date and document URL.
 */
package com.alretia.data.model.termsconditions

data class TermsDataDM(val serviceId:String,
                       val version:String,
                       val creationDate:String,
                       val documentUrl:String)
