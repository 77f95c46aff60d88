/*
 * Maps the model to its request, passing both fields positionally.
 */
package com.alretia.data.model.lormelor

fun LormeLorGenericDM.toRq(): LormeLorGenericRq{
    return LormeLorGenericRq(loginGuid, origin)
}
