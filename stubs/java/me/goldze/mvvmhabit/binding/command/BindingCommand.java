// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): binding.command.BindingCommand,
// a command a view model exposes to a layout; built from a BindingAction or a BindingConsumer<T>.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private final BindingAction action;
    private final BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
        this.consumer = null;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.action = null;
        this.consumer = consumer;
    }

    /** Runs the action (a consumer-built command gets null). */
    public void execute() {
        if (action != null) {
            action.call();
        } else if (consumer != null) {
            consumer.call(null);
        }
    }

    /** Hands the argument to the consumer; an action-built command just runs its action. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (action != null) {
            action.call();
        }
    }
}
