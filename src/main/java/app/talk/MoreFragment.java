/*
 * Shows a menu screen that routes taps to other screens, grants attendance points, sends a support
 * chat message, and plays rewarded video ads from AdMob or AppLovin in exchange for points. Each
 * resume calls preloadAds, which starts an AdMob load through loadRewardedAd and an AppLovin
 * preload; their callbacks set admobLoaded and appLovinLoaded. claimReward reads those flags
 * together with the stored last reward type and last play times to choose which network to show.
 * After a reward, the server is asked for points, and the returned balance is saved to prefs and
 * shown in the host activity's point view. Server code 600 triggers a profile refetch that can
 * move the user to the penalty screen.
 */
package app.talk;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.prironex.MainActivity;
import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DefaultListeners;
import com.prironex.ads.MessageEncoder;
import com.prironex.ads.Navigator;
import com.prironex.ads.ToastUtil;
import com.prironex.chatdetail.ChargeActivity;
import com.prironex.chatdetail.MoreInfoNewActivity;
import com.prironex.chatdetail.NotificationSettingActivity;
import com.prironex.chatdetail.PenaltyActivity;
import com.prironex.chatdetail.ProfileEditActivity;
import com.prironex.chatdetail.WarningActivity;
import com.prironex.model.ChannelListResponse;
import com.prironex.model.ChatMessage;
import com.prironex.model.BaseResponse;
import com.prironex.model.NoticeMoreResponse;
import com.prironex.model.PointResponse2;
import com.prironex.model.ProfileResponse;
import com.prironex.network.ApiClient;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.base.BaseFragment;
import app.binding.ProfileMenuBindingBase;
import app.chat.ChatDatabase;
import dialog.InputDialog;
import app.callback.TextInputCallback;

public class MoreFragment extends BaseFragment {
	/**
	 * Checked and cleared in onResume, so its toast shows once per award.
	 */
	private boolean reviewPointAwarded = false;
	private ProfileMenuBindingBase binding;
	/**
	 * Holds the latest loaded AdMob ad. It is nulled after dismissal or a failed load so the same
	 * ad is not shown twice.
	 */
	private RewardedAd rewardedAd;
	/**
	 * Set true when an AdMob ad loads. claimReward pairs it with appLovinLoaded to choose a
	 * branch.
	 */
	private boolean admobLoaded = false;
	/**
	 * Tracks the outcome of the listener-backed AppLovin preload: true when an ad is received,
	 * false when it fails.
	 */
	private boolean appLovinLoaded = false;
	/**
	 * Recreated on every preloadAds call. showAppLovinAd dereferences it, so preloadAds must have
	 * run first, which onResume ensures.
	 */
	private AppLovinIncentivizedInterstitial appLovinAd;
	/**
	 * Time of the latest reward tap. It is compared against a stored play time plus 60000 ms to
	 * enforce a one-minute cooldown.
	 */
	private Long lastAdTime = 0L;
	/**
	 * Set from the notice response: the server link on success, an empty string on failure. It
	 * stays null until the response arrives.
	 */
	private String warningUrl;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
		// The layout receives this fragment as its variable, so its views can call back into it.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more1_main, container, false);
		binding.setFragment(this);

		// initValueCallbacks runs first so that intCallback is set up when onCount(1) is called on
		// it.
		DefaultListeners.initValueCallbacks();
		DefaultListeners.intCallback.onCount(1);

		// The request is asynchronous. On success the notice text and link come from the server;
		// otherwise a bundled string and an empty link are used.
		AppState.apiClient.getNoticeMore(new ApiClient.RequestCallback<NoticeMoreResponse>() {
			@Override
			public void onResult(boolean success, NoticeMoreResponse result) {
				if (success) {
					binding.noticeText.setText(result.noticeMoreDTO.msg);
					warningUrl = result.noticeMoreDTO.url;
				} else {
					binding.noticeText.setText(R.string.atalk_notice);
					warningUrl = "";
				}
			}
		});

