/*
 * Shows a paged feed of talk posts, as a list or a three-column grid, filtered by a radius tab or
 * limited to the user's own posts. loadTalks picks the request from page, radius and myTalkOnly,
 * and the reply reaches onLoaded. onLoaded drops posts stored in TalkDatabase, keeps the last
 * updateDate as the next-page cursor, and passes the rest to showTalkList. showTalkList appends
 * rows when page > 1 and rebuilds the adapter when page is 1. Tab taps, dialog results and refresh
 * events all reset page to 1 before reloading.
 */
package app.talk;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prironex.MainActivity;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DataCleaner;
import com.prironex.ads.DefaultListeners;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.chatdetail.ChargeActivity;
import com.prironex.chatdetail.ImagePreviewActivity;
import com.prironex.chatdetail.PenaltyActivity;
import com.prironex.chatdetail.WriteTalkActivity;
import com.prironex.chatdetail.SplashActivity;
import com.prironex.model.BaseResponse;
import com.prironex.model.PointResponse2;
import com.prironex.model.ProfileResponse;
import com.prironex.model.ReportTalkEnty;
import com.prironex.model.TalkListResponse;
import com.prironex.model.TalkListResponse.talkDtoList;
import com.prironex.network.ApiClient;

import app.binding.TalkBinding;
import app.chat.TalkDatabase;
import app.talk.ui.TalkGridAdapter;
import app.talk.ui.TalkListAdapter;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActionCallback;

import app.decoration.ChatItemDecoration2;
import app.decoration.GridDividerDecoration;

import app.base.BaseFragment2;

import listener.TalkActionListener;

import app.dialog.ChargeDialog;
import app.dialog.DeleteDialog;
import app.dialog.LocationShareDialog;
import app.dialog.RegisterDialog;
import app.dialog.ReviewDialog;

/**
 * BaseFragment2 is typed with TalkListResponse, the reply type that reaches onLoaded through
 * getCallback.
 */
public class TalkListFragment2 extends BaseFragment2<TalkListResponse> {
    private TalkBinding binding;
    private ChatItemDecoration2 linearDecoration;
    private GridDividerDecoration gridDecoration;
    private TalkListAdapter linearAdapter;
    private TalkGridAdapter gridAdapter;

    /**
     * Page 1 replaces this reference with the new list and builds a new adapter over it. Later
     * pages add rows to it in place and then call appendItems on the current adapter.
     */
    private List<talkDtoList> talkList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Cursor for the next page: the updateDate of the last post in the most recent non-empty
     * reply. loadTalks sends it only when page > 1.
     */
    private String lastUpdateDate = "";
    /**
     * Package-visible so that the report callbacks can reset it. A value of 1 means a fresh load
     * that replaces the list; higher values append.
     */
    int page = 1;
    /**
     * Tab value. 1000 is the "all" tab; it sets isAllRadius in loadTalks and is highlighted in
     * onCreateView.
     */
    private int radius = 1000;
    /**
     * When set, loadTalks fetches only the user's own posts and ignores page and radius. No pinned
     * notice is added in this view.
     */
    private boolean myTalkOnly;
    /**
     * Grid layout with three columns instead of a list. getTalks receives the inverse of this
     * flag, and grid mode never shows the pinned notice.
     */
    private boolean gridMode;
    /**
     * Set when the write screen is opened, so that onShow reloads page 1 when this tab shows
     * again.
     */
    private boolean writePending;
    private boolean isAllRadius;
    /**
     * Set by a successful review-point reply. onResume shows the awarded toast once and then
     * clears it.
     */
    private boolean pointAwarded;
    /**
     * Notice row rebuilt from DataCleaner.notice in onLoaded. In list mode outside the my-talk
     * view it is appended after every batch.
     */
    private TalkListResponse.talkDtoList pinnedTalk;

    /**
     * The tab currently drawn in the highlight color. onCreateView sets it, and it must be non-null
     * before onClick compares against it.
     */
    private TextView selectedTab;

    // -----------------------------
    // Action callbacks
    // -----------------------------

