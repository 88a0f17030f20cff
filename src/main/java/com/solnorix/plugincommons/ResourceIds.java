/*
 * Holds integer constants and small int arrays, grouped into the nested classes Ids, Layouts,
 * Colors, Dimens, Strings and Styleable, with no methods and no state that changes. Callers read
 * the fields by qualified name, such as ResourceIds.Ids.header. Every scalar field is a static
 * final int with a literal initializer, so the compiler copies the value into each class that
 * reads it, and a changed number here only reaches those callers once they are recompiled. The
 * same simple name can appear in more than one nested class with a different value, so the
 * enclosing class decides which number a caller gets. In Styleable, each int array is paired with
 * index constants that name positions in that array.
 */
package com.solnorix.plugincommons;

/**
 * Declares no fields or methods of its own; it only nests the constant groups, and being final it
 * can't be subclassed. The literal values in different groups fall in ranges that don't overlap:
 * Layouts from 2130968603 to 2130968689, Styleable array literals from 2130772132 to 2130772323,
 * Strings from 2131099672 to 2131100138, Dimens from 2131165262 to 2131165389, Colors from
 * 2131361797 to 2131361974 and Ids from 2131492868 to 2131493275. As a result, a value taken from
 * one group can't equal a value taken from another.
 */
public final class ResourceIds {

    /**
     * Each field is a compile-time constant, so it can label a case in a switch over an int. The
     * list follows name order, not value order. Values between 2131492868 and 2131493275 are
     * scattered through it, so nothing here lets code assume that a later name holds a larger
     * number. Several names here also appear in Layouts or Strings with other values, as noted at
     * each one.
     */
    public final static class Ids {
        /**
         * The three upper-case names come before every lower-case one because the list is sorted
         * by character code, in which capitals come before small letters. A new upper-case entry
         * belongs in this leading block to keep that order.
         */
        public static final int BOTTOM = 2131492943;
        public static final int CENTER = 2131492944;
        public static final int TOP = 2131492945;
        /**
         * Layouts.activity_domain_set uses the same name but holds 2130968610 instead of
         * 2131493052. If the members of both Ids and Layouts are statically imported on demand, an
         * unqualified activity_domain_set is ambiguous and won't compile, so write the class name.
         */
        public static final int activity_domain_set = 2131493052;
        public static final int base_guide_imageview = 2131493030;
        public static final int base_guide_layout = 2131493029;
        /**
         * Strings.begin_time shares this name with the value 2131099717. end_time is paired the
         * same way: 2131493245 here, 2131099830 in Strings. Both sides are plain int, so mixing
         * them up still compiles.
         */
        public static final int begin_time = 2131493244;
        public static final int btn_try_again = 2131493164;
        public static final int buyer = 2131493258;
        public static final int cancelButton = 2131492868;
        public static final int cancel_btn = 2131493054;
        public static final int clear_search_btn = 2131493237;
        public static final int close_dialog = 2131493269;
        public static final int close_search = 2131493234;
        public static final int common_city_layout = 2131493152;
        public static final int common_city_list_item = 2131493153;
        public static final int content = 2131493147;
        public static final int coupon_campaign_listview = 2131493031;
        public static final int coupon_my_listview = 2131493032;
        public static final int coupon_selected = 2131493101;
        public static final int coupon_selection_listview = 2131493033;
        public static final int coupon_selection_money_bg = 2131493099;
        public static final int current_city_text = 2131493151;
        public static final int decrement = 2131493229;
        public static final int deleteButton = 2131492869;
        public static final int description = 2131493096;
        public static final int detail_btn = 2131493275;
        public static final int dialog_anchor = 2131492870;
        public static final int dialog_btn = 2131492871;
        /**
         * dialog_btn_left, dialog_btn_middle and dialog_btn_right hold the consecutive values
         * 2131492872, 2131492873 and 2131492874. Nothing in this class ties them together, so
         * refer to each by its name rather than working one out from another by arithmetic.
         */
        public static final int dialog_btn_left = 2131492872;
        public static final int dialog_btn_middle = 2131492873;
        public static final int dialog_btn_right = 2131492874;
        public static final int dialog_container = 2131492875;
        public static final int dialog_et_content = 2131493270;
        public static final int dialog_tv_content = 2131492876;
        public static final int dialog_tv_title = 2131492877;
        public static final int domain_list = 2131493053;
        public static final int domain_type_text = 2131493106;
        public static final int down = 2131492942;
        public static final int empt_data = 2131493161;
        public static final int empty_img = 2131493160;
        public static final int empty_prompt = 2131493163;
        public static final int end_time = 2131493245;
        public static final int expire_date = 2131493102;
        public static final int expired_time = 2131493095;
        public static final int fab_expand_menu_button = 2131492878;
        public static final int fab_label = 2131492879;
        /**
         * fill is 2131492937 and stroke is 2131492938. Together with mini (2131492939), left,
         * right and down (2131492940 to 2131492942) and BOTTOM, CENTER and TOP (2131492943 to
         * 2131492945), they form a run of consecutive numbers even though their names sort far
         * apart.
         */
        public static final int fill = 2131492937;
        public static final int firstInImg = 2131493168;
        public static final int flag_view = 2131493268;
        public static final int foot_progress = 2131493169;
        public static final int foot_promt = 2131493170;
        /**
         * gone holds 2131492968. That does not equal any of the platform's View.VISIBLE (0),
         * View.INVISIBLE (4) or View.GONE (8), so gone, invisible and visible in this group can't
         * stand in for those flags.
         */
        public static final int gone = 2131492968;
        public static final int gridview = 2131493028;
        public static final int head_arrowImageView = 2131493174;
        public static final int head_contentLayout = 2131493173;
        public static final int head_progressBar = 2131493175;
        public static final int head_tipsTextView = 2131493176;
        /**
         * Layouts.header holds 2130968626 under the same name; this one is 2131493023.
         */
        public static final int header = 2131493023;
        public static final int hint_text = 2131493274;
        public static final int id_dynamic_view_tag = 2131492881;
        public static final int increment = 2131493227;
        public static final int invisible = 2131492969;
        public static final int left = 2131492940;
        public static final int left_btn_container = 2131493272;
        public static final int left_view = 2131493194;
        public static final int listReloadBtn = 2131493167;
        /**
         * Layouts has a list_empty_view too, with the value 2130968634. Layouts also has a
         * separate list_empty_layout (2130968633) that has no counterpart in this group.
         */
        public static final int list_empty_view = 2131493162;
        public static final int list_view_parent_layout = 2131493238;
        public static final int load_error_img = 2131493165;
        public static final int load_error_tip = 2131493166;
        public static final int message = 2131493103;
        public static final int middle_view = 2131493193;
        public static final int mini = 2131492939;
        public static final int mock_api_host = 2131493202;
        public static final int mock_api_name = 2131493201;
        public static final int mock_check_api = 2131493200;
        public static final int mock_host_list = 2131493203;
        public static final int modify_btn = 2131493055;
        public static final int money = 2131493100;
        public static final int new_domain_edit = 2131493105;
        /**
         * Strings.no_network_tip is a different constant, 2131099964; the value in this group is
         * 2131492884.
         */
        public static final int no_network_tip = 2131492884;
        public static final int normal = 2131492921;
        public static final int numberpicker_input = 2131493228;
        public static final int old_domain_text = 2131493107;
        public static final int order_no = 2131493259;
        public static final int plate_number_textview = 2131492885;
        public static final int price = 2131493094;
        public static final int province_and_city_list = 2131493027;
        public static final int province_list = 2131493025;
        /**
         * Layouts.region_gridview (2130968666) shares this name but not this value, 2131493231.
         */
        public static final int region_gridview = 2131493231;
        public static final int retrieve = 2131493097;
        public static final int right = 2131492941;
        public static final int right_btn_container = 2131493273;
        public static final int right_view = 2131493195;
        public static final int search_address_edit = 2131493236;
        public static final int search_control_layout = 2131493026;
        public static final int search_region_result = 2131493239;
        public static final int search_view = 2131493024;
        public static final int search_view_layout = 2131493235;
        public static final int selected_container = 2131493149;
        public static final int selected_item_view = 2131493150;
        public static final int seller = 2131493257;
        public static final int status = 2131493098;
        public static final int stroke = 2131492938;
        public static final int textView = 2131493233;
        public static final int time = 2131493215;
        public static final int time_interval_cancel = 2131493246;
        public static final int time_interval_complete = 2131493247;
        public static final int time_interval_title = 2131493243;
        /**
         * Strings.tips (2131100108) shares this name; this one is 2131493148.
         */
        public static final int tips = 2131493148;
        public static final int title = 2131492982;
        public static final int title_bar = 2131492889;
        public static final int title_container = 2131493271;
        public static final int toast_text = 2131493104;
        /**
         * transaction_fail_layout and transaction_success_layout appear in Layouts as well,
         * holding 2130968681 and 2130968682. Here they are 2131493256 and 2131493255, so the
         * pair's order by value is the reverse of the one in Layouts.
         */
        public static final int transaction_fail_layout = 2131493256;
        public static final int transaction_success_layout = 2131493255;
        public static final int truck_field_list_item_textview = 2131493232;
        /**
         * up holds 2131492890, far below truck_field_list_item_textview's 2131493232 just above
         * it. This is another place where name order and value order part ways.
         */
        public static final int up = 2131492890;
        public static final int username_edittext = 2131492891;
        /**
         * visible is 2131492970, one above invisible (2131492969) and two above gone (2131492968).
         * The three are adjacent values, yet they are unrelated to the platform visibility flags
         * noted at gone.
         */
        public static final int visible = 2131492970;
    }

