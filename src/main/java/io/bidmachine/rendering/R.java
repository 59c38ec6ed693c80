package io.bidmachine.rendering;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int bm_bottom_sheet_slide_in = 2130771982;
        public static final int bm_bottom_sheet_slide_out = 2130771983;

        private anim() {
        }
    }

    public static final class color {
        public static final int bm_privacy_button_bg_color = 2131034172;
        public static final int bm_privacy_button_icon_color;
        public static final int bm_privacy_button_ripple_color = 2131034174;
        public static final int bm_privacy_button_text_color;
        public static final int bm_privacy_icon_ripple_color = 2131034176;
        public static final int bm_privacy_sheet_bg_color = 2131034177;
        public static final int bm_privacy_subtitle_color = 2131034178;
        public static final int bm_privacy_title_color = 2131034179;

        static {
            bm_privacy_button_icon_color = 2131034173;
            bm_privacy_button_text_color = 2131034175;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int bm_bottom_sheet_round_radius = 2131099749;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bm_bg_privacy_button = 2131165478;
        public static final int bm_bg_privacy_divider = 2131165479;
        public static final int bm_bg_privacy_sheet = 2131165480;
        public static final int bm_bg_ripple_circle = 2131165481;
        public static final int bm_ic_close = 2131165482;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bmPrivacySheetActionButtonsContainer = 2131296446;
        public static final int bmPrivacySheetClose = 2131296447;
        public static final int bmPrivacySheetSubtitle = 2131296448;
        public static final int bmPrivacySheetTitle = 2131296449;

        private id() {
        }
    }

    public static final class integer {
        public static final int bm_bottom_sheet_slide_duration = 2131361794;

        private integer() {
        }
    }

    public static final class layout {
        public static final int bm_privacy_sheet = 2131493072;

        private layout() {
        }
    }

    public static final class style {
        public static final int Bm_Animation_BottomSheetDialog = 2131886245;
        public static final int Bm_BottomSheetDialog = 2131886246;

        private style() {
        }
    }
}
