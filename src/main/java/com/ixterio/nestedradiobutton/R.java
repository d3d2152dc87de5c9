package com.ixterio.nestedradiobutton;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int checkedButton = 0x7F040485;
        public static final int clickableParent = 0x7F0400D2;
        public static final int orientation = 0x7F04035E;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f1100d2;

        private string() {
        }
    }

    public static final class styleable {
        public static final int NestedRadioButton_clickableParent = 0;
        public static final int[] NestedRadioButton = {
                R.attr.clickableParent
        };
        public static final int NestedRadioGroup_checkedButton = 1;
        public static final int NestedRadioGroup_orientation = 0;
        public static final int[] NestedRadioGroup = {
                R.attr.orientation, R.attr.checkedButton
        };

        private styleable() {
        }
    }
}