    /**
     * Values run from 2130968603 to 2130968689 and rise with name order throughout this group.
     * They have gaps, though: for example, 2130968608 is followed by 2130968610, and 2130968637 by
     * 2130968639. As a result, an entry's position in the list does not give its number.
     */
    public final static class Layouts {
        public static final int activity_address_select = 2130968603;
        public static final int activity_choose_plate_number = 2130968604;
        public static final int activity_common_guide = 2130968605;
        public static final int activity_coupon_campaign = 2130968606;
        public static final int activity_coupon_my = 2130968607;
        public static final int activity_coupon_selection = 2130968608;
        public static final int activity_domain_set = 2130968610;
        public static final int coupon_campaign_item = 2130968615;
        public static final int coupon_my_item = 2130968616;
        public static final int coupon_selection_item = 2130968617;
        public static final int custom_progress_dialog = 2130968618;
        public static final int custom_toast = 2130968619;
        public static final int dashboard = 2130968620;
        public static final int domain_item = 2130968621;
        public static final int full_toast_layout = 2130968625;
        /**
         * Same name as Ids.header, with a different value: 2130968626 here against 2131493023
         * there.
         */
        public static final int header = 2130968626;
        public static final int header_select_address = 2130968627;
        public static final int list_empty_layout = 2130968633;
        /**
         * Adjacent in value to list_empty_layout: 2130968634 against 2130968633.
         * Ids.list_empty_view holds 2131493162.
         */
        public static final int list_empty_view = 2130968634;
        public static final int list_error_view_layout = 2130968635;
        public static final int list_first_in_view_layout = 2130968636;
        public static final int listview_foot = 2130968637;
        public static final int listview_head = 2130968639;
        public static final int menu_animation_button = 2130968644;
        public static final int mock_host_item = 2130968646;
        public static final int mockactivity = 2130968647;
        public static final int number_picker = 2130968663;
        public static final int region_content_view = 2130968665;
        /**
         * Ids.region_gridview holds 2131493231 under the same name. Here the value is 2130968666,
         * next to region_content_view at 2130968665 and region_list_item at 2130968667.
         */
        public static final int region_gridview = 2130968666;
        public static final int region_list_item = 2130968667;
        public static final int region_selected_text = 2130968668;
        public static final int region_text = 2130968669;
        public static final int search_address_view = 2130968670;
        public static final int separator1_view = 2130968675;
        public static final int text = 2130968677;
        public static final int time_interval_picker = 2130968678;
        public static final int transaction_activity = 2130968680;
        /**
         * Holds 2130968681, one below transaction_success_layout. In Ids the pair is ordered the
         * other way round, as noted there.
         */
        public static final int transaction_fail_layout = 2130968681;
        public static final int transaction_success_layout = 2130968682;
        /**
         * The four dialog layouts with this prefix hold the consecutive values 2130968684 to
         * 2130968687. They are numbered in name order, so the single, three and two button
         * variants follow the alphabet rather than any button count.
         */
        public static final int wlqq_dialog_base_layout = 2130968684;
        public static final int wlqq_dialog_single_btn = 2130968685;
        public static final int wlqq_dialog_three_btn = 2130968686;
        public static final int wlqq_dialog_two_btn = 2130968687;
        public static final int wlqq_widget_base_title_bar = 2130968688;
        public static final int wlqq_widget_network_hint = 2130968689;
    }

