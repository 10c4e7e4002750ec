package com.umeng;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231249;
        public static final int umeng_socialize_btn_bg = 2131231250;
        public static final int umeng_socialize_copy = 2131231251;
        public static final int umeng_socialize_copyurl = 2131231252;
        public static final int umeng_socialize_delete = 2131231253;
        public static final int umeng_socialize_edit_bg = 2131231254;
        public static final int umeng_socialize_menu_default = 2131231256;
        public static final int umeng_socialize_more = 2131231257;
        public static final int umeng_socialize_share_music = 2131231258;
        public static final int umeng_socialize_share_video = 2131231259;
        public static final int umeng_socialize_share_web = 2131231260;

        private drawable() {
        }
    }

    public static final class id {
        public static final int progress_bar_parent = 2131362395;
        public static final int root = 2131362429;
        public static final int socialize_image_view = 2131362510;
        public static final int socialize_text_view = 2131362511;
        public static final int umeng_back = 2131362742;
        public static final int umeng_del = 2131362743;
        public static final int umeng_image_edge = 2131362744;
        public static final int umeng_share_btn = 2131362745;
        public static final int umeng_share_icon = 2131362746;
        public static final int umeng_socialize_follow = 2131362747;
        public static final int umeng_socialize_follow_check = 2131362748;
        public static final int umeng_socialize_share_bottom_area = 2131362749;
        public static final int umeng_socialize_share_edittext = 2131362750;
        public static final int umeng_socialize_share_titlebar = 2131362751;
        public static final int umeng_socialize_share_word_num = 2131362752;
        public static final int umeng_socialize_titlebar = 2131362753;
        public static final int umeng_title = 2131362754;
        public static final int umeng_web_title = 2131362755;
        public static final int webView = 2131362784;

        private id() {
        }
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131558616;
        public static final int umeng_socialize_oauth_dialog = 2131558635;
        public static final int umeng_socialize_share = 2131558636;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886114;
        public static final int umeng_socialize_sharetodouban = 2131887053;
        public static final int umeng_socialize_sharetolinkin = 2131887054;
        public static final int umeng_socialize_sharetorenren = 2131887055;
        public static final int umeng_socialize_sharetosina = 2131887056;
        public static final int umeng_socialize_sharetotencent = 2131887057;
        public static final int umeng_socialize_sharetotwitter = 2131887058;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952153;
        public static final int umeng_socialize_popup_dialog = 2131952393;

        private style() {
        }
    }
}
