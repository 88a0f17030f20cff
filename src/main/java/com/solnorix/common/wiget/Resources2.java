/*
 * Holds fixed int resource identifiers, grouped by kind into static nested holder classes:
 * styleable attribute arrays with their slot positions, strings, layouts, view ids, drawables,
 * dimensions and colors. There are no methods, and every field is final and set once when its
 * class initialises. Callers read the constants directly, for example passing
 * StyleableIds.TitleBarWidget together with a position such as TitleBarWidget_titleText. Every
 * scalar field is a compile-time constant, so javac copies its value into each class that reads
 * it, and a changed value reaches that class only after it is recompiled. The int arrays are
 * instead built when StyleableIds is first initialised.
 */
package com.solnorix.common.wiget;

/**
 * 该类的各静态常量与包含R的类内的值相同
 */
@SuppressWarnings("ALL")
public final class Resources2 {

    /**
     * Each int[] here lists attribute identifiers in ascending order, and the int constants after
     * it give zero-based positions in that array. A position constant only has meaning together
     * with its own array. Inserting or reordering an array entry without renumbering its position
     * constants makes lookups read a neighbouring attribute.
     */
    public static final class StyleableIds {
        /**
         * Thirty-two consecutive identifiers, so the valid positions run from 0 to 31. For
         * example, TitleBarWidget_titleText is 2, which selects TitleBarWidget[2], the third
         * value, 2130772258.
         */
        public static final int[] TitleBarWidget = new int[]{
                2130772256, 2130772257, 2130772258, 2130772259,
                2130772260, 2130772261, 2130772262, 2130772263,
                2130772264, 2130772265, 2130772266, 2130772267,
                2130772268, 2130772269, 2130772270, 2130772271,
                2130772272, 2130772273, 2130772274, 2130772275,
                2130772276, 2130772277, 2130772278, 2130772279,
                2130772280, 2130772281, 2130772282, 2130772283,
                2130772284, 2130772285, 2130772286, 2130772287};
        /**
         * Positions are numbered without gaps up to TitleBarWidget_titleTextBold at 31, the last
         * slot. A position of 32 or more would fall outside the array.
         */
        public static final int TitleBarWidget_titleBarBackground = 0;
        public static final int TitleBarWidget_leftBtnText = 1;
        public static final int TitleBarWidget_titleText = 2;
        public static final int TitleBarWidget_rightBtnText = 3;
        public static final int TitleBarWidget_leftBtnTextColor = 4;
        public static final int TitleBarWidget_titleBarTextColor = 5;
        public static final int TitleBarWidget_rightBtnTextColor = 6;
        public static final int TitleBarWidget_leftBtnTextSize = 7;
        public static final int TitleBarWidget_titleTextSize = 8;
        public static final int TitleBarWidget_rightBtnTextSize = 9;
        public static final int TitleBarWidget_leftBtnBackground = 10;
        public static final int TitleBarWidget_titleBackground = 11;
        public static final int TitleBarWidget_rightBtnBackground = 12;
        public static final int TitleBarWidget_leftBtnVisibility = 13;
        public static final int TitleBarWidget_titleVisibility = 14;
        public static final int TitleBarWidget_rightBtnVisibility = 15;
        /**
         * The drawable positions come in runs of five, in the order left, top, right, bottom and
         * padding: 16 to 20 for the left button, 21 to 25 for the title and 26 to 30 for the right
         * button.
         */
        public static final int TitleBarWidget_leftBtnDrawableLeft = 16;
        public static final int TitleBarWidget_leftBtnDrawableTop = 17;
        public static final int TitleBarWidget_leftBtnDrawableRight = 18;
        public static final int TitleBarWidget_leftBtnDrawableBottom = 19;
        public static final int TitleBarWidget_leftBtnDrawablePadding = 20;
        public static final int TitleBarWidget_titleDrawableLeft = 21;
        public static final int TitleBarWidget_titleDrawableTop = 22;
        public static final int TitleBarWidget_titleDrawableRight = 23;
        public static final int TitleBarWidget_titleDrawableBottom = 24;
        public static final int TitleBarWidget_titleDrawablePadding = 25;
        public static final int TitleBarWidget_rightBtnDrawableLeft = 26;
        public static final int TitleBarWidget_rightBtnDrawableTop = 27;
        public static final int TitleBarWidget_rightBtnDrawableRight = 28;
        public static final int TitleBarWidget_rightBtnDrawableBottom = 29;
        public static final int TitleBarWidget_rightBtnDrawablePadding = 30;
        public static final int TitleBarWidget_titleTextBold = 31;
        /**
         * Six identifiers with positions 0 to 5. RoundImageView_shadow_radius at 5 picks the last
         * value, 2130772229.
         */
        public static final int[] RoundImageView = new int[]{
                2130772224, 2130772225, 2130772226, 2130772227,
                2130772228, 2130772229};
        public static final int RoundImageView_border = 0;
        public static final int RoundImageView_border_width = 1;
        public static final int RoundImageView_border_color = 2;
        public static final int RoundImageView_shadow = 3;
        public static final int RoundImageView_shadow_color = 4;
        public static final int RoundImageView_shadow_radius = 5;
        /**
         * Sixteen consecutive identifiers with positions 0 to 15.
         * HorizontalFlowChartView_circle_sum at 0 reads 2130772167, and
         * HorizontalFlowChartView_touchable at 15 reads 2130772182.
         */
        public static final int[] HorizontalFlowChartView = new int[]{
                2130772167, 2130772168, 2130772169, 2130772170,
                2130772171, 2130772172, 2130772173, 2130772174,
                2130772175, 2130772176, 2130772177, 2130772178,
                2130772179, 2130772180, 2130772181, 2130772182};
        public static final int HorizontalFlowChartView_circle_sum = 0;
        public static final int HorizontalFlowChartView_big_circle_radius = 1;
        public static final int HorizontalFlowChartView_small_circle_radius = 2;
        public static final int HorizontalFlowChartView_big_line_width = 3;
        public static final int HorizontalFlowChartView_big_line_height = 4;
        public static final int HorizontalFlowChartView_small_line_height = 5;
        public static final int HorizontalFlowChartView_big_color = 6;
        public static final int HorizontalFlowChartView_small_color = 7;
        public static final int HorizontalFlowChartView_has_text = 8;
        public static final int HorizontalFlowChartView_text_color = 9;
        public static final int HorizontalFlowChartView_text_size = 10;
        public static final int HorizontalFlowChartView_touch_circle_color = 11;
        public static final int HorizontalFlowChartView_loading_rate = 12;
        public static final int HorizontalFlowChartView_text_gravity = 13;
        public static final int HorizontalFlowChartView_text_offset = 14;
        public static final int HorizontalFlowChartView_touchable = 15;
        /**
         * Eight identifiers with positions 0 to 7. FloatingActionsMenu_fab_expandDirection at 7
         * reads 2130772166, the final entry.
         */
        public static final int[] FloatingActionsMenu = new int[]{
                2130772159, 2130772160, 2130772161, 2130772162,
                2130772163, 2130772164, 2130772165, 2130772166};
        public static final int FloatingActionsMenu_fab_addButtonColorPressed = 0;
        public static final int FloatingActionsMenu_fab_addButtonColorNormal = 1;
        public static final int FloatingActionsMenu_fab_addButtonSize = 2;
        public static final int FloatingActionsMenu_fab_addButtonPlusIconColor = 3;
        public static final int FloatingActionsMenu_fab_addButtonStrokeVisible = 4;
        public static final int FloatingActionsMenu_fab_labelStyle = 5;
        public static final int FloatingActionsMenu_fab_labelsPosition = 6;
        public static final int FloatingActionsMenu_fab_expandDirection = 7;
        /**
         * Seven identifiers with positions 0 to 6. FlatButton_cornerRadius at 6 reads 2130772158,
         * which sits directly below the first FloatingActionsMenu value, 2130772159. The arrays
         * share no entries, so one array's positions never select the right slot in another.
         */
        public static final int[] FlatButton = new int[]{
                2130772152, 2130772153, 2130772154, 2130772155,
                2130772156, 2130772157, 2130772158};
        public static final int FlatButton_shadowEnabled = 0;
        public static final int FlatButton_buttonColor = 1;
        public static final int FlatButton_shadowColor = 2;
        public static final int FlatButton_disableColor = 3;
        public static final int FlatButton_disableShadowColor = 4;
        public static final int FlatButton_shadowHeight = 5;
        public static final int FlatButton_cornerRadius = 6;
    }

