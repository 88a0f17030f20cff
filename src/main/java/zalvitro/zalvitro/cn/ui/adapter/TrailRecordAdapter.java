/*
 * Shows a vehicle's trail-playback log as a RecyclerView list with three row kinds: driving
 * segments, stops and offline periods. getItemViewType maps each LogInfosBean's log type to an
 * ITEM_TYPE ordinal, onCreateViewHolder inflates the matching layout and holder for that ordinal,
 * and onBindViewHolder picks the fill logic by the holder's class. setData copies in the list and
 * refreshes the whole view. setItemClickListener must be called before rows are clicked, since
 * every row forwards its click, position and bean to that listener.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.dataEntity.LogInfosBean;
import zalvitro.zalvitro.cn.utils.NumberUtils;
import zalvitro.zalvitro.cn.utils.TimeUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * description:轨迹回放列表
 */

public class TrailRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum ITEM_TYPE {
        ITEM_MOVE, ITEM_STOP, ITEM_OFF_LINE;
    }
    private LayoutInflater inflater;
    /**
     * Starts empty so the list shows zero rows before setData; setData copies the caller's list
     * into it.
     */
    private List<LogInfosBean> logInfos = new ArrayList<>();
    private Context context;

    public TrailRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder ;
        View view;
        // Any view type other than the move and off-line ordinals falls through to the stop
        // layout, matching getItemViewType sending every unknown log type to ITEM_STOP.
        if (viewType==ITEM_TYPE.ITEM_MOVE.ordinal()){
            view = inflater.inflate(R.layout.item_trail_record_move, parent, false);
            holder = new MoveViewHolder(view);
        }else if (viewType==ITEM_TYPE.ITEM_OFF_LINE.ordinal()){
            view = inflater.inflate(R.layout.item_trail_record_off_line, parent, false);
            holder = new OffLineViewHolder(view);
        }else {
            view = inflater.inflate(R.layout.item_trail_record_stop, parent, false);
            holder = new StopViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final LogInfosBean bean=logInfos.get(position);
        String startTime, endTime;
        if (holder instanceof MoveViewHolder) {
            // Timestamps go from the bean's text through TimeUtils.parseTime to milliseconds, then
            // back to display text via formatTime.
            startTime =TimeUtils.formatTime(TimeUtils.parseTime(bean.getBeginTime()));
            endTime = TimeUtils.formatTime(TimeUtils.parseTime(bean.getEndTime()));

            ((MoveViewHolder) holder).startTimeView.setText(startTime);
            ((MoveViewHolder) holder).endTimeView.setText(endTime);

            String miles = NumberUtils.formatDecimal(new BigDecimal(bean.getDrivingDistance()));
            ((MoveViewHolder) holder).milesView.setText(miles);
            ((MoveViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder when the click happens rather than
                    // taken from the bind-time position argument.
                    int pos = holder.getAdapterPosition();
                    clickListener.onItemClick(holder.itemView, pos, bean);
                }
            });
        } else if (holder instanceof StopViewHolder) {
            startTime = TimeUtils.formatTime(TimeUtils.parseTime(bean.getBeginTime()));
            endTime =TimeUtils.formatTime(TimeUtils.parseTime(bean.getEndTime()));

            ((StopViewHolder) holder).startTimeView.setText(startTime);
            ((StopViewHolder) holder).endTimeView.setText(endTime);
            ((StopViewHolder) holder).parkingTimeView.setText(TimeUtils.formatDuration(context, String.valueOf(bean.getParkingTime())));

            // The engine is shown as on only when the ACC status text contains the accOpen
            // resource string; a null status or any other text shows it as off.
            if (bean.getAccStatus() != null && bean.getAccStatus().contains(context.getString(R.string.accOpen))) {
                ((StopViewHolder) holder).accStateView.setText(context.getString(R.string.engine_drive_open));
            } else {
                ((StopViewHolder) holder).accStateView.setText(context.getString(R.string.engine_drive_close));
            }
            ((StopViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    clickListener.onItemClick(holder.itemView, pos, bean);
                }
            });
        } else if (holder instanceof OffLineViewHolder) {
            // Missing offline or online times become empty strings, so the isCrossDay call and the
            // isEmpty checks below get non-null input.
            String beginTime=bean.getOffLineTime()==null?"":bean.getOffLineTime();
            startTime = TimeUtils.formatTime(TimeUtils.parseTime(beginTime));
            String offLineEndTime=bean.getOnLineTime()==null?"":bean.getOnLineTime();
            // When TimeUtils.isCrossDay reports true for the pair, the end text is rebuilt from
            // the day_last_time format using the first 11 characters of the offline time: the row
            // ends at the end of the day it went offline.
            if (TimeUtils.isCrossDay(beginTime,offLineEndTime)){
                if (TextUtils.isEmpty(offLineEndTime)){
                    offLineEndTime=String.format(context.getString(R.string.day_last_time),beginTime.substring(0,11));
                }else {
                    offLineEndTime=String.format(context.getString(R.string.day_last_time),beginTime.substring(0,11));
                }
            }
            endTime =TimeUtils.formatTime(TimeUtils.parseTime(offLineEndTime));

            ((OffLineViewHolder) holder).startTimeView.setText(startTime);
            ((OffLineViewHolder) holder).endTimeView.setText(endTime);
            // If either end is empty, the server-supplied offline total is shown. Otherwise the
            // duration is computed between the two times and written back into the bean, so the
            // click listener and any later bind see the computed value.
            if (TextUtils.isEmpty(beginTime)||TextUtils.isEmpty(offLineEndTime)){
                ((OffLineViewHolder) holder).parkingTimeView.setText(TimeUtils.formatDuration(context, bean.getOffLineTotalTime()+""));
            }else {
                String offLineTotalTime=TimeUtils.getDurationBetween(context, beginTime,offLineEndTime);
                ((OffLineViewHolder) holder).parkingTimeView.setText(offLineTotalTime);
                bean.setOffLineTotalTime(offLineTotalTime);
            }

            ((OffLineViewHolder) holder).itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    clickListener.onItemClick(holder.itemView, pos, bean);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        LogInfosBean bean = logInfos.get(position);
        // Log type "1" is a driving row, "2" an offline row, and any other value a stop row.
        return bean.getLogType().equals("1")?ITEM_TYPE.ITEM_MOVE.ordinal():
                bean.getLogType().equals("2")?ITEM_TYPE.ITEM_OFF_LINE.ordinal():ITEM_TYPE.ITEM_STOP.ordinal();
    }

    @Override
    public int getItemCount() {
        return logInfos.size() > 0 ? logInfos.size() : 0;
    }

    /**
     * The held rows are replaced by a copy of the given list, so the caller's lists are never
     * emptied, and the whole view is refreshed.
     */
    public void setData(List<LogInfosBean> logInfos) {
        if (!this.logInfos.isEmpty()){
            this.logInfos.clear();
        }
        this.logInfos.addAll(logInfos);
        notifyDataSetChanged();
    }

    /**
     * Caches the driving-row views once per inflated row; the other holders look up the same
     * ll_item, tv_start_time and tv_end_time ids in their own layouts.
     */
    class MoveViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView startTimeView;
        private TextView endTimeView;
        private TextView oilView;
        private TextView milesView;

        public MoveViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            startTimeView = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.tv_end_time);
            milesView = (TextView) itemView.findViewById(R.id.tv_miles);
            oilView = (TextView) itemView.findViewById(R.id.tv_oil);

        }
    }

    /**
     * Holds the stop-row views, adding the parked-duration and ACC-state text fields.
     */
    class StopViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView startTimeView;
        private TextView endTimeView;
        private TextView parkingTimeView;
        private TextView accStateView;

        public StopViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            startTimeView = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.tv_end_time);
            parkingTimeView = (TextView) itemView.findViewById(R.id.tv_parking_time);
            accStateView = (TextView) itemView.findViewById(R.id.tv_acc_state);

        }
    }

    /**
     * Holds the offline-row views; tv_parking_time here shows the offline duration.
     */
    class OffLineViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView startTimeView;
        private TextView endTimeView;
        private TextView parkingTimeView;

        public OffLineViewHolder(View itemView) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            startTimeView = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.tv_end_time);
            parkingTimeView = (TextView) itemView.findViewById(R.id.tv_parking_time);

        }

    }

    /**
     * Callback for a row click, receiving the row's root view, its position read at click time and
     * the bean bound to it.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position,LogInfosBean bean);
    }
    public void setItemClickListener(ItemClickListener listener) {
        clickListener = listener;
    }
    private ItemClickListener clickListener;
}
