package com.calrenix.wawa.interfaces;

import com.pridatra.wawajisdk.source.control.listener.PlayerManagerListener;

/**
 * Adds nothing to PlayerManagerListener; it gives the type an app-level name.
 */
public interface LiveGameListener extends PlayerManagerListener {
}
