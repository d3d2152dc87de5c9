/*
 * Holds one noble level with its own fields plus two nested lists: the game cards it grants and
 * its game privileges. Each privilege carries a PivotBean that pairs a noble id with a privilege
 * id. All three nested types are plain state with getters and setters. Nothing here checks that a
 * pivot's noble_id equals this bean's noble_id, or that required_point rises with level. Field
 * names stay snake_case, so they must keep matching the keys the binding uses.
 */
package com.calrenix.wawa.bean.noble;

import java.util.List;

public class NobleDetailBean {

    /**
     * addtime and uptime are kept as raw strings, and no date parsing happens in this bean.
     */
    private String addtime;
    private int icon_pic_id;
    private String uptime;
    private int noble_id;
    /**
     * A plain int; the bean does not compare it with any user's points or with other levels.
     */
    private int required_point;
    private String name;
    private int level;
    /**
     * icon_url is stored next to the int icon_pic_id, and neither is derived from the other.
     */
    private String icon_url;
    /**
     * Both lists start null and are returned and stored by reference. A caller that edits the
     * returned list edits this bean, and a missing list must be null-checked before iterating.
     */
    private List<GameCardBean> game_card;
    private List<GamePrivilegeBean> game_privilege;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getIcon_pic_id() {
        return icon_pic_id;
    }

    public void setIcon_pic_id(int icon_pic_id) {
        this.icon_pic_id = icon_pic_id;
    }

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public int getNoble_id() {
        return noble_id;
    }

    public void setNoble_id(int noble_id) {
        this.noble_id = noble_id;
    }

    public int getRequired_point() {
        return required_point;
    }

    public void setRequired_point(int required_point) {
        this.required_point = required_point;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public List<GameCardBean> getGame_card() {
        return game_card;
    }

    public void setGame_card(List<GameCardBean> game_card) {
        this.game_card = game_card;
    }

    public List<GamePrivilegeBean> getGame_privilege() {
        return game_privilege;
    }

    public void setGame_privilege(List<GamePrivilegeBean> game_privilege) {
        this.game_privilege = game_privilege;
    }

    /**
     * Has the same fields as GameCardListBean but is declared here as a separate nested type, so
     * data read into one does not become the other without copying each field.
     */
    public static class GameCardBean {
        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getDetail_desc() {
            return detail_desc;
        }

        public void setDetail_desc(String detail_desc) {
            this.detail_desc = detail_desc;
        }

        public int getDiamond() {
            return diamond;
        }

        public void setDiamond(int diamond) {
            this.diamond = diamond;
        }

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }

        public int getFunction() {
            return function;
        }

        public void setFunction(int function) {
            this.function = function;
        }

        public int getGame_card_id() {
            return game_card_id;
        }

        public void setGame_card_id(int game_card_id) {
            this.game_card_id = game_card_id;
        }

        public int getIcon_pic_id() {
            return icon_pic_id;
        }

        public void setIcon_pic_id(int icon_pic_id) {
            this.icon_pic_id = icon_pic_id;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        /**
         * These private fields are reached only through the accessors above, which are declared
         * first; declaration order has no effect on behaviour.
         */
        private int game_card_id;
        private int icon_pic_id;
        private String name;
        private String icon_url;
        private String short_desc;
        private String detail_desc;
        /**
         * function, diamond and display are raw ints with no range or sign check.
         */
        private int function;
        private int diamond;
        private int display;
        private String addtime;
        private String uptime;
    }

    /**
     * Holds a privilege entry with id, name, icon and timestamps, plus a pivot that records which
     * noble and privilege it joins.
     */
    public static class GamePrivilegeBean {
        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getGame_privilege_id() {
            return game_privilege_id;
        }

        public void setGame_privilege_id(int game_privilege_id) {
            this.game_privilege_id = game_privilege_id;
        }

        public int getIcon_pic_id() {
            return icon_pic_id;
        }

        public void setIcon_pic_id(int icon_pic_id) {
            this.icon_pic_id = icon_pic_id;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public PivotBean getPivot() {
            return pivot;
        }

        public void setPivot(PivotBean pivot) {
            this.pivot = pivot;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        /**
         * Null until set, so a caller reading getPivot().getNoble_id() needs a null check first.
         */
        private PivotBean pivot;
        private String addtime;
        private int game_privilege_id;
        private int icon_pic_id;
        private String icon_url;
        private String name;
        private String uptime;

        /**
         * Holds the two ids of one noble-privilege link. game_privilege_id here and in the
         * enclosing bean are separate fields, and setting one does not update the other.
         */
        public static class PivotBean {

            private int noble_id;
            private int game_privilege_id;

            public int getNoble_id() {
                return noble_id;
            }

            public void setNoble_id(int noble_id) {
                this.noble_id = noble_id;
            }

            public int getGame_privilege_id() {
                return game_privilege_id;
            }

            public void setGame_privilege_id(int game_privilege_id) {
                this.game_privilege_id = game_privilege_id;
            }
        }
    }
}
