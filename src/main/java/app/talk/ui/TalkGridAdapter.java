/*
 * Shows talks from a shared list as grid cells, followed by a "more" footer row unless noFooter is
 * set. The caller grows the list and calls appendItems so count and the announced range catch up.
 * Each cell shows the talk image, the profile image, the nickname, age, elapsed time and distance.
 * Taps on the text views go to a shared listener, which reports onMyTalkClick when the entry's uid
 * matches the signed-in uid and onTalkClick otherwise. Age/nickname and distance text are written
 * back onto the entries.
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
import app.binding.TalkGridItemBinding;
import listener.TalkActionListener;

/**
 * Grid adapter for talks. It uses the same scheme as the list: one view type per position, and the
 * row at position count is the footer unless noFooter is set.
 */
public class TalkGridAdapter extends RecyclerView.Adapter<TalkGridAdapter.GridViewHolder> {
    private int count = 0;
    private List<TalkListResponse.talkDtoList> talks;
    private Context context;
    private long nowMillis;
    private Location location;
    /**
     * When true, getItemCount leaves out the footer row, so position count is never bound.
     */
    private boolean noFooter = false;
    private TalkActionListener listener;
    /**
     * Signed-in user's uid, read once at construction. Entries carrying the same uid are treated
     * as the user's own.
     */
    private String myUid;

    public TalkGridAdapter(Context context, TalkActionListener listener, List<TalkListResponse.talkDtoList> talks, boolean noFooter) {
        this.context = context;
        this.listener = listener;
        this.talks = talks;
        count = talks.size();
        // Reference time for all elapsed-time text, fixed for the life of the adapter.
        nowMillis = System.currentTimeMillis();
        location = LocationHelper.getLocation();
        this.noFooter = noFooter;
        myUid = AppState.userPrefs.getAuthUid();
    }

