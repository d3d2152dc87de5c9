/*
 * Holds one game room as fastjson fills it from the server's JSON, and carries it between Android
 * components as a Parcelable. Flat room fields sit behind getters and setters, while public nested
 * classes model per-machine settings, live streams, game options, the chat room and the player
 * list. writeToParcel writes strings and ints in a fixed order and turns each nested object into a
 * JSON string; the private Parcel constructor reads them back in that same order and parses the
 * JSON again. The machine string decides which one machine-specific object, if any, travels
 * through the parcel.
 */
package com.calrenix.wawa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

@SuppressWarnings("unused")
public class LiveBean implements Parcelable {

    /**
     * Seven of these values (wawaji, ufo, pc, pc_slot, arcade, buyu, gem) are matched against
     * machine in both writeToParcel and the Parcel constructor, so changing one of them must keep
     * the two places in step.
     */
    public final static String MACHINE_CUBE = "cube";  //投币
    public final static String MACHINE_GOLD = "gold";  //炸金花
    public final static String MACHINE_SLOT = "slot";  //老虎机
    public final static String MACHINE_BAKING = "baking";  //烘培机
    public final static String MACHINE_LIPSTICK = "lipstick";  //口红机
    public static final String MACHINE_EP = "dji_ep"; //大疆
    public final static String MACHINE_ARCADE = "arcade";  //街机
    public final static String MACHINE_MLB = "mlb";  //mlb机
    public final static String MACHINE_PC_SLOT = "pc_slot";  //pc投币老虎机
    public final static String MACHINE_PC = "pc";  //pc投币
    public final static String MACHINE_BUYU = "buyu";  //捕鱼
    public final static String MACHINE_UFO = "ufo";  //UFO
    public final static String MACHINE_WAWAJI = "wawaji";  //娃娃机
    public final static String MACHINE_GEM = "gem";  //宝石

    private String id;//房间id
    private String title;//房间标题
    private String number;//房间编号
    /**
     * Coin, diamond, fee, nums and gametime stay strings as the JSON gives them, while room_status
     * and sale_status are ints; callers parse the strings before doing arithmetic.
     */
    private String coin;//游戏币数量
    private String diamond;//钻石
    private String thumb;//房间封面图
    private int room_status;//房间状态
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
    /**
     * Besides naming the machine type, this value picks which of wawaji, pushcoin, arcade, buyu or
     * gem is written to and read from the parcel; the other objects are not carried and come back
     * null.
     */
    private String machine;
    private String shortDesc;//小标题
    private Buyu buyu;
    private Gem gem;
    private PushCoin pushcoin;
    /**
     * Public with no getter or setter, and carried through the parcel only when machine is wawaji
     * or ufo.
     */
    public Wawaji wawaji;
    /**
     * is_auto_queue is written to the Parcel, so it keeps its value after unparcelling.
     */
    private int is_auto_queue;
    private int onlineRoomId;
    private int onlineNo;
    /**
     * Parcelled only when machine is arcade; for any other machine it is null after unparcelling
     * even if it was set before.
     */
    private Arcade arcade;

    /**
     * double_prize, disableWatchNobleLevel and players are written to the Parcel, so they keep
     * the values the JSON held after unparcelling.
     */
    public int double_prize;
    /**
     * A null value is written to the parcel as an empty string, so after unparcelling this field
     * is "" rather than null.
     */
    public String gameWebUrl;
    /**
     * Carried through the parcel as JSON text and rebuilt with fastjson, so each LiveStream must
     * keep fields fastjson can write and read back.
     */
    @JSONField(name = "live_stream_v2_list")
    public List<LiveStream> liveStreamV2List;
    @JSONField(name = "cid_list")
    public List<Integer> cidList;
    @JSONField(name = "game_option")
    public GameOptions gameOptions;
    @JSONField(name = "chatroom")
    public Chatroom chatRoom;

    @JSONField(name = "disable_watch_noble_level")
    public int disableWatchNobleLevel;
    /**
     * Holds this file's UserPlayerBean, a separate type from LiveRoomBean.UserPlayerBean even
     * though the two have the same fields.
     */
    public List<UserPlayerBean> players;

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

