// Stand-in for MVVMHabit (me.goldze.mvvmhabit, jitpack only): base.BaseModel, the bound of the
// model type M of BaseViewModel<M>. The app only uses it as a type.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}
