package com.alretia.jpm.view.activity

import kotlin.jvm.internal.FunctionAdapter
import o3.b_2

// Adapts a Kotlin function to the b_3 callback interface
 class BooleanPredicateHolder(private val function: Function0<Boolean>) : o3.b_2.b_3 , FunctionAdapter {
    override val functionDelegate: Function<*> get() = function
    override fun b(): Boolean = function()

    /**
     * Equality follows the wrapped function, so two holders around the same function match.
     */
    override fun equals(other: Any?): Boolean = if (other is b_2.b_3 && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else false

    /**
     * Hashing the delegate keeps this consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
