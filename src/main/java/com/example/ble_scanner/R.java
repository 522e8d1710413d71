package com.example.ble_scanner;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue_700 = 2131099682;
        public static final int blue_800 = 2131099683;
        public static final int colorOff = 2131099696;
        public static final int colorOn = 2131099697;
        public static final int purple_200 = 2131100296;
        public static final int purple_500 = 2131100297;
        public static final int teal_200 = 2131100310;
        public static final int teal_700 = 2131100311;
        public static final int white = 2131100314;

        private color() {
        }
    }

    public static final class drawable {
        public static final int app_settings = 2131230840;
        public static final int audios_list = 2131230841;
        public static final int ble_connection_switch_bg = 2131230844;
        public static final int ble_guide = 2131230845;
        public static final int ble_guide_text = 2131230846;
        public static final int ble_tethering = 2131230847;
        public static final int bluetooth_connection = 2131230848;
        public static final int bluetooth_connection_banner = 2131230849;
        public static final int connect_ble = 2131230877;
        public static final int dashboard_image = 2131230878;
        public static final int drawer_header = 2131230884;
        public static final int empty = 2131230885;
        public static final int exit_icon = 2131230886;
        public static final int gradient_mic_screen = 2131230968;
        public static final int hold_to_speak = 2131230969;
        public static final int hold_to_speak_btn = 2131230970;
        public static final int hold_to_speak_off_btn = 2131230971;
        public static final int ic_baseline_delete_24 = 2131230973;
        public static final int ic_baseline_inbox_24 = 2131230974;
        public static final int ic_launcher_background = 2131230978;
        public static final int ic_launcher_foreground = 2131230979;
        public static final int ic_rate_icon = 2131230987;
        public static final int ic_round_arrow_back_24 = 2131230988;
        public static final int ic_round_pause_circle_24 = 2131230989;
        public static final int ic_round_play_circle_24 = 2131230990;
        public static final int ic_settings = 2131230992;
        public static final int ic_share_icon = 2131230993;
        public static final int lets_start = 2131230994;
        public static final int live_microphone = 2131230995;
        public static final int menu = 2131231017;
        public static final int mic = 2131231018;
        public static final int mic_off = 2131231019;
        public static final int mic_on = 2131231020;
        public static final int mic_to_speaker = 2131231021;
        public static final int mic_to_speaker_dashboard = 2131231022;
        public static final int more_icon = 2131231023;
        public static final int no_thanks = 2131231062;
        public static final int pause_btn = 2131231075;
        public static final int play_btn = 2131231076;
        public static final int privacy_icon = 2131231077;
        public static final int rate_activity_bg = 2131231078;
        public static final int rate_dialog_box = 2131231079;
        public static final int record_audio_banner = 2131231080;
        public static final int record_audios = 2131231081;
        public static final int rectangle = 2131231082;
        public static final int round_rectangle_theme = 2131231083;
        public static final int speaker_image = 2131231084;
        public static final int splash_screen = 2131231085;
        public static final int splash_screen_text = 2131231086;
        public static final int start_recording = 2131231087;
        public static final int stop_recording = 2131231088;
        public static final int wifi_connection = 2131231092;
        public static final int wifi_connection_swith_bg = 2131231093;
        public static final int wifi_connection_title = 2131231094;
        public static final int wifi_guide_text = 2131231095;
        public static final int wifi_speed_test = 2131231096;
        public static final int wifi_speed_test_banner = 2131231097;
        public static final int wifi_tethering = 2131231098;
        public static final int wifi_tethering_button = 2131231099;
        public static final int wifi_tethering_guide = 2131231100;
        public static final int yes = 2131231101;

        private drawable() {
        }
    }

    public static final class id {
        public static final int animationView = 2131361873;
        public static final int audios_list = 2131361879;
        public static final int back = 2131361885;
        public static final int ble_guide = 2131361891;
        public static final int ble_tehetering = 2131361892;
        public static final int bluetooth_connection = 2131361894;
        public static final int buttonMic = 2131361901;
        public static final int connect = 2131361928;
        public static final int download_speed_text_view = 2131361964;
        public static final int drawer = 2131361973;
        public static final int icon = 2131362075;
        public static final int ivExit = 2131362090;
        public static final int ivMore = 2131362091;
        public static final int ivPrivacy = 2131362092;
        public static final int ivShare = 2131362093;
        public static final int iv_lets_start = 2131362094;
        public static final int iv_more_apps = 2131362095;
        public static final int live_mic = 2131362110;
        public static final int live_mic_hold = 2131362111;
        public static final int ly = 2131362113;
        public static final int ly_main = 2131362114;
        public static final int ly_native_ad = 2131362115;
        public static final int ly_root_ad = 2131362116;
        public static final int menu = 2131362145;
        public static final int mic_to_speaker = 2131362147;
        public static final int nativeAction = 2131362181;
        public static final int nativeAdvertiser = 2131362182;
        public static final int nativeBody = 2131362183;
        public static final int nativeHeadline = 2131362184;
        public static final int nativeIcon = 2131362185;
        public static final int nativeMedia = 2131362186;
        public static final int native_ad_view = 2131362187;
        public static final int navigation = 2131362188;
        public static final int no = 2131362199;
        public static final int no_audios = 2131362202;
        public static final int play_btn = 2131362228;
        public static final int progress_circular = 2131362232;
        public static final int record_audios = 2131362237;
        public static final int recording = 2131362238;
        public static final int recycler_view = 2131362240;
        public static final int rl_ad = 2131362249;
        public static final int shimmer_view = 2131362291;
        public static final int switch_id = 2131362332;
        public static final int switch_wifi_tethering = 2131362333;
        public static final int tvExitApps = 2131362382;
        public static final int tvShareApps = 2131362383;
        public static final int tv_more_apps = 2131362384;
        public static final int tv_privacy_policy = 2131362385;
        public static final int tv_rate = 2131362386;
        public static final int tv_song_name = 2131362387;
        public static final int tv_wifi_name = 2131362388;
        public static final int unit = 2131362391;
        public static final int wifi_connection = 2131362408;
        public static final int wifi_speed_test = 2131362409;
        public static final int wifi_tethering = 2131362410;
        public static final int wifi_tethering_btn = 2131362411;
        public static final int wifi_tethering_guide = 2131362412;
        public static final int yes = 2131362421;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_audio_recorded_list = 2131558428;
        public static final int activity_connect_to_bt = 2131558429;
        public static final int activity_connect_to_wifi = 2131558430;
        public static final int activity_dashboard = 2131558431;
        public static final int activity_guide_for_bt = 2131558432;
        public static final int activity_guide_to_wifi = 2131558433;
        public static final int activity_hold_to_live_mic = 2131558434;
        public static final int activity_internet_speeder = 2131558435;
        public static final int activity_main = 2131558436;
        public static final int activity_mic = 2131558437;
        public static final int activity_mic_options = 2131558438;
        public static final int activity_rate = 2131558439;
        public static final int activity_sound_recording = 2131558440;
        public static final int activity_thetering_wifi = 2131558441;
        public static final int audio_item_blueprint = 2131558443;
        public static final int native_ad_layout = 2131558522;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int wave_white = 2131820545;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int default_web_client_id = 2131886138;
        public static final int gcm_defaultSenderId = 2131886195;
        public static final int google_api_key = 2131886196;
        public static final int google_app_id = 2131886197;
        public static final int google_crash_reporting_api_key = 2131886198;
        public static final int google_storage_bucket = 2131886199;
        public static final int project_id = 2131886303;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Ble_scanner = 2131952184;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
