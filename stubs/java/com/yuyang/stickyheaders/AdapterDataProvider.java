// Stand-in for the sticky-headers library's com.yuyang.stickyheaders.AdapterDataProvider: the adapter
// hands its data list (one item per row, headers being StickyHeaderModel) to StickyLinearLayoutManager.
package com.yuyang.stickyheaders;

import java.util.List;

public interface AdapterDataProvider {
    List<?> getAdapterData();
}