    private TalkActionListener adapterListener = new TalkActionListener() {
        @Override
        public void onImageClick(String big, String small) {
            // Both image sizes go to the preview screen as extras under the keys small and big.
            Navigator.startWithExtras(ImagePreviewActivity.class,
                    new BasicNameValuePair("small", small),
                    new BasicNameValuePair("big", big));
        }

        @Override
        public void onTalkClick(talkDtoList talk) {
            // Tapping a talk opens the dialog offering chat, talk report, block and user report
            // for that talk.
            showReportDialog(talk);
        }

        @Override
        public void onMyTalkClick() {
            showDeleteMyTalkDialog();
        }

        @Override
        public void onFooterClick() {
            // The page is advanced before the request so that loadTalks takes the after-cursor
            // branch. showTalkList steps it back if the page comes back empty.
            page++;
            loadTalks();
        }
    };

    // -----------------------------
    // List mode / mode switch
    // -----------------------------

    private void updateDecoration(final boolean isGrid) {
        // Both decorations are removed first, so exactly one matches the current mode after each
        // rebuild.
        binding.recyclerView.removeItemDecoration(linearDecoration);
        binding.recyclerView.removeItemDecoration(gridDecoration);

        binding.recyclerView.addItemDecoration(isGrid ? gridDecoration : linearDecoration);
    }

    private void showTalkList(final List<talkDtoList> entyList) {
        if (page > 1) {
            // An empty page steps the counter back. If page 3 comes back empty, page returns to 2
            // and the next footer tap asks for 3 again.
            if (entyList.size() == 0) {
                page--;
            }

            // onLoaded has already removed the old notice from the end of talkList. Appending it
            // here keeps the notice as the last row in list mode.
            if (pinnedTalk != null && !myTalkOnly && !gridMode) {
                entyList.add(pinnedTalk);
            }

            talkList.addAll(entyList);

            if (gridMode)
                gridAdapter.appendItems();
            else
                linearAdapter.appendItems();
        } else {
            if (pinnedTalk != null && !myTalkOnly && !gridMode) {
                entyList.add(pinnedTalk);
            }

            // Page 1 swaps in the new list and builds a fresh decoration, layout manager and
            // adapter for the current mode.
            talkList = entyList;

            binding.recyclerView.setItemAnimator(null);
            binding.recyclerView.setHasFixedSize(false);
            updateDecoration(gridMode);

            if (gridMode) {
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The position one past the last item, such as position 9 with 9 items,
                        // spans all 3 columns. Every item cell takes 1 column.
                        return talkList.size() == position ? 3 : 1;
                    }
                });

