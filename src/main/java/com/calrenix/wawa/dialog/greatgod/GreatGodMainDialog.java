/*
 * Dialog fragment whose view setup, initialization and teardown hooks are all empty, adding
 * nothing to its base.
 */
package com.calrenix.wawa.dialog.greatgod;

import com.calrenix.wawa.gameroom.dialog.BaseDialogFragment;

public class GreatGodMainDialog extends BaseDialogFragment {

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void destroy() {

    }

}
