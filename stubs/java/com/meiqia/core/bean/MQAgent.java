// Stand-in for Meiqia MQAgent (not served; not rebuilt here): the agent of a conversation; none exists here.
package com.meiqia.core.bean;

public class MQAgent {
}
