package com.calrenix.wawa.adapter;

import com.calrenix.wawa.bean.RoomCategoryBean;

/**
 * Adapter of the room category list on the old home screen (HomeFragment). The row is filled by
 * the subclass in convert; clearData empties the list when the home request fails.
 */
public abstract class CategoryAdapter extends BaseRecyclerAdapter<RoomCategoryBean> {

    public void clearData() {
        // setDatas may have stored null, so there is nothing to clear then.
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }
}
