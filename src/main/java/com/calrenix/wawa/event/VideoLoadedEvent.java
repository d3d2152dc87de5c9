/*
 * Holds one boolean flag, videoLoaded, which defaults to false.
 */
package com.calrenix.wawa.event;

public class VideoLoadedEvent {
    public boolean videoLoaded;
}