		return binding.getRoot();
	}

	@Override
	public void releaseView() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so ad state is reloaded whenever the screen returns, for example
		// after a full-screen ad closes.
		preloadAds();

		if (true == reviewPointAwarded) {
			ToastUtil.show(R.string.review_point_awarded);
			reviewPointAwarded = false;
		}
	}

	@Override
	public void onClick(int id) {
		switch (id) {
			case R.id.imgAttendance:
				checkAttendance();
				break;
			case R.id.imgReward:
				claimReward();
				break;
			case R.id.imgWarning:
				// The URL is null before the notice request returns and empty after it fails, so a
				// tap in either case opens nothing.
				if (warningUrl != null && !warningUrl.equals("")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(warningUrl));
					startActivity(intent);
				}
				break;
			case R.id.imgPolice:
				// Fixed public sites are passed as the extra for WarningActivity to open.
				Navigator.startWithExtra(WarningActivity.class, "https://cyberbureau.police.go.kr");
				break;
			case R.id.imgAdvice:
				Navigator.startWithExtra(WarningActivity.class, "https://www.1388.go.kr");
				break;
			case R.id.imgWarningSupport:
				openSupportChat();
				break;
			case R.id.imgDeposit:
				Navigator.start(ChargeActivity.class);
				break;
			case R.id.llSetting:
				Navigator.start(NotificationSettingActivity.class);
				break;
			case R.id.llProfile:
				Navigator.start(ProfileEditActivity.class);
				break;
			case R.id.llPayment:
				Navigator.start(ChargeActivity.class);
				break;
			case R.id.llInfo:
				Navigator.start(MoreInfoNewActivity.class);
				break;
		}
	}

	private void openSupportChat() {
		// The text typed in the dialog is encoded once, and the encoded form is both sent and
		// saved, so the stored last message matches what the server received.
		InputDialog.create(context, "").setListener(new TextInputCallback() {
			@Override
			public void onInput(String text) {
				String encoded = MessageEncoder.encode(text);
				AppState.apiClient.sendChatMessage(encoded, new ApiClient.RequestCallback<ChannelListResponse>(context) {
					@Override
					public void onResult(boolean success, ChannelListResponse result) {
						if (success) {
							ToastUtil.show(R.string.send_chat_success);
							AppState.userPrefs.saveLastMessage(encoded);

							// 코인갯수 표시 ::
							if (getActivity() != null) ((MainActivity)getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");

							// A local chat entry is written only when the reply carries exactly
							// one channel. An empty, null or multi-channel list skips the insert.
							if ((result.channelResponseList != null) && (result.channelResponseList.size() == 1)){
								ChatDatabase.insertMessage(ChatMessage.getSupportEnty(result.channelResponseList.get(0).receivedUserPublicInfoDTO, result.channelResponseList.get(0).channelId, result.sendDate, encoded));
							}

						} else {
							if (null != result) {
								// Any letter case of "blocked" suppresses the failure toast. Code
								// 400 with the exact "Profile Info is null" description sends the
								// user to profile editing instead.
								if (!result.desc.toLowerCase().equals("blocked")) {
									if ((result.responseMsgCode == 400) && result.desc.equals("Profile Info is null")) {
										ToastUtil.show(R.string.input_profile);
										Navigator.start(ProfileEditActivity.class);
									} else {
										ToastUtil.show(R.string.send_chat_fail);
									}
								}

								// 차단 여부 확인 ::
								if (result != null) {
									// Code 600 prompts a profile refetch. A blocked profile resets
									// prefs and opens the penalty screen; otherwise the profile is
									// applied and a returned token replaces the stored one.
									if (result.responseMsgCode == 600) {
										AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
											@Override
											public void onResult(boolean success, ProfileResponse profile) {
												if (success) {
													if (true == profile.userProfile.isBlock) {
														ToastUtil.show(R.string.penalty_basic);
														AppState.userPrefs.reset();
														Navigator.moveTo(PenaltyActivity.class);
														return;
													}
													AppState.userPrefs.applyUserProfile(profile);

													if (null != profile.token) {
														AppState.userPrefs.setServerToken(profile.token);
													}
												} else {
													// A failed profile call with code 406 leads to the
													// same penalty path as a blocked profile.
													if ((profile != null) && (profile.responseMsgCode == 406)) {
														ToastUtil.show(R.string.penalty_basic);
														AppState.userPrefs.reset();
														Navigator.moveTo(PenaltyActivity.class);
													}
												}
											}
										});
									}
								}
							} else {
								// A failure with no response body only shows the generic
								// send-failure toast.
								ToastUtil.show(R.string.send_chat_fail);
							}
						}
					}
				});
			}
		}).show();
	}

	private void claimReward() {
		// Captured before the server check, so the cooldown is measured from the tap rather than
		// from when the callback arrives.
		lastAdTime = System.currentTimeMillis();

		AppState.userPrefs.getLastAdmobPlayTime();
		AppState.userPrefs.getLastApplovinPlayTime();

		// 보상 타입 ::
		final int rewardType = AppState.userPrefs.getLastRewardedAdType();

		// The server must approve first. Only a successful response with code 200 reaches the
		// network choice. A success with any other code shows nothing.
		AppState.apiClient.checkRewardAvailable(new ApiClient.RequestCallback<BaseResponse>() {
			@Override
			public void onResult(boolean success, BaseResponse r) {
				if (success) {
					if (r.responseMsgCode == 200) {
						// With both networks loaded, rewardType 1 goes to AppLovin, rewardType 2
						// goes to AdMob if an ad object exists, and any other value goes to
						// AppLovin.
						if (admobLoaded && appLovinLoaded) {
							// 보상 설정 ::
							if (rewardType == 1){
								showAppLovinAd();
							} else if (rewardType == 2) {
								if (rewardedAd != null) {
									rewardedAd.show(activity, new OnUserEarnedRewardListener() {
										@Override
										public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
											Log.d("=======", "The user earned the reward.");

											AppState.apiClient.requestAdReward(new ApiClient.RequestCallback<PointResponse2>() {
												@Override
												public void onResult(boolean success, PointResponse2 pointResponse) {
													if (success) {
														ToastUtil.show(R.string.point_recharge_success);
														AppState.userPrefs.setPoint(pointResponse.afterPoint);
														if (getActivity() != null) ((MainActivity)getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
													} else {
														ToastUtil.show(R.string.point_recharge_fail);
													}
												}
											});

											// Records reward type 1 for an AdMob reward, matching
											// setLastRewardedAdType(2) after an AppLovin show.
											AppState.userPrefs.setLastRewardedAdType(1);
											AppState.userPrefs.setLastAdmobPlayTime(System.currentTimeMillis());
										}
									});
								} else {
									// If no AdMob ad object exists, AppLovin is used only after
									// its cooldown. For example, a tap at 100000 ms with the last
									// AppLovin play at 30000 ms passes, since 100000 >= 90000; a
									// play at 50000 ms would need 110000 ms and shows the toast
									// instead.
									if (lastAdTime >= AppState.userPrefs.getLastApplovinPlayTime() + (60 * 1000)){
										showAppLovinAd();
									} else {
										ToastUtil.showToast("지금은 광고를 시청하실 수 없습니다.\n잠시 후 다시 시도해주세요.");
									}
								}
							} else {
								showAppLovinAd();
							}
						} else if (admobLoaded && !appLovinLoaded) {
							// 보상 설정 ::
							if (rewardType == 1){
								// With only AdMob loaded and the last reward from AdMob, a
								// 60-second gap since the last AdMob play is required. If the gap
								// is shorter, nothing is shown at all.
								if (lastAdTime >= AppState.userPrefs.getLastAdmobPlayTime() + (60 * 1000)){
									if (rewardedAd != null) {
										rewardedAd.show(activity, new OnUserEarnedRewardListener() {
											@Override
											public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
												Log.d("=======", "The user earned the reward.");

												AppState.apiClient.requestAdReward(new ApiClient.RequestCallback<PointResponse2>() {
													@Override
													public void onResult(boolean success, PointResponse2 pointResponse) {
														if (success) {
															ToastUtil.show(R.string.point_recharge_success);
															AppState.userPrefs.setPoint(pointResponse.afterPoint);
															if (getActivity() != null) ((MainActivity)getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
														} else {
															ToastUtil.show(R.string.point_recharge_fail);
														}
													}
												});

												AppState.userPrefs.setLastRewardedAdType(1);
												AppState.userPrefs.setLastAdmobPlayTime(System.currentTimeMillis());
											}
										});
									} else {
										ToastUtil.showToast("지금은 광고를 시청하실 수 없습니다.\n잠시 후 다시 시도해주세요.");
									}
								}
							} else if (rewardType == 2) {
								// With only AdMob loaded and the last reward from AppLovin, AdMob
								// is shown with no cooldown check.
								if (rewardedAd != null) {
									rewardedAd.show(activity, new OnUserEarnedRewardListener() {
										@Override
										public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
											Log.d("=======", "The user earned the reward.");

											AppState.apiClient.requestAdReward(new ApiClient.RequestCallback<PointResponse2>() {
												@Override
												public void onResult(boolean success, PointResponse2 pointResponse) {
													if (success) {
														ToastUtil.show(R.string.point_recharge_success);
														AppState.userPrefs.setPoint(pointResponse.afterPoint);
														if (getActivity() != null) ((MainActivity)getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
													} else {
														ToastUtil.show(R.string.point_recharge_fail);
													}
												}
											});

											AppState.userPrefs.setLastRewardedAdType(1);
											AppState.userPrefs.setLastAdmobPlayTime(System.currentTimeMillis());
										}
									});
								} else {
									ToastUtil.showToast("지금은 광고를 시청하실 수 없습니다.\n잠시 후 다시 시도해주세요.");
								}
							} else {
								// Any rewardType other than 1 or 2 cannot be served here, so only
								// the try-later toast appears.
								ToastUtil.showToast("지금은 광고를 시청하실 수 없습니다.\n잠시 후 다시 시도해주세요.");
							}
						} else if (!admobLoaded && appLovinLoaded) {
							// With only AppLovin loaded, the cooldown applies only when the last
							// reward also came from AppLovin.
							if (rewardType == 1){
								showAppLovinAd();
							} else if (rewardType == 2) {
								if (lastAdTime >= AppState.userPrefs.getLastApplovinPlayTime() + (60 * 1000)){
									showAppLovinAd();
								} else {
									ToastUtil.showToast("지금은 광고를 시청하실 수 없습니다.\n잠시 후 다시 시도해주세요.");
								}
							} else {
								showAppLovinAd();
							}
						} else {
							// Neither network reported a loaded ad, so the user is told that no ad
							// is available.
							ToastUtil.showToast("시청 가능한 광고가 없습니다.\n나중에 다시 시도해주세요.");
						}
					}
				} else {
					// 조건 처리 ::
					if ((r != null) && (r.responseMsgCode == 701)) {
						// Code 701 means the daily viewing limit has been reached.
						ToastUtil.showToast("오늘 시청가능한 횟수를 모두 소진하셨습니다.\n내일 다시 이용해주세요.");
					} else if ((r != null) && (r.responseMsgCode == 600)) {
						// Repeats the blocked-account check used after a failed chat send: a
						// blocked profile or code 406 resets prefs and opens the penalty screen.
						AppState.apiClient.getProfile(new ApiClient.RequestCallback<ProfileResponse>() {
							@Override
							public void onResult(boolean success, ProfileResponse profile) {
								if (success) {
									if (true == profile.userProfile.isBlock) {
										ToastUtil.show(R.string.penalty_basic);
										AppState.userPrefs.reset();
										Navigator.moveTo(PenaltyActivity.class);
										return;
									}
									AppState.userPrefs.applyUserProfile(profile);

									if (null != profile.token) {
										AppState.userPrefs.setServerToken(profile.token);
									}
								} else {
									if ((profile != null) && (profile.responseMsgCode == 406)) {
										ToastUtil.show(R.string.penalty_basic);
										AppState.userPrefs.reset();
										Navigator.moveTo(PenaltyActivity.class);
									}
								}
							}
						});
					} else {
						// Any other failure, including a null response, ends with a generic toast.
						ToastUtil.showToast("지금은 동영상 광고를 시청하실 수 없습니다.");
					}
				}
			}
		});
	}

	private void checkAttendance() {
		AppState.apiClient.requestAttendance(new ApiClient.RequestCallback<PointResponse2>() {
			@Override
			public void onResult(boolean success, PointResponse2 r) {
				if (success) {
					// A positive eventRewardPoint means points were granted on this call. Zero or
					// a null body is treated as already attended today.
					if ((r != null) && (r.eventRewardPoint > 0)) {
						AppState.userPrefs.setPoint(r.afterPoint);
						ToastUtil.show(R.string.point_awarded);

						if (getActivity() != null) ((MainActivity)getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
					} else {
						ToastUtil.show(R.string.today_attend_already);
					}
				} else {
					ToastUtil.show(R.string.try_again_later);
				}
			}
		});
	}

	private void loadRewardedAd() {
		AdRequest adRequest = new AdRequest.Builder().build();

		// Uses the application context and the unit id from resources. Completion is asynchronous,
		// so rewardedAd and admobLoaded change later, not when this returns.
		RewardedAd.load(AppState.appContext, context.getString(R.string.admob_reward_unit_id), adRequest, new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull RewardedAd ad) {
				rewardedAd = ad;
				admobLoaded = true;

				Log.d("==========", "Ad was loaded.");

				// The content callback is attached to each newly loaded ad, because it only
				// applies to that ad instance.
				rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when ad fails to show.
						Log.d("==========", "Ad failed to show.");
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Called when ad is shown.
						Log.d("==========", "Ad was shown.");
					}

					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when ad is dismissed.
						Log.d("==========", "Ad was dismissed.");

						// Set the ad reference to null so you don't show the ad a second time.
						rewardedAd = null;
					}
				});
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				Log.d("==========", loadAdError.getMessage());
				// claimReward checks rewardedAd for null before showing AdMob, so a failed load
				// leads to its fallback branches.
				rewardedAd = null;
			}
		});
	}

	private void showAppLovinAd() {
		// If no AppLovin ad is ready, an AdMob load is started and nothing is shown. The user has
		// to tap again.
		if (appLovinAd.isAdReadyToDisplay()) {
			appLovinAd.show(activity, null, null, new AppLovinAdDisplayListener() {
				@Override
				public void adDisplayed(AppLovinAd ad) {

				}

				@Override
				public void adHidden(AppLovinAd ad) {
					// On close, an AdMob reload starts, and then the server is asked for the
					// reward.
					loadRewardedAd();

					AppState.apiClient.requestAdReward(new ApiClient.RequestCallback<PointResponse2>() {
						@Override
						public void onResult(boolean success, PointResponse2 pointResponse) {
							if (success) {
								ToastUtil.show(R.string.point_recharge_success);
								AppState.userPrefs.setPoint(pointResponse.afterPoint);
								if (getActivity() != null) ((MainActivity)getActivity()).getPointView().setText(String.format("%,d", AppState.userPrefs.getPoint()) + " P");
							} else {
								ToastUtil.show(R.string.point_recharge_fail);
							}
						}
					});

					// Preloads the next AppLovin ad. The stored play time and type 2 then feed the
					// cooldown and network choice in the next claimReward.
					appLovinAd.preload(null);
					Long now = System.currentTimeMillis();
					AppState.userPrefs.setLastApplovinPlayTime(now);

					AppState.userPrefs.setLastRewardedAdType(2);
				}
			});
		} else {
			loadRewardedAd();
		}
	}

	public void preloadAds() {
		// admob ::
		loadRewardedAd();

		// applovin ::
		appLovinAd = AppLovinIncentivizedInterstitial.create(activity);
		appLovinAd.preload(null);
		// Only this second, listener-backed preload updates appLovinLoaded. The earlier call
		// passes no listener.
		appLovinAd.preload(new AppLovinAdLoadListener() {
			@Override
			public void adReceived(AppLovinAd appLovinAd) {
				appLovinLoaded = true;
			}

			@Override
			public void failedToReceiveAd(int i) {
				appLovinLoaded = false;
			}
		});
	}
}
