// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): base.BaseViewModel, the
// AndroidViewModel the app's view models extend. It holds an optional model, collects Rx
// disposables passed to accept() (disposed in onCleared), gets onDestroy() from its owning
// BaseActivity/BaseFragment, and asks the owner to close through finish().
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {
    protected M model;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** Observed by the owning BaseActivity/BaseFragment, which finishes its activity. */
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** Keys of the map a view model sends to ask its owner to start something. */
    public static final class ParameterField {
        public static String BUNDLE = "BUNDLE";
    }

    /** Closes the owning activity; may be called from any thread. */
    public void finish() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            finishEvent.setValue(null);
        } else {
            finishEvent.postValue(null);
        }
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /** Called when the owning activity or fragment is destroyed. */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