    /**
     * Plain int constants, one per string resource, each a literal. This class and those below all
     * use plain int, so the compiler cannot stop a layout constant from being passed where a
     * string one is expected. The nested class named at the call site is the only guard.
     */
    public static final class StringIds {
        public static final int action_settings = 2131099693;
        public static final int app_name = 2131099702;
        public static final int back = 2131099714;
        public static final int empty_data_tip = 2131099827;
        public static final int final_update_time = 2131099873;
        public static final int last_update = 2131099909;
        public static final int list_load_error = 2131099916;
        public static final int list_reload_refresh = 2131099917;
        public static final int listview_foot_loading = 2131099918;
        public static final int listview_loading = 2131099672;
        public static final int loading_data = 2131099920;
        public static final int no_more_data = 2131099963;
        public static final int no_network_tip = 2131099964;
        public static final int pull_to_refresh = 2131100022;
        public static final int refreshing = 2131099675;
        public static final int release_to_refresh = 2131100036;
        public static final int view_detail = 2131100135;
    }

    /**
     * Layout identifiers, each a literal. Nothing indexes into this class, so the order of the
     * fields carries no meaning.
     */
    public static final class LayoutIds {
        public static final int custom_toast = 2130968619;
        public static final int full_toast_layout = 2130968625;
        public static final int list_empty_layout = 2130968633;
        public static final int list_error_view_layout = 2130968635;
        public static final int list_first_in_view_layout = 2130968636;
        public static final int listview_foot = 2130968637;
        public static final int listview_head = 2130968639;
        public static final int menu_animation_button = 2130968644;
        public static final int wlqq_widget_base_title_bar = 2130968688;
        public static final int wlqq_widget_network_hint = 2130968689;
    }

