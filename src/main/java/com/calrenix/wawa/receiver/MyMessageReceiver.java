/*
 * Handles broadcasts from the customer-chat SDK by extending its MessageReceiver and rewrapping
 * the context in the user's saved language before delegating to the superclass. For a new-message
 * broadcast it loads the full message by id, and if it is an ordinary message sent by an agent it
 * updates the shared unread counter and shows a system notification. An agent-change broadcast
 * only triggers a query for the current agent. The static flags Common.isMsgBg and
 * Common.isAppForeground, set elsewhere, decide which of these side effects happen, and
 * Common.ONLINE_MSG holds the running unread count. The SDK callback overrides only write a debug
 * log line.
 */
package com.calrenix.wawa.receiver;

import android.content.Context;
import android.content.Intent;

import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.utils.L;
import com.calrenix.wawa.utils.SharedPreferencesUtil;
import com.lib.baselib.common.Common;
import com.lib.baselib.event.EventC;
import com.lib.baselib.utils.LanguageUtils;
import com.lib.baselib.utils.NotificationUtils;
import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.controller.MessageReceiver;

import org.greenrobot.eventbus.EventBus;

import com.meiqia.meiqiasdk.model.Agent;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.meiqiasdk.model.BaseMessage;

public class MyMessageReceiver extends MessageReceiver {
    public MyMessageReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String lans = SharedPreferencesUtil.getInstance().readLocaleLans();
        // The localized context is used for everything that follows, including the superclass
        // handling, the MQManager lookup and the notification title, so resource strings resolve
        // in the saved language rather than the system one.
        Context newContext= LanguageUtils.attachBaseContext(context,lans);
        super.onReceive(newContext, intent);
        L.d("MessageReceiver","onReceive--MyMessageReceiver" + newContext.getApplicationInfo().packageName);
        String action = intent.getAction();
        if ("new_msg_received_action".equals(action)) {
            String messageId = intent.getStringExtra("msgId");
            // The broadcast carries only the message id in the "msgId" extra, so the sender and
            // type must be read from the stored message.
            MQMessage mqMessage = MQManager.getInstance(newContext).getMQMessage(messageId);
            L.d("MessageReceiver","onReceive--ACTION_NEW_MESSAGE_RECEIVED");
            L.d("MessageReceiver","MQMessageType--"+mqMessage.getContent_type()+"--"
                    +mqMessage.getType()+"--"+mqMessage.getFrom_type());
            if (mqMessage.getFrom_type().equals("agent")) {
                if (mqMessage.getType().equals("message")) {
                    // The unread count is raised only while Common.isMsgBg is set; for example, 2
                    // becomes 3, 3 is saved to preferences, and REFRESH_MSG tells subscribers to
                    // reload the badge.
                    if (Common.isMsgBg) {
                        Common.ONLINE_MSG++;
                        SharedPreferencesUtil.getInstance().saveUnReadOnlineMsg(Common.ONLINE_MSG);
                        EventBus.getDefault().post(new EventC<>(EventC.EventCode.REFRESH_MSG));
                    }
                    // This check is separate from the counter check above, so a message can raise
                    // the count, show a notification, do both or do neither, depending on the two
                    // flags.
                    if (!Common.isAppForeground) {
                        NotificationUtils.sendNotification(newContext,
                                newContext.getString(R.string.tv_msg_title_tips),
                                mqMessage.getContent(),
                                R.mipmap.ic_notification,
                                R.mipmap.ic_launcher,
                                App.getInstance().getAppChannel(), "MqMessage");
                    }
                }
            }
        } else {
            // Only the agent-change action leads to any work here, and the agent returned by
            // getCurrentAgent is not kept; inputting and all other actions fall through with
            // nothing done.
            if (!"agent_inputting_action".equals(action) && "agent_change_action".equals(action)) {
                MQManager.getInstance(newContext).getCurrentAgent();
            }
        }

    }

    @Override
    public void changeTitleToInputting() {
        L.d("MessageReceiver","changeTitleToInputting--");
    }

    @Override
    public void setCurrentAgent(Agent agent) {
        L.d("MessageReceiver","setCurrentAgent---");
    }

    @Override
    public void setNewConversationId(String newConversationId) {
        L.d("MessageReceiver","setNewConversationId--");
    }

    @Override
    public void updateAgentOnlineOfflineStatus() {
        L.d("MessageReceiver","updateAgentOnlineOfflineStatus--");
    }

    @Override
    public void queueingInitConv() {
        L.d("MessageReceiver","queueingInitConv--");
    }

    @Override
    public void socketOpen() {
        L.d("MessageReceiver","socketOpen--");
    }

    @Override
    public void removeQueue() {
        L.d("MessageReceiver","removeQueue--");
    }

    @Override
    public void recallMessage(long messageId, String type) {
        L.d("MessageReceiver","recallMessage--");
    }

    @Override
    public void receiveNewMsg(BaseMessage message) {
        L.d("MessageReceiver","receiveNewMsg--");
    }

    @Override
    public void blackAdd() {
        L.d("MessageReceiver","blackAdd--");
    }

    @Override
    public void blackDel() {
        L.d("MessageReceiver","blackDel--");
    }

    @Override
    public void inviteEvaluation() {
        L.d("MessageReceiver","inviteEvaluation---");
    }

    @Override
    public void addDirectAgentMessageTip(String tip) {
        L.d("MessageReceiver","addDirectAgentMessageTip--");
    }
}
