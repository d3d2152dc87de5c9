// Stand-in for Meiqia UI BaseMessage (not served; not rebuilt here): base of the chat screen's messages.
package com.meiqia.meiqiasdk.model;

public class BaseMessage {
}
