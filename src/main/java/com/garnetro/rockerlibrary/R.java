package com.garnetro.rockerlibrary;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int areaBackground = 0x7F04003B;
        public static final int rockerBackground = 0x7F0403E9;
        public static final int rockerRadius = 0x7F0403EB;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f1100d2;

        private string() {
        }
    }

    public static final class styleable {
        public static final int RockerView_areaBackground = 0;
        public static final int RockerView_rockerBackground = 1;
        public static final int RockerView_rockerRadius = 2;
        public static final int[] RockerView = {
                R.attr.areaBackground, R.attr.rockerBackground, R.attr.rockerRadius
        };

        private styleable() {
        }
    }
}