                gridAdapter = new TalkGridAdapter(context, adapterListener, talkList, myTalkOnly);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(gridAdapter);
            } else {
                linearAdapter = new TalkListAdapter(context, adapterListener, talkList, myTalkOnly);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                binding.recyclerView.setAdapter(linearAdapter);
            }
        }
    }

    /**
     * Called by SendChatCallback when a send fails with code 402. Confirming opens the charge
     * screen.
     */
    final void showGuideDialog() {
        ChargeDialog.create(context)
                .setOnConfirm(new ActionCallback() {
                    @Override
                    public void onAction() {
                        Navigator.start(ChargeActivity.class);
                    }
                })
                .show();
    }

    private void showDeleteMyTalkDialog() {
        DeleteDialog.create(context)
                .setOnConfirm(new ActionCallback() {
                    @Override
                    public void onAction() {
                        // A successful delete reloads from page 1, so the removed post drops out
                        // of the list.
                        AppState.apiClient.deleteMyTalk(new ApiClient.RequestCallback<BaseResponse>() {
                            @Override
                            public void onResult(boolean isSuccess, BaseResponse response) {
                                if (isSuccess) {
                                    ToastUtil.show(R.string.my_talk_delete_success);
                                    page = 1;
                                    loadTalks();
                                } else {
                                    ToastUtil.show(R.string.my_talk_delete_fail);
                                }
                            }
                        });
                    }
                }).show();
    }

    // -----------------------------
    // Talk report
    // -----------------------------
    private void showReportDialog(talkDtoList talk) {
        // Each dialog option gets its own action object holding this fragment and the tapped talk.
        // Each action calls the API, and its callback writes back into this fragment.
        LocationShareDialog.create(context, talk)
                .setOnSendChat(new SendChatAction(this, talk))
                .setOnReportTalk(new ReportTalkAction(this, talk))
                .setOnBlockUser(new BlockUserAction(this, talk))
                .setOnReportUser(new ReportUserAction(this, talk))
                .show();
    }



    // -----------------------------
    // BaseFragment lifecycle
    // -----------------------------

    @Override
    protected void onShow() {
        super.onShow();

        // The flag is cleared before loading, so later onShow calls do not reload again.
        if (writePending) {
            writePending = false;

            page = 1;
            loadTalks();
        }
    }

    // -----------------------------
    // UI handling
    // -----------------------------

    @Override
    public void onClick(final int id) {
        // Every tap restarts at page 1. Only the write button keeps myTalkOnly, so picking any
        // radius tab leaves the my-talk view.
        page = 1;
        if (R.id.txtWriteTalk != id) {
            myTalkOnly = false;
        }
        switch (id) {
            case R.id.txtAll:
                radius = 1000;
                loadTalks();
                break;
            case R.id.txtNear:
                radius = 15;
                loadTalks();
                break;
            case R.id.txtArea:
                radius = 70;
                loadTalks();
                break;
            case R.id.txtTown:
                radius = 40;
                loadTalks();
                break;
            case R.id.txtMyTalk:
                myTalkOnly = true;
                loadTalks();
                break;
            case R.id.txtWriteTalk:
                // Returns before the highlight code, so the selected tab stays as it was.
                // writePending makes onShow reload once the user comes back.
                Navigator.start(WriteTalkActivity.class);
                writePending = true;
                return;
        }

        // Ids other than the five tabs yield null and leave the highlight unchanged.
        final TextView titleTextView = (R.id.txtAll == id) ? binding.txtAll :
                (R.id.txtNear == id) ? binding.txtNear :
                        (R.id.txtArea == id) ? binding.txtArea :
                                (R.id.txtTown == id) ? binding.txtTown :
                                        (R.id.txtMyTalk == id) ? binding.txtMyTalk : null;
        if (titleTextView != null && !selectedTab.equals(titleTextView)) {
            // The new tab gets the highlight color and the old one goes back to black before
            // selectedTab moves.
            titleTextView.setTextColor(getColor(R.color.tab_color));
            selectedTab.setTextColor(getColorList(R.color.black));

            selectedTab = titleTextView;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final @Nullable ViewGroup container) {
        final long now = System.currentTimeMillis();

        // A dismissal of the review or first-talk prompt lasts one hour. Cancelled at 10:00 and
        // opened at 11:05, the flag is cleared and that prompt can show again below.
        if (AppState.userPrefs.isReviewCancelled() && now >= AppState.userPrefs.getReviewCancelledTime() + DateUtils.HOUR_IN_MILLIS) {
            AppState.userPrefs.setReviewCancelled(false);
        }

        if (AppState.userPrefs.isFirstTalkCancelled() && now >= AppState.userPrefs.getFirstTalkCancelledTime() + DateUtils.HOUR_IN_MILLIS) {
            AppState.userPrefs.setFirstTalkCancelled(false);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_talk1_main, container, false);
        binding.setFragment(this);

        // Puts this fragment's listener in the static slot that releaseView clears. It then
        // announces the current column count: 3 for grid, 2 for list.
        DefaultListeners.valueCallback = eventListener;
        DefaultListeners.intCallback.onCount(gridMode ? 3 : 2);

        linearDecoration = new ChatItemDecoration2(context);
        gridDecoration = new GridDividerDecoration(context);

        page = 1;

        if (selectedTab == null) {
            selectedTab = binding.txtAll;
        }

        final ColorStateList colorStateList = getColorList(R.color.selector_color_menu);
        setTextColors(colorStateList, binding.txtMyTalk, binding.txtAll, binding.txtArea, binding.txtTown, binding.txtNear);

        // Highlights the tab that matches the saved state, so a recreated view keeps the previous
        // filter and my-talk choice.
        if (myTalkOnly) {
            selectedTab = binding.txtMyTalk;
            binding.txtMyTalk.setTextColor(getColor(R.color.tab_color));
        } else {
            switch (radius) {
                case 15:
                    selectedTab = binding.txtNear;
                    binding.txtNear.setTextColor(getColor(R.color.tab_color));
                    break;
                case 40:
                    selectedTab = binding.txtTown;
                    binding.txtTown.setTextColor(getColor(R.color.tab_color));
                    break;
                case 70:
                    selectedTab = binding.txtArea;
                    binding.txtArea.setTextColor(getColor(R.color.tab_color));
                    break;
                case 1000:
                    selectedTab = binding.txtAll;
                    binding.txtAll.setTextColor(getColor(R.color.tab_color));
                    break;
            }
        }

        // First-talk prompt. Write opens the write screen; Later stores a cancel flag and time
        // that the check above expires after an hour.
        if (AppState.userPrefs.isFirstTalk()
                && !AppState.userPrefs.isFirstTalkCancelled()) {
            RegisterDialog.create(context)
                    .setOnWrite(new ActionCallback() {
                        @Override
                        public void onAction() {
                            Navigator.start(WriteTalkActivity.class);
                        }
                    })
                    .setOnLater(new ActionCallback() {
                        @Override
                        public void onAction() {
                            AppState.userPrefs.setFirstTalkCancelled(true);

                            final long now = System.currentTimeMillis();

                            AppState.userPrefs.setFirstTalkCancelledTime(now);
                        }
                    })
                    .show();
        }

        // The review prompt shows only when the flag allows it, the user has not reviewed yet, and
        // no dismissal from the last hour is active.
        if (AppState.userPrefs.isShowReviewAndroid() &&
                !AppState.userPrefs.isReview() &&
                !AppState.userPrefs.isReviewCancelled()) {
            ReviewDialog.create(context)
                    .setOnLater(new ActionCallback() {
                        @Override
                        public void onAction() {
                            AppState.userPrefs.setReviewCancelled(true);

                            final long now = System.currentTimeMillis();

                            AppState.userPrefs.setReviewCancelledTime(now);
                        }
                    })
                    .setOnReview(new ActionCallback() {
                        @Override
                        public void onAction() {
                            AppState.apiClient.requestReviewPoint(new ApiClient.RequestCallback<PointResponse2>() {
                                @Override
                                public void onResult(boolean isSuccess, PointResponse2 response) {
                                    if (isSuccess) {
                                        // Only a desc of reviewsuccess, in any letter case,
                                        // credits points and sets pointAwarded. Any other
                                        // successful reply shows an already-joined toast. Both
                                        // cases open the market page; a failed request does
                                        // neither.
                                        if (response.desc.toLowerCase().equals("reviewsuccess")) {
                                            AppState.userPrefs.setPoint(response.afterPoint);
                                            AppState.userPrefs.setReview(true);

                                            pointAwarded = true;

                                            if (getActivity() != null) ((MainActivity) getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
                                        } else {
                                            ToastUtil.showToast("이미 참여 하셨습니다.");
                                        }
                                        Navigator.openMarket();
                                    }
                                }
                            });
                        }
                    })
                    .show();
        }

        return binding.getRoot();
    }

    @Override
    public void releaseView() {
        // The static slot lets go of this tab with its view.
        if (DefaultListeners.valueCallback == eventListener) DefaultListeners.valueCallback = null;
    }

    // -----------------------------
    // Data refresh
    // -----------------------------

    @Override
    public void loadTalks() {
        // Recomputed on each load: true only for the radius value 1000 that the all tab sets.
        if (1000 == radius) {
            isAllRadius = true;
        } else {
            isAllRadius = false;
        }

        // The my-talk request takes no page or cursor. The other requests send page, radius, the
        // list flag and isAllRadius, and add lastUpdateDate only after page 1.
        if (myTalkOnly) {
            AppState.apiClient.getMyTalks(getCallback());
        } else {
            if (page > 1) {
                AppState.apiClient.getTalks(page, radius, !gridMode, isAllRadius, lastUpdateDate, getCallback());
            } else {
                AppState.apiClient.getTalks(page, radius, !gridMode, isAllRadius, getCallback());
            }
        }
    }

    // -----------------------------
    // Fragment lifecycle
    // -----------------------------

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toast is held until the fragment resumes, for example after returning from the
        // market page that the review reply opened.
        if (pointAwarded) {
            ToastUtil.show(R.string.review_point_awarded);

            pointAwarded = false;
        }
    }

    // -----------------------------
    // API callbacks
    // -----------------------------

    @Override
    public void onLoaded(boolean isSuccess, TalkListResponse response) {
        if (isSuccess) {
            // for not show filtered talk
            final List<ReportTalkEnty> talkEntyList = TalkDatabase.queryTalks();
            final List<talkDtoList> newList = myTalkOnly ?
                    response.getMyTalkDto() : response.talkDtoList();

            if (newList.size() != 0) {
                // The cursor is read before filtering, so reported posts still move it forward. An
                // empty reply keeps the previous cursor.
                lastUpdateDate = newList.get(newList.size() - 1).updateDate;
            }

            // Matches are collected first and removed after the loops, because removing from
            // newList inside its for-each would break the iteration.
            List<talkDtoList> deletedQueue = new ArrayList<>();

            for (ReportTalkEnty reportTalkEnty : talkEntyList) {
                final String uid = reportTalkEnty.uid;
                final String title = reportTalkEnty.title;

                for (talkDtoList talk : newList) {
                    if (talk.uid.equalsIgnoreCase(uid)
                            && talk.title.equalsIgnoreCase(title)) {
                        deletedQueue.add(talk);
                    }
                }
            }
            newList.removeAll(deletedQueue);

            Log.d("=======", "talkEntyList size222 : " + newList.size());

            // The my-talk and grid views get no notice row. The list view first drops the notice
            // left at the end of talkList and rebuilds pinnedTalk, then shows the batch.
            if (myTalkOnly || gridMode) {
                showTalkList(newList);
            } else {
                if (talkList.size() > 0 &&
                        talkList.get(talkList.size() - 1).isNotice) {
                    talkList.remove(talkList.size() - 1);
                }

                pinnedTalk = talkDtoList.getEnty(DataCleaner.notice);

                showTalkList(newList);
            }
        } else {
            // Failure codes are handled as follows. 406 resets stored user data and moves to the
            // penalty screen. 401 and any unlisted code, including a null response, go to the
            // splash screen. 600 checks the profile first.
            if (response != null && response.responseMsgCode == 406) {
                ToastUtil.show(R.string.penalty_basic);

                // 차단 된 유저
                AppState.userPrefs.reset();
                Navigator.moveTo(PenaltyActivity.class);
            } else if (response != null && response.responseMsgCode == 401) {
                ToastUtil.show(R.string.reauth);
                Navigator.moveTo(SplashActivity.class);
            } else if (response != null && response.responseMsgCode == 600) {
                // A blocked profile goes to the penalty screen. Otherwise the profile is applied,
                // and a returned token is saved before the talks reload at the current page.
                AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
                    @Override
                    public void onResult(boolean isSuccess, ProfileResponse response) {
                        if (isSuccess) {
                            if (response.userProfile.isBlock) {
                                ToastUtil.show(R.string.penalty_basic);

                                // 차단 된 유저
                                AppState.userPrefs.reset();
                                Navigator.moveTo(PenaltyActivity.class);
                            } else {
                                // 토큰 갱신
                                AppState.userPrefs.applyUserProfile(response);

                                if (response.token != null) {
                                    AppState.userPrefs.setServerToken(response.token);

                                    // Without a token there is no retry, so the list stays as it
                                    // was.
                                    TalkListFragment2.this.loadTalks();
                                }
                            }
                        } else if (response != null && response.responseMsgCode == 406) {
                            ToastUtil.show(R.string.penalty_basic);

                            // 차단 된 유저
                            AppState.userPrefs.reset();
                            Navigator.moveTo(PenaltyActivity.class);
                        }
                    }
                });
            } else {
                ToastUtil.show(R.string.reauth);
                Navigator.moveTo(SplashActivity.class);
            }
        }
    }

    // -----------------------------
    // Event listeners
    // -----------------------------

    private DefaultListeners.ValueCallback eventListener = new DefaultListeners.ValueCallback() {
        @Override
        public void onText(String action) {
            // The refresh action string reloads from page 1. Any other string is ignored.
            if ("com.prironex.ACTION_REFRESH".equals(action)) {
                page = 1;
                loadTalks();
            }
        }

        @Override
        public void onCount(int count) {
            // A count of 2 switches to list and 3 to grid, and the count is echoed to intCallback.
            // Any other count keeps the mode but still reloads page 1.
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
}
