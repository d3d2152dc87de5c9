// Stand-in for the sticky-headers library's com.yuyang.stickyheaders.StickyHeaderModel: marks an
// adapter data item whose row sticks to the top of the list while the rows after it scroll.
package com.yuyang.stickyheaders;

public interface StickyHeaderModel {
}
