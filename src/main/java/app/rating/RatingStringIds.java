/*
 * Holds public int constants keyed by name, so code can use these ids without another class. Most
 * are set in their declarations, and the five rta_dialog_ ones are blank finals set in the static
 * block.
 */
package app.rating;

public final class RatingStringIds {
    public static final int abc_action_bar_home_description = 2131623957;
    public static final int abc_action_bar_up_description = 2131623958;
    public static final int abc_action_menu_overflow_description = 2131623959;
    public static final int abc_action_mode_done = 2131623960;
    public static final int abc_activity_chooser_view_see_all = 2131623961;
    public static final int abc_activitychooserview_choose_application = 2131623962;
    public static final int abc_capital_off = 2131623963;
    public static final int abc_capital_on = 2131623964;
    public static final int abc_search_hint = 2131623975;
    public static final int abc_searchview_description_clear = 2131623976;
    public static final int abc_searchview_description_query = 2131623977;
    public static final int abc_searchview_description_search = 2131623978;
    public static final int abc_searchview_description_submit = 2131623979;
    public static final int abc_searchview_description_voice = 2131623980;
    public static final int abc_shareactionprovider_share_with = 2131623981;
    public static final int abc_shareactionprovider_share_with_application = 2131623982;
    public static final int abc_toolbar_collapse_description = 2131623983;
    /**
     * As blank finals set in a static initializer, these five are not compile-time constants, so
     * other classes read them at run time instead of copying the values into their own code.
     */
    public static final int rta_dialog_cancel;
    public static final int rta_dialog_message;
    public static final int rta_dialog_no;
    public static final int rta_dialog_ok;
    public static final int rta_dialog_title;
    public static final int search_menu_title = 2131624030;
    public static final int status_bar_notification_info_overflow = 2131624031;

    static {
        // Each blank final must be assigned exactly once here, or the class will not compile.
        rta_dialog_cancel = 2131624018;
        rta_dialog_message = 2131624019;
        rta_dialog_no = 2131624020;
        rta_dialog_ok = 2131624021;
        rta_dialog_title = 2131624022;
    }
}
