/*
 * Shows talks from a shared list as rows, followed by a "more" footer unless noFooter is set.
 * Notice entries are drawn with the app icon, fixed time and distance text, and no send button or
 * profile image. Other rows show the talk and profile images, title, elapsed time, distance and
 * age/nickname. The send button becomes a delete button for the signed-in user's own talk. The
 * caller grows the list, then calls appendItems. getItemViewType, onCreateViewHolder and the
 * holder use count to tell the footer from the items.
 */
package app.talk.ui;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.R;
import com.prironex.ads.AppState;
import com.prironex.ads.DateFormatter;
import com.prironex.ads.LocationHelper;
import com.prironex.ads.ToastUtil;
import com.prironex.model.TalkListResponse;

import java.util.List;

import app.binding.FooterBinding;
import app.binding.TalkItemBinding;
import listener.TalkActionListener;

public class TalkListAdapter extends RecyclerView.Adapter<TalkListAdapter.TalkViewHolder> {
    private int count = 0;
    private List<TalkListResponse.talkDtoList> talks;
    private Context context;
    /**
     * When true, no footer row is counted, so position count is never requested.
     */
    private boolean noFooter;
    /**
     * Reference time for every row's elapsed text, captured once at construction.
     */
    private long nowMillis;
    private Location location;
    private TalkActionListener listener;
    /**
     * Signed-in uid, read once; rows whose uid matches it get the delete-style button.
     */
    private String myUid;

    public TalkListAdapter(Context context, TalkActionListener listener, List<TalkListResponse.talkDtoList> talks, boolean noFooter) {
        this.context = context;
        this.listener = listener;
        this.talks = talks;
        count = talks.size();
        nowMillis = System.currentTimeMillis();
        location = LocationHelper.getLocation();
        this.noFooter = noFooter;
        this.myUid = AppState.userPrefs.getAuthUid();
    }

    /**
     * Call after the shared talks list has grown. The board's list ends with its notice, which the
     * new batch now stands before. Example: count 21 and list size 26 notify 5 insertions
     * starting at position 20, then count becomes 26.
     */
    public void appendItems() {
        int begin = count;
        int end = talks.size();
        count = end;
        notifyItemRangeInserted(begin - 1, end - begin);
    }

