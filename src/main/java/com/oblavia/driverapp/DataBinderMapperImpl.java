/*
 * Resolves this app's data-binding lookups: a layout resource id to the binding class for its root
 * view, a view tag string back to a layout resource id, and a binding-variable id to its name. A
 * layout id is first turned into a small internal constant through a static SparseIntArray. A
 * switch on that constant checks the root view's tag against one expected string and, on a match,
 * constructs the matching binding class. Two nested holder classes keep the reverse tables and are
 * built on first use. getLayoutId returns, for each tag, the same layout id whose switch case
 * accepts that tag, so the tag strings in the switch and in InnerLayoutIdLookup must be edited
 * together.
 */
package com.oblavia.driverapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblavia.driverapp.databinding.ActivityMainBindingImpl;
import com.oblavia.driverapp.databinding.ActivityProfileBindingImpl;
import com.oblavia.driverapp.databinding.ActivityServiceReminderBindingImpl;
import com.oblavia.driverapp.databinding.ActivitySettingBindingImpl;
import com.oblavia.driverapp.databinding.ActivityTaskDetailNotificationBindingImpl;
import com.oblavia.driverapp.databinding.ActivityTaskDetailsBindingImpl;
import com.oblavia.driverapp.databinding.ActivityViewImageBindingImpl;
import com.oblavia.driverapp.databinding.BottomFilePickerBindingImpl;
import com.oblavia.driverapp.databinding.BottomSheetdetailsDialogBindingImpl;
import com.oblavia.driverapp.databinding.BottomsheetCommonBindingImpl;
import com.oblavia.driverapp.databinding.BottomsheetIssueBindingImpl;
import com.oblavia.driverapp.databinding.DialogChangePasswordBindingImpl;
import com.oblavia.driverapp.databinding.DialogEnterTextBindingImpl;
import com.oblavia.driverapp.databinding.DialogSignatureBindingImpl;
import com.oblavia.driverapp.databinding.DialogStudentInfoBindingImpl;
import com.oblavia.driverapp.databinding.DialogViewimageBindingImpl;
import com.oblavia.driverapp.databinding.FragmentDashboardFmsBindingImpl;
import com.oblavia.driverapp.databinding.FragmentDriverProfileBindingImpl;
import com.oblavia.driverapp.databinding.FragmentIncpectionListBindingImpl;
import com.oblavia.driverapp.databinding.FragmentInspectionCreateUpdateBindingImpl;
import com.oblavia.driverapp.databinding.FragmentInspectionDetailViewBindingImpl;
import com.oblavia.driverapp.databinding.FragmentIssueDetailsBindingImpl;
import com.oblavia.driverapp.databinding.FragmentRemindersBindingImpl;
import com.oblavia.driverapp.databinding.FragmentRenewalBindingImpl;
import com.oblavia.driverapp.databinding.FragmentServiceBindingImpl;
import com.oblavia.driverapp.databinding.FragmentServiceHistroyBindingImpl;
import com.oblavia.driverapp.databinding.FragmentTaskDashboardBindingImpl;
import com.oblavia.driverapp.databinding.FragmentTaskRouteInfoBindingImpl;
import com.oblavia.driverapp.databinding.FragmentTaskRouteListBindingImpl;
import com.oblavia.driverapp.databinding.FragmentVehicleDetailsBindingImpl;
import com.oblavia.driverapp.databinding.IndividualBroadcastNotificationBindingImpl;
import com.oblavia.driverapp.databinding.IndividualEditInspectionItemBindingImpl;
import com.oblavia.driverapp.databinding.IndividualInspectionListBindingImpl;
import com.oblavia.driverapp.databinding.IndividualIssueVehicleListBindingImpl;
import com.oblavia.driverapp.databinding.IndividualItemChecklistBindingImpl;
import com.oblavia.driverapp.databinding.IndividualNotificationBindingImpl;
import com.oblavia.driverapp.databinding.IndividualNotificationRoutePointBindingImpl;
import com.oblavia.driverapp.databinding.IndividualOrderItemsBindingImpl;
import com.oblavia.driverapp.databinding.IndividualReminderBindingImpl;
import com.oblavia.driverapp.databinding.IndividualRenewalBindingImpl;
import com.oblavia.driverapp.databinding.IndividualRenewalHistoryBindingImpl;
import com.oblavia.driverapp.databinding.IndividualRoutePointBindingImpl;
import com.oblavia.driverapp.databinding.IndividualServiceHistoryBindingImpl;
import com.oblavia.driverapp.databinding.IndividualTaskDetailNotificationBindingImpl;
import com.oblavia.driverapp.databinding.IndividualTaskListBindingImpl;
import com.oblavia.driverapp.databinding.IndividualTaskRouteBindingImpl;
import com.oblavia.driverapp.databinding.IndividualVehicleBindingImpl;
import com.oblavia.driverapp.databinding.IndividualVehicleListFmsBindingImpl;
import com.oblavia.driverapp.databinding.IssueListFragmentBindingImpl;
import com.oblavia.driverapp.databinding.IssueVehicleEditFragmentBindingImpl;
import com.oblavia.driverapp.databinding.ItemScheduledTripAdapterBindingImpl;
import com.oblavia.driverapp.databinding.LayoutAlertDialogBindingImpl;
import com.oblavia.driverapp.databinding.LayoutInfowWindowBindingImpl;
import com.oblavia.driverapp.databinding.LayoutRoutePointInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one kind of lookup and keeps no state besides the three static tables.
 * Unknown ids or tags give null or 0 rather than an exception. Exceptions come only from the two
 * getDataBinder methods, and only for a known layout whose root view carries no tag or, in the
 * single-view method, a tag other than the one expected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder treats 0 as "not one of this app's layouts", so no layout may be given
   * the constant 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPROFILE = 2;

  private static final int LAYOUT_ACTIVITYSERVICEREMINDER = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYTASKDETAILNOTIFICATION = 5;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 6;

  private static final int LAYOUT_ACTIVITYVIEWIMAGE = 7;

  private static final int LAYOUT_BOTTOMFILEPICKER = 8;

  private static final int LAYOUT_BOTTOMSHEETDETAILSDIALOG = 9;

  private static final int LAYOUT_BOTTOMSHEETCOMMON = 10;

  private static final int LAYOUT_BOTTOMSHEETISSUE = 11;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 12;

  private static final int LAYOUT_DIALOGENTERTEXT = 13;

  private static final int LAYOUT_DIALOGSIGNATURE = 14;

  /**
   * These constants are only switch keys inside this class and are unrelated to the R.layout ids
   * they stand for. A new layout needs a new unique constant, a put in the static block, a switch
   * case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGSTUDENTINFO = 15;

  private static final int LAYOUT_DIALOGVIEWIMAGE = 16;

  private static final int LAYOUT_FRAGMENTDASHBOARDFMS = 17;

  private static final int LAYOUT_FRAGMENTDRIVERPROFILE = 18;

  private static final int LAYOUT_FRAGMENTINCPECTIONLIST = 19;

  private static final int LAYOUT_FRAGMENTINSPECTIONCREATEUPDATE = 20;

  private static final int LAYOUT_FRAGMENTINSPECTIONDETAILVIEW = 21;

  private static final int LAYOUT_FRAGMENTISSUEDETAILS = 22;

  private static final int LAYOUT_FRAGMENTREMINDERS = 23;

  private static final int LAYOUT_FRAGMENTRENEWAL = 24;

  private static final int LAYOUT_FRAGMENTSERVICE = 25;

  private static final int LAYOUT_FRAGMENTSERVICEHISTROY = 26;

  private static final int LAYOUT_FRAGMENTTASKDASHBOARD = 27;

  private static final int LAYOUT_FRAGMENTTASKROUTEINFO = 28;

  private static final int LAYOUT_FRAGMENTTASKROUTELIST = 29;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAILS = 30;

  private static final int LAYOUT_INDIVIDUALBROADCASTNOTIFICATION = 31;

  private static final int LAYOUT_INDIVIDUALEDITINSPECTIONITEM = 32;

  private static final int LAYOUT_INDIVIDUALINSPECTIONLIST = 33;

  private static final int LAYOUT_INDIVIDUALISSUEVEHICLELIST = 34;

  private static final int LAYOUT_INDIVIDUALITEMCHECKLIST = 35;

  private static final int LAYOUT_INDIVIDUALNOTIFICATION = 36;

  private static final int LAYOUT_INDIVIDUALNOTIFICATIONROUTEPOINT = 37;

  private static final int LAYOUT_INDIVIDUALORDERITEMS = 38;

  private static final int LAYOUT_INDIVIDUALREMINDER = 39;

  private static final int LAYOUT_INDIVIDUALRENEWAL = 40;

  private static final int LAYOUT_INDIVIDUALRENEWALHISTORY = 41;

  private static final int LAYOUT_INDIVIDUALROUTEPOINT = 42;

  private static final int LAYOUT_INDIVIDUALSERVICEHISTORY = 43;

  private static final int LAYOUT_INDIVIDUALTASKDETAILNOTIFICATION = 44;

  private static final int LAYOUT_INDIVIDUALTASKLIST = 45;

  private static final int LAYOUT_INDIVIDUALTASKROUTE = 46;

  /**
   * Pairs with the resource individual_vehicle_, whose name ends in an underscore. Appending the
   * "_0" suffix to it gives the tag "layout/individual_vehicle__0" with two underscores, which is
   * the exact string checked in the switch and keyed in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_INDIVIDUALVEHICLE = 47;

  private static final int LAYOUT_INDIVIDUALVEHICLELISTFMS = 48;

  private static final int LAYOUT_ISSUELISTFRAGMENT = 49;

  private static final int LAYOUT_ISSUEVEHICLEEDITFRAGMENT = 50;

  private static final int LAYOUT_ITEMSCHEDULEDTRIPADAPTER = 51;

  private static final int LAYOUT_LAYOUTALERTDIALOG = 52;

  private static final int LAYOUT_LAYOUTINFOWWINDOW = 53;

  /**
   * The highest constant, 54, is also the number of layouts handled and the initial capacity given
   * to both layout tables.
   */
  private static final int LAYOUT_LAYOUTROUTEPOINTINFO = 54;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. A layout id missing
   * from the table reads back as 0, which is what lets getDataBinder reject unknown layouts with a
   * single "greater than zero" test. The capacity of 54 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call can read it. Each put links one layout resource to its constant. Removing
    // a line here makes that layout read back as 0, and both getDataBinder methods then return
    // null for it instead of building or checking its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_reminder, LAYOUT_ACTIVITYSERVICEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail_notification, LAYOUT_ACTIVITYTASKDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_image, LAYOUT_ACTIVITYVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_file_picker, LAYOUT_BOTTOMFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheetdetails_dialog, LAYOUT_BOTTOMSHEETDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_common, LAYOUT_BOTTOMSHEETCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_issue, LAYOUT_BOTTOMSHEETISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_text, LAYOUT_DIALOGENTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signature, LAYOUT_DIALOGSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_student_info, LAYOUT_DIALOGSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_viewimage, LAYOUT_DIALOGVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_fms, LAYOUT_FRAGMENTDASHBOARDFMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driver_profile, LAYOUT_FRAGMENTDRIVERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_incpection_list, LAYOUT_FRAGMENTINCPECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_create_update, LAYOUT_FRAGMENTINSPECTIONCREATEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspection_detail_view, LAYOUT_FRAGMENTINSPECTIONDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_details, LAYOUT_FRAGMENTISSUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminders, LAYOUT_FRAGMENTREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_renewal, LAYOUT_FRAGMENTRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_histroy, LAYOUT_FRAGMENTSERVICEHISTROY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_dashboard, LAYOUT_FRAGMENTTASKDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_route_info, LAYOUT_FRAGMENTTASKROUTEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_route_list, LAYOUT_FRAGMENTTASKROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_details, LAYOUT_FRAGMENTVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_broadcast_notification, LAYOUT_INDIVIDUALBROADCASTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_edit_inspection_item, LAYOUT_INDIVIDUALEDITINSPECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_inspection_list, LAYOUT_INDIVIDUALINSPECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_issue_vehicle_list, LAYOUT_INDIVIDUALISSUEVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_item_checklist, LAYOUT_INDIVIDUALITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_notification, LAYOUT_INDIVIDUALNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_notification_route_point, LAYOUT_INDIVIDUALNOTIFICATIONROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_order_items, LAYOUT_INDIVIDUALORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_reminder, LAYOUT_INDIVIDUALREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_renewal, LAYOUT_INDIVIDUALRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_renewal_history, LAYOUT_INDIVIDUALRENEWALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_route_point, LAYOUT_INDIVIDUALROUTEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_service_history, LAYOUT_INDIVIDUALSERVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_task_detail_notification, LAYOUT_INDIVIDUALTASKDETAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_task_list, LAYOUT_INDIVIDUALTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_task_route, LAYOUT_INDIVIDUALTASKROUTE);
    // The resource name has a trailing underscore, and the constant drops it. Only the tag string
    // in the matching switch case keeps the underscore, followed by the "_0" suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_vehicle_, LAYOUT_INDIVIDUALVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_vehicle_list_fms, LAYOUT_INDIVIDUALVEHICLELISTFMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_list_fragment, LAYOUT_ISSUELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_vehicle_edit_fragment, LAYOUT_ISSUEVEHICLEEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scheduled_trip_adapter, LAYOUT_ITEMSCHEDULEDTRIPADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog, LAYOUT_LAYOUTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_infow_window, LAYOUT_LAYOUTINFOWWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_route_point_info, LAYOUT_LAYOUTROUTEPOINTINFO);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It translates layoutId into
   * an internal constant, requires the view to carry a tag, and then constructs the binding class
   * for that constant only if the tag is the one string that case expects. Unknown layouts return
   * null and never touch the view. Known layouts either return a new binding or throw, so a caller
   * gets null only for ids this mapper does not handle.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_signature maps to 14 and enters the switch. A layout id from
    // another module, or any int never put in the table, reads as 0, and control skips straight to
    // the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this app's, so views from
      // unrelated layouts are never inspected. Every case in the switch compares against this one
      // value.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch with a RuntimeException, separate from the
      // IllegalArgumentException that the cases throw for a tag that is present but wrong. The
      // null check also keeps the error message from printing "null" as the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // Each case accepts exactly one tag string, made of "layout/", the layout name and "_0". If
      // a new constant is added to the lookup table without a case here, the switch matches
      // nothing and the method falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false and leads to the exception below rather than a
          // ClassCastException. The comparison is exact and case-sensitive:
          // "layout/activity_main_1" or "Layout/activity_main_0" would both be rejected.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was found. Example: a view tagged "layout/activity_profile_0" passed with
          // R.layout.activity_main produces "The tag for activity_main is invalid. Received:
          // layout/activity_profile_0".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREMINDER: {
          if ("layout/activity_service_reminder_0".equals(tag)) {
            return new ActivityServiceReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILNOTIFICATION: {
          if ("layout/activity_task_detail_notification_0".equals(tag)) {
            return new ActivityTaskDetailNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_detail_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKDETAILS: {
          if ("layout/activity_task_details_0".equals(tag)) {
            return new ActivityTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWIMAGE: {
          if ("layout/activity_view_image_0".equals(tag)) {
            return new ActivityViewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMFILEPICKER: {
          if ("layout/bottom_file_picker_0".equals(tag)) {
            return new BottomFilePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_file_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDETAILSDIALOG: {
          // The layout name bottom_sheetdetails_dialog, its tag string and the class
          // BottomSheetdetailsDialogBindingImpl must keep the spelling shown. Renaming the layout
          // changes the tag string, which then has to be updated here and in InnerLayoutIdLookup
          // together.
          if ("layout/bottom_sheetdetails_dialog_0".equals(tag)) {
            return new BottomSheetdetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheetdetails_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMMON: {
          if ("layout/bottomsheet_common_0".equals(tag)) {
            return new BottomsheetCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_common is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETISSUE: {
          if ("layout/bottomsheet_issue_0".equals(tag)) {
            return new BottomsheetIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENTERTEXT: {
          if ("layout/dialog_enter_text_0".equals(tag)) {
            return new DialogEnterTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enter_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNATURE: {
          if ("layout/dialog_signature_0".equals(tag)) {
            return new DialogSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTUDENTINFO: {
          if ("layout/dialog_student_info_0".equals(tag)) {
            return new DialogStudentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_student_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWIMAGE: {
          if ("layout/dialog_viewimage_0".equals(tag)) {
            return new DialogViewimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_viewimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDFMS: {
          if ("layout/fragment_dashboard_fms_0".equals(tag)) {
            return new FragmentDashboardFmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_fms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVERPROFILE: {
          if ("layout/fragment_driver_profile_0".equals(tag)) {
            return new FragmentDriverProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driver_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCPECTIONLIST: {
          // The spelling incpection appears in the resource name, the tag string and the class
          // name. All three must stay consistent with each other and with the matching
          // InnerLayoutIdLookup key, or a correctly tagged view will throw here.
          if ("layout/fragment_incpection_list_0".equals(tag)) {
            return new FragmentIncpectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incpection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONCREATEUPDATE: {
          if ("layout/fragment_inspection_create_update_0".equals(tag)) {
            return new FragmentInspectionCreateUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_create_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSPECTIONDETAILVIEW: {
          if ("layout/fragment_inspection_detail_view_0".equals(tag)) {
            return new FragmentInspectionDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inspection_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTISSUEDETAILS: {
          if ("layout/fragment_issue_details_0".equals(tag)) {
            return new FragmentIssueDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_issue_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDERS: {
          if ("layout/fragment_reminders_0".equals(tag)) {
            return new FragmentRemindersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reminders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENEWAL: {
          if ("layout/fragment_renewal_0".equals(tag)) {
            return new FragmentRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEHISTROY: {
          // histroy is spelled the same way in the tag, the layout resource and the binding class.
          // Correcting it in only one of these places breaks the match.
          if ("layout/fragment_service_histroy_0".equals(tag)) {
            return new FragmentServiceHistroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_histroy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKDASHBOARD: {
          if ("layout/fragment_task_dashboard_0".equals(tag)) {
            return new FragmentTaskDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKROUTEINFO: {
          if ("layout/fragment_task_route_info_0".equals(tag)) {
            return new FragmentTaskRouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_route_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKROUTELIST: {
          if ("layout/fragment_task_route_list_0".equals(tag)) {
            return new FragmentTaskRouteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_route_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDETAILS: {
          if ("layout/fragment_vehicle_details_0".equals(tag)) {
            return new FragmentVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALBROADCASTNOTIFICATION: {
          if ("layout/individual_broadcast_notification_0".equals(tag)) {
            return new IndividualBroadcastNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_broadcast_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALEDITINSPECTIONITEM: {
          if ("layout/individual_edit_inspection_item_0".equals(tag)) {
            return new IndividualEditInspectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_edit_inspection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALINSPECTIONLIST: {
          if ("layout/individual_inspection_list_0".equals(tag)) {
            return new IndividualInspectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_inspection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALISSUEVEHICLELIST: {
          if ("layout/individual_issue_vehicle_list_0".equals(tag)) {
            return new IndividualIssueVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_issue_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALITEMCHECKLIST: {
          if ("layout/individual_item_checklist_0".equals(tag)) {
            return new IndividualItemChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_item_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALNOTIFICATION: {
          if ("layout/individual_notification_0".equals(tag)) {
            return new IndividualNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALNOTIFICATIONROUTEPOINT: {
          if ("layout/individual_notification_route_point_0".equals(tag)) {
            return new IndividualNotificationRoutePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_notification_route_point is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALORDERITEMS: {
          if ("layout/individual_order_items_0".equals(tag)) {
            return new IndividualOrderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALREMINDER: {
          if ("layout/individual_reminder_0".equals(tag)) {
            return new IndividualReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALRENEWAL: {
          if ("layout/individual_renewal_0".equals(tag)) {
            return new IndividualRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALRENEWALHISTORY: {
          if ("layout/individual_renewal_history_0".equals(tag)) {
            return new IndividualRenewalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_renewal_history is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALROUTEPOINT: {
          if ("layout/individual_route_point_0".equals(tag)) {
            return new IndividualRoutePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_route_point is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALSERVICEHISTORY: {
          if ("layout/individual_service_history_0".equals(tag)) {
            return new IndividualServiceHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_service_history is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALTASKDETAILNOTIFICATION: {
          if ("layout/individual_task_detail_notification_0".equals(tag)) {
            return new IndividualTaskDetailNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_task_detail_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALTASKLIST: {
          if ("layout/individual_task_list_0".equals(tag)) {
            return new IndividualTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALTASKROUTE: {
          if ("layout/individual_task_route_0".equals(tag)) {
            return new IndividualTaskRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_task_route is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALVEHICLE: {
          // Two underscores come before the 0: the resource name individual_vehicle_ already ends
          // in one, and the "_0" suffix adds the second. Writing a single underscore here would
          // make every correctly tagged view throw.
          if ("layout/individual_vehicle__0".equals(tag)) {
            return new IndividualVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_vehicle_ is invalid. Received: " + tag);
        }
        case  LAYOUT_INDIVIDUALVEHICLELISTFMS: {
          if ("layout/individual_vehicle_list_fms_0".equals(tag)) {
            return new IndividualVehicleListFmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for individual_vehicle_list_fms is invalid. Received: " + tag);
        }
        case  LAYOUT_ISSUELISTFRAGMENT: {
          if ("layout/issue_list_fragment_0".equals(tag)) {
            return new IssueListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for issue_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ISSUEVEHICLEEDITFRAGMENT: {
          if ("layout/issue_vehicle_edit_fragment_0".equals(tag)) {
            return new IssueVehicleEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for issue_vehicle_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULEDTRIPADAPTER: {
          if ("layout/item_scheduled_trip_adapter_0".equals(tag)) {
            return new ItemScheduledTripAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scheduled_trip_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALERTDIALOG: {
          if ("layout/layout_alert_dialog_0".equals(tag)) {
            return new LayoutAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINFOWWINDOW: {
          if ("layout/layout_infow_window_0".equals(tag)) {
            return new LayoutInfowWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_infow_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUTEPOINTINFO: {
          if ("layout/layout_route_point_info_0".equals(tag)) {
            // This is the last case, matching constant 54. Any constant above it would need its
            // own case, or its views would fall through to return null.
            return new LayoutRoutePointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_route_point_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // either returns or throws inside the switch. Null signals that this mapper has no binding for
    // the id.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. For a known layout it checks only that
   * the first view has a tag, then returns null. None of the layouts in INTERNAL_LAYOUT_ID_LOOKUP
   * gets a binding from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids a
    // NullPointerException or ArrayIndexOutOfBoundsException on the lines below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-unknown rule as the single-view method, so ids from other modules skip
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. Tags on the remaining views in the array are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, both for unknown layouts and for known
    // ones whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. It reads the
   * InnerLayoutIdLookup holder, so the first call triggers that table's initialization. Example:
   * "layout/dialog_signature_0" returns R.layout.dialog_signature.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 immediately. HashMap.get would accept a null key, but this check keeps
    // the "no layout" answer independent of the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException. Any
    // unknown tag, such as "layout/dialog_signature_1", returns 0, the same "not found" value the
    // int table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup, which is initialized on the
   * first call. Example: 36 returns "item" and 75 returns "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 76, such as -1 or 77,
    // yield null and nothing is thrown.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this one does not cover. The single entry
   * is the data-binding base-adapters mapper, and the list is sized to exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh mapper and list are created on every call, so callers may modify the returned list
    // without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Because it is a separate nested class, the JVM runs
   * its static block only on first access, that is, the first convertBrIdToString call, not when
   * the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Ids run contiguously from 0 to 76, which is 77 entries, matching the initial capacity.
     * SparseArray keeps keys sorted and looks them up by binary search. The capacity is only a
     * starting size, and more entries would still fit.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Id 0 is reserved for "_all" rather than any real variable. Every other name follows in
      // ascending id order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "additionalInfo");
      sKeys.put(3, "alerts");
      sKeys.put(4, "application");
      sKeys.put(5, "assignedAdapter");
      sKeys.put(6, "attachment");
      sKeys.put(7, "clickListener");
      sKeys.put(8, "clientID");
      sKeys.put(9, "color");
      sKeys.put(10, "context");
      sKeys.put(11, "count");
      sKeys.put(12, "countryOfOrigin");
      sKeys.put(13, "criticalLevelAdapter");
      sKeys.put(14, "deliveryProof");
      sKeys.put(15, "driver");
      sKeys.put(16, "driverID");
      sKeys.put(17, "driverIdentification");
      sKeys.put(18, "driverLiveAdapter");
      sKeys.put(19, "driverName");
      sKeys.put(20, "fuelSensorType");
      sKeys.put(21, "fuelTankCapacity");
      sKeys.put(22, "fuelType");
      sKeys.put(23, "haltTime");
      sKeys.put(24, "horometer");
      sKeys.put(25, "iMEINo");
      sKeys.put(26, "index");
      sKeys.put(27, "inspection");
      sKeys.put(28, "inspectionItem");
      sKeys.put(29, "isContact");
      sKeys.put(30, "isHistory");
      sKeys.put(31, "isLast");
      sKeys.put(32, "isLastTaskCompleted");
      sKeys.put(33, "isOnDuty");
      sKeys.put(34, "isRecords");
      sKeys.put(35, "issue");
      sKeys.put(36, "item");
      sKeys.put(37, "itemClick");
      sKeys.put(38, "kmsTime");
      sKeys.put(39, "latitude");
      sKeys.put(40, "listener");
      sKeys.put(41, "longitude");
      sKeys.put(42, "mobileNo");
      sKeys.put(43, "model");
      sKeys.put(44, "name");
      sKeys.put(45, "notificationType");
      sKeys.put(46, "odometer");
      sKeys.put(47, "orderItemAdapter");
      sKeys.put(48, "partnerID");
      sKeys.put(49, "portalSetting");
      sKeys.put(50, "position");
      sKeys.put(51, "purchaseDate");
      sKeys.put(52, "rFID");
      sKeys.put(53, "registration");
      sKeys.put(54, "reminder");
      sKeys.put(55, "remoteImmobilization");
      sKeys.put(56, "route");
      // route, route1 and route2 are three separate variables with ids 56, 57 and 58. An id is
      // matched to its name only by this table, not by any ordering of the names.
      sKeys.put(57, "route1");
      sKeys.put(58, "route2");
      sKeys.put(59, "routeCount");
      sKeys.put(60, "routeInfo");
      sKeys.put(61, "settingOnOffDutyEnabled");
      sKeys.put(62, "student");
      sKeys.put(63, "subscriptionExpiryOn");
      sKeys.put(64, "subscriptionType");
      sKeys.put(65, "task");
      sKeys.put(66, "tripTime");
      sKeys.put(67, "vehicle");
      sKeys.put(68, "vehicleAdapter");
      sKeys.put(69, "vehicleDevice");
      sKeys.put(70, "vehicleGroup");
      sKeys.put(71, "vehicleID");
      sKeys.put(72, "vehicleModel");
      sKeys.put(73, "vehicleNo");
      sKeys.put(74, "vehicleType");
      sKeys.put(75, "viewModel");
      // The highest id is 76. A new variable added after it would take 77 and lie outside the
      // initial capacity, which SparseArray handles by growing.
      sKeys.put(76, "year");
    }
  }

  /**
   * Holder class for the tag-to-layout table that getLayoutId reads. It is initialized on the
   * first getLayoutId call. Its keys must match, string for string, the tags accepted by the
   * switch in getDataBinder, because each key resolves to the layout id whose case accepts that
   * same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 54 is a hint. HashMap rounds it up to a table of 64 buckets with a resize
     * threshold of 48 at the default load factor of 0.75, so inserting all 54 entries triggers one
     * resize to 128 buckets. The lookups still return the same results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is "layout/", the layout name and "_0", and its value is that layout's R.layout
      // id. Example: "layout/activity_main_0" maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP in turn maps to constant 1.
      sKeys.put("layout/activity_main_0", com.oblavia.driverapp.R.layout.activity_main);
      sKeys.put("layout/activity_profile_0", com.oblavia.driverapp.R.layout.activity_profile);
      sKeys.put("layout/activity_service_reminder_0", com.oblavia.driverapp.R.layout.activity_service_reminder);
      sKeys.put("layout/activity_setting_0", com.oblavia.driverapp.R.layout.activity_setting);
      sKeys.put("layout/activity_task_detail_notification_0", com.oblavia.driverapp.R.layout.activity_task_detail_notification);
      sKeys.put("layout/activity_task_details_0", com.oblavia.driverapp.R.layout.activity_task_details);
      sKeys.put("layout/activity_view_image_0", com.oblavia.driverapp.R.layout.activity_view_image);
      sKeys.put("layout/bottom_file_picker_0", com.oblavia.driverapp.R.layout.bottom_file_picker);
      sKeys.put("layout/bottom_sheetdetails_dialog_0", com.oblavia.driverapp.R.layout.bottom_sheetdetails_dialog);
      sKeys.put("layout/bottomsheet_common_0", com.oblavia.driverapp.R.layout.bottomsheet_common);
      sKeys.put("layout/bottomsheet_issue_0", com.oblavia.driverapp.R.layout.bottomsheet_issue);
      sKeys.put("layout/dialog_change_password_0", com.oblavia.driverapp.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_enter_text_0", com.oblavia.driverapp.R.layout.dialog_enter_text);
      sKeys.put("layout/dialog_signature_0", com.oblavia.driverapp.R.layout.dialog_signature);
      sKeys.put("layout/dialog_student_info_0", com.oblavia.driverapp.R.layout.dialog_student_info);
      sKeys.put("layout/dialog_viewimage_0", com.oblavia.driverapp.R.layout.dialog_viewimage);
      sKeys.put("layout/fragment_dashboard_fms_0", com.oblavia.driverapp.R.layout.fragment_dashboard_fms);
      sKeys.put("layout/fragment_driver_profile_0", com.oblavia.driverapp.R.layout.fragment_driver_profile);
      sKeys.put("layout/fragment_incpection_list_0", com.oblavia.driverapp.R.layout.fragment_incpection_list);
      sKeys.put("layout/fragment_inspection_create_update_0", com.oblavia.driverapp.R.layout.fragment_inspection_create_update);
      sKeys.put("layout/fragment_inspection_detail_view_0", com.oblavia.driverapp.R.layout.fragment_inspection_detail_view);
      sKeys.put("layout/fragment_issue_details_0", com.oblavia.driverapp.R.layout.fragment_issue_details);
      sKeys.put("layout/fragment_reminders_0", com.oblavia.driverapp.R.layout.fragment_reminders);
      sKeys.put("layout/fragment_renewal_0", com.oblavia.driverapp.R.layout.fragment_renewal);
      sKeys.put("layout/fragment_service_0", com.oblavia.driverapp.R.layout.fragment_service);
      sKeys.put("layout/fragment_service_histroy_0", com.oblavia.driverapp.R.layout.fragment_service_histroy);
      sKeys.put("layout/fragment_task_dashboard_0", com.oblavia.driverapp.R.layout.fragment_task_dashboard);
      sKeys.put("layout/fragment_task_route_info_0", com.oblavia.driverapp.R.layout.fragment_task_route_info);
      sKeys.put("layout/fragment_task_route_list_0", com.oblavia.driverapp.R.layout.fragment_task_route_list);
      sKeys.put("layout/fragment_vehicle_details_0", com.oblavia.driverapp.R.layout.fragment_vehicle_details);
      sKeys.put("layout/individual_broadcast_notification_0", com.oblavia.driverapp.R.layout.individual_broadcast_notification);
      sKeys.put("layout/individual_edit_inspection_item_0", com.oblavia.driverapp.R.layout.individual_edit_inspection_item);
      sKeys.put("layout/individual_inspection_list_0", com.oblavia.driverapp.R.layout.individual_inspection_list);
      sKeys.put("layout/individual_issue_vehicle_list_0", com.oblavia.driverapp.R.layout.individual_issue_vehicle_list);
      sKeys.put("layout/individual_item_checklist_0", com.oblavia.driverapp.R.layout.individual_item_checklist);
      sKeys.put("layout/individual_notification_0", com.oblavia.driverapp.R.layout.individual_notification);
      sKeys.put("layout/individual_notification_route_point_0", com.oblavia.driverapp.R.layout.individual_notification_route_point);
      sKeys.put("layout/individual_order_items_0", com.oblavia.driverapp.R.layout.individual_order_items);
      sKeys.put("layout/individual_reminder_0", com.oblavia.driverapp.R.layout.individual_reminder);
      sKeys.put("layout/individual_renewal_0", com.oblavia.driverapp.R.layout.individual_renewal);
      sKeys.put("layout/individual_renewal_history_0", com.oblavia.driverapp.R.layout.individual_renewal_history);
      sKeys.put("layout/individual_route_point_0", com.oblavia.driverapp.R.layout.individual_route_point);
      sKeys.put("layout/individual_service_history_0", com.oblavia.driverapp.R.layout.individual_service_history);
      sKeys.put("layout/individual_task_detail_notification_0", com.oblavia.driverapp.R.layout.individual_task_detail_notification);
      sKeys.put("layout/individual_task_list_0", com.oblavia.driverapp.R.layout.individual_task_list);
      sKeys.put("layout/individual_task_route_0", com.oblavia.driverapp.R.layout.individual_task_route);
      // Key with a double underscore, matching the switch case for LAYOUT_INDIVIDUALVEHICLE. The
      // value uses the resource name with its single trailing underscore.
      sKeys.put("layout/individual_vehicle__0", com.oblavia.driverapp.R.layout.individual_vehicle_);
      sKeys.put("layout/individual_vehicle_list_fms_0", com.oblavia.driverapp.R.layout.individual_vehicle_list_fms);
      sKeys.put("layout/issue_list_fragment_0", com.oblavia.driverapp.R.layout.issue_list_fragment);
      sKeys.put("layout/issue_vehicle_edit_fragment_0", com.oblavia.driverapp.R.layout.issue_vehicle_edit_fragment);
      sKeys.put("layout/item_scheduled_trip_adapter_0", com.oblavia.driverapp.R.layout.item_scheduled_trip_adapter);
      sKeys.put("layout/layout_alert_dialog_0", com.oblavia.driverapp.R.layout.layout_alert_dialog);
      sKeys.put("layout/layout_infow_window_0", com.oblavia.driverapp.R.layout.layout_infow_window);
      // Last of the 54 entries, paired with constant 54 in the switch. Adding a layout means
      // adding a key here as well as a put and a case in the outer class.
      sKeys.put("layout/layout_route_point_info_0", com.oblavia.driverapp.R.layout.layout_route_point_info);
    }
  }
}
