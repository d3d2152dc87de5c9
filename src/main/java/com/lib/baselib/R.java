package com.lib.baselib;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int video1_state = 2130903070;
        public static final int video2_state = 2130903071;

        private array() {
        }
    }

    public static final class attr {
        public static final int backColor = 2130968648;
        public static final int backWidth = 2130968649;
        public static final int bottomLeftRadius = 2130968690;
        public static final int bottomRightRadius = 2130968692;
        public static final int bottom_drawable = 2130968695;
        public static final int bottom_drawableSize = 2130968696;
        public static final int checked = 2130968746;
        public static final int clip_background = 2130968787;
        public static final int coin = 2130968800;
        public static final int currentItem = 2130968888;
        public static final int day = 2130968902;
        public static final int drawableHeight = 2130968935;
        public static final int drawableSize = 2130968938;
        public static final int drawableWidth = 2130968943;
        public static final int flipDuration = 2130969021;
        public static final int flipInterval = 2130969022;
        public static final int indicatorHeight = 2130969106;
        public static final int indicatorWidth = 2130969109;
        public static final int left_drawable = 2130969259;
        public static final int left_drawableSize = 2130969260;
        public static final int lightColor = 2130969263;
        public static final int loadMoreEnable = 2130969284;
        public static final int loadStyle = 2130969285;
        public static final int normalColor = 2130969422;
        public static final int position = 2130969493;
        public static final int progColor = 2130969500;
        public static final int progFirstColor = 2130969501;
        public static final int progStartColor = 2130969502;
        public static final int progWidth = 2130969503;
        public static final int progress = 2130969504;
        public static final int radio_bottom_drawable = 2130969517;
        public static final int radio_bottom_drawableHeight = 2130969518;
        public static final int radio_bottom_drawableSize = 2130969519;
        public static final int radio_bottom_drawableWidth = 2130969520;
        public static final int radio_drawableSize = 2130969521;
        public static final int radio_left_drawable = 2130969522;
        public static final int radio_left_drawableHeight = 2130969523;
        public static final int radio_left_drawableSize = 2130969524;
        public static final int radio_left_drawableWidth = 2130969525;
        public static final int radio_right_drawable = 2130969526;
        public static final int radio_right_drawableHeight = 2130969527;
        public static final int radio_right_drawableSize = 2130969528;
        public static final int radio_right_drawableWidth = 2130969529;
        public static final int radio_top_drawable = 2130969530;
        public static final int radio_top_drawableHeight = 2130969531;
        public static final int radio_top_drawableSize = 2130969532;
        public static final int radio_top_drawableWidth = 2130969533;
        public static final int radius = 2130969534;
        public static final int receive = 2130969543;
        public static final int right_drawable = 2130969558;
        public static final int right_drawableSize = 2130969559;
        public static final int round_as_circle = 2130969584;
        public static final int round_corner = 2130969585;
        public static final int round_corner_bottom_left = 2130969586;
        public static final int round_corner_bottom_right = 2130969587;
        public static final int round_corner_top_left = 2130969588;
        public static final int round_corner_top_right = 2130969589;
        public static final int stroke_color = 2130969717;
        public static final int stroke_width = 2130969722;
        public static final int text = 2130969769;
        public static final int title_textSize = 2130969849;
        public static final int topLeftRadius = 2130969899;
        public static final int topRightRadius = 2130969900;
        public static final int top_drawable = 2130969901;
        public static final int top_drawableSize = 2130969902;
        public static final int zpb_bg_color = 2130969965;
        public static final int zpb_border_color = 2130969966;
        public static final int zpb_border_width = 2130969967;
        public static final int zpb_draw_border = 2130969968;
        public static final int zpb_gradient_from = 2130969969;
        public static final int zpb_gradient_to = 2130969970;
        public static final int zpb_max = 2130969971;
        public static final int zpb_open_gradient = 2130969972;
        public static final int zpb_open_second_gradient = 2130969973;
        public static final int zpb_padding = 2130969974;
        public static final int zpb_pb_color = 2130969975;
        public static final int zpb_progress = 2130969976;
        public static final int zpb_round_rect_radius = 2130969977;
        public static final int zpb_second_gradient_from = 2130969978;
        public static final int zpb_second_gradient_to = 2130969979;
        public static final int zpb_second_pb_color = 2130969980;
        public static final int zpb_second_progress = 2130969981;
        public static final int zpb_show_mode = 2130969982;
        public static final int zpb_show_second_point_shape = 2130969983;
        public static final int zpb_show_second_progress = 2130969984;
        public static final int zpb_show_zero_point = 2130969985;

        private attr() {
        }
    }

    public static final class color {
        public static final int TOP_NAV_BG = 2131099649;
        public static final int background = 2131099686;
        public static final int base_blue = 2131099691;
        public static final int black = 2131099693;
        public static final int brown = 2131099701;
        public static final int charge_gray = 2131099719;
        public static final int code_pink = 2131099721;
        public static final int colorAccent = 2131099722;
        public static final int colorPrimary = 2131099727;
        public static final int colorPrimaryDark = 2131099728;
        public static final int colornull = 2131099735;
        public static final int cover_gray = 2131099765;
        public static final int global = 2131099826;
        public static final int gray = 2131099827;
        public static final int green = 2131099828;
        public static final int lineColor = 2131099832;
        public static final int link_blue = 2131099833;
        public static final int pc_btn_control = 2131099935;
        public static final int primary_translucent = 2131099952;
        public static final int productColor = 2131099953;
        public static final int progress_red = 2131099954;
        public static final int rank_gray = 2131099959;
        public static final int rank_oragne = 2131099960;
        public static final int roseRed = 2131099969;
        public static final int switch_bg = 2131099976;
        public static final int switch_wawa_bg = 2131099983;
        public static final int textColor = 2131100000;
        public static final int translucent = 2131100003;
        public static final int transparent = 2131100004;
        public static final int white = 2131100010;
        public static final int white_gray = 2131100011;
        public static final int yellow = 2131100012;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int spacing_medium = 2131165646;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int anim_loading = 2131230808;
        public static final int bg_loading_dialog = 2131230838;
        public static final int err_toast_bg = 2131230988;

        private drawable() {
        }
    }

    public static final class id {
        public static final int black = 2131361939;
        public static final int btn_confirm = 2131362041;
        public static final int btn_other = 2131362090;
        public static final int cancel_btn = 2131362143;
        public static final int confirm_btn = 2131362212;
        public static final int content = 2131362218;
        public static final int line = 2131362719;
        public static final int lv_game_online = 2131362886;
        public static final int point = 2131363183;
        public static final int rect = 2131363262;
        public static final int round = 2131363406;
        public static final int round_rect = 2131363407;
        public static final int text = 2131363541;
        public static final int title = 2131363569;
        public static final int tv_nodata = 2131363941;
        public static final int tv_onlineName = 2131363948;
        public static final int tv_onlineaddr = 2131363949;
        public static final int tv_popwindow_msg = 2131364016;
        public static final int white = 2131364290;

        private id() {
        }
    }

    public static final class layout {
        public static final int customer_toast_lay = 2131558511;
        public static final int dialog_bigload_lay = 2131558537;
        public static final int dialog_confirm = 2131558538;
        public static final int dialog_confirm_2 = 2131558539;
        public static final int dialog_list_lay = 2131558546;
        public static final int dialog_message = 2131558548;
        public static final int dialog_system_loading = 2131558552;
        public static final int online_item_lay = 2131558895;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int loading = 2131624654;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int tip = 2131821497;
        public static final int tx_online_connect_tips = 2131821728;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886092;
        public static final int AppTheme_Base = 2131886093;
        public static final int BaseAppTheme = 2131886313;
        public static final int bottomToTopAnim = 2131886865;
        public static final int dialog = 2131886875;
        public static final int dialog2 = 2131886876;
        public static final int dialogLoading = 2131886877;
        public static final int leftToRightAnim = 2131886879;
        public static final int startpageTheme = 2131886882;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CheckedImageView_checked = 0;
        public static final int CircularProgressView_backColor = 0;
        public static final int CircularProgressView_backWidth = 1;
        public static final int CircularProgressView_progColor = 2;
        public static final int CircularProgressView_progFirstColor = 3;
        public static final int CircularProgressView_progStartColor = 4;
        public static final int CircularProgressView_progWidth = 5;
        public static final int CircularProgressView_progress = 6;
        public static final int DrawableTextView_bottom_drawable = 0;
        public static final int DrawableTextView_bottom_drawableSize = 1;
        public static final int DrawableTextView_drawableSize = 2;
        public static final int DrawableTextView_left_drawable = 3;
        public static final int DrawableTextView_left_drawableSize = 4;
        public static final int DrawableTextView_right_drawable = 5;
        public static final int DrawableTextView_right_drawableSize = 6;
        public static final int DrawableTextView_top_drawable = 7;
        public static final int DrawableTextView_top_drawableSize = 8;
        public static final int LeftDrawableTextView_drawableHeight = 0;
        public static final int LeftDrawableTextView_drawableWidth = 1;
        public static final int MyRadioButton_radio_bottom_drawable = 0;
        public static final int MyRadioButton_radio_bottom_drawableHeight = 1;
        public static final int MyRadioButton_radio_bottom_drawableSize = 2;
        public static final int MyRadioButton_radio_bottom_drawableWidth = 3;
        public static final int MyRadioButton_radio_drawableSize = 4;
        public static final int MyRadioButton_radio_left_drawable = 5;
        public static final int MyRadioButton_radio_left_drawableHeight = 6;
        public static final int MyRadioButton_radio_left_drawableSize = 7;
        public static final int MyRadioButton_radio_left_drawableWidth = 8;
        public static final int MyRadioButton_radio_right_drawable = 9;
        public static final int MyRadioButton_radio_right_drawableHeight = 10;
        public static final int MyRadioButton_radio_right_drawableSize = 11;
        public static final int MyRadioButton_radio_right_drawableWidth = 12;
        public static final int MyRadioButton_radio_top_drawable = 13;
        public static final int MyRadioButton_radio_top_drawableHeight = 14;
        public static final int MyRadioButton_radio_top_drawableSize = 15;
        public static final int MyRadioButton_radio_top_drawableWidth = 16;
        public static final int PlayerAvatar_position = 0;
        public static final int RCAttrs_clip_background = 0;
        public static final int RCAttrs_round_as_circle = 1;
        public static final int RCAttrs_round_corner = 2;
        public static final int RCAttrs_round_corner_bottom_left = 3;
        public static final int RCAttrs_round_corner_bottom_right = 4;
        public static final int RCAttrs_round_corner_top_left = 5;
        public static final int RCAttrs_round_corner_top_right = 6;
        public static final int RCAttrs_stroke_color = 7;
        public static final int RCAttrs_stroke_width = 8;
        public static final int RCRelativeLayout_clip_background = 0;
        public static final int RCRelativeLayout_round_as_circle = 1;
        public static final int RCRelativeLayout_round_corner = 2;
        public static final int RCRelativeLayout_round_corner_bottom_left = 3;
        public static final int RCRelativeLayout_round_corner_bottom_right = 4;
        public static final int RCRelativeLayout_round_corner_top_left = 5;
        public static final int RCRelativeLayout_round_corner_top_right = 6;
        public static final int RCRelativeLayout_stroke_color = 7;
        public static final int RCRelativeLayout_stroke_width = 8;
        public static final int RefreshLayout_loadMoreEnable = 0;
        public static final int RefreshLayout_loadStyle = 1;
        public static final int RewardView_coin = 0;
        public static final int RewardView_day = 1;
        public static final int RewardView_receive = 2;
        public static final int RewardView_text = 3;
        public static final int RoundLayout_bottomLeftRadius = 0;
        public static final int RoundLayout_bottomRightRadius = 1;
        public static final int RoundLayout_radius = 2;
        public static final int RoundLayout_topLeftRadius = 3;
        public static final int RoundLayout_topRightRadius = 4;
        public static final int ViewPagerIndicator_currentItem = 0;
        public static final int ViewPagerIndicator_indicatorHeight = 1;
        public static final int ViewPagerIndicator_indicatorWidth = 2;
        public static final int ViewPagerIndicator_lightColor = 3;
        public static final int ViewPagerIndicator_normalColor = 4;
        public static final int ViewPagerIndicator_title_textSize = 5;
        public static final int ViewsFlipper_flipDuration = 0;
        public static final int ViewsFlipper_flipInterval = 1;
        public static final int ZzHorizontalProgressBar_zpb_bg_color = 0;
        public static final int ZzHorizontalProgressBar_zpb_border_color = 1;
        public static final int ZzHorizontalProgressBar_zpb_border_width = 2;
        public static final int ZzHorizontalProgressBar_zpb_draw_border = 3;
        public static final int ZzHorizontalProgressBar_zpb_gradient_from = 4;
        public static final int ZzHorizontalProgressBar_zpb_gradient_to = 5;
        public static final int ZzHorizontalProgressBar_zpb_max = 6;
        public static final int ZzHorizontalProgressBar_zpb_open_gradient = 7;
        public static final int ZzHorizontalProgressBar_zpb_open_second_gradient = 8;
        public static final int ZzHorizontalProgressBar_zpb_padding = 9;
        public static final int ZzHorizontalProgressBar_zpb_pb_color = 10;
        public static final int ZzHorizontalProgressBar_zpb_progress = 11;
        public static final int ZzHorizontalProgressBar_zpb_round_rect_radius = 12;
        public static final int ZzHorizontalProgressBar_zpb_second_gradient_from = 13;
        public static final int ZzHorizontalProgressBar_zpb_second_gradient_to = 14;
        public static final int ZzHorizontalProgressBar_zpb_second_pb_color = 15;
        public static final int ZzHorizontalProgressBar_zpb_second_progress = 16;
        public static final int ZzHorizontalProgressBar_zpb_show_mode = 17;
        public static final int ZzHorizontalProgressBar_zpb_show_second_point_shape = 18;
        public static final int ZzHorizontalProgressBar_zpb_show_second_progress = 19;
        public static final int ZzHorizontalProgressBar_zpb_show_zero_point = 20;
        public static final int[] CheckedImageView = {2130968746};
        public static final int[] CircularProgressView = {2130968648, 2130968649, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504};
        public static final int[] DrawableTextView = {2130968695, 2130968696, 2130968938, 2130969259, 2130969260, 2130969558, 2130969559, 2130969901, 2130969902};
        public static final int[] LeftDrawableTextView = {2130968935, 2130968943};
        public static final int[] MyRadioButton = {2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533};
        public static final int[] PlayerAvatar = {2130969493};
        public static final int[] RCAttrs = {2130968787, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969717, 2130969722};
        public static final int[] RCRelativeLayout = {2130968787, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969717, 2130969722};
        public static final int[] RefreshLayout = {2130969284, 2130969285};
        public static final int[] RewardView = {2130968800, 2130968902, 2130969543, 2130969769};
        public static final int[] RoundLayout = {2130968690, 2130968692, 2130969534, 2130969899, 2130969900};
        public static final int[] ViewPagerIndicator = {2130968888, 2130969106, 2130969109, 2130969263, 2130969422, 2130969849};
        public static final int[] ViewsFlipper = {2130969021, 2130969022};
        public static final int[] ZzHorizontalProgressBar = {2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982, 2130969983, 2130969984, 2130969985};

        private styleable() {
        }
    }
}
