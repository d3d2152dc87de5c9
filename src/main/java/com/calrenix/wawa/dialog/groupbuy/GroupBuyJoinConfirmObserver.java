/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, so each onChanged passes the value
 * straight to the function. Equality and hash code follow the wrapped function, so two adapters
 * around the same function instance are the same observer to LiveData, while separate lambdas stay
 * distinct.
 */
package com.calrenix.wawa.dialog.groupbuy;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class GroupBuyJoinConfirmObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    GroupBuyJoinConfirmObserver(Function1 function){

        // Null is rejected at construction, so equals and hashCode can rely on a non-null
        // delegate.
        Intrinsics.checkNotNullParameter(function,"function");
        this.function = function;

    }


    @NotNull
    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // The value is passed unchecked, and the dialog lambdas cast it to View.
        this.function.invoke(p0);
    }
}
