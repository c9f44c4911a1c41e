/*
 * Shows DeviceBean entries in a RecyclerView, one title and one marker image per row, with the
 * marker visible only when the entry's status is 1. A long press sets status 1 on the pressed
 * entry and 0 on every other one, then rebinds all rows, so after a long press exactly one row
 * shows its marker. A plain click only reports its position. Both events go to the OnItemClick
 * passed to the constructor. The list is kept as given, so removeItems and the status updates
 * change the caller's own list.
 */
package com.evtatro.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.evtatro.bean.DeviceBean;

import java.util.List;

public class SheXiangTouListAdapter extends RecyclerView.Adapter<SheXiangTouListAdapter.ViewHolder> {
    /**
     * The caller's list itself; removals and status changes made here are visible wherever else it
     * is held.
     */
    private List<DeviceBean> data;
    private Context context;
    private int pageN0 = 1;
    private OnItemClick onItemClick;


    public interface OnItemClick {
        void onItemClick(int position);
        void onLongClick(int position);
    }

    public SheXiangTouListAdapter(Context context, List<DeviceBean> data, OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    /**
     * position must be between 0 and size minus 1, or List.remove throws
     * IndexOutOfBoundsException; every row is then rebound.
     */
    public void removeItems(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.group_info_fragment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvTitle.setText(data.get(position).getName());
        // INVISIBLE instead of GONE keeps the marker's space, so the row layout has the same size
        // whether or not it is marked.
        if (data.get(position).getStatus() == 1) {
            holder.img3.setVisibility(View.VISIBLE);
        }else{
            holder.img3.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only the row background tracks focus: recording_volume while focused,
                    // saoyisao otherwise.
                    holder.itemView.setBackground(context.getDrawable(R.drawable.recording_volume));
                } else {
                    holder.itemView.setBackground(context.getDrawable(R.drawable.saoyisao));
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                onItemClick.onItemClick(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClick.onLongClick(position);
                // Example: with three entries and a long press on index 1, statuses become 0, 1,
                // 0, and only the second row shows its marker after the rebind.
                for (int i = 0; i < data.size(); i++) {
                    if(i == position){
                        data.get(position).setStatus(1);
                    }else {
                        data.get(i).setStatus(0);
                    }
                }
                notifyDataSetChanged();
                // Returning false leaves the long click unconsumed, so the view may still deliver
                // a normal click afterwards.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Logs the current size on every call, and RecyclerView calls this often.
        Log.v("adapter98", "" + data.size());
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView img3;

        public ViewHolder(View itemView) {
            super(itemView);
            // The two child views are looked up once per created holder and reused on every bind.
            tvTitle = itemView.findViewById(R.id.rightArrow);
            img3=itemView.findViewById(R.id.et_password_1);
        }

    }
}
