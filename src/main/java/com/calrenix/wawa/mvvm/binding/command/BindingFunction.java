/*
 * Two-argument function that ResponseCommand wraps and calls, returning a value of type R.
 */
package com.calrenix.wawa.mvvm.binding.command;

import io.reactivex.annotations.NonNull;

public interface BindingFunction<V, T, R> {
    R call(@NonNull V v, @NonNull T t);
}
