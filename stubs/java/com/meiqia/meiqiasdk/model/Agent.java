// Stand-in for Meiqia UI Agent (not served; not rebuilt here): the customer-service agent shown in the chat screen.
package com.meiqia.meiqiasdk.model;

public class Agent {
}
