// Stand-in for Meiqia UI MessageReceiver (not served; not rebuilt here): the chat broadcast receiver with its
// abstract callbacks. No chat service is connected, so the base onReceive dispatches nothing.
package com.meiqia.meiqiasdk.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.model.Agent;
import com.meiqia.meiqiasdk.model.BaseMessage;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void changeTitleToInputting();

    public abstract void setCurrentAgent(Agent agent);

    public abstract void setNewConversationId(String newConversationId);

    public abstract void updateAgentOnlineOfflineStatus();

    public abstract void queueingInitConv();

    public abstract void socketOpen();

    public abstract void removeQueue();

    public abstract void recallMessage(long messageId, String type);

    public abstract void receiveNewMsg(BaseMessage message);

    public abstract void blackAdd();

    public abstract void blackDel();

    public abstract void inviteEvaluation();

    public abstract void addDirectAgentMessageTip(String tip);
}
