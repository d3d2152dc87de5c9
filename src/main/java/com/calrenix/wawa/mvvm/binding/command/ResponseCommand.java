/*
 * Wraps a BindingFunction so binding code can call it and get its result. With a null function,
 * execute returns null instead of calling it.
 */
package com.calrenix.wawa.mvvm.binding.command;

public class ResponseCommand<V, T, R> {
    private BindingFunction<V, T, R> execute;

    public ResponseCommand(BindingFunction<V, T, R> execute) {
        this.execute = execute;
    }

    public R execute(V v, T t) {
        return this.execute != null ? this.execute.call(v, t) : null;
    }
}