    /**
     * View identifiers, each a literal. Declaration order does not follow value order; for
     * example, head_arrowImageView is smaller than head_progressBar. Nothing depends on either
     * order.
     */
    public static final class ViewIds {
        public static final int content = 2131493147;
        public static final int tips = 2131493148;
        public static final int toast_text = 2131493104;
        public static final int empty_img = 2131493160;
        public static final int empt_data = 2131493161;
        public static final int load_error_img = 2131493165;
        public static final int load_error_tip = 2131493166;
        public static final int listReloadBtn = 2131493167;

        public static final int firstInImg = 2131493168;

        public static final int foot_progress = 2131493169;
        public static final int foot_promt = 2131493170;
        public static final int head_contentLayout = 2131493173;
        public static final int head_progressBar = 2131493175;
        public static final int head_arrowImageView = 2131493174;
        public static final int head_tipsTextView = 2131493176;

        public static final int left_view = 2131493194;
        public static final int middle_view = 2131493193;
        public static final int right_view = 2131493195;

        public static final int title_container = 2131493271;
        public static final int left_btn_container = 2131493272;
        public static final int right_btn_container = 2131493273;

        public static final int detail_btn = 2131493275;
        public static final int hint_text = 2131493274;


        /**
         * These constants share the class and the int type with the view ids above. Nothing in the
         * code separates the two groups, so callers tell them apart by name alone.
         */
        public static final int title = 2131492982;
        public static final int up = 2131492890;
        public static final int visible = 2131492970;
        public static final int invisible = 2131492969;
        public static final int gone = 2131492968;
        public static final int normal = 2131492921;
        public static final int down = 2131492942;

        public static final int left = 2131492940;
        public static final int right = 2131492941;
        public static final int mini = 2131492939;

        //=============fabulous ids =====

        public static final int TOP = 2131492945;
        public static final int CENTER = 2131492944;
        public static final int BOTTOM = 2131492943;

        public static final int fab_label = 2131492879;
        public static final int fab_expand_menu_button = 2131492878;
    }


    /**
     * Drawable identifiers, each a literal. DrawableIds.mc2 (2130837767) and ColorIds.mc2
     * (2131361895) share a simple name but hold different values, so the enclosing class named at
     * the call site decides which one is read.
     */
    public static final class DrawableIds {
        public static final int bg_btn_bluesolid = 2130837592;
        public static final int bg_custom_dialog = 2130837594;
        public static final int btn_blue_solid_disable = 2130837602;
        public static final int btn_bluesolid_normal = 2130837605;
        public static final int btn_bluesolid_press = 2130837606;
        public static final int car_01 = 2130837628;
        public static final int car_02 = 2130837629;
        public static final int car_03 = 2130837630;
        public static final int car_04 = 2130837631;
        public static final int car_05 = 2130837632;
        public static final int car_06 = 2130837633;
        public static final int first_in_c1 = 2130837654;
        public static final int first_in_c2 = 2130837655;
        public static final int first_in_c3 = 2130837656;
        public static final int first_in_c4 = 2130837657;
        public static final int first_in_c5 = 2130837658;
        public static final int first_in_c6 = 2130837659;
        public static final int icon_blue = 2130837669;
        public static final int list_error_img = 2130837697;
        public static final int mc2 = 2130837767;
        public static final int shape_cricle_mbutton = 2130837744;
        public static final int shape_cricle_mbutton_blue = 2130837745;
        public static final int test_shape = 2130837748;
        public static final int text_normal = 2130837749;
        public static final int title_btn_normal = 2130837752;
        public static final int title_btn_pressed = 2130837753;
        public static final int wb_back_btn_normal = 2130837754;
        public static final int wb_back_btn_pressed = 2130837755;
    }


