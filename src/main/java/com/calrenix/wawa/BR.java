// Stand-in for the data-binding compiler's generated BR class of com.calrenix.wawa: the ids of the
// layout variables (DataBinderMapperImpl.InnerBrLookup: _all = 0, viewModel = 1).
package com.calrenix.wawa;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
