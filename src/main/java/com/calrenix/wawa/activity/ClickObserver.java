/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer, so Java code can pass a
 * lambda where an Observer is expected. Each emitted value is forwarded to the wrapped function.
 * Equality and hash code are taken from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package com.calrenix.wawa.activity;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ClickObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    ClickObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality holds only against another object that is both an Observer and a
        // FunctionAdapter and whose delegate equals this one.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
