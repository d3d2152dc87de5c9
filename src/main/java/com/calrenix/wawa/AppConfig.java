package com.calrenix.wawa;

/**
 * Switches for optional functions of the app.
 */
public class AppConfig {
    /** TalkingData analytics (page and pay events). */
    public static Boolean FUNCTION_TALKINGDATA = true;
    /** In the last ten seconds of a PC game round, ask whether to insert coins and continue. */
    public static boolean FUNCTION_ROOM_COUNTDOWN_TIPS = true;
}
