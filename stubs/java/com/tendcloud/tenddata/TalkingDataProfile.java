// Stand-in for TalkingData TalkingDataProfile (not served; not rebuilt here): the account profile sent with login/register.
package com.tendcloud.tenddata;

public class TalkingDataProfile {

    private String name;

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public TalkingDataProfile setName(String name) {
        this.name = name;
        return this;
    }
}
