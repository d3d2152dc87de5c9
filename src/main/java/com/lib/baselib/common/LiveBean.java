/*
 * Holds one room's data as parsed from JSON by fastjson, and carries it between Android components
 * as a Parcelable. Plain private fields map to JSON keys through their getters and setters, while
 * the public lists and objects use @JSONField names and are defined as nested classes at the end.
 * writeToParcel and the private Parcel constructor must handle the slots in exactly the same
 * order: the scalar fields first, then five JSON-encoded strings for the lists, game options and
 * chatroom, then at most one machine-specific JSON string chosen by machine. CREATOR is the entry
 * point Android uses to rebuild the bean.
 */
package com.lib.baselib.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LiveBean implements Parcelable {
    private String id;
    private String title;
    private String number;
    private String coin;
    private String diamond;
    private String thumb;
    private int room_status;
    private String room_desc;
    private String orderno;
    private int sale_status;
    private String machine_status;
    private String gametime;
    private String addtime;
    private String nums;
    private String fee;
    private String room_status_format;
    private String room_id;
    private String machine;
    private String shortDesc;
    /**
     * These values are compared against machine to pick which machine-specific object is
     * parcelled. Cube and lipstick have no such object, so nothing extra is written or read for
     * them.
     */
    public static final String MACHINE_UFO = "ufo";
    public static final String MACHINE_BUYU = "buyu";
    public static final String MACHINE_PC = "pc";
    public static final String MACHINE_WAWAJI = "wawaji";
    public static final String MACHINE_ARCADE = "arcade";
    public static final String MACHINE_CUBE = "cube";
    public static final String MACHINE_LIPSTICK = "lipstick";

    private int onlineRoomId;
    private int onlineNo;
    /**
     * This field is public and unannotated, so fastjson fills it from a key named gameWebUrl.
     * Parcelling turns a null value into an empty string.
     */
    public String gameWebUrl;

    /**
     * Machine-specific settings. At most one should be set, and it must match machine, because the
     * parcel stores only the one that matches machine and drops the others.
     */
    private Buyu buyu;
    public Wawaji wawaji;
    private PushCoin pushcoin;
    private Arcade arcade;

    /**
     * The nested lists and objects are parcelled as JSON text rather than field by field, so their
     * nested classes need no Parcelable code of their own.
     */
    @JSONField(name = "live_stream_list")
    public List<LiveStream> liveStreamList;
    @JSONField(name = "live_stream_v2_list")
    public List<LiveStream> liveStreamV2List;
    @JSONField(name = "cid_list")
    public List<Integer> cidList;
    @JSONField(name = "game_option")
    public GameOptions gameOptions;
    @JSONField(name = "chatroom")
    public Chatroom chatRoom;

    /**
     * fastjson calls this no-argument constructor when it builds the bean from JSON. Parcel
     * restores go through the private constructor further down.
     */
    public LiveBean() {
    }

    public String getAddtime() {
        return addtime;
    }

    public Arcade getArcade() {
        return arcade;
    }

    public Buyu getBuyu() {
        return buyu;
    }

    public String getCoin() {
        return coin;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getFee() {
        return fee;
    }

    public String getGametime() {
        return gametime;
    }

    public String getId() {
        return id;
    }

    public String getMachine() {
        return machine;
    }

    public String getMachine_status() {
        return machine_status;
    }

    public String getNumber() {
        return number;
    }

    public String getNums() {
        return nums;
    }

    public int getOnlineNo() {
        return onlineNo;
    }

    public int getOnlineRoomId() {
        return onlineRoomId;
    }

    public String getOrderno() {
        return orderno;
    }

    public PushCoin getPushcoin() {
        return pushcoin;
    }

    public String getRoom_desc() {
        return room_desc;
    }

    public String getRoom_id() {
        return room_id;
    }

    public int getRoom_status() {
        return room_status;
    }

    public String getRoom_status_format() {
        return room_status_format;
    }

    public int getSale_status() {
        return sale_status;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setArcade(Arcade arcade) {
        this.arcade = arcade;
    }

    public void setBuyu(Buyu buyu) {
        this.buyu = buyu;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setGametime(String gametime) {
        this.gametime = gametime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public void setMachine_status(String machine_status) {
        this.machine_status = machine_status;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setOnlineNo(int onlineNo) {
        this.onlineNo = onlineNo;
    }

    public void setOnlineRoomId(int onlineRoomId) {
        this.onlineRoomId = onlineRoomId;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPushcoin(PushCoin pushcoin) {
        this.pushcoin = pushcoin;
    }

    public void setRoom_desc(String room_desc) {
        this.room_desc = room_desc;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_status(int room_status) {
        this.room_status = room_status;
    }

    public void setRoom_status_format(String room_status_format) {
        this.room_status_format = room_status_format;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every slot in the order the Parcel constructor reads them. Adding, removing or
     * reordering a write without the matching read shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.number);
        dest.writeString(this.coin);
        dest.writeString(this.diamond);
        dest.writeString(this.thumb);
        dest.writeInt(this.room_status);
        dest.writeString(this.room_desc);
        dest.writeString(this.orderno);
        dest.writeInt(this.sale_status);
        dest.writeString(this.machine_status);
        dest.writeString(this.gametime);
        dest.writeString(this.addtime);
        dest.writeString(this.nums);
        dest.writeString(this.fee);
        dest.writeString(this.room_status_format);
        dest.writeString(this.room_id);
        dest.writeString(this.machine);
        dest.writeString(this.shortDesc);
        dest.writeInt(onlineRoomId);
        dest.writeInt(onlineNo);
        // A null URL is written as an empty string, so after a round trip gameWebUrl is empty
        // rather than null.
        dest.writeString(gameWebUrl == null ? "" : gameWebUrl);

        // Each nullable list or object takes exactly one string slot, holding its JSON text or an
        // empty string for null. The reader therefore always consumes five strings here, whatever
        // is set.
        if (this.liveStreamList != null) {
            dest.writeString(JSON.toJSONString(this.liveStreamList));
        } else {
            dest.writeString("");
        }

        if (this.liveStreamV2List != null) {
            dest.writeString(JSON.toJSONString(this.liveStreamV2List));
        } else {
            dest.writeString("");
        }

        if (this.cidList != null) {
            dest.writeString(JSON.toJSONString(this.cidList));
        } else {
            dest.writeString("");
        }

        if (this.gameOptions != null) {
            dest.writeString(JSON.toJSONString(this.gameOptions));
        } else {
            dest.writeString("");
        }

        if (this.chatRoom != null) {
            dest.writeString(JSON.toJSONString(this.chatRoom));
        } else {
            dest.writeString("");
        }

        // Unlike the blocks above, only the object chosen by machine is written, as an empty
        // string when null. The reader takes at most one string, chosen by machine the same way.
        if (MACHINE_WAWAJI.equals(this.machine) || MACHINE_UFO.equals(this.machine)) {
            // For example, with machine "ufo" and a wawaji set, this writes its JSON using the
            // room_id and machine_rotate names, and the reader's ufo case parses that string back
            // into wawaji.
            dest.writeString(this.wawaji != null ? JSON.toJSONString(this.wawaji) : "");
        }

        if (MACHINE_PC.equals(this.machine)) {
            dest.writeString(this.pushcoin != null ? JSON.toJSONString(this.pushcoin) : "");
        }

        if (MACHINE_ARCADE.equals(this.machine)) {
            dest.writeString(this.arcade != null ? JSON.toJSONString(this.arcade) : "");
        }

        // For cube, lipstick, a null machine or any other value, none of these four conditions
        // holds, so the parcel ends after the chatroom slot.
        if (MACHINE_BUYU.equals(this.machine)) {
            dest.writeString(this.buyu != null ? JSON.toJSONString(this.buyu) : "");
        }
    }

    /**
     * Rebuilds a bean from a parcel made by writeToParcel, reading the slots in the same order.
     * Machine is read among the scalars, before the switch below, so that the switch can choose
     * which trailing slot to read.
     */
    private LiveBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.number = in.readString();
        this.coin = in.readString();
        this.diamond = in.readString();
        this.thumb = in.readString();
        this.room_status = in.readInt();
        this.room_desc = in.readString();
        this.orderno = in.readString();
        this.sale_status = in.readInt();
        this.machine_status = in.readString();
        this.gametime = in.readString();
        this.addtime = in.readString();
        this.nums = in.readString();
        this.fee = in.readString();
        this.room_status_format = in.readString();
        this.room_id = in.readString();
        this.machine = in.readString();
        this.shortDesc = in.readString();
        this.onlineRoomId = in.readInt();
        this.onlineNo = in.readInt();
        this.gameWebUrl = in.readString();
        // Each of these reads consumes one string slot even when that slot is empty, which keeps
        // the later slots aligned with the writer.
        this.liveStreamList = JSON.parseArray(in.readString(), LiveStream.class);
        this.liveStreamV2List = JSON.parseArray(in.readString(), LiveStream.class);
        this.cidList = JSON.parseArray(in.readString(), Integer.class);
        this.gameOptions = JSON.parseObject(in.readString(), GameOptions.class);
        this.chatRoom = JSON.parseObject(in.readString(), Chatroom.class);

        // A null machine is switched on as an empty string, because a switch on a null String
        // throws NullPointerException.
        // Wawaji and ufo share the Wawaji shape. Cube, lipstick and unknown values read nothing
        // more.
        switch (this.machine == null ? "" : this.machine) {
            case MACHINE_WAWAJI:
            case MACHINE_UFO:
                this.wawaji = JSON.parseObject(in.readString(), Wawaji.class);
                break;
            case MACHINE_BUYU:
                this.buyu = JSON.parseObject(in.readString(), Buyu.class);
                break;
            case MACHINE_PC:
                this.pushcoin = JSON.parseObject(in.readString(), PushCoin.class);
                break;
            case MACHINE_ARCADE:
                this.arcade = JSON.parseObject(in.readString(), Arcade.class);
                break;
        }
    }

    /**
     * Android uses this to unparcel LiveBean instances. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };

    /**
     * Holds the settings for machine "pc", which are parcelled only when machine equals
     * MACHINE_PC.
     */
    public static class PushCoin {
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "score2hard_scale")
        public float score2hardScale;
        @JSONField(name = "coin2hard_scale")
        public float coin2hardScale;
        @JSONField(name = "batch_ic_number")
        public int batchIcNumber;
        @JSONField(name = "online_mode")
        public int onlineMode;

    }

    /**
     * Holds the settings for machine "arcade". Unannotated name maps from a JSON key named name.
     */
    public static class Arcade {
        @JSONField(name = "game_time_cost")
        public int gameTimeCost;
        @JSONField(name = "pack_url")
        public String packUrl;
        @JSONField(name = "pack_size")
        public String packSize;
        @JSONField(name = "charge_mode")
        public int chargeMode;
        @JSONField(name = "short_desc")
        public String shortDesc;
        @JSONField(name = "cover_image")
        public String coverImage;
        @JSONField(name = "pack_origin_name")
        public String packOriginName;
        public String name;
    }

    /**
     * Holds the settings for machine "buyu". The controlPanel values 0, 1 and 2 are named by the
     * CONTROL_PANEL_* constants inside this class.
     */
    public static class Buyu {
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "machine_model")
        public String machineModel;
        @JSONField(name = "coin2hard_scale")
        public float coin2hardScale;
        @JSONField(name = "score2hard_scale")
        public float score2hardScale;
        @JSONField(name = "start_ic_number")
        public int startIcNumber;
        @JSONField(name = "batch_ic_number")
        public int batchIcNumber;
        @JSONField(name = "ic_wait_millisecond")
        public int icWaitMillisecond;
        /**
         * Starts at 6 and keeps 6 when the JSON has no position_total key, since the parser only
         * assigns the keys it finds.
         */
        @JSONField(name = "position_total")
        public int positionTotal = 6;
        @JSONField(name = "control_panel")
        public int controlPanel; //0：未知 1：button面板 2：摇杆面板
        @JSONField(name = "position_img")
        public String positionImg;
        @JSONField(name = "countdown_lt_second")
        public int countdownLtSecond;

        public static final String MACHINE_MODEL_WHJ = "whj";
        public static final String MACHINE_MODEL_WSY = "wsy";
        public static final String MACHINE_MODEL_NSD = "nsd";

        public static final int ORIENTATION_PORTRAIT = 1;
        public static final int ORIENTATION_LANDSCAPE = 2;

        /**
         * This field is unannotated, so it is read from a JSON key named orientation.
         */
        public int orientation;

        public static final int CONTROL_PANEL_UNKNOW = 0;
        public static final int CONTROL_PANEL_BUTTON = 1;
        public static final int CONTROL_PANEL_ROCKER = 2;
    }

    /**
     * This one shape serves both the wawaji and the ufo machines, in the parcel as well.
     */
    public static class Wawaji {
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "machine_rotate")
        public int machineRotate;
    }

    /**
     * Both values are strings here, room_id included, unlike the int room ids in the other nested
     * classes.
     */
    public static class Chatroom {
        @JSONField(name = "room_id")
        public String roomId;
        @JSONField(name = "bullet_comment_period")
        public String bulletCommentPeriod;
    }

    /**
     * Mixes annotated fields with underscore-named fields that map by their own names. Its
     * game_web_url is separate from LiveBean.gameWebUrl and is not copied into it here.
     */
    public static class GameOptions {
        public String game_short_desc;
        public String room_id;
        @JSONField(name = "coin2hard_scale")
        public float coin2hardScale;
        @JSONField(name = "score2hard_scale")
        public float score2hardScale;
        public float diamond2hard_scale;
        public String game_web_url;
        public int game_queue;
        public int game_currency;
        public String game_queue_tips;
        public String game_ic_tips;
        public int game_result_currency;
    }

    /**
     * Describes one stream entry. liveStreamList and liveStreamV2List both hold this shape and are
     * parsed with the same class.
     */
    public static class LiveStream {
        public int id;
        public String name;
        @JSONField(name = "live_rtmp_url")
        public String liveRtmpUrl;
        @JSONField(name = "live_flv_url")
        public String liveFlvUrl;
        @JSONField(name = "live_hls_url")
        public String liveHlsUrl;
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "provider_service")
        public int providerService;
        @JSONField(name = "hardware_decoder")
        public int hardwareDecoder;
        @JSONField(name = "player_default")
        public int playerDefault;
        @JSONField(name = "live_buffer")
        public int liveBuffer;
        @JSONField(name = "rotation_degress")
        public int rotationDegress;
        @JSONField(name = "force_opengl")
        public int forceOpenGL;
        @JSONField(name = "player_only")
        public int playerOnly;
        @JSONField(name = "livestream_id")
        public String livestreamId;
        /**
         * This field is unannotated and maps from a key named position, unlike its annotated
         * neighbours.
         */
        public int position;
        @JSONField(name = "livestream_status")
        public int livestreamStatus;
        @JSONField(name = "stream_no")
        public String streamNo;
    }
}
