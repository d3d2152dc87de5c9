package com.zj.banner;

public final class R {
    private R() {
    }

    public static final class animator {
        public static final int scale_with_alpha = 2130837530;

        private animator() {
        }
    }

    public static final class attr {
        public static final int banner_default_image = 2130968666;
        public static final int banner_layout = 2130968667;
        public static final int delay_time = 2130968910;
        public static final int image_scale_type = 2130969100;
        public static final int indicator_drawable_selected = 2130969110;
        public static final int indicator_drawable_unselected = 2130969111;
        public static final int indicator_height = 2130969112;
        public static final int indicator_margin = 2130969113;
        public static final int indicator_selected_height = 2130969114;
        public static final int indicator_selected_width = 2130969115;
        public static final int indicator_width = 2130969116;
        public static final int is_auto_play = 2130969124;
        public static final int scroll_time = 2130969600;
        public static final int title_background = 2130969847;
        public static final int title_height = 2130969848;
        public static final int title_textcolor = 2130969850;
        public static final int title_textsize = 2130969851;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int black_background = 2131230852;
        public static final int gray_radius = 2131231025;
        public static final int main_page_tips_bg = 2131231088;
        public static final int no_banner = 2131231148;
        public static final int white_radius = 2131231382;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bannerContainer = 2131361910;
        public static final int bannerDefaultImage = 2131361911;
        public static final int bannerTitle = 2131361912;
        public static final int bannerViewPager = 2131361913;
        public static final int center = 2131362146;
        public static final int center_crop = 2131362149;
        public static final int center_inside = 2131362151;
        public static final int circleIndicator = 2131362175;
        public static final int fit_center = 2131362370;
        public static final int fit_end = 2131362371;
        public static final int fit_start = 2131362372;
        public static final int fit_xy = 2131362373;
        public static final int img = 2131362675;
        public static final int indicatorInside = 2131362681;
        public static final int lineIndicator = 2131362722;
        public static final int matrix = 2131362964;
        public static final int numIndicator = 2131363088;
        public static final int numIndicatorInside = 2131363089;
        public static final int rootView = 2131363403;
        public static final int titleView = 2131363571;
        public static final int viewPager = 2131364214;

        private id() {
        }
    }

    public static final class layout {
        public static final int banner = 2131558463;
        public static final int banner_img_layout = 2131558464;
        public static final int banner_view_layout = 2131558465;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] Banner;
        public static final int Banner_banner_default_image = 0;
        public static final int Banner_banner_layout = 1;
        public static final int Banner_delay_time = 2;
        public static final int Banner_image_scale_type = 3;
        public static final int Banner_indicator_drawable_selected = 4;
        public static final int Banner_indicator_drawable_unselected = 5;
        public static final int Banner_indicator_height = 6;
        public static final int Banner_indicator_margin = 7;
        public static final int Banner_indicator_selected_height = 8;
        public static final int Banner_indicator_selected_width = 9;
        public static final int Banner_indicator_width = 10;
        public static final int Banner_is_auto_play = 11;
        public static final int Banner_scroll_time = 12;
        public static final int Banner_title_background = 13;
        public static final int Banner_title_height = 14;
        public static final int Banner_title_textcolor = 15;
        public static final int Banner_title_textsize = 16;

        private styleable() {
        }

        static {
            Banner = new int[]{2130968666, 2130968667, 2130968910, 2130969100, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969124, 2130969600, 2130969847, 2130969848, 2130969850, 2130969851};
        }
    }
}
