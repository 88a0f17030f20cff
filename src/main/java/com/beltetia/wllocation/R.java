package com.beltetia.wllocation;

public final class R {
    public static final class dimen {
        public static final int divider_height = 2131165298;
        public static final int space_dialog = 2131165347;
        public static final int title_height = 2131165373;
        public static final int title_text_size = 2131165374;
        public static final int view_general_margin = 2131165378;
        public static final int wlqq_dialog_corners = 2131165380;
        public static final int wlqq_dialog_hight = 2131165381;
        public static final int wlqq_dialog_normal = 2131165382;
        public static final int wlqq_first_text_size = 2131165383;
        public static final int wlqq_fourth_text_size = 2131165384;
        public static final int wlqq_second_text_size = 2131165385;
        public static final int wlqq_third_text_size = 2131165386;
    }

    public static final class drawable {
        public static final int back = 2130837587;
        public static final int back_pressed = 2130837589;
        public static final int bg_edit = 2130837595;
        public static final int bg_edit_pressed = 2130837596;
        public static final int bg_middle = 2130837598;
        public static final int bg_middle_pressed = 2130837599;
        public static final int btn_locate_normal = 2130837614;
        public static final int btn_locate_pressed = 2130837615;
        public static final int button_bg = 2130837622;
        public static final int button_bg_normal = 2130837623;
        public static final int button_bg_pressed = 2130837624;
        public static final int dialog_bg = 2130837647;
        public static final int dialog_btn_disable_drawable = 2130837648;
        public static final int dialog_edit_bg = 2130837649;
        public static final int dialog_left_btn_nor_drawable = 2130837650;
        public static final int dialog_left_btn_pre_drawable = 2130837651;
        public static final int dialog_right_btn_nor_drawable = 2130837652;
        public static final int dialog_right_btn_pre_drawable = 2130837653;
        public static final int head = 2130837662;
        public static final int head_back_button_bg = 2130837663;
        public static final int icon_close_new = 2130837671;
        public static final int icon_location = 2130837678;
        public static final int icon_location_1 = 2130837679;
        public static final int icon_location_10 = 2130837680;
        public static final int icon_location_2 = 2130837681;
        public static final int icon_location_3 = 2130837682;
        public static final int icon_location_4 = 2130837683;
        public static final int icon_location_5 = 2130837684;
        public static final int icon_location_6 = 2130837685;
        public static final int icon_location_7 = 2130837686;
        public static final int icon_location_8 = 2130837687;
        public static final int icon_location_9 = 2130837688;
        public static final int icon_location_current = 2130837689;
        public static final int list_item_bg = 2130837698;
        public static final int locate_button_bg = 2130837716;
        public static final int location_marker = 2130837717;
        public static final int marker = 2130837721;
        public static final int mid_pressed_bg = 2130837724;
        public static final int tint_gray_drawable = 2130837770;
        public static final int white_drawable = 2130837771;
        public static final int wlqq_dialog_btn_bg_sel = 2130837760;
        public static final int wlqq_dialog_btn_text_color = 2130837761;
        public static final int wlqq_dialog_left_btn_bg_sel = 2130837762;
        public static final int wlqq_dialog_right_btn_bg_sel = 2130837763;
    }

    public static final class color {
        public static final int deep_red = 2131361848;
        public static final int dialog_bg = 2131361849;
        public static final int dialog_important_alert_content_color = 2131361850;
        public static final int dialog_ordinary_alert_content_color = 2131361851;
        public static final int dialog_seperator_line = 2131361852;
        public static final int dialog_title_bg = 2131361853;
        public static final int dialog_warn_alert_content_color = 2131361854;
        public static final int dialog_white = 2131361855;
        public static final int edittext_color = 2131361861;
        public static final int gray = 2131361869;
        public static final int orange = 2131361901;
        public static final int tint_blank = 2131361935;
        public static final int white = 2131361941;
        public static final int wlqq_first_text_color = 2131361943;
        public static final int wlqq_fourth_text_color = 2131361944;
        public static final int wlqq_high_light_text_color = 2131361945;
        public static final int wlqq_second_text_color = 2131361946;
        public static final int wlqq_third_text_color = 2131361947;
    }

    public static final class id {
        public static final int close_dialog = 2131493269;
        public static final int dialog_anchor = 2131492870;
        public static final int dialog_btn = 2131492871;
        public static final int dialog_btn_left = 2131492872;
        public static final int dialog_btn_middle = 2131492873;
        public static final int dialog_btn_right = 2131492874;
        public static final int dialog_container = 2131492875;
        public static final int dialog_et_content = 2131493270;
        public static final int dialog_tv_content = 2131492876;
        public static final int dialog_tv_title = 2131492877;
        public static final int flag_view = 2131493268;
    }

    public static final class layout {
        public static final int wlqq_dialog_base_layout = 2130968684;
        public static final int wlqq_dialog_single_btn = 2130968685;
        public static final int wlqq_dialog_three_btn = 2130968686;
        public static final int wlqq_dialog_two_btn = 2130968687;
    }

    public static final class string {
        public static final int app_name = 2131099702;
        public static final int avoid_congestion = 2131099713;
        public static final int back = 2131099714;
        public static final int cal = 2131099724;
        public static final int cancel = 2131099726;
        public static final int correct = 2131099752;
        public static final int dialog_default_content = 2131099808;
        public static final int dialog_default_left_btn = 2131099809;
        public static final int dialog_default_middle_btn = 2131099810;
        public static final int dialog_default_right_btn = 2131099811;
        public static final int dialog_default_title = 2131099812;
        public static final int enter_address_keyword = 2131099834;
        public static final int err = 2131099835;
        public static final int ge = 2131099881;
        public static final int go_open = 2131099884;
        public static final int km = 2131099906;
        public static final int list = 2131099915;
        public static final int loading_address = 2131099919;
        public static final int map = 2131099929;
        public static final int no_expressways = 2131099960;
        public static final int no_permissions_tips = 2131099966;
        public static final int no_permissions_title = 2131099967;
        public static final int no_poi_tips = 2131099968;
        public static final int no_tel = 2131099969;
        public static final int not_more = 2131099976;
        public static final int ok = 2131099987;
        public static final int picture = 2131100008;
        public static final int please_choice = 2131100012;
        public static final int please_enter_new_value_hint = 2131100014;
        public static final int request_address_failed = 2131100039;
        public static final int save_money = 2131100046;
        public static final int search_poi_failed = 2131100053;
        public static final int search_route_failed = 2131100054;
        public static final int select_address = 2131100056;
        public static final int select_tips = 2131100060;
        public static final int short_distance = 2131100069;
        public static final int thank_you = 2131100103;
        public static final int thanks = 2131100104;
        public static final int time_priority = 2131100106;
        public static final int total_poi = 2131100117;
        public static final int view_route = 2131100137;
        public static final int wl_please_enter_new_value = 2131100139;
        public static final int wl_please_enter_other_type = 2131100140;
        public static final int wl_please_enter_phone = 2131100141;
        public static final int wl_please_input_new_value = 2131100142;
        public static final int wl_please_select_error_type = 2131100143;
    }

    public static final class style {
        /** 
        Application theme.
    */
        public static final int AppBaseTheme = 2131230731;
        /** 
        Application theme.
    */
        public static final int AppTheme = 2131230886;
        public static final int Dialog_Style = 2131230949;
        public static final int Wlqq_First_Text_Style = 2131231112;
        public static final int Wlqq_Fourth_Text_Style = 2131231113;
        public static final int Wlqq_Second_Text_Style = 2131231114;
        public static final int Wlqq_Third_Text_Style = 2131231115;
    }
}
