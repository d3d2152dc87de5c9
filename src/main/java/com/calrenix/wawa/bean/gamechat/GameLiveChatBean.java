/*
 * Holds one live chat entry for a game: the sender's id, nickname, avatar, noble level and title
 * icons, plus the message type and text, all read and written through plain accessors with no
 * checks or derived values.
 */
package com.calrenix.wawa.bean.gamechat;

public class GameLiveChatBean {
    /**
     * Like type, stays 0 until a setter runs, so 0 also stands for "never set".
     */
    private int nobleLevel;
    private int type;
    private String userNickName;
    private String userAvtar;
    private String userNobleTitleIcon;
    private String uid;
    private String content;
    private String userTitleIcon;

    public String getContent() {
        return content;
    }

    public int getNobleLevel() {
        return nobleLevel;
    }

    public int getType() {
        return type;
    }

    /**
     * The accessor pair is spelled with a capital I ("UId"), unlike the lower-case field, so
     * anything that finds properties by accessor name sees this spelling.
     */
    public String getUId() {
        return uid;
    }

    public String getUserAvtar() {
        return userAvtar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserNobleTitleIcon() {
        return userNobleTitleIcon;
    }

    public String getUserTitleIcon() {
        return userTitleIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNobleLevel(int nobleLevel) {
        this.nobleLevel = nobleLevel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUId(String uid) {
        this.uid = uid;
    }

    public void setUserAvtar(String userAvtar) {
        this.userAvtar = userAvtar;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserNobleTitleIcon(String userNobleTitleIcon) {
        this.userNobleTitleIcon = userNobleTitleIcon;
    }

    public void setUserTitleIcon(String userTitleIcon) {
        this.userTitleIcon = userTitleIcon;
    }
}
