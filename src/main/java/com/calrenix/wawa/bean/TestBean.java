/*
 * Holds one response as a tree of plain mutable objects with no behavior beyond getters and
 * setters. TestBean sits at the root with an int ret, a String msg, a DataBean and a DebugBean.
 * DataBean carries an int code and a list of InfoBean records, and each InfoBean points on to its
 * own option, media, lock-item and malfunction objects. Each object is created through its
 * implicit no-argument constructor and filled through setters, by hand or by a field-name-matching
 * deserializer. Readers walk down from the root through getData and getInfo. No member validates,
 * copies or enforces a call order, so a getter called before its setter returns null, or 0 for an
 * int.
 */
package com.calrenix.wawa.bean;

import java.util.List;

/**
 * None of these classes overrides equals or hashCode, so two instances holding identical values
 * are still unequal under equals and count as different keys in a HashMap or HashSet. Compare
 * field by field when matching responses.
 */
public class TestBean {

    /**
     * Stays null until setData runs, or when the source had no data part. A chain such as
     * bean.getData().getInfo() then throws NullPointerException, so check each level before
     * descending.
     */
    private DataBean data;
    /**
     * Independent of data. Either one can be null while the other is set, and nothing here
     * requires both to be present.
     */
    private DebugBean debug;
    /**
     * Free text with no format check. Compare it with equals, not ==, because two equal strings
     * built separately are usually different objects.
     */
    private String msg;
    /**
     * As a primitive int it starts at 0 and can never be null. A source that omits this value and
     * one that sends 0 therefore leave the object in the same state, and readers cannot tell them
     * apart.
     */
    private int ret;

    /**
     * Returns the stored reference itself. Setters called on the returned DataBean change this
     * TestBean's view as well, since no copy is made.
     */
    public DataBean getData() {
        return data;
    }

