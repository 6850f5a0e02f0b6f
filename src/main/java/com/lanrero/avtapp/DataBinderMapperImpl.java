/*
 * Turns the root view of an inflated layout into the matching ViewDataBinding object for the app's
 * 53 data-bound layouts, and answers the reverse and auxiliary queries that DataBinderMapper
 * defines. When the class loads, a table is built that maps each R.layout id to a local number
 * from 1 to 53. getDataBinder reads that number and requires a tag on the root view. It then
 * divides the numbers into groups of 50 to pick one of two switch methods, and that method checks
 * the tag string before constructing the binding. getLayoutId works the other way, from a tag
 * string to an R.layout id, through a second table keyed by the same tag strings. All tables are
 * static, filled once in static initializers and only read afterwards, so the local numbers, the
 * switch cases and both tables must stay consistent with one another.
 */
package com.lanrero.avtapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrero.avtapp.databinding.ActionBarHomeBindingImpl;
import com.lanrero.avtapp.databinding.ActionBarMainBindingImpl;
import com.lanrero.avtapp.databinding.ActivityMainBindingImpl;
import com.lanrero.avtapp.databinding.AddDriverScreenBindingImpl;
import com.lanrero.avtapp.databinding.AddNewAlertBindingImpl;
import com.lanrero.avtapp.databinding.AddVehicleScreenBindingImpl;
import com.lanrero.avtapp.databinding.AlertSettingAdapterListBindingImpl;
import com.lanrero.avtapp.databinding.AppSettingLogoutBindingImpl;
import com.lanrero.avtapp.databinding.ChangePasswordScreenBindingImpl;
import com.lanrero.avtapp.databinding.CustomAlertDetailsLostDialogBindingImpl;
import com.lanrero.avtapp.databinding.CustomeAlertDialogBindingImpl;
import com.lanrero.avtapp.databinding.DevicesDetailsScreenBindingImpl;
import com.lanrero.avtapp.databinding.DevicesListAdapterBindingImpl;
import com.lanrero.avtapp.databinding.DevicesTrackingFragmentBindingImpl;
import com.lanrero.avtapp.databinding.DevicesTrackingListAdapterBindingImpl;
import com.lanrero.avtapp.databinding.DisableDriverDialogBindingImpl;
import com.lanrero.avtapp.databinding.DriverDetailsScreenBindingImpl;
import com.lanrero.avtapp.databinding.DriversListAdapterBindingImpl;
import com.lanrero.avtapp.databinding.EnterOtpDialogBindingImpl;
import com.lanrero.avtapp.databinding.ForgotPasswordBindingImpl;
import com.lanrero.avtapp.databinding.ForgotPasswordChangeBindingImpl;
import com.lanrero.avtapp.databinding.FragmentNearbyBindingImpl;
import com.lanrero.avtapp.databinding.GpsDeviceEnquiryScreenBindingImpl;
import com.lanrero.avtapp.databinding.GpsTrackingScreenBindingImpl;
import com.lanrero.avtapp.databinding.HomeFragmentBindingImpl;
import com.lanrero.avtapp.databinding.ImageSliderAppAdapterBindingImpl;
import com.lanrero.avtapp.databinding.LayoutPersistentBottomSheetBindingImpl;
import com.lanrero.avtapp.databinding.LoginScreenBindingImpl;
import com.lanrero.avtapp.databinding.MapListAdapterBindingImpl;
import com.lanrero.avtapp.databinding.MarkerInfoWindowsBindingImpl;
import com.lanrero.avtapp.databinding.NavigationTrackingFragmentBindingImpl;
import com.lanrero.avtapp.databinding.NotificationListAdapterBindingImpl;
import com.lanrero.avtapp.databinding.NotificationScreenBindingImpl;
import com.lanrero.avtapp.databinding.OrderStatusSummaryBottomDialogBindingImpl;
import com.lanrero.avtapp.databinding.OtpLoginBindingImpl;
import com.lanrero.avtapp.databinding.ReportDetailsScreenBindingImpl;
import com.lanrero.avtapp.databinding.RowItemViewPagerBindingImpl;
import com.lanrero.avtapp.databinding.SelectionScreenBindingImpl;
import com.lanrero.avtapp.databinding.SettingFragmnetBindingImpl;
import com.lanrero.avtapp.databinding.ShowAddressCustomDialogBindingImpl;
import com.lanrero.avtapp.databinding.ShowSnackbarBindingImpl;
import com.lanrero.avtapp.databinding.SplashScreenBindingImpl;
import com.lanrero.avtapp.databinding.SwitchLoginTypeDialogBindingImpl;
import com.lanrero.avtapp.databinding.TrackingDetailsBottomDialogBindingImpl;
import com.lanrero.avtapp.databinding.TrackingMapScreenBindingImpl;
import com.lanrero.avtapp.databinding.TripHistoryListAdapterBindingImpl;
import com.lanrero.avtapp.databinding.TripHistoryListBindingImpl;
import com.lanrero.avtapp.databinding.TripHistoryMapBindingImpl;
import com.lanrero.avtapp.databinding.UpdateProfileBindingImpl;
import com.lanrero.avtapp.databinding.UploadImageDialogBindingImpl;
import com.lanrero.avtapp.databinding.UserNameLoginBindingImpl;
import com.lanrero.avtapp.databinding.VehicleDetailsScreenBindingImpl;
import com.lanrero.avtapp.databinding.VehicleListAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper. The class keeps no instance state, so all
 * instances behave the same and share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 53 with no gaps, one per bound layout, following the
   * alphabetical order of the layout names. Zero is never used, because SparseIntArray.get returns
   * 0 for an unknown key and getDataBinder treats 0 as "not a layout of this mapper". A number
   * also decides which switch method owns it, since group = (number - 1) / 50. Numbers 1 to 50
   * therefore need a case in internalGetViewDataBinding0, and 51 upward need one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIONBARHOME = 1;

  private static final int LAYOUT_ACTIONBARMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ADDDRIVERSCREEN = 4;

  private static final int LAYOUT_ADDNEWALERT = 5;

  private static final int LAYOUT_ADDVEHICLESCREEN = 6;

  private static final int LAYOUT_ALERTSETTINGADAPTERLIST = 7;

  private static final int LAYOUT_APPSETTINGLOGOUT = 8;

  private static final int LAYOUT_CHANGEPASSWORDSCREEN = 9;

  private static final int LAYOUT_CUSTOMALERTDETAILSLOSTDIALOG = 10;

  private static final int LAYOUT_CUSTOMEALERTDIALOG = 11;

  private static final int LAYOUT_DEVICESDETAILSSCREEN = 12;

  private static final int LAYOUT_DEVICESLISTADAPTER = 13;

  private static final int LAYOUT_DEVICESTRACKINGFRAGMENT = 14;

  private static final int LAYOUT_DEVICESTRACKINGLISTADAPTER = 15;

  private static final int LAYOUT_DISABLEDRIVERDIALOG = 16;

  private static final int LAYOUT_DRIVERDETAILSSCREEN = 17;

  private static final int LAYOUT_DRIVERSLISTADAPTER = 18;

  private static final int LAYOUT_ENTEROTPDIALOG = 19;

  private static final int LAYOUT_FORGOTPASSWORD = 20;

  private static final int LAYOUT_FORGOTPASSWORDCHANGE = 21;

  private static final int LAYOUT_FRAGMENTNEARBY = 22;

  private static final int LAYOUT_GPSDEVICEENQUIRYSCREEN = 23;

  private static final int LAYOUT_GPSTRACKINGSCREEN = 24;

  private static final int LAYOUT_HOMEFRAGMENT = 25;

  private static final int LAYOUT_IMAGESLIDERAPPADAPTER = 26;

  private static final int LAYOUT_LAYOUTPERSISTENTBOTTOMSHEET = 27;

  private static final int LAYOUT_LOGINSCREEN = 28;

  private static final int LAYOUT_MAPLISTADAPTER = 29;

  private static final int LAYOUT_MARKERINFOWINDOWS = 30;

  private static final int LAYOUT_NAVIGATIONTRACKINGFRAGMENT = 31;

  private static final int LAYOUT_NOTIFICATIONLISTADAPTER = 32;

  private static final int LAYOUT_NOTIFICATIONSCREEN = 33;

  private static final int LAYOUT_ORDERSTATUSSUMMARYBOTTOMDIALOG = 34;

  private static final int LAYOUT_OTPLOGIN = 35;

  private static final int LAYOUT_REPORTDETAILSSCREEN = 36;

  private static final int LAYOUT_ROWITEMVIEWPAGER = 37;

  private static final int LAYOUT_SELECTIONSCREEN = 38;

  private static final int LAYOUT_SETTINGFRAGMNET = 39;

  private static final int LAYOUT_SHOWADDRESSCUSTOMDIALOG = 40;

  private static final int LAYOUT_SHOWSNACKBAR = 41;

  private static final int LAYOUT_SPLASHSCREEN = 42;

  private static final int LAYOUT_SWITCHLOGINTYPEDIALOG = 43;

  private static final int LAYOUT_TRACKINGDETAILSBOTTOMDIALOG = 44;

  private static final int LAYOUT_TRACKINGMAPSCREEN = 45;

  /**
   * trip_history_list takes 46 and trip_history_list_adapter takes 47 because the shorter name
   * sorts first, even though the imports list the adapter binding class first.
   */
  private static final int LAYOUT_TRIPHISTORYLIST = 46;

  private static final int LAYOUT_TRIPHISTORYLISTADAPTER = 47;

  private static final int LAYOUT_TRIPHISTORYMAP = 48;

  private static final int LAYOUT_UPDATEPROFILE = 49;

  /**
   * 50 is the last number of group 0: (50 - 1) / 50 = 0, so upload_image_dialog is dispatched to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_UPLOADIMAGEDIALOG = 50;

  /**
   * 51 opens group 1: (51 - 1) / 50 = 1. This is why user_name_login and the two layouts after it
   * are handled in internalGetViewDataBinding1 rather than in the first switch.
   */
  private static final int LAYOUT_USERNAMELOGIN = 51;

  private static final int LAYOUT_VEHICLEDETAILSSCREEN = 52;

  /**
   * 53 is the highest local number and equals the initial capacity given to both lookup tables. A
   * further number such as 54 would still fall in group 1, since (54 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VEHICLELISTADAPTER = 53;

  /**
   * Maps R.layout resource ids to the local numbers above. Only the 53 entries put below exist,
   * and a lookup of any other id returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once when the class is initialised and is never changed afterwards. Each R.layout id is
    // put exactly once, so every layout has a single local number and no put overwrites an earlier
    // entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_home, LAYOUT_ACTIONBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_main, LAYOUT_ACTIONBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_driver_screen, LAYOUT_ADDDRIVERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_new_alert, LAYOUT_ADDNEWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_vehicle_screen, LAYOUT_ADDVEHICLESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_setting_adapter_list, LAYOUT_ALERTSETTINGADAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_setting_logout, LAYOUT_APPSETTINGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_screen, LAYOUT_CHANGEPASSWORDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_alert_details_lost_dialog, LAYOUT_CUSTOMALERTDETAILSLOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custome_alert_dialog, LAYOUT_CUSTOMEALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_details_screen, LAYOUT_DEVICESDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_list_adapter, LAYOUT_DEVICESLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_tracking_fragment, LAYOUT_DEVICESTRACKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_tracking_list_adapter, LAYOUT_DEVICESTRACKINGLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.disable_driver_dialog, LAYOUT_DISABLEDRIVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_details_screen, LAYOUT_DRIVERDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drivers_list_adapter, LAYOUT_DRIVERSLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_otp_dialog, LAYOUT_ENTEROTPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_change, LAYOUT_FORGOTPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_device_enquiry_screen, LAYOUT_GPSDEVICEENQUIRYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gps_tracking_screen, LAYOUT_GPSTRACKINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_slider_app_adapter, LAYOUT_IMAGESLIDERAPPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_persistent_bottom_sheet, LAYOUT_LAYOUTPERSISTENTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_screen, LAYOUT_LOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_list_adapter, LAYOUT_MAPLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_info_windows, LAYOUT_MARKERINFOWINDOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_tracking_fragment, LAYOUT_NAVIGATIONTRACKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_adapter, LAYOUT_NOTIFICATIONLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_screen, LAYOUT_NOTIFICATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_summary_bottom_dialog, LAYOUT_ORDERSTATUSSUMMARYBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_login, LAYOUT_OTPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_details_screen, LAYOUT_REPORTDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_view_pager, LAYOUT_ROWITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selection_screen, LAYOUT_SELECTIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragmnet, LAYOUT_SETTINGFRAGMNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_address_custom_dialog, LAYOUT_SHOWADDRESSCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_snackbar, LAYOUT_SHOWSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_login_type_dialog, LAYOUT_SWITCHLOGINTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_details_bottom_dialog, LAYOUT_TRACKINGDETAILSBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_map_screen, LAYOUT_TRACKINGMAPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_history_list, LAYOUT_TRIPHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_history_list_adapter, LAYOUT_TRIPHISTORYLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trip_history_map, LAYOUT_TRIPHISTORYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_profile, LAYOUT_UPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_image_dialog, LAYOUT_UPLOADIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_name_login, LAYOUT_USERNAMELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_details_screen, LAYOUT_VEHICLEDETAILSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_list_adapter, LAYOUT_VEHICLELISTADAPTER);
  }

  /**
   * Resolves a single root view. A layout id that is not in the table yields null without touching
   * the view, which tells the caller that this mapper has no binding for it. A known id requires a
   * tag on the view and throws otherwise. A tag that names a different layout makes the selected
   * switch method throw IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to a number from 1 to 53; for example, R.layout.home_fragment gives
    // 25. Any id missing from the table gives 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this mapper, so views of unrelated
      // layouts are never required to carry one. A missing tag fails here with a plain
      // RuntimeException, before any switch method is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int index = (localizedLayoutId - 1) / 50;
      // Worked example: home_fragment has local number 25, and (25 - 1) / 50 = 0, so case 0 runs.
      // vehicle_list_adapter has 53, and (53 - 1) / 50 = 1, so case 1 runs. With 53 layouts the
      // index is only ever 0 or 1, which is why there is no default branch; any larger index would
      // fall through to return null.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids this mapper does not know. Here null is the "not mine" answer, not an error.
    return null;
  }

  /**
   * Overload for a binding whose root is several views. Null or empty input returns null at once.
   * For a known layout id it only insists that the first view carries a tag, throwing
   * RuntimeException otherwise, and then returns null just as it does for an unknown id. So this
   * path never returns a binding for any of the 53 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning here first means an empty array never reaches views[0], so no
      // ArrayIndexOutOfBoundsException can arise.
      return null;
    }
    // Same lookup as the single-view overload. An unknown id gives 0 and goes directly to return
    // null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: it takes a tag string as read from a view and returns the
   * R.layout id it names. For example, "layout/login_screen_0" yields R.layout.login_screen. A
   * null input and an unknown string both return 0, so the result alone cannot tell the two apart.
   * The first call triggers the initialisation of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values. Checking for null before unboxing avoids a
    // NullPointerException for strings that are not keys, such as "layout/login_screen" without
    // the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR field id into its name through InnerBrLookup. Only id 0 is known and gives "_all".
   * SparseArray.get returns null for every other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50, the first group chosen in getDataBinder. Every case
   * has the same shape. If the tag equals the exact string "layout/<name>_0" for that case's
   * layout, a new binding is constructed over the given view. Otherwise an
   * IllegalArgumentException reports the tag that was received. Each case therefore either returns
   * a binding or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    // The cases follow local-number order from 1 to 50. If a layout's number changes group, its
    // case must move to the method that owns the new group, or the layout will fall through to
    // null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIONBARHOME: {
        // equals is called on the literal, not on tag. A tag of another type, such as an Integer,
        // therefore just fails the match and leads to the exception below, not to a
        // ClassCastException.
        if ("layout/action_bar_home_0".equals(tag)) {
          return new ActionBarHomeBindingImpl(component, view);
        }
        // Thrown when the layout id passed in and the view's tag disagree. For example, a layout
        // id of R.layout.action_bar_home with a view tagged "layout/activity_main_0" ends here.
        // The message names the expected layout and shows the tag that was found.
        throw new IllegalArgumentException("The tag for action_bar_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIONBARMAIN: {
        if ("layout/action_bar_main_0".equals(tag)) {
          return new ActionBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDDRIVERSCREEN: {
        if ("layout/add_driver_screen_0".equals(tag)) {
          return new AddDriverScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_driver_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDNEWALERT: {
        if ("layout/add_new_alert_0".equals(tag)) {
          return new AddNewAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_new_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDVEHICLESCREEN: {
        if ("layout/add_vehicle_screen_0".equals(tag)) {
          return new AddVehicleScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_vehicle_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSETTINGADAPTERLIST: {
        if ("layout/alert_setting_adapter_list_0".equals(tag)) {
          return new AlertSettingAdapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_setting_adapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_APPSETTINGLOGOUT: {
        if ("layout/app_setting_logout_0".equals(tag)) {
          return new AppSettingLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_setting_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDSCREEN: {
        if ("layout/change_password_screen_0".equals(tag)) {
          return new ChangePasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTDETAILSLOSTDIALOG: {
        if ("layout/custom_alert_details_lost_dialog_0".equals(tag)) {
          return new CustomAlertDetailsLostDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_details_lost_dialog is invalid. Received: " + tag);
      }
      // Separate from the custom_alert_details_lost_dialog case above. The two tag strings differ,
      // so each view matches only its own binding class.
      case  LAYOUT_CUSTOMEALERTDIALOG: {
        if ("layout/custome_alert_dialog_0".equals(tag)) {
          return new CustomeAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custome_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESDETAILSSCREEN: {
        if ("layout/devices_details_screen_0".equals(tag)) {
          return new DevicesDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_details_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESLISTADAPTER: {
        if ("layout/devices_list_adapter_0".equals(tag)) {
          return new DevicesListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESTRACKINGFRAGMENT: {
        if ("layout/devices_tracking_fragment_0".equals(tag)) {
          return new DevicesTrackingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_tracking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICESTRACKINGLISTADAPTER: {
        if ("layout/devices_tracking_list_adapter_0".equals(tag)) {
          return new DevicesTrackingListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for devices_tracking_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_DISABLEDRIVERDIALOG: {
        if ("layout/disable_driver_dialog_0".equals(tag)) {
          return new DisableDriverDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disable_driver_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVERDETAILSSCREEN: {
        if ("layout/driver_details_screen_0".equals(tag)) {
          return new DriverDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for driver_details_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DRIVERSLISTADAPTER: {
        if ("layout/drivers_list_adapter_0".equals(tag)) {
          return new DriversListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drivers_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ENTEROTPDIALOG: {
        if ("layout/enter_otp_dialog_0".equals(tag)) {
          return new EnterOtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enter_otp_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDCHANGE: {
        if ("layout/forgot_password_change_0".equals(tag)) {
          return new ForgotPasswordChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSDEVICEENQUIRYSCREEN: {
        if ("layout/gps_device_enquiry_screen_0".equals(tag)) {
          return new GpsDeviceEnquiryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_device_enquiry_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_GPSTRACKINGSCREEN: {
        if ("layout/gps_tracking_screen_0".equals(tag)) {
          return new GpsTrackingScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_tracking_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESLIDERAPPADAPTER: {
        if ("layout/image_slider_app_adapter_0".equals(tag)) {
          return new ImageSliderAppAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider_app_adapter is invalid. Received: " + tag);
      }
      // The layout name itself begins with layout_, so the expected tag contains the word layout
      // twice. It must still match in full.
      case  LAYOUT_LAYOUTPERSISTENTBOTTOMSHEET: {
        if ("layout/layout_persistent_bottom_sheet_0".equals(tag)) {
          return new LayoutPersistentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_persistent_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSCREEN: {
        if ("layout/login_screen_0".equals(tag)) {
          return new LoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPLISTADAPTER: {
        if ("layout/map_list_adapter_0".equals(tag)) {
          return new MapListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERINFOWINDOWS: {
        if ("layout/marker_info_windows_0".equals(tag)) {
          return new MarkerInfoWindowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_info_windows is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONTRACKINGFRAGMENT: {
        if ("layout/navigation_tracking_fragment_0".equals(tag)) {
          return new NavigationTrackingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_tracking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTADAPTER: {
        if ("layout/notification_list_adapter_0".equals(tag)) {
          return new NotificationListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSCREEN: {
        if ("layout/notification_screen_0".equals(tag)) {
          return new NotificationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSTATUSSUMMARYBOTTOMDIALOG: {
        if ("layout/order_status_summary_bottom_dialog_0".equals(tag)) {
          return new OrderStatusSummaryBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_summary_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPLOGIN: {
        if ("layout/otp_login_0".equals(tag)) {
          return new OtpLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_login is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTDETAILSSCREEN: {
        if ("layout/report_details_screen_0".equals(tag)) {
          return new ReportDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_details_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMVIEWPAGER: {
        if ("layout/row_item_view_pager_0".equals(tag)) {
          return new RowItemViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_item_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTIONSCREEN: {
        if ("layout/selection_screen_0".equals(tag)) {
          return new SelectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selection_screen is invalid. Received: " + tag);
      }
      // The tag must spell setting_fragmnet exactly as the layout name does, because the
      // comparison is exact in case and spelling.
      case  LAYOUT_SETTINGFRAGMNET: {
        if ("layout/setting_fragmnet_0".equals(tag)) {
          return new SettingFragmnetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_fragmnet is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWADDRESSCUSTOMDIALOG: {
        if ("layout/show_address_custom_dialog_0".equals(tag)) {
          return new ShowAddressCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_address_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWSNACKBAR: {
        if ("layout/show_snackbar_0".equals(tag)) {
          return new ShowSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREEN: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SWITCHLOGINTYPEDIALOG: {
        if ("layout/switch_login_type_dialog_0".equals(tag)) {
          return new SwitchLoginTypeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for switch_login_type_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGDETAILSBOTTOMDIALOG: {
        if ("layout/tracking_details_bottom_dialog_0".equals(tag)) {
          return new TrackingDetailsBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_details_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGMAPSCREEN: {
        if ("layout/tracking_map_screen_0".equals(tag)) {
          return new TrackingMapScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_map_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPHISTORYLIST: {
        if ("layout/trip_history_list_0".equals(tag)) {
          return new TripHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPHISTORYLISTADAPTER: {
        if ("layout/trip_history_list_adapter_0".equals(tag)) {
          return new TripHistoryListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_history_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPHISTORYMAP: {
        if ("layout/trip_history_map_0".equals(tag)) {
          return new TripHistoryMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trip_history_map is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPROFILE: {
        if ("layout/update_profile_0".equals(tag)) {
          return new UpdateProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_profile is invalid. Received: " + tag);
      }
      // Last case of group 0, local number 50.
      case  LAYOUT_UPLOADIMAGEDIALOG: {
        if ("layout/upload_image_dialog_0".equals(tag)) {
          return new UploadImageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_image_dialog is invalid. Received: " + tag);
      }
    }
    // Not reached for numbers 1 to 50, since every case above returns or throws. Only a number
    // without a case here, such as one from group 1, ends here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 53, the second group chosen in getDataBinder. It
   * applies the same exact tag check and the same exception as internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 51 is user_name_login; getDataBinder sent it here because (51 - 1) / 50 = 1.
      case  LAYOUT_USERNAMELOGIN: {
        if ("layout/user_name_login_0".equals(tag)) {
          return new UserNameLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_name_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEDETAILSSCREEN: {
        if ("layout/vehicle_details_screen_0".equals(tag)) {
          return new VehicleDetailsScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_details_screen is invalid. Received: " + tag);
      }
      // 53, the highest number; its view must be tagged "layout/vehicle_list_adapter_0".
      case  LAYOUT_VEHICLELISTADAPTER: {
        if ("layout/vehicle_list_adapter_0".equals(tag)) {
          return new VehicleListAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_list_adapter is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 53, which getDataBinder never dispatches to this
    // method.
    return null;
  }

  /**
   * Holds the BR-id-to-name table used by convertBrIdToString. Because it is a nested static
   * class, it is initialised on first access to sKeys. The table is therefore built only when a BR
   * id is first converted, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id this mapper can name; every other id has no entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId, initialised lazily on first use just
   * like InnerBrLookup. Its keys must be exactly the tag literals compared in the two switch
   * methods. Its values must be exactly the keys of INTERNAL_LAYOUT_ID_LOOKUP. Then a tag that
   * getLayoutId resolves to a layout id will pass the tag check when that id and view are given to
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is "layout/" plus the layout name plus "_0". There are 53 entries, one per
      // layout, in the same order as the local numbers.
      sKeys.put("layout/action_bar_home_0", R.layout.action_bar_home);
      sKeys.put("layout/action_bar_main_0", R.layout.action_bar_main);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/add_driver_screen_0", R.layout.add_driver_screen);
      sKeys.put("layout/add_new_alert_0", R.layout.add_new_alert);
      sKeys.put("layout/add_vehicle_screen_0", R.layout.add_vehicle_screen);
      sKeys.put("layout/alert_setting_adapter_list_0", R.layout.alert_setting_adapter_list);
      sKeys.put("layout/app_setting_logout_0", R.layout.app_setting_logout);
      sKeys.put("layout/change_password_screen_0", R.layout.change_password_screen);
      sKeys.put("layout/custom_alert_details_lost_dialog_0", R.layout.custom_alert_details_lost_dialog);
      sKeys.put("layout/custome_alert_dialog_0", R.layout.custome_alert_dialog);
      sKeys.put("layout/devices_details_screen_0", R.layout.devices_details_screen);
      sKeys.put("layout/devices_list_adapter_0", R.layout.devices_list_adapter);
      sKeys.put("layout/devices_tracking_fragment_0", R.layout.devices_tracking_fragment);
      sKeys.put("layout/devices_tracking_list_adapter_0", R.layout.devices_tracking_list_adapter);
      sKeys.put("layout/disable_driver_dialog_0", R.layout.disable_driver_dialog);
      sKeys.put("layout/driver_details_screen_0", R.layout.driver_details_screen);
      sKeys.put("layout/drivers_list_adapter_0", R.layout.drivers_list_adapter);
      sKeys.put("layout/enter_otp_dialog_0", R.layout.enter_otp_dialog);
      sKeys.put("layout/forgot_password_0", R.layout.forgot_password);
      sKeys.put("layout/forgot_password_change_0", R.layout.forgot_password_change);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/gps_device_enquiry_screen_0", R.layout.gps_device_enquiry_screen);
      sKeys.put("layout/gps_tracking_screen_0", R.layout.gps_tracking_screen);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/image_slider_app_adapter_0", R.layout.image_slider_app_adapter);
      sKeys.put("layout/layout_persistent_bottom_sheet_0", R.layout.layout_persistent_bottom_sheet);
      sKeys.put("layout/login_screen_0", R.layout.login_screen);
      sKeys.put("layout/map_list_adapter_0", R.layout.map_list_adapter);
      sKeys.put("layout/marker_info_windows_0", R.layout.marker_info_windows);
      sKeys.put("layout/navigation_tracking_fragment_0", R.layout.navigation_tracking_fragment);
      sKeys.put("layout/notification_list_adapter_0", R.layout.notification_list_adapter);
      sKeys.put("layout/notification_screen_0", R.layout.notification_screen);
      sKeys.put("layout/order_status_summary_bottom_dialog_0", R.layout.order_status_summary_bottom_dialog);
      sKeys.put("layout/otp_login_0", R.layout.otp_login);
      sKeys.put("layout/report_details_screen_0", R.layout.report_details_screen);
      sKeys.put("layout/row_item_view_pager_0", R.layout.row_item_view_pager);
      sKeys.put("layout/selection_screen_0", R.layout.selection_screen);
      sKeys.put("layout/setting_fragmnet_0", R.layout.setting_fragmnet);
      sKeys.put("layout/show_address_custom_dialog_0", R.layout.show_address_custom_dialog);
      sKeys.put("layout/show_snackbar_0", R.layout.show_snackbar);
      sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
      sKeys.put("layout/switch_login_type_dialog_0", R.layout.switch_login_type_dialog);
      sKeys.put("layout/tracking_details_bottom_dialog_0", R.layout.tracking_details_bottom_dialog);
      sKeys.put("layout/tracking_map_screen_0", R.layout.tracking_map_screen);
      sKeys.put("layout/trip_history_list_0", R.layout.trip_history_list);
      sKeys.put("layout/trip_history_list_adapter_0", R.layout.trip_history_list_adapter);
      sKeys.put("layout/trip_history_map_0", R.layout.trip_history_map);
      sKeys.put("layout/update_profile_0", R.layout.update_profile);
      sKeys.put("layout/upload_image_dialog_0", R.layout.upload_image_dialog);
      sKeys.put("layout/user_name_login_0", R.layout.user_name_login);
      sKeys.put("layout/vehicle_details_screen_0", R.layout.vehicle_details_screen);
      sKeys.put("layout/vehicle_list_adapter_0", R.layout.vehicle_list_adapter);
    }
  }
}
