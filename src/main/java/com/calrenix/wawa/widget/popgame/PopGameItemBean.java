package com.calrenix.wawa.widget.popgame;

/**
 * One entry of the game settings popup: which setting it opens, whether it can be tapped, and
 * the icon drawn for it.
 */
public class PopGameItemBean {
    /**
     * The setting the entry opens: 1 charge, 2 auto play, 5 game lock, 7 settings, 8 game info,
     * 9 customer service, 10 feedback, 11 chat.
     */
    public int gameSetId;
    /**
     * A disabled entry is drawn with its icon but ignores taps.
     */
    public boolean enableTab;
    public int imgRes;
}
