/*
 * Shows one row per WorkoutProgressInfor in a RecyclerView, with the name, a circular progress
 * value, and a check icon when progress reaches 100. Tapping a row's day area tells the
 * TrainningView which index was chosen, records that index as the selection, and rebinds every row
 * so only the chosen one is highlighted. The selected index lives in the adapter and is shared by
 * all holders, while each holder remembers the index it was last bound to.
 */
package com.welralia.buttocks.feature.training;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.adprogressbarlib.AdCircleProgress;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.data.model.WorkoutProgressInfor;

import java.util.List;

public class TrainningMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<WorkoutProgressInfor> list;
    /**
     * -1 means no row is selected, so every row starts out transparent.
     */
    private int positionSelected = -1;
    private TrainningView trainningView;


    public TrainningMainAdapter(Context context, List<WorkoutProgressInfor> list, TrainningView trainningView) {
        this.mContext = context;
        this.list = list;
        this.trainningView = trainningView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.item_center, viewGroup, false);
        return new BodyHolder(view, viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ((BodyHolder) viewHolder).onBind(i);

    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is held by reference
        // rather than copied.
        return list.size();
    }

    public class BodyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIconCenter)
        ImageView imgIconCenter;
        @BindView(R.id.txtContentCenter)
        TextView txtContentCenter;
        @BindView(R.id.imgProgressRowCenter)
        AdCircleProgress imgProgressRowCenter;
        @BindView(R.id.layoutitem)
        LinearLayout layoutitem;
        /**
         * This is the index from the last onBind, and click handling reads it, so it must match
         * the row currently shown.
         */
        private int position;
        public BodyHolder(@NonNull View itemView, ViewGroup viewGroup) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
        @OnClick(R.id.layoutDay)
        public void onViewClicked() {
            // The view is told before the selection changes; notifyDataSetChanged then rebinds all
            // rows, clearing the old highlight and painting the new one.
            trainningView.onlayoutItemClicked(position);
            positionSelected = position;
            notifyDataSetChanged();
        }

        void onBind(int position) {
            this.position = position;
            if (positionSelected == position) {
                int currentcolor = mContext.getResources().getColor(R.color.colorSelected);
                layoutitem.setBackgroundColor(currentcolor);
                positionSelected = position;
            } else {
                layoutitem.setBackgroundColor(Color.TRANSPARENT);
            }
            WorkoutProgressInfor workoutProgressInfor = list.get(position);
            txtContentCenter.setText(workoutProgressInfor.getName());
            imgProgressRowCenter.setProgress(workoutProgressInfor.getProgress());
            // Only exactly 100 counts as complete, and the presenter truncates percentages, so
            // 99.9 shows as 99 and keeps the hidden icon.
            if (workoutProgressInfor.getProgress() == 100) {
                imgIconCenter.setImageResource(R.drawable.ic_select_row);
            } else {
                imgIconCenter.setImageResource(R.drawable.ic_select_row_hide);
            }

        }
    }
}
