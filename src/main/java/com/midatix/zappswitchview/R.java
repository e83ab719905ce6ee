package com.midatix.zappswitchview;

public final class R {
    private R() {
    }

    public static final  class attr {
        public static int colorBackgroundOff = 2130968814;
        public static int colorBackgroundOn = 2130968815;
        public static int colorBackgroundStroke = 2130968816;
        public static int colorBackgroundStrokeWidth = 2130968817;
        public static int colorBolitaOff = 2130968818;
        public static int colorBolitaOn = 2130968819;
        public static int durationCrossfade = 2130968987;
        public static int durationMove = 2130968988;
        public static int paddingBolita = 2130969476;

        private attr(){ }
    }

    public static final class color {
        public static int defaultValueBackgroundOff = 2131099768;
        public static int defaultValueBackgroundOn = 2131099769;
        public static int defaultValueBolitaOff = 2131099772;
        public static int defaultValueBolitaOn = 2131099773;
        public static int transparent = 2131100500;

        private color() {}
    }

    public static final class id {
        public static int zappswitchcontentAll= 2131362818;
        public static int zappswitchimageBolita=2131362819;
        private id() { }
    }

    public static final class layout {
        public static int custom_switch_zapp = 2131558456;

        private layout(){ }
    }
    public static final class string {
        public static int app_name = 2131951682;

        private string() { }
    }

    public static final class styleable {
        public static int SwitchZapp_colorBackgroundOff = 0;
        public static int SwitchZapp_colorBackgroundOn = 1;
        public static int SwitchZapp_colorBackgroundStroke = 2;
        public static int SwitchZapp_colorBackgroundStrokeWidth = 3;
        public static int SwitchZapp_colorBolitaOff = 4;
        public static int SwitchZapp_colorBolitaOn = 5;
        public static int SwitchZapp_durationCrossfade = 6;
        public static int SwitchZapp_durationMove = 7;
        public static int SwitchZapp_paddingBolita = 8;
        public static int SwitchZapp_swBackgroundAnimationDuration = 9;
        public static int SwitchZapp_swBackgroundColor = 10;
        public static int SwitchZapp_swBackgroundColorOff = 11;
        public static int SwitchZapp_swBackgroundColorOn = 12;
        public static int SwitchZapp_swBallAnimationDuration = 13;
        public static int SwitchZapp_swBallColor = 14;
        public static int SwitchZapp_swBallColorOff = 15;
        public static int SwitchZapp_swBallColorOn = 16;
        public static int SwitchZapp_swBorderColor = 17;
        public static int SwitchZapp_swBorderWidth = 18;
        public static int SwitchZapp_swPadding = 19;
        public static int[] SwitchZapp = {
                2130968814,
                2130968815,
                2130968816,
                2130968817,
                2130968818,
                2130968819,
                2130968987,
                2130968988,
                2130969476,
                2130969674,
                2130969675,
                2130969676,
                2130969677,
                2130969678,
                2130969679,
                2130969680,
                2130969681,
                2130969682,
                2130969683,
                2130969684
        };

        private styleable() { }
    }
}