    public Gem getGem() {
        return gem;
    }


    public String getId() {
        return id;
    }

    public int getIs_auto_queue() {
        return is_auto_queue;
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

    public void setGem(Gem gem) {
        this.gem = gem;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_auto_queue(int is_auto_queue) {
        this.is_auto_queue = is_auto_queue;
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
     * Needed because declaring the private Parcel constructor removes the implicit no-argument
     * constructor, which plain construction with new LiveBean() relies on.
     */
    public LiveBean() {
    }

    /**
     * Settings filled only from JSON; the object reaches the parcel as one JSON string, and only
     * when machine is buyu.
     */
    public static class Buyu {

        public static final String MACHINE_MODEL_WHJ = "whj";
        public static final String MACHINE_MODEL_WSY = "wsy";
        public static final String MACHINE_MODEL_NSD = "nsd";

        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "machine_model")
        public String machineModel;
        @JSONField(name = "score2hard_scale")
        public float score2hardScale;
        @JSONField(name = "coin2hard_scale")
        public float coin2hardScale;
        @JSONField(name = "ic_wait_millisecond")
        public int icWaitMillisecond;
        @JSONField(name = "position_img")
        public String positionImg;
        /**
         * Starts at 6, so a JSON object without position_total leaves 6 here rather than 0.
         */
        @JSONField(name = "position_total")
        public int positionTotal = 6;
        @JSONField(name = "countdown_lt_second")
        public int countdownLtSecond;
        @JSONField(name = "control_panel")
        public int controlPanel;

        //1:竖屏 2:横屏
        public static final int ORIENTATION_PORTRAIT = 1;
        public static final int ORIENTATION_LANDSCAPE = 2;
        public int orientation;


        //控制面板
        public static final int CONTROL_PANEL_UNKNOW = 0;
        public static final int CONTROL_PANEL_BUTTON = 1;
        public static final int CONTROL_PANEL_ROCKER = 2;
        @JSONField(name = "quick_fire")
        public int quickFire;

        @JSONField(name = "start_ic_number")
        public int startIcNumber;
        @JSONField(name = "batch_ic_number")
        public int batchIcNumber;
    }

    /**
     * Its single JSON key matches the field name; parcelled only when machine is gem.
     */
    public static class Gem {
        @JSONField(name = "game_shift")
        public int game_shift;
    }

    /**
     * Shared by the pc and pc_slot machines; both write and read it through the same parcel slot.
     */
    public static class PushCoin {
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "online_mode")
        public int onlineMode;
        /**
         * Filled from the JSON key "wiper", not "wiper_enable"; renaming the field alone leaves
         * the key unchanged.
         */
        @JSONField(name = "wiper")
        public int wiperEnable;
        @JSONField(name = "batch_ic_number")
        public int batchIcNumber;
        @JSONField(name = "score2hard_scale")
        public float score2hardScale;
        @JSONField(name = "coin2hard_scale")
        public float coin2hardScale;
    }

    /**
     * Used for both the wawaji and ufo machines, which share one parcel slot for it.
     */
    public static class Wawaji {
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "machine_rotate")
        public int machineRotate;

    }

    public static class Arcade {
        @JSONField(name = "cover_image")
        public String coverImage;
        public String name;
        @JSONField(name = "charge_mode")
        public int chargeMode;
        @JSONField(name = "game_time_cost")
        public int gameTimeCost;
        @JSONField(name = "short_desc")
        public String shortDesc;
        @JSONField(name = "pack_url")
        public String packUrl;
        @JSONField(name = "pack_origin_name")
        public String packOriginName;
        @JSONField(name = "pack_size")
        public String packSize;
    }


