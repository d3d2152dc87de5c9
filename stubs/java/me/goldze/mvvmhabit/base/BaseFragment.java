// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): base.BaseFragment, a Fragment that
// inflates its layout with DataBindingUtil in onCreateView and, in onViewCreated, takes the view
// model from initViewModel() or else creates the one named by its VM type argument, sets it as
// binding variable initVariableId(), then runs registorUIChangeLiveDataCallBack, initData,
// initViewObservable (initParam runs in onCreate).
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.bus.Messenger;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = BaseActivity.createViewModel(this, getClass(), BaseFragment.class);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    /** Returns the layout id to inflate. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Returns the BR id of the layout's view model variable. */
    public abstract int initVariableId();

    /** Returns the view model to use, or null to create the one named by the VM type argument. */
    public VM initViewModel() {
        return null;
    }

    /** Gets (or creates) a view model of class cls scoped to fragment. */
    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return new ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().getApplication()))
                .get(cls);
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /** Observes the view model's UI requests (finish closes the host activity). */
    @SuppressWarnings("unchecked")
    protected void registorUIChangeLiveDataCallBack() {
        viewModel.finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            Messenger.getDefault().unregister(viewModel);
            viewModel.onDestroy();
        }
    }
}
