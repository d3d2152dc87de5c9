/*
 * Base view model that turns view clicks and touches into overridable methods and lets a view
 * model ask its fragment to start an activity for a result. Requests go into a map that is posted
 * on a SingleLiveEvent; MVVMBaseFragment observes that event and does the actual launch.
 */
package com.calrenix.wawa.mvvm.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.calrenix.wawa.mvvm.binding.command.BindingFunction;
import com.calrenix.wawa.mvvm.binding.command.ResponseCommand;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.base.BaseModel;

public class MVVMBaseViewModel<M extends BaseModel> extends BaseViewModel<M> {

    /**
     * Map keys shared with MVVMBaseFragment, which reads the intent and request code back out
     * under these names.
     */
    public static String ParameterField_INTENT = "INTENT";
    public static String ParameterField_CODE = "CODE";

    // ViewModel中所有事件都用下面的livedata，如果多可以在这里加
    public SingleLiveEvent<View> onClick = new SingleLiveEvent<>();

    /**
     * A click first runs the overridable onClick hook and then publishes the view on the onClick
     * event, so both a subclass and an observer of the event see the same click.
     */
    public BindingCommand<View> onClickCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            onClick(view);
            onClick.setValue(view);
        }
    });

    public void onClick(View view){
    }

    /**
     * The touch result is whatever onTouch returns; the default false leaves the touch event
     * unconsumed.
     */
    public ResponseCommand<View, MotionEvent, Boolean> onTouchCommand = new ResponseCommand<>(new BindingFunction<View, MotionEvent, Boolean>() {
        @Override
        public Boolean call(View view, MotionEvent motionEvent) {
            return onTouch(view, motionEvent);
        }
    });

    public boolean onTouch(View view, MotionEvent motionEvent){
        return false;
    }


    public MVVMBaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public MVVMBaseViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    private SingleLiveEvent startActivityForResultEvent;
    /**
     * Lazily creates the event, so the same instance is returned on every later call.
     */
    private SingleLiveEvent createLiveData(SingleLiveEvent liveData) {
        if (liveData == null) {
            liveData = new SingleLiveEvent();
        }
        return liveData;
    }

    public SingleLiveEvent<Map<String, Object>> getStartActivityForResultEvent() {
        // Stores the created event back into the field; this getter must run once
        // (MVVMBaseFragment does so when registering its observer) before startActivityForResult
        // posts to it.
        return startActivityForResultEvent = createLiveData(startActivityForResultEvent);
    }

    public void startActivityForResult(final Intent intent, final int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    /**
     * Packs intent, request code and, only when non-null, the options bundle under the keys the
     * fragment reads; for example startActivityForResult(intent, 7) yields a map with INTENT and
     * CODE=7 and no bundle entry.
     */
    public void startActivityForResult(final Intent intent, final int requestCode, final Bundle options) {
        Map<String, Object> liveDataBus = new HashMap<>();
        liveDataBus.put(ParameterField_INTENT, intent);
        liveDataBus.put(ParameterField_CODE, requestCode);
        if (options != null) {
            liveDataBus.put(BaseViewModel.ParameterField.BUNDLE, options);
        }
        // postValue can be called from any thread; the observer receives the map later on the main
        // thread.
        startActivityForResultEvent.postValue(liveDataBus);
    }

}
