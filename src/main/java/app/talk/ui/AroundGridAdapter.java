/*
 * Shows nearby users from a shared talk list as grid cells, followed by one "more" footer cell.
 * The caller owns the list and calls appendItems after adding entries, so count catches up and the
 * new range is announced. getItemViewType gives the footer the type count and each item a negative
 * type. onCreateViewHolder and the holder use the same comparison with count to pick the footer or
 * item layout and binding. onBindViewHolder fills a cell from its entry, writes the derived
 * age/nickname and distance text back into that entry, and routes taps to the TalkActionListener.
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
import com.prironex.ads.LocationHelper;
import com.prironex.ads.ToastUtil;
import com.prironex.model.TalkListResponse;

import java.util.List;

import app.binding.AroundGridItemBinding;
import app.binding.FooterBinding;
import listener.TalkActionListener;

/**
 * Grid of nearby users. A footer row always sits at position count; its view type is count, and an
 * item's view type is -1 - position.
 */
public class AroundGridAdapter extends RecyclerView.Adapter<AroundGridAdapter.AroundGridViewHolder> {
    /**
     * Number of entries announced so far. It marks the footer position and is compared with view
     * types at creation, in holder setup and at bind time.
     */
    private int count = 0;
    private List<TalkListResponse.talkDtoList> talks;
    private Context context;
    /**
     * Device location, read once at construction. Distances are measured from it, and while it is
     * null no distance text is set.
     */
    private Location location;
    private TalkActionListener listener;

    public AroundGridAdapter(Context context, TalkActionListener listener, List<TalkListResponse.talkDtoList> talks) {
        this.context = context;
        this.listener = listener;
        this.talks = talks;
        count = talks.size();
        location = LocationHelper.getLocation();
    }

    /**
     * Announces the entries added to talks since the last call, from the old count up to the new
     * size. Example: count 4 and size 10 insert 6 rows at position 4; count becomes 10, and the
     * footer's type becomes 10.
     */
    public void appendItems() {
        int begin = count;
        int end = talks.size();
        count = end;
        notifyItemRangeInserted(begin, end - begin);
    }

    @Override
    public AroundGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer layout is picked only when the type equals count. With an empty list, count
        // is 0, so the single row (type 0) is the footer.
        View view = LayoutInflater.from(parent.getContext()).inflate(count == viewType ? R.layout.item_footer : R.layout.item_around_grid, parent, false);
        return new AroundGridViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(AroundGridViewHolder holder, final int position) {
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
            // 대화 항목
            final TalkListResponse.talkDtoList talk = talks.get(position);
            // Gender 0 is treated as male; the flag picks the colour of the nickname and age text.
            boolean isMale = talk.gender == 0;

            // Full-size and thumbnail URLs are built from the entry's uid and the stored base
            // URLs, and both are handed to onImageClick on a tap.
            final String profile = AppState.userPrefs.getProfileImageUrl() + talk.uid + ".jpg";
            final String profileThumb = AppState.userPrefs.getThumbnailImageUrl() + talk.uid + ".jpg";

            // ============================
            // 프로필 이미지 처리
            // ============================
            final boolean isProfilePending = talk.isProfilePending;
            // 이미지 보류
            if (isProfilePending) {
                // A pending profile shows the pending image, and no new click listener is
                // attached.
                ToastUtil.loadPending(holder.itemBinding.imgProfile, "");
            } else {
                ToastUtil.loadImage(holder.itemBinding.imgProfile, profile);
                holder.itemBinding.imgProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onImageClick(profile, profileThumb);
                    }
                });
            }

            // ============================
            // 닉네임, 나이
            // ============================
            holder.itemBinding.txtNickname.setText(talk.nickname);
            holder.itemBinding.txtNickname.setTextColor(AppState.getGenderColor(isMale));
            holder.itemBinding.txtAge.setText(AppState.getAgeText(talk.gender, talk.age));
            holder.itemBinding.txtAge.setTextColor(AppState.getGenderColor(isMale));

            // The age/nickname text is stored back on the shared entry, so other code that reads
            // talk.txtAgeNick sees the value from the latest bind.
            talk.txtAgeNick = AppState.getAgeNick(talk.nickname, talk.gender, talk.age);

            // 거리
            if (talk.locations != null && talk.locations.size() == 2 && location != null) {
                double lat1 = talk.locations.get(0).doubleValue();
                double lon1 = talk.locations.get(1).doubleValue();
                double lat2 = location.getLatitude();
                double lon2 = location.getLongitude();
                talk.txtDistance = LocationHelper.getDistanceText(lat1, lon1, lat2, lon2);
                holder.itemBinding.txtDistance.setText(talk.txtDistance);
            }

            // ============================
            // 클릭 리스너 바인딩
            // ============================
            AroundClickListener clickListener = new AroundClickListener(talk);
            holder.itemBinding.txtNickname.setOnClickListener(clickListener);
            holder.itemBinding.txtAge.setOnClickListener(clickListener);
            holder.itemBinding.txtDistance.setOnClickListener(clickListener);

            // ============================
            // VIP 처리
            // ============================
            if (talk.isVip) {
                // Both branches set the visibility, so a rebound cell never keeps a badge from an
                // earlier bind.
                holder.itemBinding.vipBadge.setVisibility(View.VISIBLE);
            } else {
                holder.itemBinding.vipBadge.setVisibility(View.GONE);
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
        // One row beyond the list entries for the footer, which sits after the last entry.
        return talks.size() + 1;
    }

    // ===========================
    // 클릭 리스너
    // ===========================
    class AroundClickListener implements View.OnClickListener {
        /**
         * Entry captured at bind time; a tap reports this object rather than looking it up by
         * position.
         */
        private TalkListResponse.talkDtoList talk;

        public AroundClickListener(TalkListResponse.talkDtoList talk) {
            this.talk = talk;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onTalkClick(talk);
            }
        }
    }

    // ============================
    // 뷰 홀더
    // ============================
    public class AroundGridViewHolder extends RecyclerView.ViewHolder {
        public AroundGridItemBinding itemBinding;
        public FooterBinding footerBinding;
        /**
         * Type this holder was created for. onBindViewHolder compares it with count to choose
         * footer or item handling.
         */
        public int viewType = 0;

        public AroundGridViewHolder(View v, int viewType) {
            super(v);
            this.viewType = viewType;

            // Exactly one of the two bindings is set, matching the layout that onCreateViewHolder
            // inflated for this type.
            if (count == viewType) {
                footerBinding = DataBindingUtil.bind(v);
            } else {
                itemBinding = DataBindingUtil.bind(v);
            }
        }
    }
}
