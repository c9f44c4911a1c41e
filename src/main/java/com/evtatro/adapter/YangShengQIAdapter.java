/*
 * Shows DeviceBean entries in a RecyclerView, one title and one marker image per row, with the
 * marker visible only when the entry's status is 1. A click and a long press act alike here. Each
 * first reports the position to the OnItemClick callback, then sets status 1 on the touched entry
 * and 0 on all others, then rebinds every row, so exactly one marker shows afterwards. The list is
 * kept as given and changed in place, both by these updates and by removeItems.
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

public class YangShengQIAdapter extends RecyclerView.Adapter<YangShengQIAdapter.ViewHolder> {
    private List<DeviceBean> data;
    private Context context;
    private int pageN0 = 1;
    /**
     * Receives both click and long-press positions; set only by the constructor.
     */
    private YangShengQIAdapter.OnItemClick onItemClick;


    public interface OnItemClick {
        void onItemClick(int position);
        void onLongClick(int position);
    }

    public YangShengQIAdapter(Context context, List<DeviceBean> data, YangShengQIAdapter.OnItemClick onItemClick) {
        this.context = context;
        this.data = data;
        this.onItemClick = onItemClick;
    }

    /**
     * position must be a valid index, or List.remove throws IndexOutOfBoundsException; all rows
     * are rebound afterwards.
     */
    public void removeItems(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public YangShengQIAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.group_info_fragment, parent, false);
        return new YangShengQIAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YangShengQIAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(data.get(position).getName());
        // INVISIBLE keeps the marker's space, so marked and unmarked rows keep the same layout.
        if (data.get(position).getStatus() == 1) {
            holder.img3.setVisibility(View.VISIBLE);
        }else{
            holder.img3.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the statuses change, so a listener reading the list
                // still sees the previous selection.
                onItemClick.onItemClick(position);
                // Example: with four entries and a click on index 3, statuses become 0, 0, 0, 1.
                for (int i = 0; i < data.size(); i++) {
                    if(i == position){
                        data.get(position).setStatus(1);
                    }else {
                        data.get(i).setStatus(0);
                    }
                }
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The same order holds here: the callback is notified first, then the selection is
                // updated.
                onItemClick.onLongClick(position);
                for (int i = 0; i < data.size(); i++) {
                    if(i == position){
                        data.get(position).setStatus(1);
                    }else {
                        data.get(i).setStatus(0);
                    }
                }
                notifyDataSetChanged();
                // Returning false leaves the long press unconsumed, so a normal click may follow,
                // and that click applies the same selection again.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        // Logs the current size each time RecyclerView asks for the count.
        Log.v("adapter98", "" + data.size());
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private ImageView img3;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title and marker views are found once per holder and reused on every bind.
            tvTitle = itemView.findViewById(R.id.rightArrow);
            img3=itemView.findViewById(R.id.et_password_1);
        }

    }
}
