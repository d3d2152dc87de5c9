/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed straight to the
 * wrapped function. Equality and hash code come from that function, so two wrappers around the
 * same function compare equal.
 */
package com.calrenix.wawa.activity.teambuy;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TeamBuyMainActivityObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    TeamBuyMainActivityObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any other Observer that is also a FunctionAdapter matches when both delegate functions
        // are equal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
