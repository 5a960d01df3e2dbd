package uz.shs.better_player_plus;

public final class R {
    public static final class anim {}

    public static final class animator {}

    public static final class array {}

    public static final class attr {}

    public static final class bool {}

    public static final class color {}

    public static final class dimen {}

    public static final class drawable {}

    public static final class font {}

    public static final class id {}

    public static final class integer {}

    public static final class layout {}

    public static final class plurals {}

    public static final class raw {}

    public static final class string {}

    public static final class style {}

    public static final class styleable {
        public static final int[] AdsAdOverlayView = {2130968615, 2130968617};

        public static final int[] AdsLoadingView = {2130968640, 2130970103};

        public static final int[] AdsPlayerControlView = {2130969861};

        public static final int[] AdsPlayerView = {2130969835, 2130969950};

        public static final int[] AdsVideoTimer = {16843173, 16843551, 16844359, 2130968637, 2130969441};

        public static final int[] BetterPlayerPlusPlayerView = {2130969440, 2130970035};

        public static final int[] BetterPlayerPlusStateView = {16842931, 2130969456, 2130969457, 2130969458,
                2130969507, 2130969517, 2130969518};

        public static final int[] BetterPlayerPlusTrackView = {2130968625, 2130968626, 2130968708, 2130968709,
                2130968763, 2130969783, 2130969784, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901,
                2130970240, 2130970290};

        public static final int[] BetterPlayerPlusVideoView = {2130969288, 2130969289, 2130969290, 2130969291,
                2130969292, 2130969293, 2130969294};

        public static final int[] BottomAppBar = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969286,
                2130969296, 2130969297, 2130969298, 2130970264};

        public static final int[] BottomNavigationView = {16842755, 16842960, 16842961};

        public static final int[] FrameworkAttrPair = {16842755, 16842961};

        public static final int[] FrameworkAttrList = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] SecondFrameworkAttrPair = {16843173, 16844052};

        public static final int[] ExtendedAttrList = {2130968625, 2130968626, 2130968708, 2130968709, 2130968763,
                2130969007, 2130969783, 2130969784, 2130969859, 2130969897, 2130969898, 2130969899, 2130969900,
                2130969901, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969975, 2130970206,
                2130970240, 2130970290};

        public static final int[] ShortAppAttrList = {2130968853, 2130969380, 2130969381};

        public static final int[] LongAppAttrList = {2130968625, 2130968626, 2130968648, 2130968708, 2130968709,
                2130968763, 2130969007, 2130969238, 2130969307, 2130969308, 2130969722, 2130969767, 2130969782,
                2130969783, 2130969784, 2130969809, 2130969856, 2130969857, 2130969858, 2130969859, 2130969865,
                2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969968, 2130969969, 2130969970,
                2130969971, 2130969972, 2130969973, 2130969975, 2130969976, 2130969978, 2130969979, 2130970054,
                2130970055, 2130970206, 2130970240, 2130970290, 2130970312};

        public static final int[] LongestAppAttrList = {2130968625, 2130968626, 2130968648, 2130968656, 2130968671,
                2130968708, 2130968709, 2130968763, 2130969007, 2130969102, 2130969238, 2130969307, 2130969308,
                2130969344, 2130969345, 2130969387, 2130969436, 2130969722, 2130969767, 2130969782, 2130969783,
                2130969784, 2130969785, 2130969809, 2130969856, 2130969857, 2130969858, 2130969859, 2130969861,
                2130969865, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969967, 2130969972,
                2130969973, 2130969975, 2130969976, 2130969978, 2130969979, 2130969980, 2130970054, 2130970055,
                2130970063, 2130970206, 2130970240, 2130970290, 2130970298, 2130970299, 2130970312};

        public static final int[] MixedAttrList = {16842948, 16842987, 16842993, 2130969233, 2130969234, 2130969235,
                2130969236, 2130969237, 2130969455, 2130969864, 2130969997, 2130970016};

        public static final int[] SecondShortAppAttrList = {2130968777, 2130968943, 2130969893};

        public static final int[] ThirdShortAppAttrList = {2130969810, 2130969906, 2130969907};

        public static final int[] SharedAttrList = {2130968646, 2130968875, 2130969241, 2130969242, 2130970002,
                2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970103};

        public static final int[] SharedAttrListVariant = {2130968646, 2130969240, 2130969775, 2130970002,
                2130970003, 2130970004, 2130970005, 2130970006, 2130970007, 2130970008, 2130970038, 2130970103};
    }
}
