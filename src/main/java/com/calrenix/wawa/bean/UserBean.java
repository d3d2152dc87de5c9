/*
 * Holds one user's profile as decoded from JSON, and passes it between screens as a Parcelable.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so a
 * field added to one must be added at the same place in the other. The nested Member, VipMember,
 * Noble and Honorrary classes take JSON objects, mapped through their @JSONField names. Fields
 * without accessors are public and read directly.
 */
package com.calrenix.wawa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 用户信息（User.getBaseInfo 的 info[0]，也用于房间玩家、排行榜用户等）。
 * coin, diamond and score are overwritten from the nested account object by HttpUtil after
 * decoding; honorTitleId and honorId are not JSON keys, HttpUtil fills them from the worn title.
 * As a Parcelable (fragment arguments) it carries the plain fields; vipMember, noble and honorrary
 * are not written and come back null.
 */
public class UserBean implements Parcelable {

    private String id;
    private String user_nicename;
    private String avatar;
    private String avatar_thumb;
    /**
     * An int field that the JSON omits stays at Java's default of 0.
     */
    private int coin;
    private int diamond;
    private int score;
    private int unread_nm_amount;
    private int isworship;
    /**
     * count_win and worship_nums are strings, so any arithmetic on them needs parsing first.
     */
    private String count_win;
    private String worship_nums;

    public int repairman;//1 维修员
    public int live_auto_switch;
    public int mainland;
    public int room_id;
    public int idx;
    public String isX2;

    /**
     * The JSON key vip_member fills this field, and Member holds a second vip_member inside it, so
     * the level data sits at vipMember.vipMember.
     */
    @JSONField(name = "vip_member")
    public Member vipMember;
    public Noble noble;
    public List<Honorrary> honorrary;

    /**
     * Icon of the worn honorary title, null when none is worn.
     */
    public String honorTitleId;
    public String honorId;

    public UserBean() {
    }

    /**
     * Reads the fields in writeToParcel's order. Swapping coin and diamond in only one of the two
     * methods would swap their values after a round trip with no error, because both are ints.
     */
    protected UserBean(Parcel in) {
        id = in.readString();
        user_nicename = in.readString();
        avatar = in.readString();
        avatar_thumb = in.readString();
        coin = in.readInt();
        diamond = in.readInt();
        score = in.readInt();
        unread_nm_amount = in.readInt();
        isworship = in.readInt();
        count_win = in.readString();
        worship_nums = in.readString();
        repairman = in.readInt();
        live_auto_switch = in.readInt();
        mainland = in.readInt();
        room_id = in.readInt();
        idx = in.readInt();
        // readString gives null back where null was written, so null strings survive the round
        // trip.
        isX2 = in.readString();
        honorTitleId = in.readString();
        honorId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_nicename);
        dest.writeString(avatar);
        dest.writeString(avatar_thumb);
        dest.writeInt(coin);
        dest.writeInt(diamond);
        dest.writeInt(score);
        dest.writeInt(unread_nm_amount);
        dest.writeInt(isworship);
        dest.writeString(count_win);
        dest.writeString(worship_nums);
        dest.writeInt(repairman);
        dest.writeInt(live_auto_switch);
        dest.writeInt(mainland);
        dest.writeInt(room_id);
        dest.writeInt(idx);
        dest.writeString(isX2);
        dest.writeString(honorTitleId);
        dest.writeString(honorId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this field by its name, CREATOR, to rebuild instances from a Parcel.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Every entry in the new array starts null.
            return new UserBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUnread_nm_amount() {
        return unread_nm_amount;
    }

    public void setUnread_nm_amount(int unread_nm_amount) {
        this.unread_nm_amount = unread_nm_amount;
    }

    public int getIsworship() {
        return isworship;
    }

    public void setIsworship(int isworship) {
        this.isworship = isworship;
    }

    public String getCount_win() {
        return count_win;
    }

    public void setCount_win(String count_win) {
        this.count_win = count_win;
    }

    public String getWorship_nums() {
        return worship_nums;
    }

    public void setWorship_nums(String worship_nums) {
        this.worship_nums = worship_nums;
    }

    /**
     * 用户会员卡（vip_member），等级信息在嵌套的 vip_member 里。
     */
    public static class Member {
        /**
         * The inner object also uses the key vip_member, one level below the outer one.
         */
        @JSONField(name = "vip_member")
        public VipMember vipMember;
    }

    public static class VipMember {
        public String name;
        public String logo;
        /**
         * Kept as the string the server sends; it is not parsed into a number.
         */
        @JSONField(name = "max_shop_money")
        public String maxShopMoney;
    }

    public static class Noble {
        /**
         * noble_level maps to an int, which is 0 when the key is absent.
         */
        @JSONField(name = "noble_level")
        public int nobleLevel;
        public String name;
        @JSONField(name = "icon_url")
        public String iconUrl;
    }

    /**
     * 荣誉称号，decoration 为 1 表示佩戴中。
     */
    public static class Honorrary {
        @JSONField(name = "honorary_title_id")
        public int honoraryTitleId;
        public String title;
        public String icon;
        public int decoration;
    }
}
