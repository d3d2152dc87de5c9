/*
 * Holds a chat effect card as public fields bound by fastjson. Annotated fields map snake_case
 * keys to camelCase names, while name, function, diamond and number bind under their own names.
 * iconPicId is a String here.
 */
package com.calrenix.wawa.bean.noble;

import com.alibaba.fastjson.annotation.JSONField;

public class GameChatEffectsBean {
    @JSONField(name = "game_card_id")
    public int gameCardId;
    public String name;
    @JSONField(name = "icon_pic_id")
    public String iconPicId;
    @JSONField(name = "icon_url")
    public String iconUrl;
    @JSONField(name = "short_desc")
    public String shortDesc;
    @JSONField(name = "detail_desc")
    public String detailDesc;
    @JSONField(name = "gif_url")
    public String gifUrl;
    @JSONField(name = "mp3_url")
    public String mp3Url;
    public int function;
    public int diamond;
    public int number;
}
