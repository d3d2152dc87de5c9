package com.gallania.googlebaselib;

public final class R {
    private R() { }

    public static final class color {
        private color() { }

        public static final int black = 0x7f06002d;

        public static final int purple_200 = 0x7f060133;

        public static final int purple_500 = 0x7f060134;

        public static final int purple_700 = 0x7f060135;

        public static final int teal_200 = 0x7f060151;

        public static final int teal_700 = 0x7f060157;

        public static final int white = 0x7f06016a;
    }

    public static final class string {
        private string() { }

        public static final int app_name = 0x7f1100d2;
    }

    public static final class style {
        private style() { }

        public static final int Theme_Wawaandroid = 0x7f12020c;
    }
}
