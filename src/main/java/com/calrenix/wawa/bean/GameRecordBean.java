/*
 * Holds one record as 41 text fields and two untyped Object fields, with a getter and a setter for
 * each, and lets the record be passed through an Android Parcel. The Parcel constructor and
 * writeToParcel must handle the text fields in the same order, because a Parcel stores values by
 * position and not by name. CREATOR is how the platform rebuilds an instance from that stream. The
 * two Object fields, video_url and zego_video_url, are never written or read, so a copy rebuilt
 * from a Parcel has both set to null.
 */
package com.calrenix.wawa.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameRecordBean implements Parcelable {

    /**
     * Each String field from here through feedback_status is read in the Parcel constructor and
     * written in writeToParcel, in this same order. Adding, removing or moving one means changing
     * both methods at the matching position. If only one side changes, every later field is read
     * from the wrong slot.
     */
    private String id;
    private String roomid;
    private String machine;
    private String ashop_id;
    private String uid;
    private String iswin;
    private String addtime;
    private String coin;
    private String diamond;
    private String payment_coins;
    private String hardcoins;
    private String result_coins;
    private String result_score;
    private String result_diamond;
    private String result_hardcoins;
    private String last_ic_time;
    private String last_os_time;
    private String last_control_time;
    private String quit_time;
    private String coin_exchange;
    private String diamond_exchange;
    private String score_exchange;
    private String doll_size;
    private String postage_money;
    private String postage_coin;
    private String doll_des;
    private String name;
    private String room_thumb;
    private String track_no;
    private String goods_unit_id;
    private String goods_name;
    private String goods_cover_img;
    private String isdel;
    private String status;
    private String uptime;
    private String video_download;
    private String panda_session_id;
    private String stats_comm;
    private String user_device_system;
    private String created_at;
    private String feedback_status;
    /**
     * The two Object fields are left out of the Parcel, so they only hold values inside the object
     * they were set on. Their runtime type is whatever the setter received; nothing here narrows
     * it.
     */
    private Object video_url;
    private Object zego_video_url;

    /**
     * Leaves every field null, so a record built this way depends on its setters being called
     * before use.
     */
    public GameRecordBean() {
    }

    /**
     * Only CREATOR calls this constructor. It reads the 41 strings in the exact order
     * writeToParcel wrote them, and a null that was written comes back as null. The stream is not
     * checked in any way, so a Parcel written by different code gives shifted or wrong values
     * instead of an error.
     */
    private GameRecordBean(Parcel in) {
        // This first read must match the first write in writeToParcel; the two sequences are kept
        // aligned one to one.
        id = in.readString();
        roomid = in.readString();
        machine = in.readString();
        ashop_id = in.readString();
        uid = in.readString();
        iswin = in.readString();
        addtime = in.readString();
        coin = in.readString();
        diamond = in.readString();
        payment_coins = in.readString();
        hardcoins = in.readString();
        result_coins = in.readString();
        result_score = in.readString();
        result_diamond = in.readString();
        result_hardcoins = in.readString();
        last_ic_time = in.readString();
        last_os_time = in.readString();
        last_control_time = in.readString();
        quit_time = in.readString();
        coin_exchange = in.readString();
        diamond_exchange = in.readString();
        score_exchange = in.readString();
        doll_size = in.readString();
        postage_money = in.readString();
        postage_coin = in.readString();
        doll_des = in.readString();
        name = in.readString();
        room_thumb = in.readString();
        track_no = in.readString();
        goods_unit_id = in.readString();
        goods_name = in.readString();
        goods_cover_img = in.readString();
        isdel = in.readString();
        status = in.readString();
        uptime = in.readString();
        video_download = in.readString();
        panda_session_id = in.readString();
        stats_comm = in.readString();
        user_device_system = in.readString();
        created_at = in.readString();
        // This is the last value written, so nothing after it in the Parcel belongs to this
        // record.
        feedback_status = in.readString();
    }

    /**
     * Each getter returns the stored reference unchanged: no parsing, trimming or default value.
     * Callers must handle null for any field that was never set or that came through the Parcel as
     * null.
     */
    public String getAddtime() {
        return addtime;
    }

    public String getAshop_id() {
        return ashop_id;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_exchange() {
        return coin_exchange;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getDiamond_exchange() {
        return diamond_exchange;
    }

    public String getDoll_des() {
        return doll_des;
    }

    public String getDoll_size() {
        return doll_size;
    }

    public String getFeedback_status() {
        return feedback_status;
    }

    public String getGoods_cover_img() {
        return goods_cover_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_unit_id() {
        return goods_unit_id;
    }

    public String getHardcoins() {
        return hardcoins;
    }

    public String getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getIswin() {
        return iswin;
    }

    public String getLast_control_time() {
        return last_control_time;
    }

    public String getLast_ic_time() {
        return last_ic_time;
    }

    public String getLast_os_time() {
        return last_os_time;
    }

    public String getMachine() {
        return machine;
    }

    public String getName() {
        return name;
    }

    public String getPanda_session_id() {
        return panda_session_id;
    }

    public String getPayment_coins() {
        return payment_coins;
    }

    public String getPostage_coin() {
        return postage_coin;
    }

    public String getPostage_money() {
        return postage_money;
    }

    public String getQuit_time() {
        return quit_time;
    }

    public String getResult_coins() {
        return result_coins;
    }

    public String getResult_diamond() {
        return result_diamond;
    }

    public String getResult_hardcoins() {
        return result_hardcoins;
    }

    public String getResult_score() {
        return result_score;
    }

    public String getRoom_thumb() {
        return room_thumb;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getScore_exchange() {
        return score_exchange;
    }

    public String getStats_comm() {
        return stats_comm;
    }

    public String getStatus() {
        return status;
    }

    public String getTrack_no() {
        return track_no;
    }

    public String getUid() {
        return uid;
    }

    public String getUptime() {
        return uptime;
    }

    public String getUser_device_system() {
        return user_device_system;
    }

    public String getVideo_download() {
        return video_download;
    }

    /**
     * Returns whatever Object was last set, or null after a Parcel round trip, so callers must
     * check its runtime type before casting.
     */
    public Object getVideo_url() {
        return video_url;
    }

    public Object getZego_video_url() {
        return zego_video_url;
    }

    /**
     * The setters store their argument as given with no checks, so null, empty or badly formed
     * text is accepted and kept.
     */
    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAshop_id(String ashop_id) {
        this.ashop_id = ashop_id;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoin_exchange(String coin_exchange) {
        this.coin_exchange = coin_exchange;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setDiamond_exchange(String diamond_exchange) {
        this.diamond_exchange = diamond_exchange;
    }

    public void setDoll_des(String doll_des) {
        this.doll_des = doll_des;
    }

    public void setDoll_size(String doll_size) {
        this.doll_size = doll_size;
    }

    public void setFeedback_status(String feedback_status) {
        this.feedback_status = feedback_status;
    }

    public void setGoods_cover_img(String goods_cover_img) {
        this.goods_cover_img = goods_cover_img;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_unit_id(String goods_unit_id) {
        this.goods_unit_id = goods_unit_id;
    }

    public void setHardcoins(String hardcoins) {
        this.hardcoins = hardcoins;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setIswin(String iswin) {
        this.iswin = iswin;
    }

    public void setLast_control_time(String last_control_time) {
        this.last_control_time = last_control_time;
    }

    public void setLast_ic_time(String last_ic_time) {
        this.last_ic_time = last_ic_time;
    }

    public void setLast_os_time(String last_os_time) {
        this.last_os_time = last_os_time;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPanda_session_id(String panda_session_id) {
        this.panda_session_id = panda_session_id;
    }

    public void setPayment_coins(String payment_coins) {
        this.payment_coins = payment_coins;
    }

    public void setPostage_coin(String postage_coin) {
        this.postage_coin = postage_coin;
    }

    public void setPostage_money(String postage_money) {
        this.postage_money = postage_money;
    }

    public void setQuit_time(String quit_time) {
        this.quit_time = quit_time;
    }

    public void setResult_coins(String result_coins) {
        this.result_coins = result_coins;
    }

    public void setResult_diamond(String result_diamond) {
        this.result_diamond = result_diamond;
    }

    public void setResult_hardcoins(String result_hardcoins) {
        this.result_hardcoins = result_hardcoins;
    }

    public void setResult_score(String result_score) {
        this.result_score = result_score;
    }

    public void setRoom_thumb(String room_thumb) {
        this.room_thumb = room_thumb;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setScore_exchange(String score_exchange) {
        this.score_exchange = score_exchange;
    }

    public void setStats_comm(String stats_comm) {
        this.stats_comm = stats_comm;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrack_no(String track_no) {
        this.track_no = track_no;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public void setUser_device_system(String user_device_system) {
        this.user_device_system = user_device_system;
    }

    public void setVideo_download(String video_download) {
        this.video_download = video_download;
    }

    /**
     * A value set here stays on this instance only; writeToParcel does not carry it, so it will
     * not reach a receiver that gets the record through a Parcel.
     */
    public void setVideo_url(Object video_url) {
        this.video_url = video_url;
    }

    public void setZego_video_url(Object zego_video_url) {
        this.zego_video_url = zego_video_url;
    }

    /**
     * The platform finds this field by its exact name CREATOR on a Parcelable class, so renaming
     * it or making it non-static breaks unparceling.
     */
    public static final Creator<GameRecordBean> CREATOR = new Creator<GameRecordBean>() {
        @Override
        public GameRecordBean createFromParcel(Parcel in) {
            // Hands the stream to the private constructor, which consumes the 41 strings in their
            // fixed order.
            return new GameRecordBean(in);
        }

        @Override
        public GameRecordBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls; the platform fills the
            // elements itself.
            return new GameRecordBean[size];
        }
    };

    /**
     * Returns 0 because the record holds only strings and carries no file descriptors or other
     * special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay identical to the reads in the Parcel constructor; for example,
        // swapping id and roomid here alone would make every received record show each value in
        // the other field.
        dest.writeString(id);
        dest.writeString(roomid);
        dest.writeString(machine);
        dest.writeString(ashop_id);
        dest.writeString(uid);
        dest.writeString(iswin);
        dest.writeString(addtime);
        dest.writeString(coin);
        dest.writeString(diamond);
        dest.writeString(payment_coins);
        dest.writeString(hardcoins);
        dest.writeString(result_coins);
        dest.writeString(result_score);
        dest.writeString(result_diamond);
        dest.writeString(result_hardcoins);
        dest.writeString(last_ic_time);
        dest.writeString(last_os_time);
        dest.writeString(last_control_time);
        dest.writeString(quit_time);
        dest.writeString(coin_exchange);
        dest.writeString(diamond_exchange);
        dest.writeString(score_exchange);
        dest.writeString(doll_size);
        dest.writeString(postage_money);
        dest.writeString(postage_coin);
        dest.writeString(doll_des);
        dest.writeString(name);
        dest.writeString(room_thumb);
        dest.writeString(track_no);
        dest.writeString(goods_unit_id);
        dest.writeString(goods_name);
        dest.writeString(goods_cover_img);
        dest.writeString(isdel);
        dest.writeString(status);
        dest.writeString(uptime);
        dest.writeString(video_download);
        dest.writeString(panda_session_id);
        dest.writeString(stats_comm);
        dest.writeString(user_device_system);
        dest.writeString(created_at);
        // The Object fields are not written after this point, which is why they come back null on
        // the receiving side.
        dest.writeString(feedback_status);
    }
}
