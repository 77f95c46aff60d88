/*
 * Holds one detail line of a service movement; every parameter has a default, so an instance can
 * be built with no arguments.
 */
package com.alretia.data.model.serviclubfeed.entity

data class ItemSrvcMvmtInDetailEntity(var code: String? = null,
                                      var domain: String? = null,
                                      var description: String? = null,
                                      var amount: Double = 0.0,
                                      var quantity: String? = null,
                                      var points: String? = null)
