// Stand-in for Tencent iLive ILiveRoomConfig (not served; not rebuilt here): room settings, none of which are used here.
package com.tencent.ilivesdk.core;

public class ILiveRoomConfig {
}