    public DebugBean getDebug() {
        return debug;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    /**
     * Stores the argument as given, null included. Whatever object is passed stays shared with the
     * caller, and later changes to it show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setDebug(DebugBean debug) {
        this.debug = debug;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * Being a static nested class, it can be built as new TestBean.DataBean() without an enclosing
     * TestBean. A deserializer that instantiates nested types reflectively depends on this and on
     * the implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * Primitive, so it defaults to 0. A missing value and an explicit 0 end up looking the
         * same to getCode.
         */
        private int code;
        /**
         * Each element is decoded as an InfoBean. The getter returns this same list, not a copy, so
         * writing into it changes what later callers see.
         */
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        /**
         * Returns null until setInfo runs. An empty list and a null list are different states
         * here, and iterating a null one with a for-each loop throws NullPointerException.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Keeps the caller's list object rather than a copy. Later add or remove calls the caller
         * makes on that list show up through getInfo. Duplicates and element order are kept
         * exactly as supplied.
         */
        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One entry of the info list, grouping flat settings (mostly strings plus one int and one
         * untyped value) with references to five nested bean types. Every reference field starts
         * null, and nothing checks that the nested objects agree with one another.
         */
        public static class InfoBean {

            /**
             * Declared as Object, so it can hold any value: a String, a Number, a Map, a List, or
             * null, depending on what whoever fills it supplies. Code that reads it must test the
             * runtime type before casting, or a ClassCastException follows.
             */
            private Object api_domain;
            private AppOptionsBean app_options;
            private String app_url_scheme;
            private String chatserver;
            private String delivery_order_wawa_no;
            private String maintain_switch;
            private String maintain_tips;
            private MediaAssetListBean media_asset_list;
            private String name_coin;
            private PageOptionsBean page_options;
            private String rank_like_cycle;
            /**
             * Held as text even though the name suggests a scale. Arithmetic needs an explicit
             * parse: new java.math.BigDecimal("2.5") gives 2.5, while text that is not a number
             * throws NumberFormatException.
             */
            private String score2coin_scale;
            private SocketServerOptionsBean socket_server_options;
            /**
             * The only int among the InfoBean settings. It defaults to 0 when never set, unlike
             * its String neighbors, which default to null.
             */
            private int user_notice;
            /**
             * Element order is kept as supplied and duplicates are not removed. Nothing here sorts
             * the list by the entries' sort_order values.
             */
            private List<MalfunctionListBean> malfunction_list;
            /**
             * Null until set. As with the other lists, the getter hands back this same object, so
             * changes made through it are visible to every holder of this InfoBean.
             */
            private List<RoomLockItemListBean> room_lock_item_list;

            /**
             * Returns whatever object was stored, untyped. For example, if a String was set,
             * (String) getApi_domain() works, but casting the same value to java.util.Map throws
             * ClassCastException. Use instanceof first.
             */
            public Object getApi_domain() {
                return api_domain;
            }

            public AppOptionsBean getApp_options() {
                return app_options;
            }

            public String getApp_url_scheme() {
                return app_url_scheme;
            }

            public String getChatserver() {
                return chatserver;
            }

            public String getDelivery_order_wawa_no() {
                return delivery_order_wawa_no;
            }

            public String getMaintain_switch() {
                return maintain_switch;
            }

            public String getMaintain_tips() {
                return maintain_tips;
            }

            public MediaAssetListBean getMedia_asset_list() {
                return media_asset_list;
            }

            public String getName_coin() {
                return name_coin;
            }

            public PageOptionsBean getPage_options() {
                return page_options;
            }

            public String getRank_like_cycle() {
                return rank_like_cycle;
            }

            public String getScore2coin_scale() {
                return score2coin_scale;
            }

            public SocketServerOptionsBean getSocket_server_options() {
                return socket_server_options;
            }

            /**
             * Returns 0 both for a stored 0 and for an InfoBean whose setter was never called.
             */
            public int getUser_notice() {
                return user_notice;
            }

            public List<MalfunctionListBean> getMalfunction_list() {
                return malfunction_list;
            }

            public List<RoomLockItemListBean> getRoom_lock_item_list() {
                return room_lock_item_list;
            }

            /**
             * Takes any object or null without inspection. The choice of type here decides what
             * every later reader must handle.
             */
            public void setApi_domain(Object api_domain) {
                this.api_domain = api_domain;
            }

            public void setApp_options(AppOptionsBean app_options) {
                this.app_options = app_options;
            }

            public void setApp_url_scheme(String app_url_scheme) {
                this.app_url_scheme = app_url_scheme;
            }

            public void setChatserver(String chatserver) {
                this.chatserver = chatserver;
            }

            public void setDelivery_order_wawa_no(String delivery_order_wawa_no) {
                this.delivery_order_wawa_no = delivery_order_wawa_no;
            }

            public void setMaintain_switch(String maintain_switch) {
                this.maintain_switch = maintain_switch;
            }

            public void setMaintain_tips(String maintain_tips) {
                this.maintain_tips = maintain_tips;
            }

            public void setMedia_asset_list(MediaAssetListBean media_asset_list) {
                this.media_asset_list = media_asset_list;
            }

            public void setName_coin(String name_coin) {
                this.name_coin = name_coin;
            }

            public void setPage_options(PageOptionsBean page_options) {
                this.page_options = page_options;
            }

            public void setRank_like_cycle(String rank_like_cycle) {
                this.rank_like_cycle = rank_like_cycle;
            }

            public void setScore2coin_scale(String score2coin_scale) {
                this.score2coin_scale = score2coin_scale;
            }

            public void setSocket_server_options(SocketServerOptionsBean socket_server_options) {
                this.socket_server_options = socket_server_options;
            }

            public void setUser_notice(int user_notice) {
                this.user_notice = user_notice;
            }

            public void setMalfunction_list(List<MalfunctionListBean> malfunction_list) {
                this.malfunction_list = malfunction_list;
            }

            public void setRoom_lock_item_list(List<RoomLockItemListBean> room_lock_item_list) {
                this.room_lock_item_list = room_lock_item_list;
            }

            /**
             * Groups the many page-level strings of one InfoBean, mostly page_url_ and title_
             * entries, plus one nested LangBean. Every field is a String or reference defaulting
             * to null, and none is checked for format, so a malformed URL string is stored as
             * readily as a valid one.
             */
            public static class PageOptionsBean {

                private String avatar_path;
                private String avatar_thumb_path;
                private String base_url;
                private String coins_img;
                private String doll;
                private String game_action;
                private String game_success_count;
                private String gotcha;
                /**
                 * Kept as String, not int. A leading zero such as "007" survives unchanged,
                 * whereas Integer.parseInt("007") would give 7. Compare ids with equals on the
                 * text unless all producers agree on the form.
                 */
                private String id;
                /**
                 * Null until setLang runs. It holds a value separate from this class's own
                 * ROOM_PLAYING field.
                 */
                private LangBean lang;
                private String lang_trans_enable;
                /**
                 * A separate field from InfoBean.name_coin. Setting one never updates the other,
                 * so the two can disagree within a single response.
                 */
                private String name_coin;
                private String option_id;
                private String page_stats_code;
                private String page_url_about;
                private String page_url_buyu_desc;
                private String page_url_customer_service;
                private String page_url_game_baking;
                private String page_url_game_gem;
                private String page_url_game_gold;
                private String page_url_game_mlb;
                private String page_url_game_rank;
                private String page_url_game_slot;
                private String page_url_home_startup;
                private String page_url_honorary;
                private String page_url_pushcoin_desc;
                private String page_url_rank;
                private String page_url_room_lease;
                private String page_url_room_rank;
                private String page_url_terms;
                private String page_url_vip_member;
                private String page_url_wc;
                /**
                 * Upper-case field name kept as it stands. A field-name-matching mapper pairs it
                 * only with a key spelled exactly ROOM_PLAYING, since the Java name is
                 * case-sensitive.
                 */
                private String ROOM_PLAYING;
                private String rank_reward_rule;
                private String theme;
                private String title_doll;
                private String title_recharge;
                private String title_toyrecord;

                public String getAvatar_path() {
                    return avatar_path;
                }

                public String getAvatar_thumb_path() {
                    return avatar_thumb_path;
                }

                public String getBase_url() {
                    return base_url;
                }

                public String getCoins_img() {
                    return coins_img;
                }

                public String getDoll() {
                    return doll;
                }

                public String getGame_action() {
                    return game_action;
                }

                public String getGame_success_count() {
                    return game_success_count;
                }

                public String getGotcha() {
                    return gotcha;
                }

                public String getId() {
                    return id;
                }

                public LangBean getLang() {
                    return lang;
                }

                public String getLang_trans_enable() {
                    return lang_trans_enable;
                }

                public String getName_coin() {
                    return name_coin;
                }

                public String getOption_id() {
                    return option_id;
                }

                public String getPage_stats_code() {
                    return page_stats_code;
                }

                public String getPage_url_about() {
                    return page_url_about;
                }

                public String getPage_url_buyu_desc() {
                    return page_url_buyu_desc;
                }

                public String getPage_url_customer_service() {
                    return page_url_customer_service;
                }

                public String getPage_url_game_baking() {
                    return page_url_game_baking;
                }

                public String getPage_url_game_gem() {
                    return page_url_game_gem;
                }

                public String getPage_url_game_gold() {
                    return page_url_game_gold;
                }

                public String getPage_url_game_mlb() {
                    return page_url_game_mlb;
                }

                public String getPage_url_game_rank() {
                    return page_url_game_rank;
                }

                public String getPage_url_game_slot() {
                    return page_url_game_slot;
                }

                public String getPage_url_home_startup() {
                    return page_url_home_startup;
                }

                public String getPage_url_honorary() {
                    return page_url_honorary;
                }

                public String getPage_url_pushcoin_desc() {
                    return page_url_pushcoin_desc;
                }

                public String getPage_url_rank() {
                    return page_url_rank;
                }

                public String getPage_url_room_lease() {
                    return page_url_room_lease;
                }

                public String getPage_url_room_rank() {
                    return page_url_room_rank;
                }

                public String getPage_url_terms() {
                    return page_url_terms;
                }

                public String getPage_url_vip_member() {
                    return page_url_vip_member;
                }

                public String getPage_url_wc() {
                    return page_url_wc;
                }

                /**
                 * java.beans.Introspector leaves a property name unchanged when its first two
                 * letters are upper case, so bean tools see this getter as property ROOM_PLAYING,
                 * not rOOM_PLAYING.
                 */
                public String getROOM_PLAYING() {
                    return ROOM_PLAYING;
                }

                public String getRank_reward_rule() {
                    return rank_reward_rule;
                }

                public String getTheme() {
                    return theme;
                }

                public String getTitle_doll() {
                    return title_doll;
                }

                public String getTitle_recharge() {
                    return title_recharge;
                }

                public String getTitle_toyrecord() {
                    return title_toyrecord;
                }

                public void setAvatar_path(String avatar_path) {
                    this.avatar_path = avatar_path;
                }

                public void setAvatar_thumb_path(String avatar_thumb_path) {
                    this.avatar_thumb_path = avatar_thumb_path;
                }

                public void setBase_url(String base_url) {
                    this.base_url = base_url;
                }

                public void setCoins_img(String coins_img) {
                    this.coins_img = coins_img;
                }

                public void setDoll(String doll) {
                    this.doll = doll;
                }

                public void setGame_action(String game_action) {
                    this.game_action = game_action;
                }

                public void setGame_success_count(String game_success_count) {
                    this.game_success_count = game_success_count;
                }

                public void setGotcha(String gotcha) {
                    this.gotcha = gotcha;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLang(LangBean lang) {
                    this.lang = lang;
                }

                public void setLang_trans_enable(String lang_trans_enable) {
                    this.lang_trans_enable = lang_trans_enable;
                }

                public void setName_coin(String name_coin) {
                    this.name_coin = name_coin;
                }

                public void setOption_id(String option_id) {
                    this.option_id = option_id;
                }

                public void setPage_stats_code(String page_stats_code) {
                    this.page_stats_code = page_stats_code;
                }

                public void setPage_url_about(String page_url_about) {
                    this.page_url_about = page_url_about;
                }

                public void setPage_url_buyu_desc(String page_url_buyu_desc) {
                    this.page_url_buyu_desc = page_url_buyu_desc;
                }

                public void setPage_url_customer_service(String page_url_customer_service) {
                    this.page_url_customer_service = page_url_customer_service;
                }

                public void setPage_url_game_baking(String page_url_game_baking) {
                    this.page_url_game_baking = page_url_game_baking;
                }

                public void setPage_url_game_gem(String page_url_game_gem) {
                    this.page_url_game_gem = page_url_game_gem;
                }

                public void setPage_url_game_gold(String page_url_game_gold) {
                    this.page_url_game_gold = page_url_game_gold;
                }

                public void setPage_url_game_mlb(String page_url_game_mlb) {
                    this.page_url_game_mlb = page_url_game_mlb;
                }

                public void setPage_url_game_rank(String page_url_game_rank) {
                    this.page_url_game_rank = page_url_game_rank;
                }

                public void setPage_url_game_slot(String page_url_game_slot) {
                    this.page_url_game_slot = page_url_game_slot;
                }

                public void setPage_url_home_startup(String page_url_home_startup) {
                    this.page_url_home_startup = page_url_home_startup;
                }

                public void setPage_url_honorary(String page_url_honorary) {
                    this.page_url_honorary = page_url_honorary;
                }

                public void setPage_url_pushcoin_desc(String page_url_pushcoin_desc) {
                    this.page_url_pushcoin_desc = page_url_pushcoin_desc;
                }

                public void setPage_url_rank(String page_url_rank) {
                    this.page_url_rank = page_url_rank;
                }

                public void setPage_url_room_lease(String page_url_room_lease) {
                    this.page_url_room_lease = page_url_room_lease;
                }

                public void setPage_url_room_rank(String page_url_room_rank) {
                    this.page_url_room_rank = page_url_room_rank;
                }

                public void setPage_url_terms(String page_url_terms) {
                    this.page_url_terms = page_url_terms;
                }

                public void setPage_url_vip_member(String page_url_vip_member) {
                    this.page_url_vip_member = page_url_vip_member;
                }

                public void setPage_url_wc(String page_url_wc) {
                    this.page_url_wc = page_url_wc;
                }

                /**
                 * Writes only this object's field. lang.getROOM_PLAYING() keeps its own value,
                 * which may differ or be null.
                 */
                public void setROOM_PLAYING(String ROOM_PLAYING) {
                    this.ROOM_PLAYING = ROOM_PLAYING;
                }

                public void setRank_reward_rule(String rank_reward_rule) {
                    this.rank_reward_rule = rank_reward_rule;
                }

                public void setTheme(String theme) {
                    this.theme = theme;
                }

                public void setTitle_doll(String title_doll) {
                    this.title_doll = title_doll;
                }

                public void setTitle_recharge(String title_recharge) {
                    this.title_recharge = title_recharge;
                }

                public void setTitle_toyrecord(String title_toyrecord) {
                    this.title_toyrecord = title_toyrecord;
                }

                /**
                 * Holds a single string under the same name as a PageOptionsBean field. The two
                 * are reached by different paths: getPage_options().getROOM_PLAYING() versus
                 * getPage_options().getLang().getROOM_PLAYING().
                 */
                public static class LangBean {

                    private String ROOM_PLAYING;

                    public String getROOM_PLAYING() {
                        return ROOM_PLAYING;
                    }

                    public void setROOM_PLAYING(String ROOM_PLAYING) {
                        this.ROOM_PLAYING = ROOM_PLAYING;
                    }
                }
            }

            /**
             * Two independent strings with no defaults other than null. A caller that shows
             * charge_tip_text must handle null when the source left it out.
             */
            public static class AppOptionsBean {

                /**
                 * Stored as text. If a caller needs a count, it must parse:
                 * Integer.parseInt("3000") gives 3000, while null or "abc" throws
                 * NumberFormatException.
                 */
                private String banner_delay;
                private String charge_tip_text;

                public String getBanner_delay() {
                    return banner_delay;
                }

                public String getCharge_tip_text() {
                    return charge_tip_text;
                }

                public void setBanner_delay(String banner_delay) {
                    this.banner_delay = banner_delay;
                }

                public void setCharge_tip_text(String charge_tip_text) {
                    this.charge_tip_text = charge_tip_text;
                }
            }

            /**
             * Three parallel lists, each of its own element type. Any of them can be null
             * independently of the others, so check each list before looping.
             */
            public static class MediaAssetListBean {
                private List<BuyuBean> buyu;
                private List<PcBean> pc;
                private List<WawajiBean> wawaji;

                public List<BuyuBean> getBuyu() {
                    return buyu;
                }

                public List<PcBean> getPc() {
                    return pc;
                }

                public List<WawajiBean> getWawaji() {
                    return wawaji;
                }

                public void setBuyu(List<BuyuBean> buyu) {
                    this.buyu = buyu;
                }

                public void setPc(List<PcBean> pc) {
                    this.pc = pc;
                }

                public void setWawaji(List<WawajiBean> wawaji) {
                    this.wawaji = wawaji;
                }

                /**
                 * Shares its field names and types with PcBean and WawajiBean, but the three are
                 * unrelated classes. A BuyuBean cannot be put into a List<PcBean>, and editing one
                 * class leaves the other two unchanged.
                 */
                public static class BuyuBean {

                    private String key;
                    private String machine;
                    /**
                     * Primitive int, so an element built without this value reports 0, the same as
                     * one explicitly given 0.
                     */
                    private int media_type;
                    private String suffix;
                    private String url;

                    public String getKey() {
                        return key;
                    }

                    public String getMachine() {
                        return machine;
                    }

                    public int getMedia_type() {
                        return media_type;
                    }

                    public String getSuffix() {
                        return suffix;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setMachine(String machine) {
                        this.machine = machine;
                    }

                    public void setMedia_type(int media_type) {
                        this.media_type = media_type;
                    }

                    public void setSuffix(String suffix) {
                        this.suffix = suffix;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * Same five-field shape as BuyuBean, with no shared supertype. Code written for
                 * one element type cannot take the others without overloads or copying.
                 */
                public static class PcBean {

                    private String key;
                    private String machine;
                    private int media_type;
                    private String suffix;
                    private String url;

                    public String getKey() {
                        return key;
                    }

                    public String getMachine() {
                        return machine;
                    }

                    public int getMedia_type() {
                        return media_type;
                    }

                    public String getSuffix() {
                        return suffix;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setMachine(String machine) {
                        this.machine = machine;
                    }

                    public void setMedia_type(int media_type) {
                        this.media_type = media_type;
                    }

                    public void setSuffix(String suffix) {
                        this.suffix = suffix;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }

                /**
                 * Third copy of the key, machine, media_type, suffix, url shape. The machine value
                 * here is a free String, not tied to MalfunctionListBean.machine by anything in
                 * this code.
                 */
                public static class WawajiBean {

                    private String key;
                    private String machine;
                    private int media_type;
                    private String suffix;
                    private String url;

                    public String getKey() {
                        return key;
                    }

                    public String getMachine() {
                        return machine;
                    }

                    public int getMedia_type() {
                        return media_type;
                    }

                    public String getSuffix() {
                        return suffix;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public void setMachine(String machine) {
                        this.machine = machine;
                    }

                    public void setMedia_type(int media_type) {
                        this.media_type = media_type;
                    }

                    public void setSuffix(String suffix) {
                        this.suffix = suffix;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Six settings all held as String, so any flag-like value must be interpreted by the
             * caller. For example, "false".equals(getAuto_queue()) is true only for that exact
             * lower-case text, and "FALSE" or null compare unequal.
             */
            public static class SocketServerOptionsBean {

                private String auto_queue;
                private String countdown_sync;
                private String offline_quit_game;
                /**
                 * Text rather than a number. Converting it needs Long.parseLong or similar, for
                 * example "30" gives 30, and null or text that is not a number throws
                 * NumberFormatException, which the caller must catch.
                 */
                private String offline_quit_game_seconds;
                private String vip_game_time_enable;
                private String vip_lock_enable;

                public String getAuto_queue() {
                    return auto_queue;
                }

                public String getCountdown_sync() {
                    return countdown_sync;
                }

                public String getOffline_quit_game() {
                    return offline_quit_game;
                }

                public String getOffline_quit_game_seconds() {
                    return offline_quit_game_seconds;
                }

                public String getVip_game_time_enable() {
                    return vip_game_time_enable;
                }

                public String getVip_lock_enable() {
                    return vip_lock_enable;
                }

                public void setAuto_queue(String auto_queue) {
                    this.auto_queue = auto_queue;
                }

                public void setCountdown_sync(String countdown_sync) {
                    this.countdown_sync = countdown_sync;
                }

                public void setOffline_quit_game(String offline_quit_game) {
                    this.offline_quit_game = offline_quit_game;
                }

                public void setOffline_quit_game_seconds(String offline_quit_game_seconds) {
                    this.offline_quit_game_seconds = offline_quit_game_seconds;
                }

                public void setVip_game_time_enable(String vip_game_time_enable) {
                    this.vip_game_time_enable = vip_game_time_enable;
                }

                public void setVip_lock_enable(String vip_lock_enable) {
                    this.vip_lock_enable = vip_lock_enable;
                }
            }

            /**
             * All three values are text. Summing coins over a list therefore means parsing each
             * one: entries "10" and "20" parse to 10 and 20 for a total of 30, while joining the
             * strings gives "1020".
             */
            public static class RoomLockItemListBean {

                /**
                 * Stored as text, so + on two values concatenates rather than adds.
                 */
                private String coins;
                private String duration;
                private String lock_item_id;

                public String getCoins() {
                    return coins;
                }

                public String getDuration() {
                    return duration;
                }

                public String getLock_item_id() {
                    return lock_item_id;
                }

                public void setCoins(String coins) {
                    this.coins = coins;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public void setLock_item_id(String lock_item_id) {
                    this.lock_item_id = lock_item_id;
                }
            }

            /**
             * Five independent strings per entry. Nothing enforces unique ids or a valid
             * sort_order.
             */
            public static class MalfunctionListBean {

                private String id;
                private String machine;
                /**
                 * Kept as String, so ordering by it directly is lexicographic: "10".compareTo("9")
                 * is negative and puts 10 before 9. Parse to a number first when numeric order is
                 * needed.
                 */
                private String sort_order;
                private String title;
                private String type;

                public String getId() {
                    return id;
                }

                public String getMachine() {
                    return machine;
                }

                public String getSort_order() {
                    return sort_order;
                }

                public String getTitle() {
                    return title;
                }

                public String getType() {
                    return type;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setMachine(String machine) {
                    this.machine = machine;
                }

                public void setSort_order(String sort_order) {
                    this.sort_order = sort_order;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }

    /**
     * Sibling of DataBean under TestBean, holding three values that nothing else in these classes
     * reads. Any of them may be null independently.
     */
    public static class DebugBean {

        private String version;
        /**
         * A wildcard list. Elements come out as Object, and through this type only null can be
         * added, since the compiler cannot know the real element type.
         */
        private List<?> sqls;
        /**
         * Element order is kept as supplied, and the getter returns this same list, so callers
         * that add lines change it for every holder.
         */
        private List<String> stack;

        public String getVersion() {
            return version;
        }

        /**
         * Callers get List<?>, so each element needs an instanceof check before any cast, as the
         * element type is unknown here.
         */
        public List<?> getSqls() {
            return sqls;
        }

        public List<String> getStack() {
            return stack;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Accepts a list of any element type, for example List<String> or List<Map<String,
         * Object>>, because List<?> is a supertype of every parameterized List.
         */
        public void setSqls(List<?> sqls) {
            this.sqls = sqls;
        }

        public void setStack(List<String> stack) {
            this.stack = stack;
        }
    }
}
