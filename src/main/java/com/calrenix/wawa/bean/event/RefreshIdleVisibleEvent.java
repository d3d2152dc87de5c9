/*
 * Event telling listeners whether idle-room content should currently be visible.
 */
package com.calrenix.wawa.bean.event;

public class RefreshIdleVisibleEvent {

    public boolean idleVisible;

    public RefreshIdleVisibleEvent(boolean idleVisible) {
        this.idleVisible = idleVisible;
    }
}