    /**
     * Dimension identifiers, each a literal, declared in no fixed order. The values are not
     * derived from the names.
     */
    public static final class DimenIds {
        public static final int activity_horizontal_margin = 2131165262;
        public static final int activity_vertical_margin = 2131165263;
        public static final int padding_center = 2131165345;

        public static final int t1 = 2131165362;
        public static final int t2 = 2131165363;
        public static final int t2_dp = 2131165364;
        public static final int t3 = 2131165365;
        public static final int t4 = 2131165366;
        public static final int t4_dp = 2131165367;
        public static final int t5 = 2131165368;
        public static final int t6 = 2131165369;
        /**
         * spacing_10 to spacing_40 hold consecutive literals from 2131165348 to 2131165351. The
         * number in each name is only part of the name and is not the constant's value.
         */
        public static final int spacing_10 = 2131165348;
        public static final int spacing_15 = 2131165349;
        public static final int spacing_20 = 2131165350;
        public static final int spacing_30 = 2131165351;
        public static final int spacing_40 = 2131165352;
        public static final int spacing_ss_huge = 2131165359;

        public static final int toast_padding_horizontal = 2131165375;
        public static final int toast_padding_vertical = 2131165376;
        public static final int wlqq_title_bar_text_size = 2131165389;
        public static final int wlqq_bar_text_size = 2131165379;
        public static final int wlqq_title_bar_control_margin = 2131165387;

        //======= fabulous ids ===================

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

        public static final int wlqq_title_bar_height = 2131165388;
        /**
         * The four fbutton_default_padding_ values run downward from top (2131165315) to bottom
         * (2131165312), so they are declared in the reverse of their value order. Nothing depends
         * on that order.
         */
        public static final int fbutton_default_padding_top = 2131165315;
        public static final int fbutton_default_padding_right = 2131165314;
        public static final int fbutton_default_padding_left = 2131165313;
        public static final int fbutton_default_padding_bottom = 2131165312;
        public static final int fbutton_default_shadow_height = 2131165316;
        public static final int fbutton_default_conner_radius = 2131165311;
        public static final int wlqq_first_text_size = 2131165383;
        public static final int title_text_size = 2131165374;
    }


    /**
     * Color identifiers, each a literal. A constant here may reuse a name from another holder
     * class, as mc2 does, because each nested class has its own namespace.
     */
    public static final class ColorIds {
        public static final int ac1 = 2131361797;
        public static final int ac2 = 2131361798;
        public static final int ac3 = 2131361799;
        public static final int ac4 = 2131361800;
        public static final int ac5 = 2131361801;
        public static final int ac6 = 2131361802;
        public static final int ac7 = 2131361803;
        public static final int bg_list_footer = 2131361814;
        public static final int bg_list_header = 2131361815;
        public static final int colorAccent = 2131361828;
        public static final int colorPrimary = 2131361829;

        public static final int colorPrimaryDark = 2131361830;

        public static final int mc1 = 2131361894;
        public static final int mc2 = 2131361895;
        public static final int mc2_50f = 2131361896;
        public static final int mc3 = 2131361897;
        public static final int mc4 = 2131361898;

        public static final int white = 2131361941;

        public static final int listpress = 2131361880;

        /**
         * The four fbutton_default_ color values run from 2131361862 to 2131361865 but are
         * declared in a different order. Callers reach them by name only, so that order has no
         * effect.
         */
        public static final int fbutton_default_disable_shadow_color = 2131361864;
        public static final int fbutton_default_disable_color = 2131361863;
        public static final int fbutton_default_shadow_color = 2131361865;
        public static final int fbutton_default_color = 2131361862;
    }
}