    /**
     * Each field holds a number from 2131361797 to 2131361974; the names, such as white or
     * color_0C0C0C, don't describe the int itself. Name order and value order diverge near the
     * end: region_text_color_selector is 2131361971 and text_color_selector is 2131361974. Both
     * are higher than the names around them, which hold 2131361930 to 2131361947.
     */
    public final static class Colors {
        public static final int ac1 = 2131361797;
        public static final int ac2 = 2131361798;
        public static final int ac3 = 2131361799;
        public static final int ac4 = 2131361800;
        public static final int ac5 = 2131361801;
        public static final int ac6 = 2131361802;
        public static final int ac7 = 2131361803;
        public static final int bg = 2131361812;
        public static final int bg_color = 2131361813;
        public static final int bg_list_footer = 2131361814;
        public static final int bg_list_header = 2131361815;
        public static final int black = 2131361816;
        public static final int colorAccent = 2131361828;
        public static final int colorPrimary = 2131361829;
        public static final int colorPrimaryDark = 2131361830;
        /**
         * The hex-like digits in the name are not the value: the field holds 2131361831. Passed to
         * a method that expects an ARGB colour, that int would be read as colour bits, not as the
         * digits in the name. The same applies to every color_ field below.
         */
        public static final int color_0C0C0C = 2131361831;
        public static final int color_222222 = 2131361832;
        public static final int color_4298e5 = 2131361833;
        public static final int color_555555 = 2131361834;
        public static final int color_cccccc = 2131361835;
        public static final int color_f1f1f1 = 2131361836;
        public static final int color_f8fcff = 2131361837;
        public static final int color_ff7c3c = 2131361838;
        public static final int color_ffef99 = 2131361839;
        public static final int coupon_retrievable = 2131361840;
        /**
         * Ids.coupon_selection_money_bg (2131493099) shares the stem of this name and the next
         * one. It is a separate constant in another value range.
         */
        public static final int coupon_selection_money_bg_normal = 2131361841;
        public static final int coupon_selection_money_bg_pressed = 2131361842;
        public static final int coupon_status_invalid = 2131361843;
        public static final int coupon_status_valid = 2131361844;
        public static final int coupon_unretrievable = 2131361845;
        public static final int dark_bg = 2131361846;
        public static final int dialog_bg = 2131361849;
        public static final int dialog_important_alert_content_color = 2131361850;
        public static final int dialog_ordinary_alert_content_color = 2131361851;
        public static final int dialog_seperator_line = 2131361852;
        public static final int dialog_title_bg = 2131361853;
        public static final int dialog_warn_alert_content_color = 2131361854;
        public static final int dialog_white = 2131361855;
        public static final int edittext_color = 2131361861;
        public static final int fbutton_default_color = 2131361862;
        public static final int fbutton_default_disable_color = 2131361863;
        public static final int fbutton_default_disable_shadow_color = 2131361864;
        public static final int fbutton_default_shadow_color = 2131361865;
        public static final int gray = 2131361869;
        public static final int half_transparent = 2131361872;
        public static final int item_with_bg = 2131361876;
        public static final int layout_color = 2131361877;
        public static final int list_divider = 2131361878;
        public static final int list_select = 2131361879;
        public static final int listpress = 2131361880;
        public static final int mc1 = 2131361894;
        public static final int mc2 = 2131361895;
        public static final int mc2_50f = 2131361896;
        public static final int mc3 = 2131361897;
        public static final int mc4 = 2131361898;
        public static final int orange = 2131361901;
        public static final int pink = 2131361902;
        public static final int poilistdef = 2131361903;
        public static final int poilistpress = 2131361904;
        public static final int push_normal_text_color = 2131361913;
        public static final int push_pressed_text_color = 2131361914;
        public static final int red = 2131361916;
        /**
         * This field holds 2131361971, well above the next name's 2131361930. It is one of the two
         * places in Colors where values stop following name order.
         */
        public static final int region_text_color_selector = 2131361971;
        public static final int tb_munion_item_force = 2131361930;
        public static final int text_color_selector = 2131361974;
        public static final int text_default = 2131361931;
        public static final int text_focus = 2131361932;
        public static final int text_grey = 2131361933;
        public static final int title_bar_bg_color = 2131361936;
        public static final int title_bg = 2131361937;
        public static final int translute = 2131361939;
        public static final int white = 2131361941;
        public static final int wlqq_first_text_color = 2131361943;
        public static final int wlqq_fourth_text_color = 2131361944;
        public static final int wlqq_high_light_text_color = 2131361945;
        public static final int wlqq_second_text_color = 2131361946;
        public static final int wlqq_third_text_color = 2131361947;
    }

    /**
     * Values run from 2131165262 to 2131165389 and rise with name order, with gaps such as the
     * jump from condition_button_margin (2131165267) to fab_actions_spacing (2131165300). Names
     * that end in a number, such as layout_margin_5, hold values like 2131165332 rather than the
     * number in the name.
     */
    public final static class Dimens {
        public static final int activity_horizontal_margin = 2131165262;
        public static final int activity_vertical_margin = 2131165263;
        public static final int button_height_m_tall = 2131165264;
        public static final int button_height_normal = 2131165265;
        public static final int button_height_x_tall = 2131165266;
        public static final int condition_button_margin = 2131165267;
        public static final int fab_actions_spacing = 2131165300;
        public static final int fab_icon_size = 2131165301;
        public static final int fab_labels_margin = 2131165302;
        public static final int fab_margin = 2131165303;
        public static final int fab_plus_icon_size = 2131165304;
        public static final int fab_plus_icon_stroke = 2131165305;
        public static final int fab_shadow_offset = 2131165306;
        public static final int fab_shadow_radius = 2131165307;
        public static final int fab_size_mini = 2131165308;
        public static final int fab_size_normal = 2131165309;
        public static final int fab_stroke_width = 2131165310;
        public static final int fbutton_default_conner_radius = 2131165311;
        public static final int fbutton_default_padding_bottom = 2131165312;
        public static final int fbutton_default_padding_left = 2131165313;
        public static final int fbutton_default_padding_right = 2131165314;
        public static final int fbutton_default_padding_top = 2131165315;
        public static final int fbutton_default_shadow_height = 2131165316;
        public static final int font_large = 2131165317;
        public static final int font_larger = 2131165318;
        public static final int font_normal = 2131165319;
        public static final int font_x_larger = 2131165320;
        public static final int font_x_normal = 2131165321;
        public static final int layout_margin_5 = 2131165332;
        public static final int old_domain_text_size = 2131165344;
        public static final int padding_center = 2131165345;
        public static final int separator_height = 2131165346;
        public static final int space_dialog = 2131165347;
        /**
         * spacing_10 through spacing_40 hold 2131165348 to 2131165351, one apart, while the digits
         * in their names step by 10 or 5. None of them can be used as a size directly, or scaled
         * by the digits in its name.
         */
        public static final int spacing_10 = 2131165348;
        public static final int spacing_15 = 2131165349;
        public static final int spacing_20 = 2131165350;
        public static final int spacing_30 = 2131165351;
        public static final int spacing_40 = 2131165352;
        public static final int spacing_b_tiny = 2131165353;
        public static final int spacing_m_huge = 2131165354;
        public static final int spacing_normal = 2131165355;
        public static final int spacing_ns_normal = 2131165356;
        public static final int spacing_s_normal = 2131165357;
        public static final int spacing_small = 2131165358;
        public static final int spacing_ss_huge = 2131165359;
        public static final int spacing_top = 2131165360;
        public static final int spacing_x_huge = 2131165361;
        /**
         * t1 to t6 hold 2131165362 to 2131165369, with t2_dp and t4_dp placed after t2 and t4. So
         * t3 is 2131165365, not t1 plus 2 (2131165364, which is t2_dp); a tN field can't be worked
         * out by offset from t1.
         */
        public static final int t1 = 2131165362;
        public static final int t2 = 2131165363;
        public static final int t2_dp = 2131165364;
        public static final int t3 = 2131165365;
        public static final int t4 = 2131165366;
        public static final int t4_dp = 2131165367;
        public static final int t5 = 2131165368;
        public static final int t6 = 2131165369;
        public static final int title_text_size = 2131165374;
        public static final int toast_padding_horizontal = 2131165375;
        public static final int toast_padding_vertical = 2131165376;
        public static final int view_default_padding = 2131165377;
        public static final int wlqq_bar_text_size = 2131165379;
        public static final int wlqq_dialog_corners = 2131165380;
        public static final int wlqq_dialog_hight = 2131165381;
        public static final int wlqq_dialog_normal = 2131165382;
        public static final int wlqq_first_text_size = 2131165383;
        public static final int wlqq_fourth_text_size = 2131165384;
        public static final int wlqq_second_text_size = 2131165385;
        public static final int wlqq_third_text_size = 2131165386;
        public static final int wlqq_title_bar_control_margin = 2131165387;
        public static final int wlqq_title_bar_height = 2131165388;
        public static final int wlqq_title_bar_text_size = 2131165389;
    }