    @Override
    public TalkListAdapter.TalkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is inflated only when the type equals count; negative item types get
        // the list row layout.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(count == viewType ? R.layout.item_footer : R.layout.item_talk_list, parent, false);
        return new TalkViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TalkViewHolder holder, final int position) {
        // Any exception during the bind is printed, and the row stays as far as it was bound.
        try {
            // ============================
            // 푸터 처리
            // ============================
            if (count == holder.viewType) {
                FooterBinding footer = holder.footerBinding;
                if (footer != null && footer.btnMore != null) {
                    footer.btnMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onFooterClick();
                        }
                    });
                }
                // Returning keeps the item code from using the null itemBinding of a footer
                // holder.
                return;
            }

            // 데이터 없음
            if (talks.size() == 0) {
                // Stops before talks.get when the shared list is empty.
                return;
            }

            // 아이템 참조
            final TalkListResponse.talkDtoList talk = talks.get(position);
            // Gender 0 counts as male; this picks the text colour and the send button background.
            boolean isMale = talk.gender == 0;

            // ============================
            // 공지 처리
            // ============================
            if (talk.isNotice) {
                // Notice rows show fixed time and distance text, hide the send button and profile
                // image, and return early. Image loading, click wiring and the VIP badge are
                // therefore never applied to them.
                holder.itemBinding.imgTalk.setVisibility(View.VISIBLE);
                holder.itemBinding.imgTalk.setImageResource(R.drawable.app_icon_round);
                holder.itemBinding.imgTalk.setBackgroundResource(0);
                holder.itemBinding.txtTitle.setText(talk.title);
                holder.itemBinding.txtTime.setText("0초전");
                holder.itemBinding.txtDistance.setText("0Km");
                // The notice uses whatever txtAgeNick is already stored on the entry instead of
                // computing it.
                holder.itemBinding.txtAgeNick.setText(talk.txtAgeNick);
                holder.itemBinding.txtAgeNick.setTextColor(AppState.getGenderColor(isMale));
                holder.itemBinding.btnSend.setVisibility(View.GONE);
                holder.itemBinding.imgProfile.setVisibility(View.GONE);
                return;
            }

            // ============================
            // 대화 이미지 처리
            // ============================
            final boolean isTalkPending = talk.isTalkImagePending;
            final boolean isProfilePending = talk.isProfilePending;

            // Shows the send button again, since the notice branch hides it.
            holder.itemBinding.btnSend.setVisibility(View.VISIBLE);
            // The talk image view is hidden when the entry has no image, so a rebound row shows no
            // earlier picture.
            holder.itemBinding.imgTalk.setVisibility(talk.isExistImage ? View.VISIBLE : View.GONE);
            if (talk.isExistImage) {
                // 이미지 보류
                if (isTalkPending) {
                    // A pending talk image shows the pending image, and no listener is attached.
                    ToastUtil.loadPending(holder.itemBinding.imgTalk, "");
                } else {
                    // Talk image URLs are built from the uid only when an image exists and is not
                    // pending.
                    final String image = AppState.userPrefs.getTalkImageUrl() + talk.uid + ".jpg";
                    final String thumb = AppState.userPrefs.getThumbnailTalkImageUrl() + talk.uid + ".jpg";
                    ToastUtil.loadImage(holder.itemBinding.imgTalk, image);
                    holder.itemBinding.imgTalk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onImageClick(image, thumb);
                        }
                    });
                }
            }

            // ============================
            // 프로필 이미지 처리
            // ============================
            holder.itemBinding.imgProfile.setVisibility(talk.isExistProfileImage ? View.VISIBLE : View.GONE);
            if (talk.isExistProfileImage) {
                // 이미지 보류
                if (isProfilePending) {
                    ToastUtil.loadPending(holder.itemBinding.imgProfile, "");
                } else {
                    final String profile = AppState.userPrefs.getProfileImageUrl() + talk.uid + ".jpg";
                    final String thumb = AppState.userPrefs.getThumbnailImageUrl() + talk.uid + ".jpg";
                    // The profile listener passes the full and thumbnail profile URLs to
                    // onImageClick.
                    ToastUtil.loadImage(holder.itemBinding.imgProfile, profile);
                    holder.itemBinding.imgProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onImageClick(profile, thumb);
                        }
                    });
                }
            }

            // ============================
            // 텍스트
            // ============================
            holder.itemBinding.txtTitle.setText(talk.title);
            // Elapsed time runs from the entry's updateDate to nowMillis.
            holder.itemBinding.txtTime.setText(DateFormatter.getElapsedText(nowMillis, talk.updateDate));

            // 거리
            if (talk.locations != null && talk.locations.size() == 2 && location != null) {
                // Distance requires exactly two coordinates, read as latitude then longitude, and
                // a device location. Without them the distance view keeps its previous text.
                double lat1 = talk.locations.get(0).doubleValue();
                double lon1 = talk.locations.get(1).doubleValue();
                double lat2 = location.getLatitude();
                double lon2 = location.getLongitude();
                talk.txtDistance = LocationHelper.getDistanceText(lat1, lon1, lat2, lon2);
                holder.itemBinding.txtDistance.setText(talk.txtDistance);
            }

            // 닉네임 (연령)
            talk.txtAgeNick = AppState.getAgeNick(talk.nickname, talk.gender, talk.age);
            // The freshly computed age/nickname is stored on the entry and shown in the gender
            // colour.
            holder.itemBinding.txtAgeNick.setText(talk.txtAgeNick);
            holder.itemBinding.txtAgeNick.setTextColor(AppState.getGenderColor(isMale));

            // ===========================
            //  대화신청/삭제 처리
            // ===========================
            final boolean mine = !AppState.isNotBlank(myUid) ? false : myUid.equals(talk.uid);

            // 내 대화
            if (mine) {
                // For the user's own talk, the button reports onMyTalkClick instead of passing the
                // entry.
                View.OnClickListener mineListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onMyTalkClick();
                    }
                };

                // 버튼
                holder.itemBinding.btnSend.setOnClickListener(mineListener);
                // Own talks get the cancel-style background and a fixed button label.
                holder.itemBinding.btnSend.setBackgroundResource(R.drawable.border_cancel);
                holder.itemBinding.btnSend.setText("삭제");
            } else {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTalkClick(talk);
                    }
                };

                // Other users' talks report the captured entry, with a background chosen by
                // gender.
                holder.itemBinding.btnSend.setOnClickListener(clickListener);
                holder.itemBinding.btnSend.setBackgroundResource(isMale ? R.drawable.border_send_male : R.drawable.border_send_female);
            }

            // ============================
            // VIP 처리
            // ============================
            if (talk.isVip) {
                // Both branches set the badge, so visibility never leaks between binds.
                holder.itemBinding.vipBadge.setVisibility(View.VISIBLE);
            } else {
                holder.itemBinding.vipBadge.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused at the position it was created
        // for, and its stored viewType can be compared with count. Items take types below zero,
        // so a footer holder is never handed back for an item.
        return position == count ? count : -1 - position;
    }

    @Override
    public int getItemCount() {
        // Example: 20 entries give 20 rows with noFooter set, or 21 rows with the footer at
        // position 20.
        return noFooter ? talks.size() : talks.size() + 1;
    }

    // ============================
    // 뷰 홀더
    // ============================
    public class TalkViewHolder extends RecyclerView.ViewHolder {
        public TalkItemBinding itemBinding;
        public FooterBinding footerBinding;
        /**
         * Type given at creation; bind compares it with count to choose footer or row handling.
         */
        public int viewType = 0;

        public TalkViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;

            // 푸터 여부에 따라 바인딩
            if (count == viewType) {
                // Only the binding for the inflated layout is created; the other field stays null.
                footerBinding = DataBindingUtil.bind(v);
            } else {
                itemBinding = DataBindingUtil.bind(v);
            }
        }
    }
}
