/*
 * Mutable id and place strings carried by both gift-card notification classes.
 */
package com.alretia.data.notifications

class GifCardNotData(var id : String, var place: String)
