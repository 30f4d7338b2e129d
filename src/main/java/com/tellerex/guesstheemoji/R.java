package com.tellerex.guesstheemoji;

public final class R {

    public static final class anim {
        public static final int adding_hint = 2130771980;
        public static final int coins_adding_from_center = 2130771993;
        public static final int cycle = 2130771994;
        public static final int fade_in = 2130771999;
        public static final int fade_out = 2130772000;
        public static final int fall_up = 2130772001;
        public static final int layout_fall_up = 2130772003;
        public static final int minus_hint = 2130772014;
        public static final int scale_in_up = 2130772022;
        public static final int scale_out_down = 2130772023;
        public static final int shake_animation = 2130772024;
        public static final int slide_in_left = 2130772025;
        public static final int slide_in_right = 2130772026;
        public static final int slide_out_left = 2130772027;
        public static final int slide_out_right = 2130772028;
        public static final int zoom_in = 2130772029;
        public static final int zoom_out = 2130772030;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_dark_opacity = 2131034146;
        public static final int black_light = 2131034147;
        public static final int black_light_opacity = 2131034148;
        public static final int blue = 2131034149;
        public static final int blue_dark = 2131034150;
        public static final int green = 2131034224;
        public static final int green_dark = 2131034225;
        public static final int main_screen_color = 2131034640;
        public static final int main_screen_line_color = 2131034641;
        public static final int orange = 2131034855;
        public static final int orange_dark = 2131034856;
        public static final int orange_light = 2131034857;
        public static final int primary_color = 2131034858;
        public static final int primary_dark_color = 2131034859;
        public static final int primary_more_dark_color = 2131034864;
        public static final int purple_200 = 2131034869;
        public static final int purple_500 = 2131034870;
        public static final int purple_700 = 2131034871;
        public static final int red = 2131034872;
        public static final int red_dark = 2131034873;
        public static final int secondary_white = 2131034880;
        public static final int teal_200 = 2131034887;
        public static final int teal_700 = 2131034888;
        public static final int white = 2131034891;
        public static final int white_light_opacity = 2131034892;
        public static final int yellow = 2131034893;
        public static final int yellow_dark = 2131034894;
        public static final int yellow_light = 2131034895;

        private color() {
        }
    }

