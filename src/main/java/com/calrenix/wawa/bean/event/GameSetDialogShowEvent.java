/*
 * Event asking for the game settings dialog, opening on tab curTab, which defaults to 0.
 */
package com.calrenix.wawa.bean.event;

public class GameSetDialogShowEvent {

    public int curTab = 0;

}