    /**
     * Pairs each int array with index constants whose names are the array's name, an underscore
     * and an attribute name; each index gives that attribute's position in the array. For every
     * array in this class, the index constants together cover 0 up to the array length minus one
     * with no gaps or repeats. For example, nine CircleFlowIndicator indices, 0 to 8, go with a
     * nine-element array. Inserting, removing or reordering an element shifts the slots after it,
     * and each affected constant must then be renumbered so it still names the same slot.
     */
    public final static class Styleable {
        /**
         * The index constants are listed alphabetically, not by value. activeColor is 0 and points
         * at 2130772132, the first element. activeType, listed second, is 7 and points at
         * 2130772139.
         */
        public static final int CircleFlowIndicator_activeColor = 0x00000000;
        public static final int CircleFlowIndicator_activeType = 0x00000007;
        public static final int CircleFlowIndicator_centered = 0x00000004;
        public static final int CircleFlowIndicator_fadeOut = 0x00000005;
        public static final int CircleFlowIndicator_inactiveColor = 0x00000001;
        public static final int CircleFlowIndicator_inactiveType = 0x00000006;
        public static final int CircleFlowIndicator_radius = 0x00000002;
        public static final int CircleFlowIndicator_snap = 0x00000008;
        public static final int CircleFlowIndicator_spacing = 0x00000003;
        /**
         * Its elements rise by one from 2130772132 to 2130772140, and the element at index 8,
         * named by CircleFlowIndicator_snap, is the last. Being final fixes only the reference:
         * code can still overwrite an element, and every reader of this field sees the change
         * because they all read the same array object.
         */
        public static final int[] CircleFlowIndicator = {
                2130772132,
                2130772133,
                2130772134,
                2130772135,
                2130772136,
                2130772137,
                2130772138,
                2130772139,
                2130772140
        };

        /**
         * Seven indices, 0 to 6, go with the seven elements below. shadowEnabled, at 0, picks
         * 2130772152, and cornerRadius, at 6, picks 2130772158.
         */
        public static final int FlatButton_buttonColor = 0x00000001;
        public static final int FlatButton_cornerRadius = 0x00000006;
        public static final int FlatButton_disableColor = 0x00000003;
        public static final int FlatButton_disableShadowColor = 0x00000004;
        public static final int FlatButton_shadowColor = 0x00000002;
        public static final int FlatButton_shadowEnabled = 0x00000000;
        public static final int FlatButton_shadowHeight = 0x00000005;
        public static final int[] FlatButton = {
                2130772152,
                2130772153,
                2130772154,
                2130772155,
                2130772156,
                2130772157,
                2130772158
        };

        /**
         * Eight indices, 0 to 7. addButtonColorPressed is 0 even though it sorts after
         * addButtonColorNormal, which is 1. So the pressed slot holds 2130772159 and the normal
         * slot 2130772160.
         */
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 0x00000001;
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 0x00000000;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 0x00000003;
        public static final int FloatingActionsMenu_fab_addButtonSize = 0x00000002;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 0x00000004;
        public static final int FloatingActionsMenu_fab_expandDirection = 0x00000007;
        public static final int FloatingActionsMenu_fab_labelStyle = 0x00000005;
        public static final int FloatingActionsMenu_fab_labelsPosition = 0x00000006;
        public static final int[] FloatingActionsMenu = {
                2130772159,
                2130772160,
                2130772161,
                2130772162,
                2130772163,
                2130772164,
                2130772165,
                2130772166
        };

        /**
         * A one-element array whose only entry comes from android.R.attr instead of a literal, so
         * its value is taken from the platform class. The single index is 0. The android_ part of
         * the index name marks an element from android.R.attr, here and in NumberPicker.
         */
        public static final int Gallery1_android_galleryItemBackground = 0x00000000;
        public static final int[] Gallery1 = {
                android.R.attr.galleryItemBackground
        };

