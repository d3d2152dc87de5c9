/*
 * Generic hook receiving the clicked item and its position.
 */
package com.calrenix.wawa.interfaces;

public interface OnItemClickListener<T> {
    void onItemClick(T bean, int position);
}
