/*
 * Turns Android layout resource ids and root-view tags into the data binding objects for this
 * app's inflated layouts. A static SparseIntArray maps each R.layout id to an internal index from
 * 1 to 134. getDataBinder switches on that index, checks the root view's tag against the one
 * string expected for that layout, and constructs the matching binding. getLayoutId goes the other
 * way, from tag string to R.layout id, through a lazily built HashMap, and convertBrIdToString
 * turns binding-variable ids 0 to 27 into names. collectDependencies supplies two further mappers,
 * from the androidx base adapters and the tedimagepicker library, alongside this one.
 */
package com.prironex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ActivityChat3LockScreenBinding;
import app.binding.ActivityGreetingBinding;
import app.binding.ActivityImageBinding2;
import app.binding.ActivityIntroBinding;
import app.binding.ActivityMore2ProfileBinding;
import app.binding.ActivityMore3PaymentBinding;
import app.binding.ActivityMore5FreeChargeBinding;
import app.binding.ActivityMore7WarningBinding;
import app.binding.ActivityMore8InfoNewBinding;
import app.binding.ActivityMore8InfoNewMoreBinding;
import app.binding.ActivitySystemTestBinding;
import app.binding.TalkMessageBinding;
import app.binding.ActivityTermsBinding;
import app.binding.ActivityVipAskBinding;
import app.binding.ActivityVipAttendanceBinding;
import app.binding.ContactBindingImpl;
import app.binding.ActivityVipCurrentMissionBinding;
import app.binding.ActivityVipFindAccountBinding;
import app.binding.ActivityVipGetMissionBinding;
import app.binding.ActivityVipInterviewBinding;
import app.binding.ActivityVipInvitationCodeBinding;
import binding.ActivityVipMoreCardBinding;
import binding.ActivityVipMyProfileBinding;
import app.binding.ActivityVipNumberOfCardBinding;
import app.binding.ActivityVipPaymentBinding;
import app.binding.ActivityVipProfilePhotoBinding;
import binding.ActivityVipRequestBadgesBinding;
import binding.ActivityVipRequestBadgesExpensiveVehicleBinding;
import binding.ActivityVipRequestBadgesJobBinding;
import app.binding.ActivityVipRequestBadgesProfileBinding;
import app.binding.ButtonPanelBindingImpl;
import app.binding.ActivityVipRequestBadgesVehicleBinding;
import app.binding.ActivityVipSelectCardBinding;
import app.binding.ActivityVipSelectCardManBinding;
import app.binding.SelfIntroBindingImpl;
import app.binding.SettingsBindingImpl;
import app.binding.ActivityVipSignupAuthBinding;
import app.binding.WebPageBinding;
import app.binding.VipSignupBindingImpl;
import binding.ActivityVipSignupConfirmBinding;
import binding.ActivityVipWithdrawalBinding;
import app.binding.ActivityWarningBinding;
import app.binding.ChatRoomBinding;
import app.binding.DialogAllreadBinding;
import app.binding.DialogAuthPhoneBinding;
import app.binding.DialogAuthRequestBinding;
import app.binding.DialogAuthResultBinding;
import app.binding.DialogChatsendBinding;
import binding.DialogChatsendRandomBinding;
import app.binding.DialogCouponBinding;
import app.binding.DialogDeactivationBinding;
import binding.DialogDeleteChatBinding;
import binding.DialogDeleteChatallBinding;
import binding.DialogDeleteTalkBinding;
import binding.DialogFirstTalkPointBinding;
import binding.DialogGreetingBinding;
import app.binding.DialogInputSubjectBinding;
import app.binding.DialogLoadingBinding;
import app.binding.DialogMovePaymentBinding;
import binding.DialogReviewBinding;
import app.binding.DialogSaveProfileBinding;
import binding.DialogSelectChatactionBinding;
import app.binding.DialogSelectImageBinding;
import app.binding.DialogSelectMenuBinding;
import binding.DialogServerBinding;
import binding.DialogSupportChatsendBinding;
import binding.DialogVersionBinding;
import binding.DialogVipAddInvitationCodeBinding;
import binding.DialogVipAnswerInterestBinding;
import app.binding.DialogVipBlockCardBinding;
import app.binding.DialogVipCancelCardBinding;
import app.binding.DialogVipChangeDeviceBinding;
import binding.DialogVipChangePasswordBinding;
import app.binding.DialogVipDeleteBadgeBinding;
import binding.DialogVipDeleteCardBinding;
import app.binding.DialogVipDeleteReviewBinding;
import app.binding.DialogVipDenyLikeBinding;
import binding.DialogVipEmailExistBinding;
import binding.DialogVipMovePaymentBinding;
import binding.DialogVipMovePointBinding;
import binding.DialogVipNumberOfCardBinding;
import binding.DialogVipRequestBadgeBinding;
import app.binding.DialogVipRequestCardBinding;
import app.binding.DialogVipSendInterestBinding;
import app.binding.DialogVipSignupBinding;
import app.binding.ScoreDialogBinding;
import app.binding.DialogVipUpdatePhotosBinding;
import binding.DialogVipUpdateProfileBinding;
import app.binding.DialogVipWithdrawalBinding;
import app.binding.DialogVipWriteReportBinding;
import binding.DialogVipWriteReviewBinding;
import binding.DialogWarningBinding;
import app.binding.RecyclerListBinding2;
import app.binding.RecyclerListBinding;
import binding.FragmentMore1MainBinding;
import app.binding.FragmentTalk1MainBinding;
import app.binding.FragmentVipAskPrevBinding;
import app.binding.FragmentVipAskRequestBinding;
import binding.FragmentVipCardMatchingBinding;
import binding.FragmentVipFindAccountBinding;
import binding.FragmentVipListMatchingBinding;
import app.binding.FragmentVipLoginBinding;
import app.binding.VipMainBinding;
import app.binding.ProfileDetailBinding2;
import binding.FragmentVipMyProfileReviewBinding;
import app.binding.VipProfileBinding;
import app.binding.HomeTabsBinding;
import app.binding.ImageTitleBindingImpl;
import app.binding.ProfileItemBinding;
import binding.ItemAroundListBinding;
import app.binding.ItemChatDetailBinding;
import app.binding.ItemChatListBinding;
import app.binding.ItemFooterBinding;
import app.binding.UserItemBinding;
import app.binding.ItemTalkBindingImpl;
import binding.ItemVipAskPrevBinding;
import app.binding.VipCardBinding;
import app.binding.ItemVipCardHeaderBinding;
import binding.ItemVipCardLikesMatchedBinding;
import binding.ItemVipCardLikesMatchedHeaderBinding;
import binding.ItemVipCardLikesReceivedBinding;
import app.binding.ReviewItemBinding;
import app.binding.LayoutChatToastBinding;
import app.binding.LayoutHeaderBinding;
import app.binding.MainActivityBindingImpl;
import app.binding.NoticeBinding;
import app.binding.PasswordFormBinding;
import app.binding.PaymentlistviewItemBinding;
import app.binding.ProfileInfoBindingImpl;
import app.binding.SignUpBinding;
import app.binding.SignUpFormBindingImpl;
import app.binding.SingleButtonBinding2;
import app.binding.TermsAgreementBinding;
import app.binding.WebContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indexes numbered 1 through 134, with no gaps or repeats. Each one is a value stored
   * in layoutIds and the label of exactly one case in getDataBinder. Zero is never used, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats 0 as an
   * unregistered layout. Adding a layout means taking the next free number, 135, putting it into
   * layoutIds, adding its tag to InnerLayoutIdLookup and writing a switch case for it.
   */
  private static final int LAYOUT_ACTIVITYCHAT2DETAIL = 1;
  private static final int LAYOUT_ACTIVITYCHAT3LOCKSCREEN = 2;
  private static final int LAYOUT_ACTIVITYGREETING = 3;
  private static final int LAYOUT_ACTIVITYIMAGE = 4;
  private static final int LAYOUT_ACTIVITYINTRO = 5;
  private static final int LAYOUT_ACTIVITYJOIN = 6;
  /**
   * Index 7 is activity_main. Its case builds HomeTabsBinding, so this layout reaches its binding
   * type only through the index and the switch, not through a matching name.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 7;
  private static final int LAYOUT_ACTIVITYMAINAUTH = 8;
  private static final int LAYOUT_ACTIVITYMORE2PROFILE = 9;
  private static final int LAYOUT_ACTIVITYMORE3PAYMENT = 10;
  private static final int LAYOUT_ACTIVITYMORE5FREECHARGE = 11;
  private static final int LAYOUT_ACTIVITYMORE6SETTING = 12;
  private static final int LAYOUT_ACTIVITYMORE6USEGUIDE = 13;
  private static final int LAYOUT_ACTIVITYMORE7WARNING = 14;
  private static final int LAYOUT_ACTIVITYMORE8INFO = 15;
  private static final int LAYOUT_ACTIVITYMORE8INFONEW = 16;
  private static final int LAYOUT_ACTIVITYMORE8INFONEWMORE = 17;
  private static final int LAYOUT_ACTIVITYSYSTEMTEST = 18;
  private static final int LAYOUT_ACTIVITYTALK2WRITE = 19;
  private static final int LAYOUT_ACTIVITYTERMS = 20;
  private static final int LAYOUT_ACTIVITYVIPADDPROFILEPHOTO = 21;
  private static final int LAYOUT_ACTIVITYVIPAGREEMENT = 22;
  private static final int LAYOUT_ACTIVITYVIPASK = 23;
  private static final int LAYOUT_ACTIVITYVIPATTENDANCE = 24;
  private static final int LAYOUT_ACTIVITYVIPAVOIDCONTACT = 25;
  private static final int LAYOUT_ACTIVITYVIPBADGE = 26;
  private static final int LAYOUT_ACTIVITYVIPBASICINFO = 27;
  private static final int LAYOUT_ACTIVITYVIPCHANGEPASSWORD = 28;
  private static final int LAYOUT_ACTIVITYVIPCURRENTMISSION = 29;
  private static final int LAYOUT_ACTIVITYVIPFINDACCOUNT = 30;
  private static final int LAYOUT_ACTIVITYVIPGETMISSION = 31;
  private static final int LAYOUT_ACTIVITYVIPINTERVIEW = 32;
  private static final int LAYOUT_ACTIVITYVIPINVITATIONCODE = 33;
  private static final int LAYOUT_ACTIVITYVIPMORECARD = 34;
  private static final int LAYOUT_ACTIVITYVIPMYPROFILE = 35;
  private static final int LAYOUT_ACTIVITYVIPNUMBEROFCARD = 36;
  private static final int LAYOUT_ACTIVITYVIPPAYMENT = 37;
  private static final int LAYOUT_ACTIVITYVIPPROFILEPHOTO = 38;
  private static final int LAYOUT_ACTIVITYVIPREQUESTBADGES = 39;
  private static final int LAYOUT_ACTIVITYVIPREQUESTBADGESEXPENSIVEVEHICLE = 40;
  private static final int LAYOUT_ACTIVITYVIPREQUESTBADGESJOB = 41;
  private static final int LAYOUT_ACTIVITYVIPREQUESTBADGESPROFILE = 42;
  private static final int LAYOUT_ACTIVITYVIPREQUESTBADGESSALARY = 43;
  private static final int LAYOUT_ACTIVITYVIPREQUESTBADGESVEHICLE = 44;
  private static final int LAYOUT_ACTIVITYVIPSELECTCARD = 45;
  private static final int LAYOUT_ACTIVITYVIPSELECTCARDMAN = 46;
  private static final int LAYOUT_ACTIVITYVIPSELFINTRODUCE = 47;
  private static final int LAYOUT_ACTIVITYVIPSETTING = 48;
  private static final int LAYOUT_ACTIVITYVIPSIGNUP = 49;
  private static final int LAYOUT_ACTIVITYVIPSIGNUPAUTH = 50;
  private static final int LAYOUT_ACTIVITYVIPSIGNUPAUTHWEBVIEW = 51;
  private static final int LAYOUT_ACTIVITYVIPSIGNUPCONFIRM = 52;
  private static final int LAYOUT_ACTIVITYVIPWITHDRAWAL = 53;
  private static final int LAYOUT_ACTIVITYWARNING = 54;
  /**
   * Dialog layouts take indexes 55 through 103. The numbering follows the alphabetical order of
   * the layout names, which is why every dialog comes after every activity layout. The values only
   * need to be unique and nonzero.
   */
  private static final int LAYOUT_DIALOGALLREAD = 55;
  private static final int LAYOUT_DIALOGAUTHPHONE = 56;
  private static final int LAYOUT_DIALOGAUTHREQUEST = 57;
  private static final int LAYOUT_DIALOGAUTHRESULT = 58;
  private static final int LAYOUT_DIALOGCHATSEND = 59;
  private static final int LAYOUT_DIALOGCHATSENDRANDOM = 60;
  private static final int LAYOUT_DIALOGCOUPON = 61;
  private static final int LAYOUT_DIALOGDEACTIVATION = 62;
  private static final int LAYOUT_DIALOGDELETECHAT = 63;
  private static final int LAYOUT_DIALOGDELETECHATALL = 64;
  private static final int LAYOUT_DIALOGDELETETALK = 65;
  private static final int LAYOUT_DIALOGFIRSTTALKPOINT = 66;
  private static final int LAYOUT_DIALOGGREETING = 67;
  private static final int LAYOUT_DIALOGINPUTSUBJECT = 68;
  private static final int LAYOUT_DIALOGLOADING = 69;
  private static final int LAYOUT_DIALOGMOVEPAYMENT = 70;
  private static final int LAYOUT_DIALOGREVIEW = 71;
  private static final int LAYOUT_DIALOGSAVEPROFILE = 72;
  private static final int LAYOUT_DIALOGSELECTCHATACTION = 73;
  private static final int LAYOUT_DIALOGSELECTIMAGE = 74;
  private static final int LAYOUT_DIALOGSELECTMENU = 75;
  private static final int LAYOUT_DIALOGSERVER = 76;
  private static final int LAYOUT_DIALOGSUPPORTCHATSEND = 77;
  private static final int LAYOUT_DIALOGVERSION = 78;
  private static final int LAYOUT_DIALOGVIPADDINVITATIONCODE = 79;
  private static final int LAYOUT_DIALOGVIPANSWERINTEREST = 80;
  private static final int LAYOUT_DIALOGVIPBLOCKCARD = 81;
  private static final int LAYOUT_DIALOGVIPCANCELCARD = 82;
  private static final int LAYOUT_DIALOGVIPCHANGEDEVICE = 83;
  private static final int LAYOUT_DIALOGVIPCHANGEPASSWORD = 84;
  private static final int LAYOUT_DIALOGVIPDELETEBADGE = 85;
  private static final int LAYOUT_DIALOGVIPDELETECARD = 86;
  private static final int LAYOUT_DIALOGVIPDELETEREVIEW = 87;
  private static final int LAYOUT_DIALOGVIPDENYLIKE = 88;
  private static final int LAYOUT_DIALOGVIPEMAILEXIST = 89;
  private static final int LAYOUT_DIALOGVIPMOVEPAYMENT = 90;
  private static final int LAYOUT_DIALOGVIPMOVEPOINT = 91;
  private static final int LAYOUT_DIALOGVIPNUMBEROFCARD = 92;
  private static final int LAYOUT_DIALOGVIPREQUESTBADGE = 93;
  private static final int LAYOUT_DIALOGVIPREQUESTCARD = 94;
  private static final int LAYOUT_DIALOGVIPSENDINTEREST = 95;
  private static final int LAYOUT_DIALOGVIPSIGNUP = 96;
  private static final int LAYOUT_DIALOGVIPSTARRATING = 97;
  private static final int LAYOUT_DIALOGVIPUPDATEPHOTOS = 98;
  private static final int LAYOUT_DIALOGVIPUPDATEPROFILE = 99;
  private static final int LAYOUT_DIALOGVIPWITHDRAWAL = 100;
  private static final int LAYOUT_DIALOGVIPWRITEREPORT = 101;
  private static final int LAYOUT_DIALOGVIPWRITEREVIEW = 102;
  private static final int LAYOUT_DIALOGWARNING = 103;
  /**
   * Fragment layouts use 104 through 117, and item and other layouts use 118 through 134. Because
   * getDataBinder switches on these constants, two constants with the same value would fail to
   * compile as duplicate case labels.
   */
  private static final int LAYOUT_FRAGMENTAROUND1MAIN = 104;
  private static final int LAYOUT_FRAGMENTCHAT1MAIN = 105;
  private static final int LAYOUT_FRAGMENTMORE1MAIN = 106;
  private static final int LAYOUT_FRAGMENTTALK1MAIN = 107;
  private static final int LAYOUT_FRAGMENTVIPASKPREV = 108;
  private static final int LAYOUT_FRAGMENTVIPASKREQUEST = 109;
  private static final int LAYOUT_FRAGMENTVIPCARDMATCHING = 110;
  private static final int LAYOUT_FRAGMENTVIPFINDACCOUNT = 111;
  private static final int LAYOUT_FRAGMENTVIPLISTMATCHING = 112;
  private static final int LAYOUT_FRAGMENTVIPLOGIN = 113;
  private static final int LAYOUT_FRAGMENTVIPMAIN = 114;
  private static final int LAYOUT_FRAGMENTVIPMYPROFILEINFO = 115;
  private static final int LAYOUT_FRAGMENTVIPMYPROFILEREVIEW = 116;
  private static final int LAYOUT_FRAGMENTVIPMYROOM = 117;
  private static final int LAYOUT_ITEMAROUNDGRID = 118;
  private static final int LAYOUT_ITEMAROUNDLIST = 119;
  private static final int LAYOUT_ITEMCHATDETAIL = 120;
  private static final int LAYOUT_ITEMCHATLIST = 121;
  private static final int LAYOUT_ITEMFOOTER = 122;
  private static final int LAYOUT_ITEMTALKGRID = 123;
  private static final int LAYOUT_ITEMTALKLIST = 124;
  private static final int LAYOUT_ITEMVIPASKPREV = 125;
  private static final int LAYOUT_ITEMVIPCARD = 126;
  private static final int LAYOUT_ITEMVIPCARDHEADER = 127;
  private static final int LAYOUT_ITEMVIPCARDLIKESMATCHED = 128;
  private static final int LAYOUT_ITEMVIPCARDLIKESMATCHEDHEADER = 129;
  private static final int LAYOUT_ITEMVIPCARDLIKESRECEIVED = 130;
  private static final int LAYOUT_ITEMVIPREVIEW = 131;
  private static final int LAYOUT_LAYOUTCHATTOAST = 132;
  private static final int LAYOUT_LAYOUTHEADER = 133;
  /**
   * The highest index, 134, equals the number of entries put into layoutIds and into
   * InnerLayoutIdLookup, and it is the initial capacity given to both.
   */
  private static final int LAYOUT_PAYMENTLISTVIEWITEM = 134;

  // Maps resource layout ids to the internal layout indexes used by getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(134);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can run. Keys are
    // R.layout resource ids and values are the indexes above. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not affect lookups. Worked
    // example: this first put stores R.layout.activity_chat2_detail → 1, so getDataBinder called
    // with that layout id lands in case LAYOUT_ACTIVITYCHAT2DETAIL.
    layoutIds.put(R.layout.activity_chat2_detail, LAYOUT_ACTIVITYCHAT2DETAIL);
    layoutIds.put(R.layout.activity_chat3_lock_screen, LAYOUT_ACTIVITYCHAT3LOCKSCREEN);
    layoutIds.put(R.layout.activity_greeting, LAYOUT_ACTIVITYGREETING);
    layoutIds.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    layoutIds.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    layoutIds.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    // activity_main is stored with index 7, the value that selects the HomeTabsBinding case in
    // getDataBinder.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_main_auth, LAYOUT_ACTIVITYMAINAUTH);
    layoutIds.put(R.layout.activity_more2_profile, LAYOUT_ACTIVITYMORE2PROFILE);
    layoutIds.put(R.layout.activity_more3_payment, LAYOUT_ACTIVITYMORE3PAYMENT);
    layoutIds.put(R.layout.activity_more5_free_charge, LAYOUT_ACTIVITYMORE5FREECHARGE);
    layoutIds.put(R.layout.activity_more6_setting, LAYOUT_ACTIVITYMORE6SETTING);
    layoutIds.put(R.layout.activity_more6_useguide, LAYOUT_ACTIVITYMORE6USEGUIDE);
    layoutIds.put(R.layout.activity_more7_warning, LAYOUT_ACTIVITYMORE7WARNING);
    layoutIds.put(R.layout.activity_more8_info, LAYOUT_ACTIVITYMORE8INFO);
    layoutIds.put(R.layout.activity_more8_info_new, LAYOUT_ACTIVITYMORE8INFONEW);
    layoutIds.put(R.layout.activity_more8_info_new_more, LAYOUT_ACTIVITYMORE8INFONEWMORE);
    layoutIds.put(R.layout.activity_system_test, LAYOUT_ACTIVITYSYSTEMTEST);
    layoutIds.put(R.layout.activity_talk2_write, LAYOUT_ACTIVITYTALK2WRITE);
    layoutIds.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    layoutIds.put(R.layout.activity_vip_add_profile_photo, LAYOUT_ACTIVITYVIPADDPROFILEPHOTO);
    layoutIds.put(R.layout.activity_vip_agreement, LAYOUT_ACTIVITYVIPAGREEMENT);
    layoutIds.put(R.layout.activity_vip_ask, LAYOUT_ACTIVITYVIPASK);
    layoutIds.put(R.layout.activity_vip_attendance, LAYOUT_ACTIVITYVIPATTENDANCE);
    layoutIds.put(R.layout.activity_vip_avoid_contact, LAYOUT_ACTIVITYVIPAVOIDCONTACT);
    layoutIds.put(R.layout.activity_vip_badge, LAYOUT_ACTIVITYVIPBADGE);
    layoutIds.put(R.layout.activity_vip_basic_info, LAYOUT_ACTIVITYVIPBASICINFO);
    layoutIds.put(R.layout.activity_vip_change_password, LAYOUT_ACTIVITYVIPCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_vip_current_mission, LAYOUT_ACTIVITYVIPCURRENTMISSION);
    layoutIds.put(R.layout.activity_vip_find_account, LAYOUT_ACTIVITYVIPFINDACCOUNT);
    layoutIds.put(R.layout.activity_vip_get_mission, LAYOUT_ACTIVITYVIPGETMISSION);
    layoutIds.put(R.layout.activity_vip_interview, LAYOUT_ACTIVITYVIPINTERVIEW);
    layoutIds.put(R.layout.activity_vip_invitation_code, LAYOUT_ACTIVITYVIPINVITATIONCODE);
    layoutIds.put(R.layout.activity_vip_more_card, LAYOUT_ACTIVITYVIPMORECARD);
    layoutIds.put(R.layout.activity_vip_my_profile, LAYOUT_ACTIVITYVIPMYPROFILE);
    layoutIds.put(R.layout.activity_vip_number_of_card, LAYOUT_ACTIVITYVIPNUMBEROFCARD);
    layoutIds.put(R.layout.activity_vip_payment, LAYOUT_ACTIVITYVIPPAYMENT);
    layoutIds.put(R.layout.activity_vip_profile_photo, LAYOUT_ACTIVITYVIPPROFILEPHOTO);
    layoutIds.put(R.layout.activity_vip_request_badges, LAYOUT_ACTIVITYVIPREQUESTBADGES);
    layoutIds.put(R.layout.activity_vip_request_badges_expensive_vehicle, LAYOUT_ACTIVITYVIPREQUESTBADGESEXPENSIVEVEHICLE);
    layoutIds.put(R.layout.activity_vip_request_badges_job, LAYOUT_ACTIVITYVIPREQUESTBADGESJOB);
    layoutIds.put(R.layout.activity_vip_request_badges_profile, LAYOUT_ACTIVITYVIPREQUESTBADGESPROFILE);
    layoutIds.put(R.layout.activity_vip_request_badges_salary, LAYOUT_ACTIVITYVIPREQUESTBADGESSALARY);
    layoutIds.put(R.layout.activity_vip_request_badges_vehicle, LAYOUT_ACTIVITYVIPREQUESTBADGESVEHICLE);
    layoutIds.put(R.layout.activity_vip_select_card, LAYOUT_ACTIVITYVIPSELECTCARD);
    layoutIds.put(R.layout.activity_vip_select_card_man, LAYOUT_ACTIVITYVIPSELECTCARDMAN);
    layoutIds.put(R.layout.activity_vip_self_introduce, LAYOUT_ACTIVITYVIPSELFINTRODUCE);
    layoutIds.put(R.layout.activity_vip_setting, LAYOUT_ACTIVITYVIPSETTING);
    layoutIds.put(R.layout.activity_vip_signup, LAYOUT_ACTIVITYVIPSIGNUP);
    layoutIds.put(R.layout.activity_vip_signup_auth, LAYOUT_ACTIVITYVIPSIGNUPAUTH);
    layoutIds.put(R.layout.activity_vip_signup_auth_webview, LAYOUT_ACTIVITYVIPSIGNUPAUTHWEBVIEW);
    layoutIds.put(R.layout.activity_vip_signup_confirm, LAYOUT_ACTIVITYVIPSIGNUPCONFIRM);
    layoutIds.put(R.layout.activity_vip_withdrawal, LAYOUT_ACTIVITYVIPWITHDRAWAL);
    layoutIds.put(R.layout.activity_warning, LAYOUT_ACTIVITYWARNING);
    // The dialog layouts register from here, as indexes 55 through 103. A layout that exists in
    // the resources but has no entry here gets 0 from layoutIds.get, and getDataBinder returns
    // null for it instead of a binding.
    layoutIds.put(R.layout.dialog_allread, LAYOUT_DIALOGALLREAD);
    layoutIds.put(R.layout.dialog_auth_phone, LAYOUT_DIALOGAUTHPHONE);
    layoutIds.put(R.layout.dialog_auth_request, LAYOUT_DIALOGAUTHREQUEST);
    layoutIds.put(R.layout.dialog_auth_result, LAYOUT_DIALOGAUTHRESULT);
    layoutIds.put(R.layout.dialog_chatsend, LAYOUT_DIALOGCHATSEND);
    layoutIds.put(R.layout.dialog_chatsend_random, LAYOUT_DIALOGCHATSENDRANDOM);
    layoutIds.put(R.layout.dialog_coupon, LAYOUT_DIALOGCOUPON);
    layoutIds.put(R.layout.dialog_deactivation, LAYOUT_DIALOGDEACTIVATION);
    layoutIds.put(R.layout.dialog_delete_chat, LAYOUT_DIALOGDELETECHAT);
    layoutIds.put(R.layout.dialog_delete_chatall, LAYOUT_DIALOGDELETECHATALL);
    layoutIds.put(R.layout.dialog_delete_talk, LAYOUT_DIALOGDELETETALK);
    layoutIds.put(R.layout.dialog_first_talk_point, LAYOUT_DIALOGFIRSTTALKPOINT);
    layoutIds.put(R.layout.dialog_greeting, LAYOUT_DIALOGGREETING);
    layoutIds.put(R.layout.dialog_input_subject, LAYOUT_DIALOGINPUTSUBJECT);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_move_payment, LAYOUT_DIALOGMOVEPAYMENT);
    layoutIds.put(R.layout.dialog_review, LAYOUT_DIALOGREVIEW);
    layoutIds.put(R.layout.dialog_save_profile, LAYOUT_DIALOGSAVEPROFILE);
    layoutIds.put(R.layout.dialog_select_chataction, LAYOUT_DIALOGSELECTCHATACTION);
    layoutIds.put(R.layout.dialog_select_image, LAYOUT_DIALOGSELECTIMAGE);
    layoutIds.put(R.layout.dialog_select_menu, LAYOUT_DIALOGSELECTMENU);
    layoutIds.put(R.layout.dialog_server, LAYOUT_DIALOGSERVER);
    layoutIds.put(R.layout.dialog_support_chatsend, LAYOUT_DIALOGSUPPORTCHATSEND);
    layoutIds.put(R.layout.dialog_version, LAYOUT_DIALOGVERSION);
    layoutIds.put(R.layout.dialog_vip_add_invitation_code, LAYOUT_DIALOGVIPADDINVITATIONCODE);
    layoutIds.put(R.layout.dialog_vip_answer_interest, LAYOUT_DIALOGVIPANSWERINTEREST);
    layoutIds.put(R.layout.dialog_vip_block_card, LAYOUT_DIALOGVIPBLOCKCARD);
    layoutIds.put(R.layout.dialog_vip_cancel_card, LAYOUT_DIALOGVIPCANCELCARD);
    layoutIds.put(R.layout.dialog_vip_change_device, LAYOUT_DIALOGVIPCHANGEDEVICE);
    layoutIds.put(R.layout.dialog_vip_change_password, LAYOUT_DIALOGVIPCHANGEPASSWORD);
    layoutIds.put(R.layout.dialog_vip_delete_badge, LAYOUT_DIALOGVIPDELETEBADGE);
    layoutIds.put(R.layout.dialog_vip_delete_card, LAYOUT_DIALOGVIPDELETECARD);
    layoutIds.put(R.layout.dialog_vip_delete_review, LAYOUT_DIALOGVIPDELETEREVIEW);
    layoutIds.put(R.layout.dialog_vip_deny_like, LAYOUT_DIALOGVIPDENYLIKE);
    layoutIds.put(R.layout.dialog_vip_email_exist, LAYOUT_DIALOGVIPEMAILEXIST);
    layoutIds.put(R.layout.dialog_vip_move_payment, LAYOUT_DIALOGVIPMOVEPAYMENT);
    layoutIds.put(R.layout.dialog_vip_move_point, LAYOUT_DIALOGVIPMOVEPOINT);
    layoutIds.put(R.layout.dialog_vip_number_of_card, LAYOUT_DIALOGVIPNUMBEROFCARD);
    layoutIds.put(R.layout.dialog_vip_request_badge, LAYOUT_DIALOGVIPREQUESTBADGE);
    layoutIds.put(R.layout.dialog_vip_request_card, LAYOUT_DIALOGVIPREQUESTCARD);
    layoutIds.put(R.layout.dialog_vip_send_interest, LAYOUT_DIALOGVIPSENDINTEREST);
    layoutIds.put(R.layout.dialog_vip_signup, LAYOUT_DIALOGVIPSIGNUP);
    layoutIds.put(R.layout.dialog_vip_star_rating, LAYOUT_DIALOGVIPSTARRATING);
    layoutIds.put(R.layout.dialog_vip_update_photos, LAYOUT_DIALOGVIPUPDATEPHOTOS);
    layoutIds.put(R.layout.dialog_vip_update_profile, LAYOUT_DIALOGVIPUPDATEPROFILE);
    layoutIds.put(R.layout.dialog_vip_withdrawal, LAYOUT_DIALOGVIPWITHDRAWAL);
    layoutIds.put(R.layout.dialog_vip_write_report, LAYOUT_DIALOGVIPWRITEREPORT);
    layoutIds.put(R.layout.dialog_vip_write_review, LAYOUT_DIALOGVIPWRITEREVIEW);
    layoutIds.put(R.layout.dialog_warning, LAYOUT_DIALOGWARNING);
    // Fragment layouts register here as 104 through 117. Each value must be the same constant that
    // labels that layout's case, or the switch would build the wrong binding type for the view.
    layoutIds.put(R.layout.fragment_around1_main, LAYOUT_FRAGMENTAROUND1MAIN);
    layoutIds.put(R.layout.fragment_chat1_main, LAYOUT_FRAGMENTCHAT1MAIN);
    layoutIds.put(R.layout.fragment_more1_main, LAYOUT_FRAGMENTMORE1MAIN);
    layoutIds.put(R.layout.fragment_talk1_main, LAYOUT_FRAGMENTTALK1MAIN);
    layoutIds.put(R.layout.fragment_vip_ask_prev, LAYOUT_FRAGMENTVIPASKPREV);
    layoutIds.put(R.layout.fragment_vip_ask_request, LAYOUT_FRAGMENTVIPASKREQUEST);
    layoutIds.put(R.layout.fragment_vip_card_matching, LAYOUT_FRAGMENTVIPCARDMATCHING);
    layoutIds.put(R.layout.fragment_vip_find_account, LAYOUT_FRAGMENTVIPFINDACCOUNT);
    layoutIds.put(R.layout.fragment_vip_list_matching, LAYOUT_FRAGMENTVIPLISTMATCHING);
    layoutIds.put(R.layout.fragment_vip_login, LAYOUT_FRAGMENTVIPLOGIN);
    layoutIds.put(R.layout.fragment_vip_main, LAYOUT_FRAGMENTVIPMAIN);
    layoutIds.put(R.layout.fragment_vip_my_profile_info, LAYOUT_FRAGMENTVIPMYPROFILEINFO);
    layoutIds.put(R.layout.fragment_vip_my_profile_review, LAYOUT_FRAGMENTVIPMYPROFILEREVIEW);
    layoutIds.put(R.layout.fragment_vip_myroom, LAYOUT_FRAGMENTVIPMYROOM);
    // Item and other small layouts register here as 118 through 134. After class initialization
    // the shown code only reads layoutIds, never writes to it.
    layoutIds.put(R.layout.item_around_grid, LAYOUT_ITEMAROUNDGRID);
    layoutIds.put(R.layout.item_around_list, LAYOUT_ITEMAROUNDLIST);
    layoutIds.put(R.layout.item_chat_detail, LAYOUT_ITEMCHATDETAIL);
    layoutIds.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    layoutIds.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    layoutIds.put(R.layout.item_talk_grid, LAYOUT_ITEMTALKGRID);
    layoutIds.put(R.layout.item_talk_list, LAYOUT_ITEMTALKLIST);
    layoutIds.put(R.layout.item_vip_ask_prev, LAYOUT_ITEMVIPASKPREV);
    layoutIds.put(R.layout.item_vip_card, LAYOUT_ITEMVIPCARD);
    layoutIds.put(R.layout.item_vip_card_header, LAYOUT_ITEMVIPCARDHEADER);
    layoutIds.put(R.layout.item_vip_card_likes_matched, LAYOUT_ITEMVIPCARDLIKESMATCHED);
    layoutIds.put(R.layout.item_vip_card_likes_matched_header, LAYOUT_ITEMVIPCARDLIKESMATCHEDHEADER);
    layoutIds.put(R.layout.item_vip_card_likes_received, LAYOUT_ITEMVIPCARDLIKESRECEIVED);
    layoutIds.put(R.layout.item_vip_review, LAYOUT_ITEMVIPREVIEW);
    layoutIds.put(R.layout.layout_chat_toast, LAYOUT_LAYOUTCHATTOAST);
    layoutIds.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    // Last of the 134 puts. The capacity of 134 given at construction is enough to hold all of
    // them without the arrays growing.
    layoutIds.put(R.layout.paymentlistview_item, LAYOUT_PAYMENTLISTVIEWITEM);
  }

  /**
   * Returns a new list on every call holding two further mappers: one from
   * androidx.databinding.library.baseAdapters and one from the tedimagepicker library. The data
   * binding library uses this list to register those mappers as well, so binding classes from
   * those modules can also be resolved. Because the list is built fresh each time, a caller that
   * keeps or changes it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call creates new mapper instances rather than handing out cached ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view inflated from layoutId, in three steps. First, layoutIds
   * turns the resource id into an index. Second, the view's tag must be non-null. Third, the case
   * for that index accepts only its own tag string. The outcome is a new binding on success, null
   * when layoutId is not one of the 134 layouts known here, RuntimeException for a null tag, or
   * IllegalArgumentException for a wrong tag. Example: R.layout.dialog_coupon → index 61 → tag
   * "layout/dialog_coupon_0" → new DialogCouponBinding(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id that was never put into layoutIds, such as a layout belonging to another
    // module. The check below then skips the whole lookup.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is between 1 and 134, so this test is the same as asking whether the
    // layout is registered here.
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. An untagged view passed with an unknown
      // layout id therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot match any case. The method fails
      // here, before the switch, rather than falling through to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 134 has a case that either returns or throws, so a registered layout
      // never leaves this switch normally. That is why there is no default branch.
      switch(localizedLayoutId) {
        // Every case has the same shape: the tag must equal exactly the string for that layout, or
        // an IllegalArgumentException names the layout and echoes the tag it received. Here
        // activity_chat2_detail is built as ChatRoomBinding, whose name does not follow the layout
        // name. Renaming the layout therefore means changing this literal, the layoutIds entry and
        // the InnerLayoutIdLookup key together.
        case  LAYOUT_ACTIVITYCHAT2DETAIL: {
          if ("layout/activity_chat2_detail_0".equals(tag)) {
            return new ChatRoomBinding(component, view);
          }
          // Reached when the view carries a tag that is not this exact String, for example another
          // layout's tag or a non-String object set through View.setTag. Calling equals on the
          // literal returns false for any non-String tag, so such a tag ends up here rather than
          // causing a ClassCastException.
          throw new IllegalArgumentException("The tag for activity_chat2_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT3LOCKSCREEN: {
          if ("layout/activity_chat3_lock_screen_0".equals(tag)) {
            return new ActivityChat3LockScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat3_lock_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREETING: {
          if ("layout/activity_greeting_0".equals(tag)) {
            return new ActivityGreetingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            // activity_image is bound by ActivityImageBinding2, not by a class named
            // ActivityImageBinding. Code that casts the returned ViewDataBinding has to use this
            // exact type.
            return new ActivityImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        // activity_join builds SignUpBinding. The class name gives no hint of the layout, so this
        // case is the only link from the layout to its type.
        case  LAYOUT_ACTIVITYJOIN: {
          if ("layout/activity_join_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        // Index 7: activity_main builds HomeTabsBinding. Example trace: getDataBinder(component,
        // root, R.layout.activity_main) with root tagged "layout/activity_main_0" returns a
        // HomeTabsBinding. The same root tagged "layout/activity_main_auth_0" throws below,
        // because each case accepts only its own tag even when another case would accept that tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_main_auth builds ProfileInfoBindingImpl, a class named with an Impl suffix. The
        // method's declared result is ViewDataBinding, so callers cast it to the type they expect.
        case  LAYOUT_ACTIVITYMAINAUTH: {
          if ("layout/activity_main_auth_0".equals(tag)) {
            return new ProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE2PROFILE: {
          if ("layout/activity_more2_profile_0".equals(tag)) {
            return new ActivityMore2ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more2_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE3PAYMENT: {
          if ("layout/activity_more3_payment_0".equals(tag)) {
            return new ActivityMore3PaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more3_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE5FREECHARGE: {
          if ("layout/activity_more5_free_charge_0".equals(tag)) {
            return new ActivityMore5FreeChargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more5_free_charge is invalid. Received: " + tag);
        }
        // activity_more6_setting is bound by TermsAgreementBinding, and the neighbouring
        // activity_more6_useguide by SingleButtonBinding2. The shared more6 prefix does not mean a
        // shared binding type.
        case  LAYOUT_ACTIVITYMORE6SETTING: {
          if ("layout/activity_more6_setting_0".equals(tag)) {
            return new TermsAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more6_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE6USEGUIDE: {
          if ("layout/activity_more6_useguide_0".equals(tag)) {
            return new SingleButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more6_useguide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE7WARNING: {
          if ("layout/activity_more7_warning_0".equals(tag)) {
            return new ActivityMore7WarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more7_warning is invalid. Received: " + tag);
        }
        // activity_more8_info builds NoticeBinding, while activity_more8_info_new and
        // activity_more8_info_new_more below each get a class named after their layout. The three
        // tags differ only in their endings, and equals compares them in full, so no case accepts
        // another's tag.
        case  LAYOUT_ACTIVITYMORE8INFO: {
          if ("layout/activity_more8_info_0".equals(tag)) {
            return new NoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more8_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE8INFONEW: {
          if ("layout/activity_more8_info_new_0".equals(tag)) {
            return new ActivityMore8InfoNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more8_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE8INFONEWMORE: {
          if ("layout/activity_more8_info_new_more_0".equals(tag)) {
            return new ActivityMore8InfoNewMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more8_info_new_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMTEST: {
          if ("layout/activity_system_test_0".equals(tag)) {
            return new ActivitySystemTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_test is invalid. Received: " + tag);
        }
        // Index 19: activity_talk2_write is bound by TalkMessageBinding, a class whose name does
        // not contain the layout name.
        case  LAYOUT_ACTIVITYTALK2WRITE: {
          if ("layout/activity_talk2_write_0".equals(tag)) {
            return new TalkMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_talk2_write is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new ActivityTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        // activity_vip_add_profile_photo builds MainActivityBindingImpl, not the HomeTabsBinding
        // used for activity_main. Matching a class to a layout by name alone would pair the wrong
        // ones.
        case  LAYOUT_ACTIVITYVIPADDPROFILEPHOTO: {
          if ("layout/activity_vip_add_profile_photo_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_add_profile_photo is invalid. Received: " + tag);
        }
        // activity_vip_agreement builds WebContentBindingImpl. Compare
        // activity_vip_signup_auth_webview at index 51, which uses the separate WebPageBinding
        // type.
        case  LAYOUT_ACTIVITYVIPAGREEMENT: {
          if ("layout/activity_vip_agreement_0".equals(tag)) {
            return new WebContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPASK: {
          if ("layout/activity_vip_ask_0".equals(tag)) {
            return new ActivityVipAskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPATTENDANCE: {
          if ("layout/activity_vip_attendance_0".equals(tag)) {
            return new ActivityVipAttendanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_attendance is invalid. Received: " + tag);
        }
        // Index 25: activity_vip_avoid_contact builds ContactBindingImpl. The tag literal and the
        // InnerLayoutIdLookup key for this layout must stay identical for getLayoutId and this
        // case to agree.
        case  LAYOUT_ACTIVITYVIPAVOIDCONTACT: {
          if ("layout/activity_vip_avoid_contact_0".equals(tag)) {
            return new ContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_avoid_contact is invalid. Received: " + tag);
        }
        // activity_vip_badge is bound by ImageTitleBindingImpl, another case where the binding
        // type is named apart from its layout.
        case  LAYOUT_ACTIVITYVIPBADGE: {
          if ("layout/activity_vip_badge_0".equals(tag)) {
            return new ImageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_badge is invalid. Received: " + tag);
        }
        // activity_vip_basic_info builds SignUpFormBindingImpl. This is distinct from
        // SignUpBinding for activity_join and VipSignupBindingImpl for activity_vip_signup: three
        // separate classes for three separate layouts.
        case  LAYOUT_ACTIVITYVIPBASICINFO: {
          if ("layout/activity_vip_basic_info_0".equals(tag)) {
            return new SignUpFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_basic_info is invalid. Received: " + tag);
        }
        // activity_vip_change_password builds PasswordFormBinding. The dialog_vip_change_password
        // layout at index 84 uses DialogVipChangePasswordBinding from the binding package instead.
        case  LAYOUT_ACTIVITYVIPCHANGEPASSWORD: {
          if ("layout/activity_vip_change_password_0".equals(tag)) {
            return new PasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCURRENTMISSION: {
          if ("layout/activity_vip_current_mission_0".equals(tag)) {
            return new ActivityVipCurrentMissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_current_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPFINDACCOUNT: {
          if ("layout/activity_vip_find_account_0".equals(tag)) {
            return new ActivityVipFindAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_find_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPGETMISSION: {
          if ("layout/activity_vip_get_mission_0".equals(tag)) {
            return new ActivityVipGetMissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_get_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPINTERVIEW: {
          if ("layout/activity_vip_interview_0".equals(tag)) {
            return new ActivityVipInterviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_interview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPINVITATIONCODE: {
          if ("layout/activity_vip_invitation_code_0".equals(tag)) {
            return new ActivityVipInvitationCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_invitation_code is invalid. Received: " + tag);
        }
        // ActivityVipMoreCardBinding is imported from the binding package, not from app.binding
        // like most of its neighbours. The switch names classes by simple name only, so moving
        // either package means updating the imports at the top.
        case  LAYOUT_ACTIVITYVIPMORECARD: {
          if ("layout/activity_vip_more_card_0".equals(tag)) {
            return new ActivityVipMoreCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_more_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPMYPROFILE: {
          if ("layout/activity_vip_my_profile_0".equals(tag)) {
            return new ActivityVipMyProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPNUMBEROFCARD: {
          if ("layout/activity_vip_number_of_card_0".equals(tag)) {
            return new ActivityVipNumberOfCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_number_of_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAYMENT: {
          if ("layout/activity_vip_payment_0".equals(tag)) {
            return new ActivityVipPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPROFILEPHOTO: {
          if ("layout/activity_vip_profile_photo_0".equals(tag)) {
            return new ActivityVipProfilePhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_profile_photo is invalid. Received: " + tag);
        }
        // The six request-badges layouts take indexes 39 to 44. Three of their bindings come from
        // the binding package, two from app.binding with names that follow their layouts, and the
        // salary layout uses ButtonPanelBindingImpl.
        case  LAYOUT_ACTIVITYVIPREQUESTBADGES: {
          if ("layout/activity_vip_request_badges_0".equals(tag)) {
            return new ActivityVipRequestBadgesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_request_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPREQUESTBADGESEXPENSIVEVEHICLE: {
          if ("layout/activity_vip_request_badges_expensive_vehicle_0".equals(tag)) {
            return new ActivityVipRequestBadgesExpensiveVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_request_badges_expensive_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPREQUESTBADGESJOB: {
          if ("layout/activity_vip_request_badges_job_0".equals(tag)) {
            return new ActivityVipRequestBadgesJobBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_request_badges_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPREQUESTBADGESPROFILE: {
          if ("layout/activity_vip_request_badges_profile_0".equals(tag)) {
            return new ActivityVipRequestBadgesProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_request_badges_profile is invalid. Received: " + tag);
        }
        // The salary layout builds ButtonPanelBindingImpl. A view inflated from
        // activity_vip_request_badges_vehicle but passed with this layout id carries a different
        // tag and throws below.
        case  LAYOUT_ACTIVITYVIPREQUESTBADGESSALARY: {
          if ("layout/activity_vip_request_badges_salary_0".equals(tag)) {
            return new ButtonPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_request_badges_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPREQUESTBADGESVEHICLE: {
          if ("layout/activity_vip_request_badges_vehicle_0".equals(tag)) {
            return new ActivityVipRequestBadgesVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_request_badges_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSELECTCARD: {
          if ("layout/activity_vip_select_card_0".equals(tag)) {
            return new ActivityVipSelectCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_select_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSELECTCARDMAN: {
          if ("layout/activity_vip_select_card_man_0".equals(tag)) {
            return new ActivityVipSelectCardManBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_select_card_man is invalid. Received: " + tag);
        }
        // activity_vip_self_introduce builds SelfIntroBindingImpl, index 47.
        case  LAYOUT_ACTIVITYVIPSELFINTRODUCE: {
          if ("layout/activity_vip_self_introduce_0".equals(tag)) {
            return new SelfIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_self_introduce is invalid. Received: " + tag);
        }
        // activity_vip_setting builds SettingsBindingImpl, while activity_more6_setting at index
        // 12 uses TermsAgreementBinding. Both names end in setting, but each has its own binding
        // type.
        case  LAYOUT_ACTIVITYVIPSETTING: {
          if ("layout/activity_vip_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_setting is invalid. Received: " + tag);
        }
        // activity_vip_signup builds VipSignupBindingImpl. The dialog_vip_signup layout at index
        // 96 uses DialogVipSignupBinding, a different type.
        case  LAYOUT_ACTIVITYVIPSIGNUP: {
          if ("layout/activity_vip_signup_0".equals(tag)) {
            return new VipSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSIGNUPAUTH: {
          if ("layout/activity_vip_signup_auth_0".equals(tag)) {
            return new ActivityVipSignupAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_signup_auth is invalid. Received: " + tag);
        }
        // activity_vip_signup_auth_webview builds WebPageBinding, whereas the shorter-named
        // activity_vip_signup_auth at index 50 uses ActivityVipSignupAuthBinding.
        case  LAYOUT_ACTIVITYVIPSIGNUPAUTHWEBVIEW: {
          if ("layout/activity_vip_signup_auth_webview_0".equals(tag)) {
            return new WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_signup_auth_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPSIGNUPCONFIRM: {
          if ("layout/activity_vip_signup_confirm_0".equals(tag)) {
            return new ActivityVipSignupConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_signup_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPWITHDRAWAL: {
          if ("layout/activity_vip_withdrawal_0".equals(tag)) {
            return new ActivityVipWithdrawalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARNING: {
          if ("layout/activity_warning_0".equals(tag)) {
            return new ActivityWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warning is invalid. Received: " + tag);
        }
        // First dialog case, index 55. The dialog cases up to 103 behave like the activity cases.
        // A dialog root passed with an activity layout id fails that activity case's tag test and
        // never reaches here.
        case  LAYOUT_DIALOGALLREAD: {
          if ("layout/dialog_allread_0".equals(tag)) {
            return new DialogAllreadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_allread is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHPHONE: {
          if ("layout/dialog_auth_phone_0".equals(tag)) {
            return new DialogAuthPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHREQUEST: {
          if ("layout/dialog_auth_request_0".equals(tag)) {
            return new DialogAuthRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHRESULT: {
          if ("layout/dialog_auth_result_0".equals(tag)) {
            return new DialogAuthResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHATSEND: {
          if ("layout/dialog_chatsend_0".equals(tag)) {
            return new DialogChatsendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chatsend is invalid. Received: " + tag);
        }
        // DialogChatsendRandomBinding comes from the binding package, while DialogChatsendBinding
        // at index 59 comes from app.binding. The two tags differ by the _random part.
        case  LAYOUT_DIALOGCHATSENDRANDOM: {
          if ("layout/dialog_chatsend_random_0".equals(tag)) {
            return new DialogChatsendRandomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chatsend_random is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPON: {
          if ("layout/dialog_coupon_0".equals(tag)) {
            return new DialogCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEACTIVATION: {
          if ("layout/dialog_deactivation_0".equals(tag)) {
            return new DialogDeactivationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deactivation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECHAT: {
          if ("layout/dialog_delete_chat_0".equals(tag)) {
            return new DialogDeleteChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECHATALL: {
          if ("layout/dialog_delete_chatall_0".equals(tag)) {
            return new DialogDeleteChatallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_chatall is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETALK: {
          if ("layout/dialog_delete_talk_0".equals(tag)) {
            return new DialogDeleteTalkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTTALKPOINT: {
          if ("layout/dialog_first_talk_point_0".equals(tag)) {
            return new DialogFirstTalkPointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_talk_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGREETING: {
          if ("layout/dialog_greeting_0".equals(tag)) {
            return new DialogGreetingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_greeting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTSUBJECT: {
          if ("layout/dialog_input_subject_0".equals(tag)) {
            return new DialogInputSubjectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // dialog_move_payment builds DialogMovePaymentBinding from app.binding. The similarly
        // named dialog_vip_move_payment at index 90 uses DialogVipMovePaymentBinding from the
        // binding package.
        case  LAYOUT_DIALOGMOVEPAYMENT: {
          if ("layout/dialog_move_payment_0".equals(tag)) {
            return new DialogMovePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_move_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREVIEW: {
          if ("layout/dialog_review_0".equals(tag)) {
            return new DialogReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEPROFILE: {
          if ("layout/dialog_save_profile_0".equals(tag)) {
            return new DialogSaveProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCHATACTION: {
          if ("layout/dialog_select_chataction_0".equals(tag)) {
            return new DialogSelectChatactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_chataction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTIMAGE: {
          if ("layout/dialog_select_image_0".equals(tag)) {
            return new DialogSelectImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTMENU: {
          if ("layout/dialog_select_menu_0".equals(tag)) {
            return new DialogSelectMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_menu is invalid. Received: " + tag);
        }
        // DialogServerBinding is imported from the binding package. Like every case, it receives
        // the component argument exactly as it was passed in.
        case  LAYOUT_DIALOGSERVER: {
          if ("layout/dialog_server_0".equals(tag)) {
            return new DialogServerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_server is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPPORTCHATSEND: {
          if ("layout/dialog_support_chatsend_0".equals(tag)) {
            return new DialogSupportChatsendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support_chatsend is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVERSION: {
          if ("layout/dialog_version_0".equals(tag)) {
            return new DialogVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPADDINVITATIONCODE: {
          if ("layout/dialog_vip_add_invitation_code_0".equals(tag)) {
            return new DialogVipAddInvitationCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_add_invitation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPANSWERINTEREST: {
          if ("layout/dialog_vip_answer_interest_0".equals(tag)) {
            return new DialogVipAnswerInterestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_answer_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPBLOCKCARD: {
          if ("layout/dialog_vip_block_card_0".equals(tag)) {
            return new DialogVipBlockCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_block_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPCANCELCARD: {
          if ("layout/dialog_vip_cancel_card_0".equals(tag)) {
            return new DialogVipCancelCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_cancel_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPCHANGEDEVICE: {
          if ("layout/dialog_vip_change_device_0".equals(tag)) {
            return new DialogVipChangeDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_change_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPCHANGEPASSWORD: {
          if ("layout/dialog_vip_change_password_0".equals(tag)) {
            return new DialogVipChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDELETEBADGE: {
          if ("layout/dialog_vip_delete_badge_0".equals(tag)) {
            return new DialogVipDeleteBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_delete_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDELETECARD: {
          if ("layout/dialog_vip_delete_card_0".equals(tag)) {
            return new DialogVipDeleteCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_delete_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDELETEREVIEW: {
          if ("layout/dialog_vip_delete_review_0".equals(tag)) {
            return new DialogVipDeleteReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_delete_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPDENYLIKE: {
          if ("layout/dialog_vip_deny_like_0".equals(tag)) {
            return new DialogVipDenyLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_deny_like is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPEMAILEXIST: {
          if ("layout/dialog_vip_email_exist_0".equals(tag)) {
            return new DialogVipEmailExistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_email_exist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPMOVEPAYMENT: {
          if ("layout/dialog_vip_move_payment_0".equals(tag)) {
            return new DialogVipMovePaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_move_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPMOVEPOINT: {
          if ("layout/dialog_vip_move_point_0".equals(tag)) {
            return new DialogVipMovePointBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_move_point is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPNUMBEROFCARD: {
          if ("layout/dialog_vip_number_of_card_0".equals(tag)) {
            return new DialogVipNumberOfCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_number_of_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPREQUESTBADGE: {
          if ("layout/dialog_vip_request_badge_0".equals(tag)) {
            return new DialogVipRequestBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_request_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPREQUESTCARD: {
          if ("layout/dialog_vip_request_card_0".equals(tag)) {
            return new DialogVipRequestCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_request_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPSENDINTEREST: {
          if ("layout/dialog_vip_send_interest_0".equals(tag)) {
            return new DialogVipSendInterestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_send_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPSIGNUP: {
          if ("layout/dialog_vip_signup_0".equals(tag)) {
            return new DialogVipSignupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_signup is invalid. Received: " + tag);
        }
        // dialog_vip_star_rating is bound by ScoreDialogBinding, whose name does not follow the
        // layout name.
        case  LAYOUT_DIALOGVIPSTARRATING: {
          if ("layout/dialog_vip_star_rating_0".equals(tag)) {
            return new ScoreDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_star_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPUPDATEPHOTOS: {
          if ("layout/dialog_vip_update_photos_0".equals(tag)) {
            return new DialogVipUpdatePhotosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_update_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPUPDATEPROFILE: {
          if ("layout/dialog_vip_update_profile_0".equals(tag)) {
            return new DialogVipUpdateProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPWITHDRAWAL: {
          if ("layout/dialog_vip_withdrawal_0".equals(tag)) {
            return new DialogVipWithdrawalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPWRITEREPORT: {
          if ("layout/dialog_vip_write_report_0".equals(tag)) {
            return new DialogVipWriteReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_write_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPWRITEREVIEW: {
          if ("layout/dialog_vip_write_review_0".equals(tag)) {
            return new DialogVipWriteReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_write_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNING: {
          if ("layout/dialog_warning_0".equals(tag)) {
            return new DialogWarningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warning is invalid. Received: " + tag);
        }
        // fragment_around1_main builds RecyclerListBinding2, while fragment_chat1_main in the next
        // case builds RecyclerListBinding. These are two distinct classes, so a cast to one fails
        // for the other's binding.
        case  LAYOUT_FRAGMENTAROUND1MAIN: {
          if ("layout/fragment_around1_main_0".equals(tag)) {
            return new RecyclerListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_around1_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT1MAIN: {
          if ("layout/fragment_chat1_main_0".equals(tag)) {
            return new RecyclerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat1_main is invalid. Received: " + tag);
        }
        // FragmentMore1MainBinding comes from the binding package, whereas
        // FragmentTalk1MainBinding in the next case comes from app.binding.
        case  LAYOUT_FRAGMENTMORE1MAIN: {
          if ("layout/fragment_more1_main_0".equals(tag)) {
            return new FragmentMore1MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more1_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALK1MAIN: {
          if ("layout/fragment_talk1_main_0".equals(tag)) {
            return new FragmentTalk1MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_talk1_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPASKPREV: {
          if ("layout/fragment_vip_ask_prev_0".equals(tag)) {
            return new FragmentVipAskPrevBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_ask_prev is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPASKREQUEST: {
          if ("layout/fragment_vip_ask_request_0".equals(tag)) {
            return new FragmentVipAskRequestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_ask_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPCARDMATCHING: {
          if ("layout/fragment_vip_card_matching_0".equals(tag)) {
            return new FragmentVipCardMatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_card_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPFINDACCOUNT: {
          if ("layout/fragment_vip_find_account_0".equals(tag)) {
            return new FragmentVipFindAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_find_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPLISTMATCHING: {
          if ("layout/fragment_vip_list_matching_0".equals(tag)) {
            return new FragmentVipListMatchingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_list_matching is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPLOGIN: {
          if ("layout/fragment_vip_login_0".equals(tag)) {
            return new FragmentVipLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_login is invalid. Received: " + tag);
        }
        // fragment_vip_main builds VipMainBinding, index 114.
        case  LAYOUT_FRAGMENTVIPMAIN: {
          if ("layout/fragment_vip_main_0".equals(tag)) {
            return new VipMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_main is invalid. Received: " + tag);
        }
        // fragment_vip_my_profile_info builds ProfileDetailBinding2. Its sibling
        // fragment_vip_my_profile_review uses FragmentVipMyProfileReviewBinding from the binding
        // package.
        case  LAYOUT_FRAGMENTVIPMYPROFILEINFO: {
          if ("layout/fragment_vip_my_profile_info_0".equals(tag)) {
            return new ProfileDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_my_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPMYPROFILEREVIEW: {
          if ("layout/fragment_vip_my_profile_review_0".equals(tag)) {
            return new FragmentVipMyProfileReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_my_profile_review is invalid. Received: " + tag);
        }
        // fragment_vip_myroom builds VipProfileBinding, the last fragment index at 117.
        case  LAYOUT_FRAGMENTVIPMYROOM: {
          if ("layout/fragment_vip_myroom_0".equals(tag)) {
            return new VipProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_myroom is invalid. Received: " + tag);
        }
        // item_around_grid builds ProfileItemBinding, while item_around_list in the next case uses
        // ItemAroundListBinding from the binding package.
        case  LAYOUT_ITEMAROUNDGRID: {
          if ("layout/item_around_grid_0".equals(tag)) {
            return new ProfileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAROUNDLIST: {
          if ("layout/item_around_list_0".equals(tag)) {
            return new ItemAroundListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_around_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATDETAIL: {
          if ("layout/item_chat_detail_0".equals(tag)) {
            return new ItemChatDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLIST: {
          if ("layout/item_chat_list_0".equals(tag)) {
            return new ItemChatListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new ItemFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        // item_talk_grid builds UserItemBinding, and item_talk_list in the next case builds
        // ItemTalkBindingImpl. The grid and list layouts do not share a binding type.
        case  LAYOUT_ITEMTALKGRID: {
          if ("layout/item_talk_grid_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talk_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALKLIST: {
          if ("layout/item_talk_list_0".equals(tag)) {
            return new ItemTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_talk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPASKPREV: {
          if ("layout/item_vip_ask_prev_0".equals(tag)) {
            return new ItemVipAskPrevBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_ask_prev is invalid. Received: " + tag);
        }
        // item_vip_card builds VipCardBinding. Its header and likes layouts at 127 to 130 each
        // have their own binding class, so a card header view cannot be bound through this case.
        case  LAYOUT_ITEMVIPCARD: {
          if ("layout/item_vip_card_0".equals(tag)) {
            return new VipCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCARDHEADER: {
          if ("layout/item_vip_card_header_0".equals(tag)) {
            return new ItemVipCardHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_card_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCARDLIKESMATCHED: {
          if ("layout/item_vip_card_likes_matched_0".equals(tag)) {
            return new ItemVipCardLikesMatchedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_card_likes_matched is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCARDLIKESMATCHEDHEADER: {
          if ("layout/item_vip_card_likes_matched_header_0".equals(tag)) {
            return new ItemVipCardLikesMatchedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_card_likes_matched_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPCARDLIKESRECEIVED: {
          if ("layout/item_vip_card_likes_received_0".equals(tag)) {
            return new ItemVipCardLikesReceivedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_card_likes_received is invalid. Received: " + tag);
        }
        // item_vip_review builds ReviewItemBinding, index 131.
        case  LAYOUT_ITEMVIPREVIEW: {
          if ("layout/item_vip_review_0".equals(tag)) {
            return new ReviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHATTOAST: {
          if ("layout/layout_chat_toast_0".equals(tag)) {
            return new LayoutChatToastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_chat_toast is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        // Last case, index 134, matching the highest LAYOUT_ constant and the last layoutIds
        // entry.
        case  LAYOUT_PAYMENTLISTVIEWITEM: {
          if ("layout/paymentlistview_item_0".equals(tag)) {
            return new PaymentlistviewItemBinding(component, view);
          }
          // Even for the last registered layout, a mismatched tag throws here rather than falling
          // through to the null return after the switch.
          throw new IllegalArgumentException("The tag for paymentlistview_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, for layout ids not registered here,
    // because every registered index returns or throws inside the switch. null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Looks up a root view's tag string and returns its R.layout id, using InnerLayoutIdLookup. The
   * first call initializes that nested class and so builds its 134-entry map. Example:
   * "layout/item_footer_0" gives R.layout.item_footer, and passing that id to getDataBinder leads
   * to index 122 and an ItemFooterBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two apart.
    // Returning here also skips initializing InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case-sensitive. A tag with a different suffix or different letter
    // case gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result becomes 0 here instead of causing a NullPointerException from auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable id and returns its name from InnerBrLookup. Ids 0 to 27 return a
   * name. Any other id, negative or 28 and above, returns null, because SparseArray.get yields
   * null for absent keys. Example: 9 gives "click" and 24 gives "text".
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first use initializes InnerBrLookup and fills its 28 entries. The returned String is the
    // very object stored in that table.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Overload of DataBinderMapper for a layout with several root views. It returns null for a null
   * or empty array, and after its checks returns null for every layout id. The only other outcome
   * is a RuntimeException when the layout is registered here and the first view has no tag. So no
   * binding for any of the 134 layouts comes from this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw a NullPointerException for a
    // null array or an ArrayIndexOutOfBoundsException for an empty one.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same index lookup as the single-view getDataBinder. It is 0 for unregistered ids, which
    // skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after a passing tag check as well as for unknown ids. No branch here builds a
    // binding from several views.
    return null;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class with its own static
   * initializer, it is built on the first read of sKeys, not when DataBinderMapperImpl loads. If
   * convertBrIdToString is never called, the table is never filled. After that first read, the
   * shown code only reads the table.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 28 ids 0 through 27. The ids are contiguous, so the SparseArray holds exactly
     * one entry per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is the name _all, which the data binding library uses to mean that every property
      // changed. Ids 1 to 27 follow in case-sensitive alphabetical order of their names, which is
      // why selectType, with 'T' (84), precedes selectedAlbum, with 'e' (101).
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "back");
      sKeys.put(3, "background");
      sKeys.put(4, "buttonBackground");
      sKeys.put(5, "buttonDrawableOnly");
      sKeys.put(6, "buttonGravity");
      sKeys.put(7, "buttonText");
      sKeys.put(8, "buttonTextColor");
      sKeys.put(9, "click");
      sKeys.put(10, "duration");
      sKeys.put(11, "imageCountFormat");
      sKeys.put(12, "isAlbumOpened");
      sKeys.put(13, "isOpened");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "items");
      sKeys.put(16, "media");
      sKeys.put(17, "mediaCountText");
      sKeys.put(18, "selectType");
      sKeys.put(19, "selectedAlbum");
      sKeys.put(20, "selectedNumber");
      sKeys.put(21, "showButton");
      sKeys.put(22, "showDuration");
      sKeys.put(23, "showZoom");
      sKeys.put(24, "text");
      sKeys.put(25, "textColor");
      sKeys.put(26, "title");
      // The highest id is 27, so convertBrIdToString(28) falls outside this table and returns
      // null.
      sKeys.put(27, "uri");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, the inverse of what each switch case checks. Every key is
   * the same string a case compares against, and every value is the R.layout id that layoutIds
   * maps to that case's index. Like InnerBrLookup, it is built lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(134) rounds its table up to 256 buckets, giving a resize threshold of 192 at the
     * default 0.75 load factor. The 134 entries are therefore inserted without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Each key is the layout name written as layout/<name>_0. If a key here and the literal in
      // the matching switch case ever differ, getLayoutId returns 0 for a tag that getDataBinder
      // accepts.
      sKeys.put("layout/activity_chat2_detail_0", R.layout.activity_chat2_detail);
      sKeys.put("layout/activity_chat3_lock_screen_0", R.layout.activity_chat3_lock_screen);
      sKeys.put("layout/activity_greeting_0", R.layout.activity_greeting);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_auth_0", R.layout.activity_main_auth);
      sKeys.put("layout/activity_more2_profile_0", R.layout.activity_more2_profile);
      sKeys.put("layout/activity_more3_payment_0", R.layout.activity_more3_payment);
      sKeys.put("layout/activity_more5_free_charge_0", R.layout.activity_more5_free_charge);
      sKeys.put("layout/activity_more6_setting_0", R.layout.activity_more6_setting);
      sKeys.put("layout/activity_more6_useguide_0", R.layout.activity_more6_useguide);
      sKeys.put("layout/activity_more7_warning_0", R.layout.activity_more7_warning);
      sKeys.put("layout/activity_more8_info_0", R.layout.activity_more8_info);
      sKeys.put("layout/activity_more8_info_new_0", R.layout.activity_more8_info_new);
      sKeys.put("layout/activity_more8_info_new_more_0", R.layout.activity_more8_info_new_more);
      sKeys.put("layout/activity_system_test_0", R.layout.activity_system_test);
      sKeys.put("layout/activity_talk2_write_0", R.layout.activity_talk2_write);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_vip_add_profile_photo_0", R.layout.activity_vip_add_profile_photo);
      sKeys.put("layout/activity_vip_agreement_0", R.layout.activity_vip_agreement);
      sKeys.put("layout/activity_vip_ask_0", R.layout.activity_vip_ask);
      sKeys.put("layout/activity_vip_attendance_0", R.layout.activity_vip_attendance);
      sKeys.put("layout/activity_vip_avoid_contact_0", R.layout.activity_vip_avoid_contact);
      sKeys.put("layout/activity_vip_badge_0", R.layout.activity_vip_badge);
      sKeys.put("layout/activity_vip_basic_info_0", R.layout.activity_vip_basic_info);
      sKeys.put("layout/activity_vip_change_password_0", R.layout.activity_vip_change_password);
      sKeys.put("layout/activity_vip_current_mission_0", R.layout.activity_vip_current_mission);
      sKeys.put("layout/activity_vip_find_account_0", R.layout.activity_vip_find_account);
      sKeys.put("layout/activity_vip_get_mission_0", R.layout.activity_vip_get_mission);
      sKeys.put("layout/activity_vip_interview_0", R.layout.activity_vip_interview);
      sKeys.put("layout/activity_vip_invitation_code_0", R.layout.activity_vip_invitation_code);
      sKeys.put("layout/activity_vip_more_card_0", R.layout.activity_vip_more_card);
      sKeys.put("layout/activity_vip_my_profile_0", R.layout.activity_vip_my_profile);
      sKeys.put("layout/activity_vip_number_of_card_0", R.layout.activity_vip_number_of_card);
      sKeys.put("layout/activity_vip_payment_0", R.layout.activity_vip_payment);
      sKeys.put("layout/activity_vip_profile_photo_0", R.layout.activity_vip_profile_photo);
      sKeys.put("layout/activity_vip_request_badges_0", R.layout.activity_vip_request_badges);
      sKeys.put("layout/activity_vip_request_badges_expensive_vehicle_0", R.layout.activity_vip_request_badges_expensive_vehicle);
      sKeys.put("layout/activity_vip_request_badges_job_0", R.layout.activity_vip_request_badges_job);
      sKeys.put("layout/activity_vip_request_badges_profile_0", R.layout.activity_vip_request_badges_profile);
      sKeys.put("layout/activity_vip_request_badges_salary_0", R.layout.activity_vip_request_badges_salary);
      sKeys.put("layout/activity_vip_request_badges_vehicle_0", R.layout.activity_vip_request_badges_vehicle);
      sKeys.put("layout/activity_vip_select_card_0", R.layout.activity_vip_select_card);
      sKeys.put("layout/activity_vip_select_card_man_0", R.layout.activity_vip_select_card_man);
      sKeys.put("layout/activity_vip_self_introduce_0", R.layout.activity_vip_self_introduce);
      sKeys.put("layout/activity_vip_setting_0", R.layout.activity_vip_setting);
      sKeys.put("layout/activity_vip_signup_0", R.layout.activity_vip_signup);
      sKeys.put("layout/activity_vip_signup_auth_0", R.layout.activity_vip_signup_auth);
      sKeys.put("layout/activity_vip_signup_auth_webview_0", R.layout.activity_vip_signup_auth_webview);
      sKeys.put("layout/activity_vip_signup_confirm_0", R.layout.activity_vip_signup_confirm);
      sKeys.put("layout/activity_vip_withdrawal_0", R.layout.activity_vip_withdrawal);
      sKeys.put("layout/activity_warning_0", R.layout.activity_warning);
      sKeys.put("layout/dialog_allread_0", R.layout.dialog_allread);
      sKeys.put("layout/dialog_auth_phone_0", R.layout.dialog_auth_phone);
      sKeys.put("layout/dialog_auth_request_0", R.layout.dialog_auth_request);
      sKeys.put("layout/dialog_auth_result_0", R.layout.dialog_auth_result);
      sKeys.put("layout/dialog_chatsend_0", R.layout.dialog_chatsend);
      sKeys.put("layout/dialog_chatsend_random_0", R.layout.dialog_chatsend_random);
      sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      sKeys.put("layout/dialog_deactivation_0", R.layout.dialog_deactivation);
      sKeys.put("layout/dialog_delete_chat_0", R.layout.dialog_delete_chat);
      sKeys.put("layout/dialog_delete_chatall_0", R.layout.dialog_delete_chatall);
      sKeys.put("layout/dialog_delete_talk_0", R.layout.dialog_delete_talk);
      sKeys.put("layout/dialog_first_talk_point_0", R.layout.dialog_first_talk_point);
      sKeys.put("layout/dialog_greeting_0", R.layout.dialog_greeting);
      sKeys.put("layout/dialog_input_subject_0", R.layout.dialog_input_subject);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_move_payment_0", R.layout.dialog_move_payment);
      sKeys.put("layout/dialog_review_0", R.layout.dialog_review);
      sKeys.put("layout/dialog_save_profile_0", R.layout.dialog_save_profile);
      sKeys.put("layout/dialog_select_chataction_0", R.layout.dialog_select_chataction);
      sKeys.put("layout/dialog_select_image_0", R.layout.dialog_select_image);
      sKeys.put("layout/dialog_select_menu_0", R.layout.dialog_select_menu);
      sKeys.put("layout/dialog_server_0", R.layout.dialog_server);
      sKeys.put("layout/dialog_support_chatsend_0", R.layout.dialog_support_chatsend);
      sKeys.put("layout/dialog_version_0", R.layout.dialog_version);
      sKeys.put("layout/dialog_vip_add_invitation_code_0", R.layout.dialog_vip_add_invitation_code);
      sKeys.put("layout/dialog_vip_answer_interest_0", R.layout.dialog_vip_answer_interest);
      sKeys.put("layout/dialog_vip_block_card_0", R.layout.dialog_vip_block_card);
      sKeys.put("layout/dialog_vip_cancel_card_0", R.layout.dialog_vip_cancel_card);
      sKeys.put("layout/dialog_vip_change_device_0", R.layout.dialog_vip_change_device);
      sKeys.put("layout/dialog_vip_change_password_0", R.layout.dialog_vip_change_password);
      sKeys.put("layout/dialog_vip_delete_badge_0", R.layout.dialog_vip_delete_badge);
      sKeys.put("layout/dialog_vip_delete_card_0", R.layout.dialog_vip_delete_card);
      sKeys.put("layout/dialog_vip_delete_review_0", R.layout.dialog_vip_delete_review);
      sKeys.put("layout/dialog_vip_deny_like_0", R.layout.dialog_vip_deny_like);
      sKeys.put("layout/dialog_vip_email_exist_0", R.layout.dialog_vip_email_exist);
      sKeys.put("layout/dialog_vip_move_payment_0", R.layout.dialog_vip_move_payment);
      sKeys.put("layout/dialog_vip_move_point_0", R.layout.dialog_vip_move_point);
      sKeys.put("layout/dialog_vip_number_of_card_0", R.layout.dialog_vip_number_of_card);
      sKeys.put("layout/dialog_vip_request_badge_0", R.layout.dialog_vip_request_badge);
      sKeys.put("layout/dialog_vip_request_card_0", R.layout.dialog_vip_request_card);
      sKeys.put("layout/dialog_vip_send_interest_0", R.layout.dialog_vip_send_interest);
      sKeys.put("layout/dialog_vip_signup_0", R.layout.dialog_vip_signup);
      sKeys.put("layout/dialog_vip_star_rating_0", R.layout.dialog_vip_star_rating);
      sKeys.put("layout/dialog_vip_update_photos_0", R.layout.dialog_vip_update_photos);
      sKeys.put("layout/dialog_vip_update_profile_0", R.layout.dialog_vip_update_profile);
      sKeys.put("layout/dialog_vip_withdrawal_0", R.layout.dialog_vip_withdrawal);
      sKeys.put("layout/dialog_vip_write_report_0", R.layout.dialog_vip_write_report);
      sKeys.put("layout/dialog_vip_write_review_0", R.layout.dialog_vip_write_review);
      sKeys.put("layout/dialog_warning_0", R.layout.dialog_warning);
      sKeys.put("layout/fragment_around1_main_0", R.layout.fragment_around1_main);
      sKeys.put("layout/fragment_chat1_main_0", R.layout.fragment_chat1_main);
      sKeys.put("layout/fragment_more1_main_0", R.layout.fragment_more1_main);
      sKeys.put("layout/fragment_talk1_main_0", R.layout.fragment_talk1_main);
      sKeys.put("layout/fragment_vip_ask_prev_0", R.layout.fragment_vip_ask_prev);
      sKeys.put("layout/fragment_vip_ask_request_0", R.layout.fragment_vip_ask_request);
      sKeys.put("layout/fragment_vip_card_matching_0", R.layout.fragment_vip_card_matching);
      sKeys.put("layout/fragment_vip_find_account_0", R.layout.fragment_vip_find_account);
      sKeys.put("layout/fragment_vip_list_matching_0", R.layout.fragment_vip_list_matching);
      sKeys.put("layout/fragment_vip_login_0", R.layout.fragment_vip_login);
      sKeys.put("layout/fragment_vip_main_0", R.layout.fragment_vip_main);
      sKeys.put("layout/fragment_vip_my_profile_info_0", R.layout.fragment_vip_my_profile_info);
      sKeys.put("layout/fragment_vip_my_profile_review_0", R.layout.fragment_vip_my_profile_review);
      sKeys.put("layout/fragment_vip_myroom_0", R.layout.fragment_vip_myroom);
      sKeys.put("layout/item_around_grid_0", R.layout.item_around_grid);
      sKeys.put("layout/item_around_list_0", R.layout.item_around_list);
      sKeys.put("layout/item_chat_detail_0", R.layout.item_chat_detail);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_footer_0", R.layout.item_footer);
      sKeys.put("layout/item_talk_grid_0", R.layout.item_talk_grid);
      sKeys.put("layout/item_talk_list_0", R.layout.item_talk_list);
      sKeys.put("layout/item_vip_ask_prev_0", R.layout.item_vip_ask_prev);
      sKeys.put("layout/item_vip_card_0", R.layout.item_vip_card);
      sKeys.put("layout/item_vip_card_header_0", R.layout.item_vip_card_header);
      sKeys.put("layout/item_vip_card_likes_matched_0", R.layout.item_vip_card_likes_matched);
      sKeys.put("layout/item_vip_card_likes_matched_header_0", R.layout.item_vip_card_likes_matched_header);
      sKeys.put("layout/item_vip_card_likes_received_0", R.layout.item_vip_card_likes_received);
      sKeys.put("layout/item_vip_review_0", R.layout.item_vip_review);
      sKeys.put("layout/layout_chat_toast_0", R.layout.layout_chat_toast);
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
      // Last of the 134 entries, matching the last layoutIds put and the last switch case. The
      // three lists are kept in the same order.
      sKeys.put("layout/paymentlistview_item_0", R.layout.paymentlistview_item);
    }
  }
}