        /**
         * Sixteen indices, 0 to 15, written in hex. loading_rate is 0x0c, that is 12, so it picks
         * the thirteenth element: 2130772167 plus 12, which is 2130772179. touchable is 0x0f, that
         * is 15, and picks the last element, 2130772182.
         */
        public static final int HorizontalFlowChartView_big_circle_radius = 0x00000001;
        public static final int HorizontalFlowChartView_big_color = 0x00000006;
        public static final int HorizontalFlowChartView_big_line_height = 0x00000004;
        public static final int HorizontalFlowChartView_big_line_width = 0x00000003;
        public static final int HorizontalFlowChartView_circle_sum = 0x00000000;
        public static final int HorizontalFlowChartView_has_text = 0x00000008;
        public static final int HorizontalFlowChartView_loading_rate = 0x0000000c;
        public static final int HorizontalFlowChartView_small_circle_radius = 0x00000002;
        public static final int HorizontalFlowChartView_small_color = 0x00000007;
        public static final int HorizontalFlowChartView_small_line_height = 0x00000005;
        public static final int HorizontalFlowChartView_text_color = 0x00000009;
        public static final int HorizontalFlowChartView_text_gravity = 0x0000000d;
        public static final int HorizontalFlowChartView_text_offset = 0x0000000e;
        public static final int HorizontalFlowChartView_text_size = 0x0000000a;
        public static final int HorizontalFlowChartView_touch_circle_color = 0x0000000b;
        public static final int HorizontalFlowChartView_touchable = 0x0000000f;
        public static final int[] HorizontalFlowChartView = {
                2130772167,
                2130772168,
                2130772169,
                2130772170,
                2130772171,
                2130772172,
                2130772173,
                2130772174,
                2130772175,
                2130772176,
                2130772177,
                2130772178,
                2130772179,
                2130772180,
                2130772181,
                2130772182
        };

        /**
         * The first six elements are platform attributes and the last five are literals, and the
         * indices follow that split. The platform part runs from android_orientation at 0 to
         * android_minHeight at 5. In the literal part, solidColor at 6 picks 2130772208 and
         * selectionDividersDistance at 0x0a, that is 10, picks 2130772212.
         */
        public static final int NumberPicker_android_fadingEdgeLength = 0x00000001;
        public static final int NumberPicker_android_maxHeight = 0x00000003;
        public static final int NumberPicker_android_maxWidth = 0x00000002;
        public static final int NumberPicker_android_minHeight = 0x00000005;
        public static final int NumberPicker_android_minWidth = 0x00000004;
        public static final int NumberPicker_android_orientation = 0x00000000;
        public static final int NumberPicker_flingable = 0x00000007;
        public static final int NumberPicker_selectionDivider = 0x00000008;
        public static final int NumberPicker_selectionDividerHeight = 0x00000009;
        public static final int NumberPicker_selectionDividersDistance = 0x0000000a;
        public static final int NumberPicker_solidColor = 0x00000006;
        /**
         * In the platform entries, fadingEdgeLength comes second and maxWidth third, matching the
         * indices 1 and 2. maxHeight is at 3, ahead of minWidth and minHeight at 4 and 5. The
         * index constants have to keep pointing at these exact positions.
         */
        public static final int[] NumberPicker = {
                android.R.attr.orientation,
                android.R.attr.fadingEdgeLength,
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                2130772208,
                2130772209,
                2130772210,
                2130772211,
                2130772212
        };

        /**
         * Three indices go with three elements. isShowCity is 0 and picks 2130772221, while
         * isAutoPop, listed first, is 2 and picks 2130772223.
         */
        public static final int RegionSelector_isAutoPop = 0x00000002;
        public static final int RegionSelector_isShowCity = 0x00000000;
        public static final int RegionSelector_isShowCounty = 0x00000001;
        public static final int[] RegionSelector = {
                2130772221,
                2130772222,
                2130772223
        };

        /**
         * border is 0, border_width is 1 and border_color is 2, so the width slot comes before the
         * colour slot even though the names sort the other way. The six elements run from
         * 2130772224 to 2130772229.
         */
        public static final int RoundImageView_border = 0x00000000;
        public static final int RoundImageView_border_color = 0x00000002;
        public static final int RoundImageView_border_width = 0x00000001;
        public static final int RoundImageView_shadow = 0x00000003;
        public static final int RoundImageView_shadow_color = 0x00000004;
        public static final int RoundImageView_shadow_radius = 0x00000005;
        public static final int[] RoundImageView = {
                2130772224,
                2130772225,
                2130772226,
                2130772227,
                2130772228,
                2130772229
        };

        /**
         * Two indices go with two elements. count_down_format here is the index 1. It is a
         * different kind of number from Strings.count_down_format, 2131099754, which ends with the
         * same words.
         */
        public static final int TimeCountDownView_countDownTime = 0x00000000;
        public static final int TimeCountDownView_count_down_format = 0x00000001;
        public static final int[] TimeCountDownView = {
                2130772254,
                2130772255
        };

        /**
         * The largest group: 32 indices, 0 to 31 in hex, for a 32-element array running from
         * 2130772256 to 2130772287. titleBarBackground is 0 and picks 2130772256, titleTextBold is
         * 0x1f (31) and picks the last element, 2130772287, and leftBtnBackground is 0x0a (10) and
         * picks 2130772266. The drawable slots come in blocks: 0x10 to 0x14 for the left button,
         * 0x15 to 0x19 for the title and 0x1a to 0x1e for the right button.
         */
        public static final int TitleBarWidget_leftBtnBackground = 0x0000000a;
        public static final int TitleBarWidget_leftBtnDrawableBottom = 0x00000013;
        public static final int TitleBarWidget_leftBtnDrawableLeft = 0x00000010;
        public static final int TitleBarWidget_leftBtnDrawablePadding = 0x00000014;
        public static final int TitleBarWidget_leftBtnDrawableRight = 0x00000012;
        public static final int TitleBarWidget_leftBtnDrawableTop = 0x00000011;
        public static final int TitleBarWidget_leftBtnText = 0x00000001;
        public static final int TitleBarWidget_leftBtnTextColor = 0x00000004;
        public static final int TitleBarWidget_leftBtnTextSize = 0x00000007;
        public static final int TitleBarWidget_leftBtnVisibility = 0x0000000d;
        public static final int TitleBarWidget_rightBtnBackground = 0x0000000c;
        public static final int TitleBarWidget_rightBtnDrawableBottom = 0x0000001d;
        public static final int TitleBarWidget_rightBtnDrawableLeft = 0x0000001a;
        public static final int TitleBarWidget_rightBtnDrawablePadding = 0x0000001e;
        public static final int TitleBarWidget_rightBtnDrawableRight = 0x0000001c;
        public static final int TitleBarWidget_rightBtnDrawableTop = 0x0000001b;
        public static final int TitleBarWidget_rightBtnText = 0x00000003;
        public static final int TitleBarWidget_rightBtnTextColor = 0x00000006;
        public static final int TitleBarWidget_rightBtnTextSize = 0x00000009;
        public static final int TitleBarWidget_rightBtnVisibility = 0x0000000f;
        public static final int TitleBarWidget_titleBackground = 0x0000000b;
        public static final int TitleBarWidget_titleBarBackground = 0x00000000;
        public static final int TitleBarWidget_titleBarTextColor = 0x00000005;
        public static final int TitleBarWidget_titleDrawableBottom = 0x00000018;
        public static final int TitleBarWidget_titleDrawableLeft = 0x00000015;
        public static final int TitleBarWidget_titleDrawablePadding = 0x00000019;
        public static final int TitleBarWidget_titleDrawableRight = 0x00000017;
        public static final int TitleBarWidget_titleDrawableTop = 0x00000016;
        public static final int TitleBarWidget_titleText = 0x00000002;
        public static final int TitleBarWidget_titleTextBold = 0x0000001f;
        public static final int TitleBarWidget_titleTextSize = 0x00000008;
        public static final int TitleBarWidget_titleVisibility = 0x0000000e;
        /**
         * Within each drawable block the slots go Left, Top, Right, Bottom, then Padding. For
         * instance, titleDrawableLeft at 0x15 picks 2130772277 and titleDrawablePadding at 0x19
         * picks 2130772281.
         */
        public static final int[] TitleBarWidget = {
                2130772256,
                2130772257,
                2130772258,
                2130772259,
                2130772260,
                2130772261,
                2130772262,
                2130772263,
                2130772264,
                2130772265,
                2130772266,
                2130772267,
                2130772268,
                2130772269,
                2130772270,
                2130772271,
                2130772272,
                2130772273,
                2130772274,
                2130772275,
                2130772276,
                2130772277,
                2130772278,
                2130772279,
                2130772280,
                2130772281,
                2130772282,
                2130772283,
                2130772284,
                2130772285,
                2130772286,
                2130772287
        };

