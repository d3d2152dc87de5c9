/*
 * Adapts a Kotlin Function1 to a LiveData Observer, so onChanged hands each value straight to the
 * function. Equality and hashing delegate to the wrapped function. As a result, two adapters
 * around the same function count as equal and hash alike.
 */
package com.calrenix.wawa.dialog.chargehelp;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ChargeHelpTipsDialogObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    ChargeHelpTipsDialogObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final @NotNull Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean result;
        // Another object is equal only if it is both an Observer and a FunctionAdapter whose
        // delegate equals this one's.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(
                    this.getFunctionDelegate(),
                    ((FunctionAdapter) other).getFunctionDelegate()
            );
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed through unchecked; ChargeHelpTipsDialog's lambda treats it as a View
        // and reads its id.
        function.invoke(value);
    }
}
