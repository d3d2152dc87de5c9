/*
 * Row view model for a recycler list, bound to the pay dialog view model it is constructed with
 * and passes to ItemViewModel.
 */
package com.calrenix.wawa.gameroom.viewmodel.recycleritemviewmodel;

import androidx.annotation.NonNull;

import com.calrenix.wawa.gameroom.viewmodel.GamePayDialogFragmentViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class GamePayItemViewModel extends ItemViewModel<GamePayDialogFragmentViewModel> {
    public GamePayItemViewModel(@NonNull GamePayDialogFragmentViewModel viewModel) {
        super(viewModel);
    }


}
