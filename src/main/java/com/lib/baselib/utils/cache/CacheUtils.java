/*
 * An empty final class in the cache utilities package, with no members.
 */
package com.lib.baselib.utils.cache;

public final class CacheUtils {
}
