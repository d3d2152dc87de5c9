// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): binding.command.BindingAction,
// the no-argument callback behind BindingCommand and Messenger.register(recipient, token, action).
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
