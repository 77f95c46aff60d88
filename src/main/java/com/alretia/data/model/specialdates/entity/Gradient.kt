/*
 * Lists the two gradient kinds, each paired with its lowercase string form.
 */
package com.alretia.data.model.specialdates.entity

enum class Gradient(val value:String){
    RADIAL("radial"),
    LINEAR("linear")
}
