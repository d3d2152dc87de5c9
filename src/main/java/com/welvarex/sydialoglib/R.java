package com.welvarex.sydialoglib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int push_bottom_in = 2132082735;
        public static final int push_bottom_out = 2132082736;
        public static final int view_fade_in = 2132082741;
        public static final int view_fade_out = 2132082742;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backgroundColorId = 2130968652;
        public static final int emptyLayoutId = 2130968957;
        public static final int emptyTextStr = 2130968958;
        public static final int errorLayoutId = 2130968973;
        public static final int errorTextStr = 2130968976;
        public static final int loadingLayoutId = 2130969286;

        private attr() {
        }
    }

    public static final class color {
        public static final int CE6454A = 2131099648;
        public static final int backgroud_gray = 2131099685;
        public static final int bg_loading = 2131099692;
        public static final int c333333 = 2131099708;
        public static final int c666666 = 2131099709;
        public static final int c999999 = 2131099710;
        public static final int ce0e0e0 = 2131099715;
        public static final int ce6454a = 2131099716;
        public static final int cff9c03 = 2131099717;
        public static final int cffd28c = 2131099718;
        public static final int orderitemstatus = 2131099934;
        public static final int red = 2131099961;
        public static final int rippelColor = 2131099966;
        public static final int strokeColor = 2131099975;
        public static final int white = 2131100010;

        private color() {
        }
    }

    public static final class drawable {
        public static final int btn_assuere_border_bg_nol = 2131230859;
        public static final int btn_assuere_border_bg_sel = 2131230860;
        public static final int btn_cancel_border_bg_nol = 2131230865;
        public static final int btn_cancel_border_bg_sel = 2131230866;
        public static final int lib_ui_btn_border_bg_nol = 2131231075;
        public static final int lib_ui_btn_border_bg_sel = 2131231076;
        public static final int lib_ui_roundlayout = 2131231077;
        public static final int lib_ui_selector_btn_border_bg = 2131231078;
        public static final int selector_btn_assuere_border_bg = 2131231256;
        public static final int selector_btn_cancel_border_bg = 2131231257;
        public static final int sy_dialog_img_empty = 2131231310;
        public static final int sy_dialog_img_error = 2131231311;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int lib_dialog_default_empty = 2131558746;
        public static final int lib_dialog_default_error = 2131558747;
        public static final int lib_dialog_default_loading = 2131558748;
        public static final int lib_dialog_layout_loading_view = 2131558749;
        public static final int lib_ui_layout_dialog_default = 2131558750;

        private layout() {
        }
    }

    public static final class id {
        public static final int btn_cancel = 2131362027;
        public static final int btn_ok = 2131362088;
        public static final int dialog_content = 2131362282;
        public static final int dialog_empty_layout_id = 2131362283;
        public static final int dialog_empty_tv_id = 2131362284;
        public static final int dialog_error_layout_id = 2131362285;
        public static final int dialog_error_tv_id = 2131362286;
        public static final int dialog_loading_layout_id = 2131362287;
        public static final int dialog_title = 2131362293;
        public static final int layout_content = 2131362712;
        public static final int layout_havemsg = 2131362713;
        public static final int txt_onlytitle = 2131364179;
        public static final int vb_empty = 2131364202;
        public static final int vb_error = 2131364203;
        public static final int vb_loading = 2131364204;

        private id() {
        }
    }

    public static final class style {
        public static final int AnimUp = 2131886084;
        public static final int translate_style = 2131886885;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DialogLoadingView_backgroundColorId = 0;
        public static final int DialogLoadingView_emptyLayoutId = 1;
        public static final int DialogLoadingView_emptyTextStr = 2;
        public static final int DialogLoadingView_errorLayoutId = 3;
        public static final int DialogLoadingView_errorTextStr = 4;
        public static final int DialogLoadingView_loadingLayoutId = 5;
        public static final int[] DialogLoadingView;

        static {
            DialogLoadingView = new int[]{R.attr.backgroundColorId, R.attr.emptyLayoutId, R.attr.emptyTextStr, R.attr.errorLayoutId, R.attr.errorTextStr, R.attr.loadingLayoutId};
        }

        private styleable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820754;
        public static final int sy_dialog_empty_data = 2131821483;
        public static final int sy_dialog_error = 2131821484;
        public static final int sy_dialog_error_reload = 2131821485;

        private string() {
        }
    }
}
