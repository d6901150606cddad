/*
 * Keeps the selection as a count value rather than a row, so every row whose count equals
 * selectedRatio is marked and a value matching no row marks none. Rows come from the list given to
 * the constructor, kept without copying; a tap stores that row's count and redraws all rows before
 * calling the listener.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TextCount;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.CustomTextView;

import java.util.List;

/**
 * The aspect ratios of SelectRatioDialog; the item whose count is the selected ratio is marked,
 * and a click marks the clicked one and reports its position.
 */
public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioHolder> {
    private final Context context;
    private int selectedRatio;
    private final List<TextCount> items;
    private RatioClickListener clickListener;

    public RatioAdapter(Context context, int selectedRatio, List<TextCount> items) {
        this.context = context;
        this.selectedRatio = selectedRatio;
        this.items = items;
    }

    public void setOnItemClickListener(RatioClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RatioHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, using parent only for layout params since
        // attachToRoot is false.
        return new RatioHolder(LayoutInflater.from(context).inflate(R.layout.item_cut_ratio, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RatioHolder holder, int position) {
        TextCount item = items.get(position);
        holder.ratioText.setText(item.getText());
        holder.ratioText.setSelected(item.getCount() == selectedRatio);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position is read at click time because the bound position
                // can be stale; NO_POSITION means the row is no longer laid out, so the tap is
                // dropped.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedRatio = items.get(index).getCount();
                // A full redraw is needed because the previously marked row must also be rebound
                // to clear its mark.
                notifyDataSetChanged();
                if (clickListener != null) {
                    clickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class RatioHolder extends RecyclerView.ViewHolder {
        final CustomTextView ratioText;

        RatioHolder(View itemView) {
            super(itemView);
            ratioText = itemView.findViewById(R.id.tv_ratio);
        }
    }

    public interface RatioClickListener {
        void onItemClick(int index);
    }
}
