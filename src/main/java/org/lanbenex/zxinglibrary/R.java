package org.lanbenex.zxinglibrary;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int preferences_front_light_options = 2130903041;
        public static final int preferences_front_light_values = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int contents_text = 2131099764;
        public static final int encode_view = 2131099818;
        public static final int possible_result_points = 2131099943;
        public static final int result_minor_text = 2131099962;
        public static final int result_points = 2131099963;
        public static final int result_text = 2131099964;
        public static final int result_view = 2131099965;
        public static final int status_text = 2131099974;
        public static final int transparent = 2131100004;
        public static final int viewfinder_laser = 2131100008;
        public static final int viewfinder_mask = 2131100009;

        private color() {
        }
    }

    public static final class dimen {
        public static final int half_padding = 2131165364;
        public static final int standard_padding = 2131165647;

        private dimen() {
        }
    }

    public static final class id {
        public static final int decode = 2131362265;
        public static final int decode_failed = 2131362266;
        public static final int decode_succeeded = 2131362267;
        public static final int launch_product_query = 2131362710;
        public static final int quit = 2131363215;
        public static final int restart_preview = 2131363272;
        public static final int return_scan_result = 2131363274;

        private id() {
        }
    }

    public static final class raw {
        public static final int beep = 2131755008;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820754;
        public static final int app_picker_name = 2131820755;
        public static final int bookmark_picker_name = 2131820781;
        public static final int button_add_calendar = 2131820786;
        public static final int button_add_contact = 2131820787;
        public static final int button_book_search = 2131820788;
        public static final int button_cancel = 2131820789;
        public static final int button_custom_product_search = 2131820790;
        public static final int button_dial = 2131820791;
        public static final int button_email = 2131820792;
        public static final int button_get_directions = 2131820793;
        public static final int button_mms = 2131820794;
        public static final int button_ok = 2131820795;
        public static final int button_open_browser = 2131820796;
        public static final int button_product_search = 2131820797;
        public static final int button_search_book_contents = 2131820798;
        public static final int button_share_app = 2131820799;
        public static final int button_share_bookmark = 2131820800;
        public static final int button_share_by_email = 2131820801;
        public static final int button_share_by_sms = 2131820802;
        public static final int button_share_clipboard = 2131820803;
        public static final int button_share_contact = 2131820804;
        public static final int button_show_map = 2131820805;
        public static final int button_sms = 2131820806;
        public static final int button_web_search = 2131820807;
        public static final int button_wifi = 2131820808;
        public static final int contents_contact = 2131820887;
        public static final int contents_email = 2131820888;
        public static final int contents_location = 2131820889;
        public static final int contents_phone = 2131820890;
        public static final int contents_sms = 2131820891;
        public static final int contents_text = 2131820892;
        public static final int history_clear_one_history_text = 2131820984;
        public static final int history_clear_text = 2131820985;
        public static final int history_email_title = 2131820986;
        public static final int history_empty = 2131820987;
        public static final int history_empty_detail = 2131820988;
        public static final int history_send = 2131820989;
        public static final int history_title = 2131820990;
        public static final int menu_encode_mecard = 2131821055;
        public static final int menu_encode_vcard = 2131821056;
        public static final int menu_help = 2131821057;
        public static final int menu_history = 2131821058;
        public static final int menu_settings = 2131821059;
        public static final int menu_share = 2131821060;
        public static final int msg_bulk_mode_scanned = 2131821085;
        public static final int msg_camera_framework_bug = 2131821086;
        public static final int msg_default_format = 2131821087;
        public static final int msg_default_meta = 2131821088;
        public static final int msg_default_mms_subject = 2131821089;
        public static final int msg_default_status = 2131821090;
        public static final int msg_default_time = 2131821091;
        public static final int msg_default_type = 2131821092;
        public static final int msg_encode_contents_failed = 2131821093;
        public static final int msg_error = 2131821094;
        public static final int msg_google_books = 2131821095;
        public static final int msg_google_product = 2131821096;
        public static final int msg_intent_failed = 2131821097;
        public static final int msg_invalid_value = 2131821098;
        public static final int msg_redirect = 2131821099;
        public static final int msg_sbc_book_not_searchable = 2131821100;
        public static final int msg_sbc_failed = 2131821101;
        public static final int msg_sbc_no_page_returned = 2131821102;
        public static final int msg_sbc_page = 2131821103;
        public static final int msg_sbc_results = 2131821104;
        public static final int msg_sbc_searching_book = 2131821105;
        public static final int msg_sbc_snippet_unavailable = 2131821106;
        public static final int msg_share_explanation = 2131821107;
        public static final int msg_share_text = 2131821108;
        public static final int msg_sure = 2131821109;
        public static final int msg_unmount_usb = 2131821110;
        public static final int preferences_actions_title = 2131821216;
        public static final int preferences_auto_focus_title = 2131821217;
        public static final int preferences_auto_open_web_title = 2131821218;
        public static final int preferences_bulk_mode_summary = 2131821219;
        public static final int preferences_bulk_mode_title = 2131821220;
        public static final int preferences_copy_to_clipboard_title = 2131821221;
        public static final int preferences_custom_product_search_summary = 2131821222;
        public static final int preferences_custom_product_search_title = 2131821223;
        public static final int preferences_decode_1D_industrial_title = 2131821224;
        public static final int preferences_decode_1D_product_title = 2131821225;
        public static final int preferences_decode_Aztec_title = 2131821226;
        public static final int preferences_decode_Data_Matrix_title = 2131821227;
        public static final int preferences_decode_PDF417_title = 2131821228;
        public static final int preferences_decode_QR_title = 2131821229;
        public static final int preferences_device_bug_workarounds_title = 2131821230;
        public static final int preferences_disable_barcode_scene_mode_title = 2131821231;
        public static final int preferences_disable_continuous_focus_summary = 2131821232;
        public static final int preferences_disable_continuous_focus_title = 2131821233;
        public static final int preferences_disable_exposure_title = 2131821234;
        public static final int preferences_disable_metering_title = 2131821235;
        public static final int preferences_front_light_auto = 2131821236;
        public static final int preferences_front_light_off = 2131821237;
        public static final int preferences_front_light_on = 2131821238;
        public static final int preferences_front_light_summary = 2131821239;
        public static final int preferences_front_light_title = 2131821240;
        public static final int preferences_general_title = 2131821241;
        public static final int preferences_history_summary = 2131821242;
        public static final int preferences_history_title = 2131821243;
        public static final int preferences_invert_scan_summary = 2131821244;
        public static final int preferences_invert_scan_title = 2131821245;
        public static final int preferences_name = 2131821246;
        public static final int preferences_orientation_title = 2131821247;
        public static final int preferences_play_beep_title = 2131821248;
        public static final int preferences_remember_duplicates_summary = 2131821249;
        public static final int preferences_remember_duplicates_title = 2131821250;
        public static final int preferences_result_title = 2131821251;
        public static final int preferences_scanning_title = 2131821252;
        public static final int preferences_search_country = 2131821253;
        public static final int preferences_supplemental_summary = 2131821254;
        public static final int preferences_supplemental_title = 2131821255;
        public static final int preferences_vibrate_title = 2131821256;
        public static final int result_address_book = 2131821267;
        public static final int result_calendar = 2131821268;
        public static final int result_email_address = 2131821269;
        public static final int result_geo = 2131821270;
        public static final int result_isbn = 2131821271;
        public static final int result_product = 2131821272;
        public static final int result_sms = 2131821273;
        public static final int result_tel = 2131821274;
        public static final int result_text = 2131821275;
        public static final int result_uri = 2131821276;
        public static final int result_wifi = 2131821277;
        public static final int sbc_name = 2131821287;
        public static final int wifi_changing_network = 2131821938;

        private string() {
        }
    }

    public static final class xml {
        public static final int preferences = 2132017160;

        private xml() {
        }
    }
}
