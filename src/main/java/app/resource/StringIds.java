/*
 * Holds integer identifiers for string resources, mixing inline compile-time constants with blank
 * finals assigned in the static initializer. Together the abc_ fields cover 2131623957 to
 * 2131623983 with no gap or repeat.
 */
package app.resource;

public final class StringIds {

    /**
     * This field is declared before search_menu_title yet is one higher, 2131624031 against
     * 2131624030, so declaration order here says nothing about numeric order.
     */
    public static final int status_bar_notification_info_overflow = 2131624031;

    public static final int search_menu_title = 2131624030;

    public static final int abc_action_bar_home_description = 2131623957;

    public static final int abc_action_bar_up_description;

    public static final int abc_action_menu_overflow_description = 2131623959;

    public static final int abc_action_mode_done = 2131623960;

    public static final int abc_activity_chooser_view_see_all = 2131623961;

    public static final int abc_activitychooserview_choose_application = 2131623962;

    public static final int abc_capital_off = 2131623963;

    public static final int abc_capital_on = 2131623964;

    /**
     * The shortcut label fields from here through abc_prepend_shortcut_label are blank finals that
     * take the ten consecutive values 2131623965 to 2131623974 in the static block.
     */
    public static final int abc_menu_alt_shortcut_label;

    public static final int abc_menu_ctrl_shortcut_label;

    public static final int abc_menu_delete_shortcut_label;

    public static final int abc_menu_enter_shortcut_label;

    public static final int abc_menu_function_shortcut_label;

    public static final int abc_menu_meta_shortcut_label;

    public static final int abc_menu_shift_shortcut_label;

    public static final int abc_menu_space_shortcut_label;

    public static final int abc_menu_sym_shortcut_label;

    public static final int abc_prepend_shortcut_label;

    public static final int abc_search_hint = 2131623975;

    public static final int abc_searchview_description_clear = 2131623976;

    public static final int abc_searchview_description_query = 2131623977;

    public static final int abc_searchview_description_search;

    public static final int abc_searchview_description_submit = 2131623979;

    public static final int abc_searchview_description_voice = 2131623980;

    public static final int abc_shareactionprovider_share_with = 2131623981;

    public static final int abc_shareactionprovider_share_with_application = 2131623982;

    public static final int abc_toolbar_collapse_description = 2131623983;

    static {
        // Each assignment runs once at class initialization and fills a hole between inline
        // constants; for example, 2131623958 falls between abc_action_bar_home_description and
        // abc_action_menu_overflow_description. These fields are read at run time rather than
        // inlined into callers.
        abc_action_bar_up_description = 2131623958;
        abc_menu_alt_shortcut_label = 2131623965;
        abc_menu_ctrl_shortcut_label = 2131623966;
        abc_menu_delete_shortcut_label = 2131623967;
        abc_menu_enter_shortcut_label = 2131623968;
        abc_menu_function_shortcut_label = 2131623969;
        abc_menu_meta_shortcut_label = 2131623970;
        abc_menu_shift_shortcut_label = 2131623971;
        abc_menu_space_shortcut_label = 2131623972;
        abc_menu_sym_shortcut_label = 2131623973;
        abc_prepend_shortcut_label = 2131623974;
        abc_searchview_description_search = 2131623978;
    }

}