        /**
         * Thirteen indices, 0 to 12, over the values 2130772288 to 2130772300. titlePadding is 0
         * and picks 2130772288, and textSizeSelected is 0x0c, that is 12, and picks 2130772300.
         * textSize at 6 and textSizeNormal at 0x0b are separate slots, holding 2130772294 and
         * 2130772299.
         */
        public static final int TitleFlowIndicator_clipPadding = 0x00000001;
        public static final int TitleFlowIndicator_customTypeface = 0x0000000a;
        public static final int TitleFlowIndicator_footerColor = 0x00000008;
        public static final int TitleFlowIndicator_footerLineHeight = 0x00000007;
        public static final int TitleFlowIndicator_footerTriangleHeight = 0x00000009;
        public static final int TitleFlowIndicator_selectedBold = 0x00000003;
        public static final int TitleFlowIndicator_selectedColor = 0x00000002;
        public static final int TitleFlowIndicator_selectedSize = 0x00000004;
        public static final int TitleFlowIndicator_textColor = 0x00000005;
        public static final int TitleFlowIndicator_textSize = 0x00000006;
        public static final int TitleFlowIndicator_textSizeNormal = 0x0000000b;
        public static final int TitleFlowIndicator_textSizeSelected = 0x0000000c;
        public static final int TitleFlowIndicator_titlePadding = 0x00000000;
        public static final int[] TitleFlowIndicator = {
                2130772288,
                2130772289,
                2130772290,
                2130772291,
                2130772292,
                2130772293,
                2130772294,
                2130772295,
                2130772296,
                2130772297,
                2130772298,
                2130772299,
                2130772300
        };

        /**
         * A single-element array. sidebuffer, at 0, picks its only value, 2130772323, the highest
         * literal in this class.
         */
        public static final int ViewFlow_sidebuffer = 0x00000000;
        public static final int[] ViewFlow = {
                2130772323
        };
    }

