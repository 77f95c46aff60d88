/*
 * Wraps a no-argument Boolean function as an OnNavigateUpListener, so a navigate-up request
 * returns whatever the function returns, while equality and hash code follow the wrapped function.
 */
package com.alretia.jpm.view.activity

import kotlin.jvm.internal.FunctionAdapter
import androidx.navigation.ui.AppBarConfiguration

// Adapts a Kotlin function to the AppBarConfiguration.OnNavigateUpListener callback interface
 class BooleanPredicateHolder(private val function: Function0<Boolean>) : androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener , FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onNavigateUp(): Boolean = function()

    /**
     * Any listener that is also a FunctionAdapter compares equal when it wraps the same function,
     * not only instances of this class.
     */
    override fun equals(other: Any?): Boolean = if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
