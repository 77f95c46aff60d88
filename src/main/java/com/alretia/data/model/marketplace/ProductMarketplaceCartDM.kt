/*
 * Holds one marketplace product in a cart; every field except id has a default, so an instance can
 * be built from the id alone.
 */
package com.alretia.data.model.marketplace

data class ProductMarketplaceCartDM(val id:Int,
                                    val description:String="",
                                    val brand:String="",
                                    val isOnSale:Boolean = false,
                                    val discount:String = "",
                                    val price:String = "",
                                    val beforePrice:String = "",
                                    val points:String = "",
                                    val andPoints:String = "",
                                    val imageUrl:String = "",
                                    val largeDescription: String = "",
                                    val listImages: List<String> = emptyList(),
                                    val quantity: Int = 0)
