/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, passing each value straight to
 * it. Equality and hashing come from the wrapped function.
 */
package com.calrenix.wawa.gameroom.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any other Observer that is also a FunctionAdapter counts as equal when both delegate to the
     * same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(p0: T) {
        return function.invoke(p0)
    }
}