    public static final class drawable {
        public static final int action_danger_button_background = 2131165311;
        public static final int action_disable_button_background = 2131165312;
        public static final int action_primary_button_background = 2131165313;
        public static final int action_primary_button_touch_background = 2131165314;
        public static final int action_secondary_button_background = 2131165315;
        public static final int action_secondary_button_touch_background = 2131165316;
        public static final int black_curved_background = 2131165321;
        public static final int bulb_black = 2131165330;
        public static final int category_title_background = 2131165331;
        public static final int circle = 2131165332;
        public static final int coins_100 = 2131165333;
        public static final int coins_1000 = 2131165334;
        public static final int coins_13000 = 2131165335;
        public static final int coins_130002 = 2131165336;
        public static final int coins_23000 = 2131165337;
        public static final int coins_6000 = 2131165338;
        public static final int coins_60000 = 2131165339;
        public static final int coins_60002 = 2131165340;
        public static final int completed_quiz = 2131165362;
        public static final int curve_rectangle_left_side_light_black = 2131165363;
        public static final int curve_rectangle_left_side_orange = 2131165364;
        public static final int curve_rectangle_right_side_light_black = 2131165365;
        public static final int default_image_placeholder = 2131165366;
        public static final int dialog_background = 2131165372;
        public static final int dialog_item_background = 2131165373;
        public static final int download_circle_progress_bar = 2131165374;
        public static final int download_circle_progress_bar_background = 2131165375;
        public static final int google_search_background = 2131165376;
        public static final int google_search_icon = 2131165377;
        public static final int green_button_background = 2131165380;
        public static final int ic_add_blue = 2131165381;
        public static final int ic_back_button = 2131165383;
        public static final int ic_baseline_access_time_filled_24 = 2131165384;
        public static final int ic_baseline_calendar = 2131165385;
        public static final int ic_baseline_close = 2131165386;
        public static final int ic_baseline_download_for_offline_24 = 2131165387;
        public static final int ic_baseline_filter_alt_24 = 2131165388;
        public static final int ic_baseline_lock_24 = 2131165389;
        public static final int ic_baseline_navigate_next_24 = 2131165390;
        public static final int ic_baseline_signal_wifi_connected_no_internet_4_24 = 2131165391;
        public static final int ic_baseline_star_24 = 2131165392;
        public static final int ic_baseline_warning_24 = 2131165393;
        public static final int ic_coin = 2131165396;
        public static final int ic_copyright_black = 2131165397;
        public static final int ic_dialog_close = 2131165398;
        public static final int ic_gift_box = 2131165399;
        public static final int ic_hint = 2131165400;
        public static final int ic_hint_yellow = 2131165401;
        public static final int ic_info_black = 2131165402;
        public static final int ic_launcher_background = 2131165404;
        public static final int ic_launcher_foreground = 2131165405;
        public static final int ic_leaderboard = 2131165406;
        public static final int ic_next_white = 2131165414;
        public static final int ic_notification = 2131165415;
        public static final int ic_notification_smarll_icon = 2131165416;
        public static final int ic_previous_white = 2131165417;
        public static final int ic_privacy_policy_black = 2131165418;
        public static final int ic_report_prablem_black = 2131165419;
        public static final int ic_reset_black = 2131165420;
        public static final int ic_round_check_circle = 2131165421;
        public static final int ic_sound_black = 2131165423;
        public static final int ic_spinner = 2131165424;
        public static final int ic_whatsapp = 2131165425;
        public static final int image_background = 2131165427;
        public static final int input_character_background = 2131165428;
        public static final int input_hint_character_background = 2131165429;
        public static final int input_selected_character_background = 2131165430;
        public static final int level_container_background = 2131165431;
        public static final int level_container_background_black = 2131165432;
        public static final int level_custom_progressbar = 2131165433;
        public static final int level_thumnail_background = 2131165434;
        public static final int logo = 2131165435;
        public static final int logo_splash_screen = 2131165436;
        public static final int multipalyer_ic = 2131165495;
        public static final int no_wifi = 2131165497;
        public static final int pack_and_quiz_score_background = 2131165510;
        public static final int play_icon_black = 2131165511;
        public static final int player_1 = 2131165512;
        public static final int player_10 = 2131165513;
        public static final int player_2 = 2131165514;
        public static final int player_3 = 2131165515;
        public static final int player_4 = 2131165516;
        public static final int player_5 = 2131165517;
        public static final int player_6 = 2131165518;
        public static final int player_7 = 2131165519;
        public static final int player_8 = 2131165520;
        public static final int player_9 = 2131165521;
        public static final int progress_bg = 2131165522;
        public static final int question_mark = 2131165523;
        public static final int quiz_bottom_bar_background = 2131165524;
        public static final int rewarded_ad_icon = 2131165525;
        public static final int setting = 2131165526;
        public static final int solved_icon_green = 2131165527;
        public static final int solved_icon_white = 2131165528;
        public static final int spin_wheel_ic = 2131165529;
        public static final int spinner = 2131165530;
        public static final int spinner_background = 2131165531;
        public static final int spinner_center_button = 2131165532;
        public static final int spinner_handle = 2131165533;
        public static final int spinner_scoreboard = 2131165534;
        public static final int splash_image = 2131165535;
        public static final int start_icon_white = 2131165536;
        public static final int type_character_background = 2131165540;
        public static final int uncompleted_quiz = 2131165541;
        public static final int user_avator = 2131165542;

        private drawable() {
        }
    }

    public static final class font {
        public static final int cubano = 2131230720;
        public static final int grobold = 2131230721;
        public static final int montserrat_extrabold = 2131230722;
        public static final int montserrat_regular = 2131230723;

        private font() {
        }
    }

