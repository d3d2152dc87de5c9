// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): binding.command.BindingConsumer,
// the one-argument callback behind BindingCommand<T> and Messenger.register(recipient, token, class, consumer).
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
