// Stand-in for Meiqia UI MQConversationActivity (not served; not rebuilt here): the customer-service chat screen.
// It shows only the message input (the private EditText "j", which subclasses read by reflection); no chat service
// is connected, so sendMessage sends nothing.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.meiqia.meiqiasdk.model.BaseMessage;

public class MQConversationActivity extends Activity {

    private EditText j;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        j = new EditText(this);
        setContentView(j);
    }

    public void sendMessage(BaseMessage message) {
    }
}
