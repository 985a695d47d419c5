/*
 * Shows nearby users from a shared talk list as rows, ending in one "more" footer row. The caller
 * grows the list and then calls appendItems. getItemViewType, onCreateViewHolder and the holder
 * each compare the type with count to tell the footer from the items. Each row shows a profile
 * image or a gender default, a title, the time elapsed since the entry's updateDate, the distance
 * and the age/nickname. A send button reports the entry through onTalkClick.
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

import app.binding.AroundListItemBinding;
import app.binding.FooterBinding;
import listener.TalkActionListener;

/**
 * List of nearby users with a "more" footer always at position count; its view type is count, and
 * an item's view type is -1 - position.
 */
public class AroundListAdapter extends RecyclerView.Adapter<AroundListAdapter.AroundListViewHolder> {
    private int count = 0;
    private List<TalkListResponse.talkDtoList> talks;
    private Context context;
    /**
     * Reference time captured once at construction. Every row's elapsed text is measured against
     * it, so the text does not advance while this adapter lives.
     */
    private long nowMillis;
    private Location location;
    private TalkActionListener listener;

    public AroundListAdapter(Context context, TalkActionListener listener, List<TalkListResponse.talkDtoList> talks) {
        this.context = context;
        this.listener = listener;
        this.talks = talks;
        count = talks.size();
        nowMillis = System.currentTimeMillis();
        location = LocationHelper.getLocation();
    }

    /**
     * Announces the entries appended to talks since the last call. Example: count 0 and size 20
     * insert 20 rows at position 0, and the footer moves to position 20.
     */
    public void appendItems() {
        int begin = count;
        int end = talks.size();
        count = end;
        notifyItemRangeInserted(begin, end - begin);
    }

    @Override
    public AroundListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is used only when the type equals count; every other type gets the
        // list row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(count == viewType ? R.layout.item_footer : R.layout.item_around_list, parent, false);
        return new AroundListViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(AroundListViewHolder holder, final int position) {
        // ============================
        // 푸터 처리
        // ============================
        if (count == holder.viewType) {
            FooterBinding footer = holder.footerBinding;
            footer.btnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onFooterClick();
                }
            });
        } else {
            // Any exception while filling an item row is printed. The row is then left partly
            // bound, and the exception is not passed on.
            try {
                // 대화 항목
                final TalkListResponse.talkDtoList talk = talks.get(position);
                // Gender 0 counts as male; this picks the default image, the text colour and the
                // send button background.
                boolean isMale = talk.gender == 0;

                // ============================
                // 프로필 이미지 처리
                // ============================
                if (talk.isExistProfileImage) {
                    // 보류중 이미지
                    if (talk.isProfilePending) {
                        // A pending profile shows the pending image, and no image listener is
                        // attached here.
                        ToastUtil.loadPending(holder.itemBinding.imgProfile, "");
                    } else {
                        // URLs are built only when the entry has a profile image that is not
                        // pending, so a tap always gets both the full and the thumbnail address.
                        final String profile = AppState.userPrefs.getProfileImageUrl() + talk.uid + ".jpg";
                        final String profileThumb = AppState.userPrefs.getThumbnailImageUrl() + talk.uid + ".jpg";
                        ToastUtil.loadImage(holder.itemBinding.imgProfile, profile);
                        holder.itemBinding.imgProfile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null)
                                    listener.onImageClick(profile, profileThumb);
                            }
                        });
                    }
                } else {
                    // 기본 이미지
                    holder.itemBinding.imgProfile.setImageResource(isMale ? R.drawable.male : R.drawable.female);
                    // Clearing the listener keeps a rebound row from opening an image from an
                    // earlier bind.
                    holder.itemBinding.imgProfile.setOnClickListener(null);
                }

                // ============================
                // 제목
                // ============================
                holder.itemBinding.txtTitle.setText(talk.title);

                // Elapsed text comes from nowMillis and the entry's updateDate, followed by a
                // fixed suffix.
                holder.itemBinding.txtTime.setText(DateFormatter.getElapsedText(nowMillis, talk.updateDate) + " 접속");

                // Distance needs exactly two coordinates, read as latitude then longitude, plus a
                // known device location. Otherwise the distance view is left unchanged.
                if (talk.locations != null && talk.locations.size() == 2 && location != null) {
                    double lat1 = talk.locations.get(0).doubleValue();
                    double lon1 = talk.locations.get(1).doubleValue();
                    double lat2 = location.getLatitude();
                    double lon2 = location.getLongitude();
                    talk.txtDistance = LocationHelper.getDistanceText(lat1, lon1, lat2, lon2);
                    holder.itemBinding.txtDistance.setText(talk.txtDistance);
                }

                // 닉네임, 나이 바인딩
                talk.txtAgeNick = AppState.getAgeNick(talk.nickname, talk.gender, talk.age);

                // The age/nickname text was just stored on the shared entry and is shown here in
                // the gender colour.
                holder.itemBinding.txtAgeNick.setText(talk.txtAgeNick);
                holder.itemBinding.txtAgeNick.setTextColor(AppState.getGenderColor(isMale));

                // 대화신청 하기
                holder.itemBinding.btnSend.setBackgroundResource(isMale ? R.drawable.border_send_male : R.drawable.border_send_female);
                // The send button reports the entry captured at this bind to onTalkClick.
                holder.itemBinding.btnSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onTalkClick(talk);
                    }
                });

                // ============================
                // VIP 처리
                // ============================
                if (talk.isVip) {
                    // Both branches set the visibility, so the badge state never carries over
                    // between binds.
                    holder.itemBinding.vipBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.itemBinding.vipBadge.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Items take types below zero, so a footer holder is never handed back for an item.
        return position == count ? count : -1 - position;
    }

    @Override
    public int getItemCount() {
        // Every entry plus one footer row.
        return talks.size() + 1;
    }

    // ============================
    // 뷰 홀더
    // ============================
    public class AroundListViewHolder extends RecyclerView.ViewHolder {
        public AroundListItemBinding itemBinding;
        public FooterBinding footerBinding;
        /**
         * Type the holder was created for; it decides footer or item handling at bind time.
         */
        public int viewType = 0;

        public AroundListViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;

            // Only one binding is created, matching the layout inflated for this type; the other
            // binding stays null.
            if (count == viewType) {
                footerBinding = DataBindingUtil.bind(v);
            } else {
                itemBinding = DataBindingUtil.bind(v);
            }
        }
    }
}
