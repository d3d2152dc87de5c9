// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): base.ItemViewModel, a list-row view
// model that keeps the owning page view model.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
