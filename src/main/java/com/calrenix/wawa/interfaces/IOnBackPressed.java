/*
 * Declares one boolean back-press hook for a class to implement.
 */
package com.calrenix.wawa.interfaces;

public interface IOnBackPressed {

    boolean onBackPressed();
}
