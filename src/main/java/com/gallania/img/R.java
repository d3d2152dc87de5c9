package com.gallania.img;

public final class R {
    private R() { }

    public static final class id {
        private id() { }

        public static final int image = 0x7f0a036e;

        public static final int indicator = 0x7f0a0378;

        public static final int loading = 0x7f0a042e;

        public static final int pager = 0x7f0a0523;
    }

    public static final class layout {
        private layout() { }

        public static final int image_detail_fragment = 0x7f0d0129;

        public static final int image_detail_pager = 0x7f0d012a;
    }

    public static final class string {
        private string() { }

        public static final int viewpager_indicator = 0x7f110556;
    }

    public static final class style {
        private style() { }

        public static final int AppTheme = 0x7f12000c;

        public static final int AppTheme_Picture = 0x7f12000e;
    }
}
