/*
 * Declares an empty utility class with no fields or methods.
 */
package com.lib.baselib.utils;

public class JSONUtils {
}
