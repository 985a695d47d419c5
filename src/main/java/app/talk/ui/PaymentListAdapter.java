/*
 * Shows payment items from a caller-owned list, each row with a name, description and price. Every
 * row gets its own view type equal to its position. The holder keeps that value, so a tap on a row
 * reports it to the listener set through setOnItemClickListener.
 */
package app.talk.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prironex.R;

import java.util.ArrayList;

import app.binding.PaymentItemBinding;
import payment.PaymentItem;

public class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.PaymentViewHolder> {
    private Context context;
    private ArrayList<PaymentItem> items;
    private PaymentItemClickListener listener;

    public PaymentListAdapter(Context context, ArrayList<PaymentItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paymentlistview_item, parent, false);
        // viewType equals the row position and is passed on so the click handler can report it.
        return new PaymentViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        final PaymentItem item = items.get(position);
        holder.binding.txtDescription.setText(item.getDescription());
        holder.binding.txtPrice.setText(item.getPrice());
        holder.binding.txtName.setText(item.getName());
    }

    /**
     * May be set after holders exist, because the click handler reads this field at tap time.
     * Until it is set, taps do nothing.
     */
    public void setOnItemClickListener(PaymentItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type equals the position, so each holder serves a single position and its captured
        // viewType stays that row's index.
        return position;
    }

    // ============================
    // 뷰 홀더
    // ============================
    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public PaymentItemBinding binding;

        public PaymentViewHolder(View v, final int viewType) {
            super(v);
            binding = DataBindingUtil.bind(v);

            // The listener is attached once at creation rather than on each bind. This works
            // because each holder stays at one position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, viewType);
                    }
                }
            });
        }
    }

    // ============================
    // 아이템 클릭 리스너
    // ============================
    public interface PaymentItemClickListener {
        /**
         * position is the row index, taken from the holder's view type.
         */
        public void onItemClick(View v, int position);
    }
}
