// Stand-in for MobTech ShareSDK ShareSDK (not served; not rebuilt here): hands out Platform stand-ins by name
// (null for an empty name, as for an unknown platform) and takes the developer info without using it.
package cn.sharesdk.framework;

import java.util.HashMap;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        return new Platform(name);
    }

    public static void setPlatformDevInfo(String platformName, HashMap<String, Object> devInfo) {
    }
}
