/*
 * Wraps one list of PkGameCpListBean entries so it can serve as a StickyHeaderModel; the setter
 * stores the given list reference and the getter returns it unchanged.
 */
package com.calrenix.wawa.bean;

import java.util.List;

import com.yuyang.stickyheaders.StickyHeaderModel;

public class PkHeaderItem implements StickyHeaderModel {
	//顶部区域数据
	private List<PkGameCpListBean> pkGameCpListBeans;

	public void setPkGameCpListBeans(List<PkGameCpListBean> pkGameCpListBeans) {
		this.pkGameCpListBeans = pkGameCpListBeans;
	}
	public List<PkGameCpListBean> getPkGameCpListBeans() {
		return pkGameCpListBeans;
	}
}
