/*
 * Pairs a type string with an open flag, both given to the constructor.
 */
package com.calrenix.wawa.event;

public class VoiceSetEvent {
    public boolean open;
    public String type;

    public VoiceSetEvent(String type, boolean open) {
        this.type = type;
        this.open = open;
    }
}