    /**
     * Announces entries appended to talks since the last call. Example: count 10 and size 15
     * insert 5 rows at position 10, and count becomes 15.
     */
    public void appendItems() {
        int begin = count;
        int end = talks.size();
        count = end;
        notifyItemRangeInserted(begin, end - begin);
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is inflated only for the type equal to count; all negative item types
        // get the grid cell layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(count == viewType ? R.layout.item_footer : R.layout.item_talk_grid, parent, false);
        return new GridViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, final int position) {
        // The whole bind is wrapped. An exception is printed and the cell is left as far as it
        // got.
        try {
            // ============================
            // 푸터 처리
            // ============================
            if (count == holder.viewType) {
                FooterBinding footer = holder.footerBinding;
                // A missing binding or button is skipped instead of failing the bind.
                if (footer != null && footer.btnMore != null) {
                    footer.btnMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onFooterClick();
                        }
                    });
                }
                // Returning here keeps the item code from touching the footer holder, whose
                // itemBinding is null.
                return;
            }

            // 데이터 없음
            if (talks.size() == 0) {
                // Leaves the cell unbound when the shared list is empty, so talks.get is not
                // called on an empty list.
                return;
            }

            // 대화 항목
            final TalkListResponse.talkDtoList talk = talks.get(position);
            // Gender 0 counts as male, which picks the text colour.
            boolean isMale = talk.gender == 0;
            // Image URLs are empty strings when the entry has no talk or profile image. The image
            // loader and the click checks below then receive an empty value.
            final String image = talk.isExistImage ? AppState.userPrefs.getTalkImageUrl() + talk.uid + ".jpg" : "";
            final String thumb = talk.isExistImage ? AppState.userPrefs.getThumbnailTalkImageUrl() + talk.uid + ".jpg" : "";
            final String profile = talk.isExistProfileImage ? AppState.userPrefs.getProfileImageUrl() + talk.uid + ".jpg" : "";
            final String profileThumb = talk.isExistProfileImage ? AppState.userPrefs.getThumbnailImageUrl() + talk.uid + ".jpg" : "";

            // ============================
            // 대화 이미지 처리
            // ============================
            final boolean isTalkPending = talk.isTalkImagePending;
            final boolean isProfilePending = talk.isProfilePending;

            // 이미지 보류
            if (isTalkPending) {
                // A pending talk image is loaded with an empty URL, and no new listener is
                // attached.
                ToastUtil.loadImage(holder.itemBinding.imgTalk, "");
            } else {
                // The talk image view's visibility is not changed here; without an image the URL
                // is empty, and a tap opens nothing.
                ToastUtil.loadImage(holder.itemBinding.imgTalk, image);
                holder.itemBinding.imgTalk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isExistImage test keeps the empty URL of an entry without an image
                        // from reaching onImageClick.
                        if (listener != null && talk.isExistImage)
                            listener.onImageClick(image, thumb);
                    }
                });
            }

            // ============================
            // 프로필 이미지 처리
            // ============================
            holder.itemBinding.imgProfile.setVisibility(talk.isExistProfileImage ? View.VISIBLE : View.GONE);
            // Visibility is set on every bind, so a cell without a profile image hides the view
            // instead of showing an old picture.
            if (talk.isExistProfileImage) {
                // 이미지 보류
                if (isProfilePending) {
                    ToastUtil.loadPending(holder.itemBinding.imgProfile, "");
                } else {
                    // A non-pending profile goes through loadProfileImage, and its listener passes
                    // the full and thumbnail URLs.
                    ToastUtil.loadProfileImage(holder.itemBinding.imgProfile, profile);
                    holder.itemBinding.imgProfile.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onImageClick(profile, profileThumb);
                        }
                    });
                }
            }

            // ============================
            // 닉네임 (성별 강조)
            // ============================
            holder.itemBinding.txtNickname.setText(talk.nickname);
            holder.itemBinding.txtNickname.setTextColor(AppState.getGenderColor(isMale));

            // 나이
            holder.itemBinding.txtAge.setText(AppState.getAgeText(talk.gender, talk.age));
            holder.itemBinding.txtAge.setTextColor(AppState.getGenderColor(isMale));
            // Elapsed time is measured from the entry's updateDate to nowMillis.
            holder.itemBinding.txtTime.setText(DateFormatter.getElapsedText(nowMillis, talk.updateDate));

            // 연령, 닉네임
            talk.txtAgeNick = AppState.getAgeNick(talk.nickname, talk.gender, talk.age);

            // 거리
            if (talk.locations != null && talk.locations.size() == 2 && location != null) {
                // Distance needs exactly two coordinates, read as latitude then longitude, plus a
                // device location; otherwise the distance view keeps its old text.
                double lat1 = talk.locations.get(0).doubleValue();
                double lon1 = talk.locations.get(1).doubleValue();
                double lat2 = location.getLatitude();
                double lon2 = location.getLongitude();
                talk.txtDistance = LocationHelper.getDistanceText(lat1, lon1, lat2, lon2);
                holder.itemBinding.txtDistance.setText(talk.txtDistance);
            }

            // ===========================
            //  대화신청/삭제 처리
            // ===========================
            final boolean mine = !AppState.isNotBlank(myUid) ? false : myUid.equals(talk.uid);
            // mine is false when AppState.isNotBlank rejects myUid; otherwise it is true only for
            // an exact uid match. Example: myUid "u1" with talk.uid "u1" gives true, so taps call
            // onMyTalkClick.
            GridClickListener clickListener = new GridClickListener(talk, mine);

            // 클릭 이벤트 바인딩
            holder.itemBinding.txtNickname.setOnClickListener(clickListener);
            // The same listener instance serves all four text views of the cell.
            holder.itemBinding.txtAge.setOnClickListener(clickListener);
            holder.itemBinding.txtTime.setOnClickListener(clickListener);
            holder.itemBinding.txtDistance.setOnClickListener(clickListener);

            // ============================
            // VIP 처리
            // ============================
            if (talk.isVip) {
                // Both branches set the badge, so its state never carries over from an earlier
                // bind.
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
        // The per-position view type keeps each holder at one position, so the footer check
        // against count works. Items take types below zero, so a footer holder is never handed
        // back for an item.
        return position == count ? count : -1 - position;
    }

    @Override
    public int getItemCount() {
        // Example: 8 entries give 8 rows with noFooter set, or 9 rows with the footer last at
        // position 8.
        return noFooter ? talks.size() : talks.size() + 1;
    }

    // ===========================
    // 클릭 리스너
    // ===========================
    class GridClickListener implements View.OnClickListener {
        private TalkListResponse.talkDtoList talk;
        /**
         * Fixed when the listener is created at bind time; it decides which callback a tap sends.
         */
        private boolean isMine;

        public GridClickListener(TalkListResponse.talkDtoList talk, boolean isMine) {
            this.talk = talk;
            this.isMine = isMine;
        }

        @Override
        public void onClick(View v) {
            // Without a listener, taps are ignored.
            if (listener != null) {
                if (isMine) {
                    listener.onMyTalkClick();
                } else {
                    listener.onTalkClick(talk);
                }
            }
        }
    }

    // ============================
    // 뷰 홀더
    // ============================
    public class GridViewHolder extends RecyclerView.ViewHolder {
        public TalkGridItemBinding itemBinding;
        public FooterBinding footerBinding;
        public int viewType = 0;

        public GridViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;

            // The holder gets either the footer binding or the cell binding, never both, following
            // the type given to onCreateViewHolder.
            if (count == viewType) {
                footerBinding = DataBindingUtil.bind(v);
            } else {
                itemBinding = DataBindingUtil.bind(v);
            }
        }
    }
}
