/*
 * Shows a paged list or three-column grid of nearby talks, filtered by gender and sorted by
 * distance or time, and offers chat, report and block actions on each talk. loadTalks sends page,
 * sortOrder, genderFilter and a layout flag to the server. onLoaded drops talks this device has
 * reported, then either appends a later page or rebuilds the adapter, layout manager and
 * decoration for page 1. Tab clicks, the footer and the static DefaultListeners slot change that
 * shared state and call loadTalks again. Failed responses are routed by code to the penalty
 * screen, re-login, or a profile refresh that retries the load.
 */
package app.talk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.MainActivity;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DefaultListeners;
import com.prironex.ads.MessageEncoder;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.chatdetail.ChargeActivity;
import com.prironex.chatdetail.ImagePreviewActivity;
import com.prironex.chatdetail.PenaltyActivity;
import com.prironex.chatdetail.ProfileEditActivity;
import com.prironex.chatdetail.SplashActivity;
import com.prironex.model.BaseResponse;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ChatMessage;
import com.prironex.model.ProfileResponse;
import com.prironex.model.ReportTalkEnty;
import com.prironex.model.TalkListResponse;
import com.prironex.network.ApiClient;

import app.base.BaseFragment2;
import app.binding.FragmentAround1MainBinding;
import app.callback.ActionCallback;
import app.callback.TextInputCallback;
import app.chat.ChatDatabase;
import app.chat.TalkDatabase;
import app.decoration.ChatItemDecoration2;
import app.decoration.GridDividerDecoration;
import app.dialog.ChargeDialog;
import app.dialog.LocationShareDialog;
import listener.TalkActionListener;
import app.talk.ui.AroundGridAdapter;
import app.talk.ui.AroundListAdapter;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class TalkListFragment extends BaseFragment2<TalkListResponse> {

    /**
     * Inflated in onCreateView; every tab, color and RecyclerView access below goes through it.
     */
    private FragmentAround1MainBinding binding;

    /**
     * Current rows: replaced by the filtered page-1 list and extended by later pages; the grid
     * span lookup reads its size to find the footer position.
     */
    private List<TalkListResponse.talkDtoList> talks = new ArrayList<>();

    /**
     * The gender tab now highlighted; onClick compares against it to swap colors, so it must be
     * set before the first click, which onCreateView does.
     */
    private TextView selectedTab;

    /**
     * 1-based page to request; reset to 1 by every tab click, refresh and report, raised by the
     * footer, and lowered again when a later page comes back empty.
     */
    int page = 1;
    private AroundListAdapter linearAdapter;
    private AroundGridAdapter gridAdapter;

    private GridDividerDecoration gridDecoration;
    private ChatItemDecoration2 dividerDecoration;

    /**
     * 1 orders by distance and 0 by time, as set by the two order tabs.
     */
    private int sortOrder = 1;
    /**
     * 2 shows all, 1 women, 0 men, matching the three gender tabs; onCreateView overwrites this
     * default from the user's own gender.
     */
    private int genderFilter = 2;
    /**
     * true shows the three-column grid and false the list; onLoaded picks adapter, layout manager
     * and decoration from it, and loadTalks sends its negation.
     */
    private boolean gridMode = false;

    /**
     * Both decorations are removed before one is added, because every page-1 load calls this;
     * adding without removing would stack spacing on each reload or keep the old mode's divider
     * after a switch.
     */
    private void updateDecoration(boolean gridMode) {
        binding.recyclerView.removeItemDecoration(dividerDecoration);
        binding.recyclerView.removeItemDecoration(gridDecoration);

        RecyclerView.ItemDecoration deco = gridMode ? gridDecoration : dividerDecoration;
        binding.recyclerView.addItemDecoration(deco);
    }

    /**
     * Shows the ChargeDialog, whose confirm opens ChargeActivity; used when a chat send fails with
     * code 402.
     */
    final void showLoginRequiredDialog() {
        ChargeDialog.create(context).setOnConfirm(new ActionCallback() {
            @Override
            public void onAction() {
                Navigator.start(ChargeActivity.class);
            }
        }).show();
    }

    /**
     * Opens the per-talk dialog with four actions: send a chat, report the talk, block the user,
     * report the user. Each action calls the server and changes local state only in its success
     * branch.
     */
    private void showReportMenu(final TalkListResponse.talkDtoList talkInfo) {
        LocationShareDialog.create(context, talkInfo)
            .setOnSendChat(new TextInputCallback() { // 메시지 보내기
                @Override
                public void onInput(final String text) {
                    // The text is encoded once, and that same encoded string is sent, saved as the
                    // last message and stored in the chat database.
                    final String msg = MessageEncoder.encode( text);
                    AppState.apiClient.sendChat(talkInfo.uid, 0, msg, new ApiClient.RequestCallback<ChannelListResponse>(context) {
                        @Override
                        public void onResult(boolean success, ChannelListResponse result) {
                            if (success) {
                                ToastUtil.show(R.string.send_chat_success);
                                // The server returns the balance after the send; it is saved and
                                // then shown in the activity's point view, e.g. 12345 becomes
                                // "12,345 P" using the default locale's grouping.
                                AppState.userPrefs.setPoint(result.afterPoint);
                                AppState.userPrefs.saveLastMessage( msg );

                                // getActivity() is null once the fragment is detached, so the
                                // label is only updated while attached.
                                if (getActivity() != null) ((MainActivity) getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");

                                // A local message row is written only when exactly one channel
                                // comes back, since its channelId ties the message to that
                                // channel; zero or several channels store nothing.
                                if (result.channelResponseList != null && result.channelResponseList.size() == 1) {
                                    ChatMessage me = ChatMessage.getEnty(talkInfo, result.channelResponseList.get(0).channelId, result.sendDate, msg);
                                    ChatDatabase.insertMessage(me);
                                }
                            } else {
                                // result can be null on failure, so every check tests it first.
                                if (result!=null && result.responseMsgCode == 402) {
                                    showLoginRequiredDialog();
                                } else if(result!=null && result.desc.toLowerCase().equals("blocked")) {
                                    ToastUtil.showToast(talkInfo.nickname + AppState.context.getString(R.string.send_chat_blocked));
                                } else if(result!=null && result.responseMsgCode == 400 && result.desc.equals("Profile Info is null")) {
                                    ToastUtil.show(R.string.input_profile);
                                    Navigator.start(ProfileEditActivity.class);
                                } else {
                                    ToastUtil.show(R.string.send_chat_fail);
                                }

                                //600 -> profile api 호출 후 토큰 갱신 또는 penalty 처리
                                if (result!=null && result.responseMsgCode == 600) {
                                    AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                                        @Override
                                        public void onResult(boolean isSuccessful, final ProfileResponse response) {
                                            if (isSuccessful) {
                                                // A profile flagged as blocked clears the stored
                                                // user data and moves to PenaltyActivity; otherwise
                                                // the profile is applied and the token is replaced
                                                // only when the server sent one.
                                                if (response.userProfile.isBlock) {
                                                    //블록유저 패널티임.
                                                    ToastUtil.show(R.string.penalty_basic);
                                                    AppState.userPrefs.reset();
                                                    Navigator.moveTo(PenaltyActivity.class);
                                                } else {
                                                    AppState.userPrefs.applyUserProfile(response);
                                                    String token = response.token;
                                                    if (token != null) {
                                                        AppState.userPrefs.setServerToken(token);
                                                    }
                                                }
                                            } else {
                                                // On a failed refresh only code 406 is handled; any
                                                // other failure changes nothing and shows no
                                                // message.
                                                if (response!=null && response.responseMsgCode == 406) {
                                                    //블록유저 패널티임.
                                                    ToastUtil.show(R.string.penalty_basic);
                                                    AppState.userPrefs.reset();
                                                    Navigator.moveTo(PenaltyActivity.class);
                                                }
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            })
            .setOnReportTalk(new ActionCallback() { // 신고하기
                @Override
                public void onAction() {
                    // The report text is the talk title plus a fixed suffix; the user report below
                    // differs only in that suffix.
                    String content = talkInfo.title + " : 주변에서 신고";
                    AppState.apiClient.report(talkInfo.uid, talkInfo.nickname, content, new ApiClient.RequestCallback<BaseResponse>() {
                        @Override
                        public void onResult(boolean success, BaseResponse baseResponse) {
                            if (success) {
                                ToastUtil.show(R.string.report_accept_success);
                                // Recording uid and title locally is what hides the talk: onLoaded
                                // drops every talk matching both, so reloading page 1 right after
                                // removes it from view.
                                long resultId = TalkDatabase.insertTalk(talkInfo.uid, talkInfo.title);
                                Log.d("========", "resultId = " + resultId);
                                page = 1;
                                loadTalks();
                            } else ToastUtil.show(R.string.report_accept_fail);
                        }
                    });
                }
            })
            .setOnBlockUser(new ActionCallback() { // 차단하기
                @Override
                public void onAction() {
                    AppState.apiClient.blockUser(talkInfo.uid, new ApiClient.RequestCallback<BaseResponse>(context) {
                        @Override
                        public void onResult(boolean success, BaseResponse baseResponse) {
                            // The user is blocked locally only when the server blocked him.
                            if (success) {
                                ToastUtil.showToast(talkInfo.nickname + AppState.context.getString(R.string.user_blocked));
                                // addDismiss records the uid locally; unlike the report actions,
                                // the list is not reloaded here.
                                AppState.userPrefs.addDismiss(talkInfo.uid);
                            } else ToastUtil.show(R.string.user_blocked_fail);
                        }
                    });
                }
            })
            .setOnReportUser(new ActionCallback() { // 유저신고
                @Override
                public void onAction() {
                    // Same flow as the talk report: on success the uid and title go into
                    // TalkDatabase and page 1 is reloaded, so this talk is filtered out too.
                    final String content = talkInfo.title+" : 주변에서 유저신고";
                    AppState.apiClient.report(talkInfo.uid, talkInfo.nickname, content, new ApiClient.RequestCallback<BaseResponse>() {
                        @Override
                        public void onResult(boolean success, BaseResponse baseResponse) {
                            if (success) {
                                ToastUtil.show(R.string.report_accept_success);
                                long resultId = TalkDatabase.insertTalk(talkInfo.uid, talkInfo.title);
                                Log.d("========", "resultId = " + resultId);
                                page = 1;
                                loadTalks();
                            } else ToastUtil.show(R.string.report_accept_fail);
                        }
                    });
                }
            })
            .show();
    }

    @Override
    public void onClick(@IdRes int resId) {
        // Every click resets to page 1 first, even for ids not matched below, which then change
        // nothing else.
        page = 1;

        TextView newTab = null;
        switch (resId) {
            // Gender tabs set the filter and reload at once; the highlight swap happens after the
            // switch.
            case R.id.txtAll:
                newTab = binding.allTab;
                genderFilter = 2;
                loadTalks();
                break;
            case R.id.txtWoman:
                newTab = binding.womanTab;
                genderFilter = 1;
                loadTalks();
                break;
            case R.id.txtMan:
                newTab = binding.manTab;
                genderFilter = 0;
                loadTalks();
                break;
            // Order tabs recolor both order labels directly instead of going through selectedTab,
            // which tracks gender tabs only.
            case R.id.txtDistanceOrder:
                sortOrder = 1;
                binding.distanceOrderTab.setTextColor(getColorList(R.color.tab_color));
                binding.timeOrderTab.setTextColor(getColorList(R.color.black));
                loadTalks();
                break;
            case R.id.txtTimeOrder:
                sortOrder = 0;
                binding.timeOrderTab.setTextColor(getColorList(R.color.tab_color));
                binding.distanceOrderTab.setTextColor(getColorList(R.color.black));
                loadTalks();
                break;
        }

        // Colors change only when a different gender tab was chosen; clicking the current tab
        // again still reloads but leaves the colors as they are.
        if (newTab != null && !selectedTab.equals(newTab)) {
            newTab.setTextColor(getColor(R.color.tab_color));
            selectedTab.setTextColor(getColorList(R.color.black));
            selectedTab = newTab;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_around1_main,
                container,
                false
        );
        binding.setFragment(this);

        // Registers this fragment's listener in the static slot so refresh and layout-count events
        // reach it; releaseView clears it.
        DefaultListeners.valueCallback = eventListener;
        // Reports the current layout to the shared count callback, 3 for grid and 2 for list.
        DefaultListeners.intCallback.onCount(gridMode ? 3 : 2);

        dividerDecoration = new ChatItemDecoration2(context);
        gridDecoration = new GridDividerDecoration(context);

        page = 1;
        // The initial filter is the opposite gender of the stored user: gender 0 gives filter 1
        // (women), and any other value gives 0 (men).
        genderFilter = AppState.userPrefs.getGender() == 0 ? 1 : 0;
        if (selectedTab == null) {
            selectedTab = binding.allTab;
        }
        // The menu selector colors are applied first; the switch and the order branch below then
        // set explicit highlight colors over them.
        setTextColors(getColorList(R.color.selector_color_menu), binding.timeOrderTab, binding.allTab, binding.womanTab, binding.manTab);

        switch (genderFilter) {
            case 0:
                selectedTab = binding.manTab;
                selectedTab.setTextColor(getColor(R.color.tab_color));
                break;
            case 1:
                selectedTab = binding.womanTab;
                selectedTab.setTextColor(getColor(R.color.tab_color));
                break;
            case 2:
                selectedTab = binding.allTab;
                selectedTab.setTextColor(getColor(R.color.tab_color));
                break;
        }

        // Matches the order labels to sortOrder: 0 highlights time, and any other value highlights
        // distance.
        if (sortOrder == 0) {
            binding.distanceOrderTab.setTextColor(getColor(R.color.black));
            binding.timeOrderTab.setTextColor(getColor(R.color.tab_color));
        } else {
            binding.distanceOrderTab.setTextColor(getColor(R.color.tab_color));
            binding.timeOrderTab.setTextColor(getColor(R.color.black));
        }

        return binding.getRoot();
    }

    /**
     * The slot is cleared only if it still holds this listener, so a listener another fragment
     * registered since then is left in place.
     */
    @Override
    public void releaseView() {
        // The static slot lets go of this tab with its view.
        if (DefaultListeners.valueCallback == eventListener) DefaultListeners.valueCallback = null;
    }

    @Override
    public void loadTalks() {
        // Requests the current page with sortOrder and genderFilter, passing !gridMode as the
        // layout flag; the response goes to the callback from getCallback().
        AppState.apiClient.getTalkList(
                page,
                sortOrder,
                genderFilter,
                !gridMode,
                getCallback()
        );
    }

    /**
     * Held in the static DefaultListeners slot while the view exists; both events restart from
     * page 1.
     */
    private DefaultListeners.ValueCallback eventListener = new DefaultListeners.ValueCallback() {
        @Override
        public void onText(String message) {
            // Only this exact action string reloads; any other text is ignored.
            if ("com.prironex.ACTION_REFRESH".equals(message)) {
                page = 1;
                loadTalks();
            }
        }

        @Override
        public void onCount(int count) {
            // A count of 2 switches to the list and 3 to the grid, echoing the count to the shared
            // callback; any other count keeps the mode but still reloads page 1, which rebuilds
            // adapter and decoration for that mode.
            page = 1;
            if (count == 2) {
                DefaultListeners.intCallback.onCount(2);
                gridMode = false;
            } else if (count == 3) {
                DefaultListeners.intCallback.onCount(3);
                gridMode = true;
            }
            loadTalks();
        }
    };

    /**
     * Row callbacks handed to both adapters; onMyTalkClick does nothing here.
     */
    private TalkActionListener talkListener = new TalkActionListener() {
        @Override
        public void onImageClick(String big, String small) {
            // Opens ImagePreviewActivity with both image strings as extras under "small" and
            // "big".
            Navigator.startWithExtras(ImagePreviewActivity.class,
                new BasicNameValuePair("small", small),
                new BasicNameValuePair("big", big));
        }

        @Override
        public void onTalkClick(TalkListResponse.talkDtoList talkInfo) {
            showReportMenu(talkInfo);
        }

        @Override
        public void onMyTalkClick() {

        }

        @Override
        public void onFooterClick() {
            // The footer asks for the next page; onLoaded appends it, or steps page back if it was
            // empty.
            page++;
            loadTalks();
        }
    };

    @Override
    public void onLoaded(boolean isSuccessful, TalkListResponse response) {
        if (isSuccessful) {
            // Reported talks are read from the local database on each successful load and matched
            // against this page.
            List<ReportTalkEnty> queryReportList = TalkDatabase.queryTalks();
            List<TalkListResponse.talkDtoList> talkEntyList= response.talkDtoList();

            List<TalkListResponse.talkDtoList> removeTalkList = new ArrayList<>();

            for (int i = 0; i < queryReportList.size(); i++) {
                String uid = queryReportList.get(i).uid;
                String title = queryReportList.get(i).title;
                for (TalkListResponse.talkDtoList talkInfo : talkEntyList) {
                    // A talk is dropped only when both uid and title match one report, ignoring
                    // case; e.g. a report for uid A titled "Hi" removes A's "hi" talk but not A's
                    // talks with other titles.
                    if (talkInfo.uid.equalsIgnoreCase(uid) && talkInfo.title.equalsIgnoreCase(title))
                        removeTalkList.add(talkInfo);
                }
            }
            talkEntyList.removeAll(removeTalkList); // 신고된 글을 모두 제거합니다.
            Log.d("=======", "talkEntyList size222 : " + talkEntyList.size());

            // Later pages append to the existing list and adapter. The adapters and layout
            // managers are only created on page 1, so a page above 1 relies on an earlier page-1
            // load in the same mode; onCount resets page for that reason.
            if (page > 1) {
                // An empty page steps page back, so the next footer click asks for the same page
                // again instead of skipping ahead.
                if (talkEntyList.size() == 0) --page;
                talks.addAll(talkEntyList);
                if (gridMode) gridAdapter.appendItems();
                else linearAdapter.appendItems();
            } else {
                // Page 1 replaces the list and rebuilds the whole RecyclerView setup, which is how
                // a switch between list and grid takes effect.
                talks = talkEntyList;

                binding.recyclerView.setItemAnimator(null);
                binding.recyclerView.setHasFixedSize(false);
                updateDecoration(gridMode);

                if (gridMode) {
                    GridLayoutManager manager = new GridLayoutManager(context, 3);
                    manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Rows take one of three columns; the position equal to talks.size(),
                            // one past the last talk, spans all three. With 7 talks, positions 0
                            // to 6 are single cells and position 7 fills the row. The field is
                            // read at call time, so later appends are covered.
                            return talks.size() == position ? 3 : 1;
                        }
                    });
                    gridAdapter = new AroundGridAdapter(context, talkListener, talks);
                    binding.recyclerView.setLayoutManager(manager);
                    binding.recyclerView.setAdapter(gridAdapter);
                } else {
                    linearAdapter = new AroundListAdapter(context, talkListener, talks);
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    binding.recyclerView.setAdapter(linearAdapter);
                }
            }
        } else {
            // Failures are routed by code: 406 to the penalty screen, 401 to re-login through
            // SplashActivity, 600 to a profile refresh, and anything else, including a null
            // response, to the same re-login path.
            if(response!=null && response.responseMsgCode == 406){
                //블록유저 패널티임.
                ToastUtil.show(R.string.penalty_basic);
                AppState.userPrefs.reset();
                Navigator.moveTo(PenaltyActivity.class);
            } else if(response!=null && response.responseMsgCode==401) {
                ToastUtil.show(R.string.reauth);
                Navigator.moveTo(SplashActivity.class);
            } else if(response!=null && response.responseMsgCode==600) {
                //새로 accessToken만 갱신한다음에 다시 데이타 갱신을 실행해야 됨.
                AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                    @Override
                    public void onResult(boolean isSuccessful, final ProfileResponse response) {
                        if (isSuccessful) {
                            if (response.userProfile.isBlock) {
                                //블록유저 패널티임.
                                ToastUtil.show(R.string.penalty_basic);
                                AppState.userPrefs.reset();
                                Navigator.moveTo(PenaltyActivity.class);
                            } else {
                                AppState.userPrefs.applyUserProfile(response);
                                // Unlike the chat path, a successful refresh retries loadTalks,
                                // but only when a token came back; without one the list is not
                                // reloaded.
                                String token = response.token;
                                if (token != null) {
                                    AppState.userPrefs.setServerToken(token);
                                    loadTalks();
                                }
                            }
                        } else {
                            // A failed refresh other than 406 leaves the screen as it is, with no
                            // message.
                            if (response!=null && response.responseMsgCode == 406) {
                                //블록유저 패널티임.
                                ToastUtil.show(R.string.penalty_basic);
                                AppState.userPrefs.reset();
                                Navigator.moveTo(PenaltyActivity.class);
                            }
                        }
                    }
                });
            } else {
                ToastUtil.show(R.string.reauth);
                Navigator.moveTo(SplashActivity.class);
            }
        }
    }
}