    public static final class id {
        public static final int action_fragmentQuizzes_to_fragmentQuiz = 2131296317;
        public static final int action_levelFragment_to_quizzesFragment = 2131296319;
        public static final int adViewContainer = 2131296328;
        public static final int add_coins = 2131296330;
        public static final int add_hint = 2131296331;
        public static final int add_hints = 2131296332;
        public static final int answer = 2131296343;
        public static final int answer_background = 2131296344;
        public static final int answer_layout = 2131296345;
        public static final int answer_textview = 2131296346;
        public static final int app_version = 2131296349;
        public static final int ask = 2131296352;
        public static final int available_hints = 2131296359;
        public static final int back_btn = 2131296360;
        public static final int cancel_btn = 2131296380;
        public static final int category_textview = 2131296383;
        public static final int claim_btn = 2131296396;
        public static final int close_btn = 2131296401;
        public static final int coin_one = 2131296403;
        public static final int coins100 = 2131296404;
        public static final int coins1000 = 2131296405;
        public static final int coins1000textview = 2131296406;
        public static final int coins13000 = 2131296407;
        public static final int coins13000textview = 2131296408;
        public static final int coins2000 = 2131296409;
        public static final int coins28000 = 2131296410;
        public static final int coins28000textview = 2131296411;
        public static final int coins4000 = 2131296412;
        public static final int coins500 = 2131296413;
        public static final int coins6000 = 2131296414;
        public static final int coins60000 = 2131296415;
        public static final int coins60000textview = 2131296416;
        public static final int coins6000textview = 2131296417;
        public static final int coins_textview = 2131296418;
        public static final int collecting_hint = 2131296420;
        public static final int complete_levels = 2131296421;
        public static final int complete_quizzes = 2131296422;
        public static final int completion_textview = 2131296423;
        public static final int constraintLayout = 2131296427;
        public static final int constraintLayout2 = 2131296428;
        public static final int constraintLayout3 = 2131296429;
        public static final int constraintLayout4 = 2131296430;
        public static final int constraintLayout5 = 2131296431;
        public static final int constraintLayout6 = 2131296432;
        public static final int contact_us_btn = 2131296433;
        public static final int container = 2131296434;
        public static final int continue_btn = 2131296438;
        public static final int copyright_info = 2131296441;
        public static final int cost = 2131296443;
        public static final int daily_logo_layout = 2131296450;
        public static final int daily_logo_layout_imageview = 2131296451;
        public static final int daily_logo_layout_textview = 2131296452;
        public static final int dialog_container = 2131296467;
        public static final int download_icon = 2131296475;
        public static final int enable_disable_button = 2131296493;
        public static final int enable_disable_textview = 2131296494;
        public static final int fragmentLevel = 2131296516;
        public static final int fragmentQuiz = 2131296517;
        public static final int fragmentQuizzes = 2131296518;
        public static final int fragment_container = 2131296519;
        public static final int fragment_level_container = 2131296521;
        public static final int guideline = 2131296537;
        public static final int guideline3 = 2131296538;
        public static final int header = 2131296540;
        public static final int hint = 2131296543;
        public static final int hint_ask_layout = 2131296544;
        public static final int hints_layout = 2131296545;
        public static final int hints_textview = 2131296546;
        public static final int hints_timer = 2131296547;
        public static final int hints_used_textview = 2131296548;
        public static final int icon = 2131296553;
        public static final int image1 = 2131296560;
        public static final int image1_loading = 2131296561;
        public static final int image2 = 2131296562;
        public static final int image2_loading = 2131296563;
        public static final int image3 = 2131296564;
        public static final int image3_loading = 2131296565;
        public static final int image4 = 2131296566;
        public static final int image4_loading = 2131296567;
        public static final int imageView = 2131296568;
        public static final int imageView10 = 2131296569;
        public static final int imageView11 = 2131296570;
        public static final int imageView14 = 2131296571;
        public static final int imageView15 = 2131296572;
        public static final int imageView16 = 2131296573;
        public static final int imageView17 = 2131296574;
        public static final int imageView18 = 2131296575;
        public static final int imageView19 = 2131296576;
        public static final int imageView2 = 2131296577;
        public static final int imageView20 = 2131296578;
        public static final int imageView21 = 2131296579;
        public static final int imageView23 = 2131296580;
        public static final int imageView3 = 2131296581;
        public static final int imageView4 = 2131296582;
        public static final int imageView5 = 2131296583;
        public static final int imageView6 = 2131296584;
        public static final int imageView7 = 2131296585;
        public static final int imageView8 = 2131296586;
        public static final int imageView9 = 2131296587;
        public static final int image_loading = 2131296588;
        public static final int input_layout = 2131296593;
        public static final int input_layout2 = 2131296594;
        public static final int input_layout3 = 2131296595;
        public static final int input_layout_container = 2131296596;
        public static final int input_recyclerview = 2131296597;
        public static final int levelRecyclerview = 2131296609;
        public static final int level_complete_textview = 2131296610;
        public static final int level_name = 2131296611;
        public static final int level_unlocked_textview = 2131296612;
        public static final int levels_completed_textview = 2131296613;
        public static final int linearLayout = 2131296618;
        public static final int linearLayout2 = 2131296619;
        public static final int linearLayout4 = 2131296620;
        public static final int linearLayout5 = 2131296621;
        public static final int linearLayout6 = 2131296622;
        public static final int linearLayout7 = 2131296623;
        public static final int linearLayout8 = 2131296624;
        public static final int linearLayout9 = 2131296625;
        public static final int listview_background_shape = 2131296628;
        public static final int lock = 2131296630;
        public static final int logo = 2131296631;
        public static final int logo_name_search = 2131296632;
        public static final int lottieAnimationView = 2131296633;
        public static final int message = 2131296662;
        public static final int message_layout = 2131296663;
        public static final int message_textview = 2131296664;
        public static final int more_detail_layout = 2131296673;
        public static final int msg = 2131296675;
        public static final int multi_player_btn = 2131296699;
        public static final int multi_player_btn_icon = 2131296700;
        public static final int multi_player_btn_text = 2131296701;
        public static final int name = 2131296703;
        public static final int nav_graph = 2131296705;
        public static final int next_btn = 2131296717;
        public static final int next_btn_textview = 2131296718;
        public static final int next_spin_time = 2131296719;
        public static final int no_btn = 2131296722;
        public static final int no_connection = 2131296723;
        public static final int offline_mode = 2131296731;
        public static final int offline_mode_textview = 2131296732;
        public static final int ok_btn = 2131296733;
        public static final int outer_container = 2131296736;
        public static final int place_holder = 2131296752;
        public static final int play = 2131296753;
        public static final int play_btn = 2131296754;
        public static final int player2_quiz_tick1 = 2131296755;
        public static final int player2_quiz_tick2 = 2131296756;
        public static final int player2_quiz_tick3 = 2131296757;
        public static final int player2_quiz_tick4 = 2131296758;
        public static final int player2_quiz_tick5 = 2131296759;
        public static final int player_img = 2131296760;
        public static final int player_name = 2131296761;
        public static final int previous_btn = 2131296765;
        public static final int privacy_policy = 2131296766;
        public static final int progressBar = 2131296767;
        public static final int progress_bar_download = 2131296768;
        public static final int quiz_image = 2131296771;
        public static final int quiz_image_container = 2131296772;
        public static final int quiz_second_image = 2131296773;
        public static final int quizzesRecyclerView = 2131296774;
        public static final int quizzes_completed_textview = 2131296775;
        public static final int rate_us = 2131296777;
        public static final int report_problem = 2131296780;
        public static final int reset_game_pack = 2131296781;
        public static final int reset_game_pack_btn = 2131296782;
        public static final int reveal = 2131296784;
        public static final int scrollView2 = 2131296803;
        public static final int setting_btn = 2131296832;
        public static final int solved_icon = 2131296850;
        public static final int sound = 2131296851;
        public static final int sound_switch = 2131296852;
        public static final int spinCenterBtn = 2131296856;
        public static final int spin_ad_icon = 2131296857;
        public static final int spin_btn = 2131296858;
        public static final int spin_center_ad_icon = 2131296859;
        public static final int spin_center_textview = 2131296860;
        public static final int spin_wheel = 2131296861;
        public static final int spin_wheel_layout_textview = 2131296862;
        public static final int spinner = 2131296863;
        public static final int spinner_scoreboard = 2131296864;
        public static final int statistic_btn = 2131296882;
        public static final int textView = 2131296909;
        public static final int textView10 = 2131296910;
        public static final int textView11 = 2131296911;
        public static final int textView12 = 2131296912;
        public static final int textView13 = 2131296913;
        public static final int textView14 = 2131296914;
        public static final int textView2 = 2131296915;
        public static final int textView3 = 2131296916;
        public static final int textView4 = 2131296917;
        public static final int textView5 = 2131296918;
        public static final int textView6 = 2131296919;
        public static final int textView7 = 2131296920;
        public static final int textView8 = 2131296921;
        public static final int textView9 = 2131296922;
        public static final int time_textview = 2131296933;
        public static final int title = 2131296934;
        public static final int title_bar = 2131296936;
        public static final int total_solved_textview = 2131296941;
        public static final int type_layout1 = 2131296951;
        public static final int type_layout2 = 2131296952;
        public static final int type_layout3 = 2131296953;
        public static final int unlocked_icon = 2131296957;
        public static final int user_quiz_tick1 = 2131296960;
        public static final int user_quiz_tick2 = 2131296961;
        public static final int user_quiz_tick3 = 2131296962;
        public static final int user_quiz_tick4 = 2131296963;
        public static final int user_quiz_tick5 = 2131296964;
        public static final int viewpager = 2131296972;
        public static final int watch_ad = 2131296975;
        public static final int webview = 2131296976;
        public static final int yes_btn = 2131296987;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_answer = 2131492892;
        public static final int activity_browser = 2131492893;
        public static final int activity_coin_store = 2131492894;
        public static final int activity_congrats = 2131492895;
        public static final int activity_daily_logo = 2131492896;
        public static final int activity_data_collection = 2131492897;
        public static final int activity_main = 2131492898;
        public static final int activity_multi_player_search = 2131492899;
        public static final int activity_multiplayer = 2131492900;
        public static final int activity_multiplyer_lose = 2131492901;
        public static final int activity_multiplyer_won = 2131492902;
        public static final int activity_spinner = 2131492903;
        public static final int activity_splash = 2131492904;
        public static final int activity_start = 2131492905;
        public static final int dialog_action_message = 2131492925;
        public static final int dialog_buy_congrats = 2131492926;
        public static final int dialog_confirm_close_game = 2131492927;
        public static final int dialog_confirm_reveal = 2131492928;
        public static final int dialog_copyright = 2131492929;
        public static final int dialog_daily_reward = 2131492930;
        public static final int dialog_hint_buy = 2131492931;
        public static final int dialog_message = 2131492932;
        public static final int dialog_not_available_rewarded_ad = 2131492933;
        public static final int dialog_offline_mode = 2131492934;
        public static final int dialog_out_of_hints = 2131492935;
        public static final int dialog_reset_game_pack = 2131492936;
        public static final int dialog_reset_game_pack_confirmation = 2131492937;
        public static final int dialog_rewarded_ad = 2131492938;
        public static final int dialog_setting = 2131492939;
        public static final int dialog_statistics = 2131492940;
        public static final int dialog_user_found = 2131492941;
        public static final int dialog_watch_rewarded_ad = 2131492942;
        public static final int fragment_level = 2131492944;
        public static final int fragment_quiz = 2131492945;
        public static final int fragment_quizzes = 2131492946;
        public static final int list_row_level = 2131492947;
        public static final int list_row_quiz = 2131492948;
        public static final int snackbar_layout = 2131493010;
        public static final int view_pager_layout = 2131493015;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_adaptive_back = 2131623937;
        public static final int ic_launcher_adaptive_fore = 2131623938;
        public static final int ic_launcher_round = 2131623939;
        public static final int ic_launcher_round_adaptive_back = 2131623940;
        public static final int ic_launcher_round_adaptive_fore = 2131623941;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int clinking_coins = 2131820544;
        public static final int collection_hint = 2131820545;
        public static final int correct_answer = 2131820546;
        public static final int spin_the_wheel = 2131820548;
        public static final int tap = 2131820549;

