// Stand-in for MobTech game-analytics GameUserEvent (not served; not rebuilt here): an event the project's AnalySDK takes; it carries nothing here.
package com.mob.game;

public class GameUserEvent {
}
