// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): base.BaseActivity, an AppCompatActivity
// that inflates its layout with DataBindingUtil, takes the view model from initViewModel() or else
// creates the one named by its VM type argument (ViewModelProvider, AndroidViewModelFactory), sets
// it as binding variable initVariableId(), then runs initParam, registorUIChangeLiveDataCallBack,
// initData, initViewObservable.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.bus.Messenger;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel(this, getClass(), BaseActivity.class);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    /** Returns the layout id to inflate. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** Returns the BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** Returns the view model to use, or null to create the one named by the VM type argument. */
    public VM initViewModel() {
        return null;
    }

    /** Gets (or creates) a view model of class cls scoped to activity. */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                .get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Observes the view model's UI requests (finish). */
    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        viewModel.finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
            viewModel.onDestroy();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /** Gets (or creates) the view model whose class is the VM argument of base, as bound by concrete. */
    @SuppressWarnings("unchecked")
    static <T> T createViewModel(androidx.lifecycle.ViewModelStoreOwner owner, Class<?> concrete, Class<?> base) {
        Class<?> vmClass = resolveTypeArgument(concrete, base, 1);
        if (vmClass == null || !BaseViewModel.class.isAssignableFrom(vmClass)) {
            vmClass = BaseViewModel.class;
        }
        android.app.Application app = owner instanceof android.app.Activity
                ? ((android.app.Activity) owner).getApplication()
                : ((androidx.fragment.app.Fragment) owner).requireActivity().getApplication();
        return (T) new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(app))
                .get((Class<BaseViewModel>) vmClass);
    }

    /** Resolves type parameter #index of base through the superclass chain of concrete. */
    static Class<?> resolveTypeArgument(Class<?> concrete, Class<?> base, int index) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = concrete; c != null && c != base; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) sup;
                TypeVariable<?>[] vars = ((Class<?>) pt.getRawType()).getTypeParameters();
                Type[] args = pt.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    Type a = args[i];
                    while (a instanceof TypeVariable && bound.containsKey(a)) {
                        a = bound.get(a);
                    }
                    bound.put(vars[i], a);
                }
            }
        }
        Type t = bound.get(base.getTypeParameters()[index]);
        if (t instanceof ParameterizedType) {
            t = ((ParameterizedType) t).getRawType();
        }
        if (t instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) t).getBounds();
            t = bounds.length > 0 ? bounds[0] : null;
            if (t instanceof ParameterizedType) {
                t = ((ParameterizedType) t).getRawType();
            }
        }
        return t instanceof Class ? (Class<?>) t : null;
    }
}