    /**
     * Returns 0 because the parcel holds only strings and ints, no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes is the parcel format: the Parcel constructor reads the same values with
     * the same types in the same order, so adding, removing or moving a write needs the matching
     * change there, or every later read lands on the wrong value.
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
        dest.writeInt(this.onlineRoomId);
        dest.writeInt(this.onlineNo);
        // Parcel strings can be null, but this turns null into "" so the reader always sees a
        // string.
        dest.writeString(this.gameWebUrl == null ? "" : this.gameWebUrl);
        // A null list is written as "" instead of the JSON text "null"; either way one string is
        // written, which keeps the following positions aligned.
        if (liveStreamV2List != null){
            dest.writeString(JSON.toJSONString(liveStreamV2List));
        }else{
            dest.writeString("");
        }

        // Example: cidList [3, 7] is written as the text "[3,7]", and parseArray with
        // Integer.class turns it back into a two-element list.
        if (cidList != null){
            dest.writeString(JSON.toJSONString(cidList));
        }else{
            dest.writeString("");
        }

        if (gameOptions != null){
            dest.writeString(JSON.toJSONString(gameOptions));
        }else{
            dest.writeString("");
        }

        if (chatRoom != null){
            dest.writeString(JSON.toJSONString(chatRoom));
        }else{
            dest.writeString("");
        }
        // These three ints come after the four JSON strings; the reader takes them in this exact
        // position.
        dest.writeInt(this.is_auto_queue);
        dest.writeInt(this.double_prize);
        dest.writeInt(this.disableWatchNobleLevel);
        // Same rule as the lists above: "" for null, otherwise the players list as JSON text.
        dest.writeString(players != null ? JSON.toJSONString(players) : "");

        // Exactly one more string is added for each machine type the reader switches on, holding
        // the matching object (or null). Other machine types add none.
        if(MACHINE_WAWAJI.equals(machine) || MACHINE_UFO.equals(machine)){
            dest.writeString(JSON.toJSONString(wawaji));
        }
        if(MACHINE_PC.equals(machine) || MACHINE_PC_SLOT.equals(machine)){
            dest.writeString(JSON.toJSONString(pushcoin));
        }
        if(MACHINE_ARCADE.equals(machine)){
            dest.writeString(JSON.toJSONString(arcade));
        }
        if(MACHINE_BUYU.equals(machine)){
            dest.writeString(JSON.toJSONString(buyu));
        }
        if(MACHINE_GEM.equals(machine)){
            dest.writeString(JSON.toJSONString(gem));
        }
    }

    /**
     * Mirrors writeToParcel read for read; only the Parcelable CREATOR calls it, since the
     * constructor is private.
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
        // Machine is read here, before the switch below needs it to decide whether one more string
        // follows.
        this.machine = in.readString();
        this.shortDesc = in.readString();
        this.onlineRoomId = in.readInt();
        this.onlineNo = in.readInt();
        // Reads back "" when gameWebUrl was null at write time.
        this.gameWebUrl = in.readString();
        // Each of these four reads consumes exactly one string from the parcel, the JSON or "" the
        // writer put there for this field, so their order matches the writer's.
        this.liveStreamV2List = JSON.parseArray(in.readString(), LiveStream.class);
        this.cidList = JSON.parseArray(in.readString(), Integer.class);
        this.gameOptions = JSON.parseObject(in.readString(), GameOptions.class);
        this.chatRoom = JSON.parseObject(in.readString(), Chatroom.class);
        this.is_auto_queue = in.readInt();
        this.double_prize = in.readInt();
        this.disableWatchNobleLevel = in.readInt();
        // Uses the nested UserPlayerBean of this class, so each player's honorary_title is rebuilt
        // as LiveRoomBean.HonoraryTitle.
        this.players = JSON.parseArray(in.readString(), UserPlayerBean.class);

        // A null machine is treated like an unlisted type. Types not listed, such as cube, gold
        // or slot, read no trailing string.
        switch (machine == null ? "" : machine) {
            // The string switch matches by equals, the same test the writer uses. Example: for
            // "ufo" the writer added wawaji's JSON, and this case parses it back into wawaji.
            case MACHINE_WAWAJI:
            case MACHINE_UFO:
                wawaji = JSON.parseObject(in.readString(), Wawaji.class);
                break;
            case MACHINE_ARCADE:
                arcade = JSON.parseObject(in.readString(), Arcade.class);
                break;
            // Example: for machine "pc_slot" the writer added pushcoin's JSON; the case falls
            // through to this branch, pushcoin is parsed, and wawaji, arcade, buyu and gem stay
            // null.
            case MACHINE_PC:
            case MACHINE_PC_SLOT:
                pushcoin = JSON.parseObject(in.readString(), PushCoin.class);
                break;
            case MACHINE_BUYU:
                buyu = JSON.parseObject(in.readString(), Buyu.class);
                break;
            case MACHINE_GEM:
                gem = JSON.parseObject(in.readString(), Gem.class);
                break;
        }
    }

    /**
     * Android finds this public static field by its name to rebuild LiveBean objects;
     * createFromParcel hands the parcel to the private constructor.
     */
    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            // Returns an array whose slots are all null, for Android to fill when it reads arrays
            // of LiveBean.
            return new LiveBean[size];
        }
    };

    /**
     * One entry of liveStreamV2List; snake_case JSON keys map to camelCase fields through
     * JSONField, and id, name and position use their own names as keys.
     */
    public static class LiveStream {
        public int id;
        public String name;
        @JSONField(name = "live_stream_id")
        public int liveStreamId;
        @JSONField(name = "room_id")
        public int roomId;
        @JSONField(name = "live_rtmp_url")
        public String liveRtmpUrl;
        @JSONField(name = "live_flv_url")
        public String liveFlvUrl;
        @JSONField(name = "pull_type")
        public String pullType;
        @JSONField(name = "livestream_status")
        public int livestreamStatus;
        @JSONField(name = "livestream_id")
        public String livestreamId;
        public int position;
        @JSONField(name = "live_hls_url")
        public String liveHlsUrl;
        @JSONField(name = "live_buffer")
        public int liveBuffer;
        @JSONField(name = "hardware_decoder")
        public int hardwareDecoder;
        @JSONField(name = "force_opengl")
        public int forceOpenGL;
        @JSONField(name = "provider_service")
        public int providerService;
        @JSONField(name = "rotation_degress")
        public int rotationDegress;
        @JSONField(name = "stream_no")
        public String streamNo;
        @JSONField(name = "player_only")
        public int playerOnly;
        @JSONField(name = "player_default")
        public int playerDefault;

    }

    /**
     * Several keys repeat top-level LiveBean fields (double_prize, is_auto_queue, game_web_url
     * next to gameWebUrl); each is kept as a separate value and this class copies nothing between
     * them.
     */
    public static class GameOptions {
        public int auto_play;
        @JSONField(name = "score2hard_scale")
        public float score2hardScale;
        @JSONField(name = "coin2hard_scale")
        public float coin2hardScale;
        public float mp2hard_ratio;
        public float diamond2hard_scale;
        public String room_id;
        public int game_goods;
        public int game_currency;
        public int game_result_currency;
        public int is_wc;
        public int double_prize;
        public int is_auto_queue;
        public int lucky_room;
        public int game_queue;
        public String game_short_desc;
        public String game_queue_tips;
        public String game_web_url;
        public String game_ic_tips;
    }

    /**
     * Parsed from the JSON key "chatroom" and carried through the parcel as its own JSON string.
     */
    public static class Chatroom {
        @JSONField(name = "room_id")
        public String roomId;
        @JSONField(name = "prize_period")
        public int prizePeriod;
        @JSONField(name = "animation_period")
        public int animationPeriod;
        @JSONField(name = "bullet_comment_period")
        public int bulletCommentPeriod;
    }
    /**
     * Same shape as LiveRoomBean.UserPlayerBean but a different type; its honorary_title uses
     * LiveRoomBean.HonoraryTitle, and the whole list goes through the parcel as JSON.
     */
    public static class UserPlayerBean{
        public int user_id;
        public String avatar_thumb;
        public String user_name;
        public int online_no;
        public LiveRoomBean.HonoraryTitle honorary_title;
        @JSONField(name = "noble_level")
        public int nobleLevel;
        @JSONField(name = "icon_url")
        public String nobleIcon;
    }
}
