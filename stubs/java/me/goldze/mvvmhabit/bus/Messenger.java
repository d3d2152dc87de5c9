// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): messenger.Messenger, a token-keyed
// in-process message bus. Delivery is synchronous on the sender's thread. A recipient that is a
// LifecycleOwner is unregistered automatically when it is destroyed.
package me.goldze.mvvmhabit.bus;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static final class Entry {
        final Object recipient;
        final Object token;
        final Class<?> type;          // null for an action
        final BindingAction action;
        final BindingConsumer<Object> consumer;

        Entry(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<Object> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }

    /**
     * Each entry holds its recipient and callback by strong reference until unregister (or the
     * destroy of a LifecycleOwner recipient), unlike MVVMHabit's Messenger, which wraps them in
     * WeakAction weak references.
     */
    private final List<Entry> entries = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** sendNoMsg(token) runs the action. */
    public void register(Object recipient, Object token, BindingAction action) {
        add(new Entry(recipient, token, null, action, null));
    }

    /** send(message, token) hands a message that is an instance of tClass to the consumer. */
    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Entry(recipient, token, tClass, null, (BindingConsumer<Object>) consumer));
    }

    public void send(Object message, Object token) {
        for (Entry e : matching(token)) {
            if (e.consumer != null && (message == null || e.type.isInstance(message))) {
                e.consumer.call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Entry e : matching(token)) {
            if (e.action != null) {
                e.action.call();
            }
        }
    }

    public void unregister(Object recipient) {
        synchronized (entries) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).recipient == recipient) {
                    entries.remove(i);
                }
            }
        }
    }

    private void add(Entry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
        final Object recipient = entry.recipient;
        if (recipient instanceof LifecycleOwner && Looper.myLooper() == Looper.getMainLooper()) {
            ((LifecycleOwner) recipient).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    unregister(recipient);
                }
            });
        }
    }

    private List<Entry> matching(Object token) {
        List<Entry> out = new ArrayList<>();
        synchronized (entries) {
            for (Entry e : entries) {
                if (e.token == null ? token == null : e.token.equals(token)) {
                    out.add(e);
                }
            }
        }
        return out;
    }
}
