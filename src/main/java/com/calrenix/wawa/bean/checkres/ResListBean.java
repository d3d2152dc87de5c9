/*
 * Maps a resource manifest where each named picture slot holds a list of URLs. JSON keys equal the
 * upper-case field names, so the JSON key is the field name, not the type name.
 */
package com.calrenix.wawa.bean.checkres;

import java.util.List;

public class ResListBean {

    public Pic picture;


    /**
     * Every slot type has the same shape, a list of objects with one url string. Each declares its
     * own ListBean, so the entries of one slot cannot be assigned to another slot's list without
     * copying.
     */
    public static class Pic {

        public NAVBAR_CHARGE NAVBAR_CHARGE;
        public NAVBAR_USER_CENTER NAVBAR_USER_CENTER;
        public NAVBAR_RANK NAVBAR_RANK;
        public NAVBAR_HOME NAVBAR_HOME;

        public STARTUP_BG STARTUP_BG;

        public LOGIN_BG LOGIN_BG;

        public RANK_BG RANK_BG;

        /**
         * The type is CHARGEBG, but the field, and so the JSON key, is CHARGE_BG.
         */
        public CHARGEBG CHARGE_BG;

        /**
         * The field and key are APP_MENU_ICON_44, while the type is spelled APPMENUICON_44.
         */
        public APPMENUICON_44 APP_MENU_ICON_44;

        public HOME_BANNER_BG HOME_BANNER_BG;

        public USER_CENTER_BG USER_CENTER_BG;


        /**
         * A null list means the key was absent, and an empty list means no URLs were supplied, so
         * readers should guard both cases.
         */
        public static class USER_CENTER_BG {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class HOME_BANNER_BG {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class APPMENUICON_44 {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class CHARGEBG {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class RANK_BG {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class LOGIN_BG {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class STARTUP_BG {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class NAVBAR_CHARGE {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class NAVBAR_USER_CENTER {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class NAVBAR_RANK {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }

        public static class NAVBAR_HOME {
            public List<ListBean> list;

            public static class ListBean {
                public String url;
            }
        }
    }
}
