package com.calrenix.wawa.event;

/**
 * 上机确认事件。action: 0 确认上机，1 放弃上机，2 继续游戏，3 轮到自己时放弃。
 */
public class GrabEvent {

    private int action;

    public GrabEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