    /**
     * Values span 2131099672 to 2131100138 and rise with name order except at listview_loading and
     * refreshing, so one field's value can't be inferred from its neighbours. Several names match
     * fields in Ids with unrelated numbers, as noted at begin_time, no_network_tip and tips there.
     */
    public final static class Strings {
        /**
         * ABC_ACCOUNT_NUM and CBC_ACCOUNT_NUM open the list because capitals sort before small
         * letters. They hold the adjacent values 2131099676 and 2131099677.
         */
        public static final int ABC_ACCOUNT_NUM = 2131099676;
        public static final int CBC_ACCOUNT_NUM = 2131099677;
        public static final int about_us = 2131099690;
        public static final int action_settings = 2131099693;
        public static final int activate = 2131099694;
        public static final int activating = 2131099695;
        public static final int all = 2131099697;
        public static final int all_domain = 2131099698;
        public static final int all_domain_hint = 2131099699;
        public static final int all_nationwide = 2131099700;
        public static final int app_name = 2131099702;
        public static final int ask_for_more = 2131099703;
        public static final int auth_fail_from_server = 2131099704;
        public static final int authenticate_user = 2131099705;
        public static final int authenticate_waiting = 2131099706;
        public static final int authentication_failed = 2131099707;
        public static final int authentication_ing = 2131099708;
        public static final int authentication_success = 2131099709;
        public static final int auto_center = 2131099710;
        public static final int back = 2131099714;
        public static final int backAlter = 2131099715;
        public static final int backAlter1 = 2131099716;
        public static final int begin_time = 2131099717;
        public static final int bg_status_bar = 2131099718;
        public static final int birthday = 2131099719;
        public static final int broker_intro_prefix = 2131099720;
        public static final int broker_lp_prefix = 2131099721;
        public static final int browse = 2131099722;
        public static final int browse_continue = 2131099723;
        public static final int cancel = 2131099726;
        public static final int checkIdTip = 2131099730;
        public static final int checkIdcard = 2131099731;
        public static final int check_for_updates = 2131099732;
        public static final int check_phone_connect_network_or_working = 2131099733;
        public static final int check_update_failed = 2131099734;
        public static final int check_update_ing = 2131099735;
        public static final int check_wifi_device = 2131099736;
        public static final int chinamobile_network_tip = 2131099737;
        public static final int choice_any = 2131099738;
        public static final int click_to_search_message = 2131099739;
        public static final int close = 2131099740;
        public static final int common_city = 2131099741;
        public static final int company_address = 2131099742;
        public static final int company_name = 2131099743;
        public static final int confirm_password = 2131099744;
        public static final int connect_internet_tip = 2131099745;
        public static final int consignor_index = 2131099746;
        public static final int continueBuy = 2131099748;
        public static final int continue_authenticate = 2131099749;
        public static final int copyright1 = 2131099750;
        public static final int copyright2 = 2131099751;
        /**
         * count_down_default_format is 2131099753 and count_down_format is 2131099754, while
         * goods_owner_confirm_count_down_format, much further down, is 2131099885. A lookup by
         * name ending alone would match more than one of them.
         */
        public static final int count_down_default_format = 2131099753;
        public static final int count_down_format = 2131099754;
        public static final int coupon = 2131099755;
        public static final int coupon_empty = 2131099756;
        public static final int coupon_expired_date = 2131099757;
        public static final int coupon_expired_time = 2131099758;
        public static final int coupon_fail_to_get_campaign_list = 2131099759;
        public static final int coupon_fail_to_get_coupon_campaign_list = 2131099760;
        public static final int coupon_get_pay_info_failed = 2131099761;
        public static final int coupon_go_to_retrieve = 2131099762;
        public static final int coupon_my = 2131099763;
        public static final int coupon_no_coupon_campaign = 2131099764;
        public static final int coupon_no_pay_qrcode = 2131099765;
        public static final int coupon_no_retrieve_right = 2131099766;
        public static final int coupon_pay_fail = 2131099767;
        public static final int coupon_pay_success = 2131099768;
        public static final int coupon_paying = 2131099769;
        public static final int coupon_refreshing_coupon_campaign = 2131099770;
        public static final int coupon_remark = 2131099771;
        public static final int coupon_retrieve_fail = 2131099772;
        public static final int coupon_retrieve_now = 2131099773;
        public static final int coupon_retrieve_progress_message = 2131099774;
        public static final int coupon_retrieve_success = 2131099775;
        public static final int coupon_retrieve_success_dialog_message = 2131099776;
        public static final int coupon_retrieve_success_dialog_title = 2131099777;
        public static final int coupon_retrieved = 2131099778;
        public static final int coupon_selection_title = 2131099779;
        public static final int coupon_status_campaign_end = 2131099780;
        public static final int coupon_status_expired = 2131099781;
        public static final int coupon_status_usable = 2131099782;
        public static final int coupon_status_used = 2131099783;
        public static final int cpic_cx_title = 2131099784;
        public static final int current_city_s = 2131099785;
        public static final int current_province = 2131099786;
        public static final int current_version_is_latest = 2131099787;
        public static final int custom_time = 2131099788;
        public static final int customer_service_tel = 2131099789;
        public static final int default_channel = 2131099800;
        public static final int default_id_check_times = 2131099801;
        public static final int delete = 2131099802;
        public static final int delete_waybill = 2131099803;
        public static final int dial_qipei_call_center = 2131099806;
        public static final int dial_vmarket_call_center = 2131099807;
        public static final int dialog_default_content = 2131099808;
        public static final int dialog_default_left_btn = 2131099809;
        public static final int dialog_default_middle_btn = 2131099810;
        public static final int dialog_default_right_btn = 2131099811;
        public static final int dialog_default_title = 2131099812;
        public static final int dialog_tip = 2131099813;
        public static final int dialog_title = 2131099814;
        public static final int district_county = 2131099817;
        public static final int domain_input_hint = 2131099819;
        public static final int download = 2131099820;
        public static final int driver = 2131099823;
        public static final int empty_data_tip = 2131099827;
        public static final int end_city = 2131099829;
        public static final int end_time = 2131099830;
        public static final int err_address_not_found = 2131099836;
        public static final int err_cannot_connect_server = 2131099837;
        public static final int err_cannot_connect_server_dns_error = 2131099838;
        public static final int err_city_required = 2131099839;
        public static final int err_connect_server_timeout_error = 2131099840;
        public static final int err_dep_required = 2131099841;
        public static final int err_dest_required = 2131099842;
        public static final int err_download_failed = 2131099843;
        public static final int err_field_companyNameIsNotChinese = 2131099844;
        public static final int err_field_contactor_is_null = 2131099845;
        public static final int err_field_invalid = 2131099846;
        public static final int err_field_qq_is_null = 2131099847;
        public static final int err_field_required = 2131099848;
        public static final int err_gps_locate_failed = 2131099849;
        public static final int err_internal_error = 2131099850;
        public static final int err_invalid_password = 2131099851;
        public static final int err_invalid_username = 2131099852;
        public static final int err_no_available_networks = 2131099853;
        public static final int err_password_required = 2131099854;
        public static final int err_price_should_be_numeric = 2131099855;
        public static final int err_server_internal_error = 2131099856;
        public static final int err_service_expired = 2131099857;
        public static final int err_session_expired = 2131099858;
        public static final int err_time_must_be_bigger_than = 2131099859;
        public static final int err_time_must_be_in_range = 2131099860;
        public static final int err_time_must_be_smaller_than = 2131099861;
        public static final int err_unknown_error = 2131099862;
        public static final int err_username_required = 2131099863;
        public static final int every_day = 2131099866;
        public static final int every_day_24hour = 2131099867;
        public static final int exit = 2131099868;
        public static final int exit_app = 2131099869;
        public static final int failed_to_connect_internet = 2131099870;
        public static final int failure_prompted = 2131099871;
        public static final int featured = 2131099872;
        public static final int final_update_time = 2131099873;
        public static final int fixed_time = 2131099874;
        public static final int force_offline_prompt = 2131099875;
        public static final int freight_alliance_not_found = 2131099876;
        public static final int freight_note = 2131099877;
        public static final int freight_route = 2131099878;
        public static final int from = 2131099880;
        public static final int get_latlng_msg = 2131099882;
        public static final int go_authenticate = 2131099883;
        public static final int goods_owner_confirm_count_down_format = 2131099885;
        public static final int gps_get_address_failed = 2131099887;
        public static final int gps_located = 2131099888;
        public static final int having_selected = 2131099890;
        public static final int having_selected_city = 2131099891;
        public static final int host = 2131099892;
        public static final int hostIp = 2131099893;
        public static final int host_file_name = 2131099894;
        public static final int host_file_url = 2131099895;
        public static final int huozhu = 2131099897;
        public static final int i_know = 2131099898;
        public static final int if_need_call_customer_number = 2131099900;
        public static final int immediately_upgrade = 2131099901;
        public static final int institution = 2131099902;
        public static final int is_open_financing = 2131099903;
        public static final int is_saving = 2131099904;
        public static final int last_update = 2131099909;
        public static final int later = 2131099910;
        /**
         * layout_weight_2, layout_weight_3, layout_weight_5 and length_5 are string fields like
         * the rest. Their values, 2131099911 to 2131099914, are not the numbers in their names.
         */
        public static final int layout_weight_2 = 2131099911;
        public static final int layout_weight_3 = 2131099912;
        public static final int layout_weight_5 = 2131099913;
        public static final int length_5 = 2131099914;
        public static final int list_load_error = 2131099916;
        public static final int list_reload_refresh = 2131099917;
        public static final int listview_foot_loading = 2131099918;
        /**
         * listview_loading holds 2131099672, the lowest value in Strings, though the names around
         * it hold values near 2131099918. refreshing, at 2131099675, is the other such case. Both
         * are ordinary constants, but they show that a value's size says nothing about where its
         * name falls.
         */
        public static final int listview_loading = 2131099672;
        public static final int loading_data = 2131099920;
        public static final int loading_image = 2131099921;
        public static final int locating = 2131099922;
        public static final int location_failed = 2131099923;
        public static final int location_warning = 2131099925;
        public static final int logging_carNo_hint = 2131099926;
        public static final int management = 2131099928;
        public static final int message_tip = 2131099931;
        public static final int modify = 2131099934;
        public static final int modify_psw = 2131099935;
        public static final int msg_delete_subscription_confirmation = 2131099937;
        public static final int msg_discard_changes_alert = 2131099938;
        public static final int msg_downloading = 2131099939;
        public static final int msg_exit_confirmation = 2131099940;
        public static final int msg_hidden_for_local_alert = 2131099941;
        public static final int msg_loading = 2131099942;
        public static final int msg_located = 2131099943;
        public static final int msg_locating = 2131099944;
        public static final int msg_logining = 2131099945;
        public static final int msg_logout_succeed = 2131099946;
        public static final int msg_membership_expiration = 2131099947;
        public static final int msg_membership_expiration_alert = 2131099948;
        public static final int msg_membership_expired = 2131099949;
        public static final int msg_msgboard_no_updates = 2131099950;
        public static final int msg_msgboard_non_msgs = 2131099951;
        public static final int msg_new_version_found = 2131099952;
        public static final int msg_publish_succeed = 2131099953;
        public static final int msg_publishing = 2131099954;
        public static final int msg_wait_tips = 2131099955;
        public static final int need_authenticate_fail = 2131099956;
        public static final int need_authenticate_tips = 2131099957;
        public static final int next = 2131099958;
        public static final int next_day = 2131099959;
        public static final int no_id_checked = 2131099961;
        public static final int no_more_data = 2131099963;
        public static final int no_network_tip = 2131099964;
        public static final int no_update = 2131099970;
        public static final int no_wifi = 2131099971;
        public static final int not_authentication = 2131099972;
        public static final int not_found = 2131099973;
        public static final int not_logged = 2131099974;
        public static final int not_logged_prompt = 2131099975;
        public static final int not_more_than_count = 2131099977;
        public static final int not_new_msg = 2131099978;
        public static final int not_see = 2131099979;
        public static final int note_hint = 2131099980;
        public static final int notify_time = 2131099981;
        public static final int ok = 2131099987;
        public static final int oomError = 2131099991;
        public static final int options_menu_about = 2131099992;
        public static final int options_menu_checkupdate = 2131099993;
        public static final int options_menu_exit = 2131099994;
        public static final int options_menu_feedback = 2131099995;
        public static final int options_menu_login = 2131099996;
        public static final int options_menu_logout = 2131099997;
        public static final int options_menu_settings = 2131099998;
        public static final int password = 2131100000;
        public static final int passwordHintTip = 2131100001;
        public static final int passwordTip = 2131100002;
        public static final int payText = 2131100003;
        public static final int payText1 = 2131100004;
        public static final int personalInformation = 2131100005;
        public static final int phone_list = 2131100006;
        public static final int please_choice_des = 2131100013;
        public static final int previous = 2131100015;
        public static final int profile_not_complete = 2131100016;
        public static final int prompt = 2131100017;
        public static final int province = 2131100018;
        public static final int province_title = 2131100019;
        public static final int publishing = 2131100021;
        public static final int pull_to_refresh = 2131100022;
        public static final int pull_to_refresh_pull_label = 2131100023;
        public static final int pull_to_refresh_refreshing_label = 2131100024;
        public static final int pull_to_refresh_release_label = 2131100025;
        public static final int pull_to_refresh_tap_label = 2131100026;
        public static final int push_dialog_confirm = 2131100027;
        public static final int pv_common_module = 2131100028;
        public static final int pv_common_region_choose = 2131100029;
        public static final int query_freight = 2131100030;
        public static final int query_vehicle = 2131100031;
        public static final int real_name_authentication = 2131100032;
        public static final int recommended_download = 2131100033;
        public static final int refresh = 2131100034;
        public static final int refreshing = 2131099675;
        public static final int release_to_refresh = 2131100036;
        public static final int relogin = 2131100037;
        public static final int relogin_prompt = 2131100038;
        public static final int resubmit = 2131100041;
        public static final int return_parent = 2131100042;
        public static final int rmb_unit = 2131100043;
        public static final int saveWayBillsuccess = 2131100045;
        public static final int save_waybill = 2131100047;
        public static final int saved = 2131100048;
        public static final int saving = 2131100049;
        public static final int search = 2131100050;
        /**
         * A digit suffix makes a separate field: search is 2131100050 and search1 is 2131100051.
         * The same holds for backAlter and backAlter1, and for unknown and unknown1, which are
         * distinct adjacent values.
         */
        public static final int search1 = 2131100051;
        public static final int see = 2131100055;
        public static final int select_city_tips = 2131100057;
        public static final int select_picture_failed = 2131100058;
        public static final int select_province = 2131100059;
        public static final int serviceContract = 2131100061;
        public static final int setting_button = 2131100063;
        public static final int settings = 2131100065;
        public static final int sex = 2131100066;
        public static final int shareQQ = 2131100067;
        public static final int share_to_friend = 2131100068;
        public static final int start_city = 2131100073;
        public static final int start_network_tip = 2131100074;
        public static final int submit = 2131100085;
        public static final int subscribe_close_receive = 2131100086;
        public static final int subscribe_close_sound = 2131100087;
        public static final int subscribe_hide_setting = 2131100088;
        public static final int subscribe_receive_time = 2131100089;
        public static final int subscribe_receiving = 2131100090;
        public static final int subscribe_setting = 2131100091;
        public static final int subscribe_sounding = 2131100092;
        public static final int subscribe_tip_head = 2131100093;
        public static final int subscribe_tip_tail = 2131100094;
        public static final int success = 2131100095;
        public static final int success_prompted = 2131100096;
        public static final int system_hints = 2131100097;
        public static final int takePic = 2131100099;
        public static final int tb_munion_tip_download_prefix = 2131100100;
        public static final int telTip = 2131100102;
        public static final int timeout = 2131100107;
        public static final int tips = 2131100108;
        public static final int to = 2131100109;
        public static final int toast_wallet_invalid = 2131100111;
        public static final int unknown = 2131100121;
        /**
         * unknown1 sorts before unknownError because the digit 1 has a lower character code than
         * the capital E. Their values are 2131100122 and 2131100123.
         */
        public static final int unknown1 = 2131100122;
        public static final int unknownError = 2131100123;
        public static final int upgrade = 2131100125;
        public static final int upgrade_log_list_item_dot = 2131100126;
        public static final int upgrade_time = 2131100127;
        public static final int uploadingPictureTip = 2131100128;
        public static final int user_password = 2131100129;
        public static final int version = 2131100133;
        public static final int versionInfo = 2131100134;
        public static final int view_detail = 2131100135;
        public static final int view_more = 2131100136;
        public static final int waiting = 2131100138;
    }
}