        private raw() {
        }
    }

    public static final class string {
        public static final int APPLICATION_ID = 2131886080;
        public static final int BANNER_ID = 2131886081;
        public static final int Interstitial_ID = 2131886082;
        public static final int REWARDED_ID = 2131886083;
        public static final int REWARDED_ID_COINS = 2131886084;
        public static final int REWARDED_ID_SPINNER = 2131886085;
        public static final int app_name = 2131886114;
        public static final int coin_icon = 2131886126;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886127;
        public static final int daily_notification_id = 2131886147;
        public static final int daily_quiz = 2131886148;
        public static final int gcm_defaultSenderId = 2131886158;
        public static final int google_api_key = 2131886159;
        public static final int google_app_id = 2131886160;
        public static final int google_crash_reporting_api_key = 2131886161;
        public static final int google_storage_bucket = 2131886162;
        public static final int logo = 2131886166;
        public static final int need_internet_connection_for_first_time = 2131886271;
        public static final int new_levels_adding = 2131886272;
        public static final int no_internet_connection = 2131886273;
        public static final int no_wifi_icon = 2131886274;
        public static final int project_id = 2131886288;
        public static final int setting_icon = 2131886300;
        public static final int statistics_icon = 2131886303;
        public static final int statistics_icon_bar_1 = 2131886304;
        public static final int statistics_icon_bar_2 = 2131886305;
        public static final int statistics_icon_bar_3 = 2131886306;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogAnimation = 2131951907;
        public static final int PrimaryFont = 2131951942;
        public static final int Theme_GuessTheEmoji = 2131952168;
        public static final int splashScreenTheme = 2131952732;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int provider_paths = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}
