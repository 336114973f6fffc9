/*
 * Shows a day's workouts as rows with an animated icon, name, repetition count and completion
 * tick, and reports row taps to the DayView. Each holder remembers the position it was last bound
 * to. A click records that position in the adapter-wide positionSelected and then rebinds all
 * rows, so only the tapped row is highlighted. The list reference is stored as given, so rows
 * reflect the list the activity built in refreshList.
 */
package com.welralia.buttocks.feature.training.day;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.analytic.tracker.analystic.AnalyticsManager;
import com.bumptech.glide.Glide;
import com.welralia.buttocks.R;
import com.welralia.buttocks.feature.analystic.ManagerEvent;
import com.welralia.buttocks.feature.database.Workout;

import java.util.List;

public class DayDetailWorkOutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Workout> workoutList ;
    private DayView dayView;
    /**
     * -1 means no row is selected, so no row matches it in onBind until a tap.
     */
    private int positionSelected = -1;

    private AnalyticsManager analyticsManager = AnalyticsManager.getInstance();

    public DayDetailWorkOutAdapter(Context context, List<Workout> workoutList, DayView dayView) {
        this.context = context;
        this.workoutList = workoutList;
        this.dayView = dayView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_workout, parent, false);
        return new DayDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DayDetailHolder) holder).onBind(position);
    }

    @Override
    public int getItemCount() {
        return workoutList.size();
    }

    public class DayDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgIconWorkout)
        ImageView imgIconWorkout;
        @BindView(R.id.nameWorkout)
        TextView nameWorkout;
        @BindView(R.id.timeWorkout)
        TextView timeWorkout;
        @BindView(R.id.layoutDetail)
        LinearLayout layoutDetail;
        @BindView(R.id.imgTick)
        ImageView imgTick;

        /**
         * Set on every bind, so after recycling it refers to the row currently shown; the click
         * handler relies on this.
         */
        private int position ;
        Typeface robotoMedium,robotoRegular;
        public DayDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both typefaces are loaded from assets for each new holder, not once per adapter.
            robotoMedium = Typeface.createFromAsset(context.getAssets(), "robomedium.ttf");
            robotoRegular = Typeface.createFromAsset(context.getAssets(), "robotoregular.ttf");
        }

        @OnClick(R.id.layoutDetail)
        public void onViewClicked() {
            // Reads the name for analytics before notifying the DayView, which opens the guide
            // screen at this index.
            String exerciseName  =  workoutList.get(position).getName();
            analyticsManager.trackEvent(ManagerEvent.dayExerciseClick(exerciseName));
            dayView.onlayoutItemClicked(position);
            positionSelected = position;
            // Rebinding every row clears the previous highlight and applies it to the new
            // selection.
            notifyDataSetChanged();

        }


        @SuppressLint("SetTextI18n")
        public void onBind(int position) {
            this.position = position;
            // The GIF is loaded from the app's assets folder using the file name in the workout's
            // video field. Using the application context ties the request to the application
            // rather than the activity.
            Glide.with(context.getApplicationContext())
                    .asGif()
                    .load("file:///android_asset/videogif/" + workoutList.get(position).getVideo())
                    .into(imgIconWorkout);

            if (positionSelected == position){
                layoutDetail.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
                positionSelected = position;
            }else{
                layoutDetail.setBackgroundColor(Color.TRANSPARENT);

            }
            nameWorkout.setText(workoutList.get(position).getName());
            timeWorkout.setText(workoutList.get(position).getTime() + " " + context.getString(R.string.rep));

            // A complete value of 1 shows the tick and uses the medium typeface; any other value
            // hides the tick and uses the regular one.
            if (workoutList.get(position).getComplete() == 1) {
                imgTick.setVisibility(View.VISIBLE);
                nameWorkout.setTypeface(robotoMedium);
            } else {
                imgTick.setVisibility(View.GONE);
                nameWorkout.setTypeface(robotoRegular);

            }
        }
    }
}
