/*
 * Lists alarm events in a RecyclerView, one row per AlarmEventBean, showing alarm type, plate,
 * start time, duration, speed and location. createAlarmViewHolder inflates the message_item layout
 * and caches its views, and bindViewHolder fills them. setAlarms and addAlarms replace or extend
 * the adapter's own copy of the data.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.dataEntity.AlarmEventBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmEventAdapter extends RecyclerView.Adapter {
    /**
     * Owned list; incoming lists are copied into it.
     */
    private List<AlarmEventBean> alarms=new ArrayList<>();
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlarmViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((AlarmViewHolder) holder, position);

    }

    public AlarmEventAdapter(Context context) {
        this.context=context;
    }

    /**
     * Every view is looked up once here, so binding only sets text and visibility.
     */
    public AlarmViewHolder createAlarmViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_item, parent, false);
        AlarmViewHolder holder=new AlarmViewHolder(view);
        holder.alarmTypeView = (TextView)view.findViewById(R.id.tv_alarm);
        holder.plateView = (TextView)view.findViewById(R.id.tv_plate);
        holder.startTimeView = (TextView)view.findViewById(R.id.tv_time);
        holder.duringLabelView = (TextView)view.findViewById(R.id.tv_during_time);
        holder.duringView = (TextView)view.findViewById(R.id.tv_during);
        holder.speedView = (TextView)view.findViewById(R.id.tv_speed);
        holder.locationView = (TextView)view.findViewById(R.id.tv_location);
        return holder;
    }

    public void bindViewHolder(AlarmViewHolder holder, int position) {
        AlarmEventBean alarm=alarms.get(position);

        holder.alarmTypeView.setText(alarm.getAlarmType());
        // Concatenating with an empty string turns the value into text, so a null shows as "null".
        holder.plateView.setText(""+alarm.getPlateNumber());
        holder.startTimeView.setText(""+alarm.getStartTime());
        // Alarm types containing the alart_type_ac_down text hide the duration and speed fields.
        // Every other type shows them again, which is required because recycled holders keep the
        // visibility set for an earlier row.
        if (alarm.getAlarmType().contains(context.getString(R.string.alart_type_ac_down))){
            holder.duringLabelView.setVisibility(View.GONE);
            holder.duringView.setVisibility(View.GONE);
            holder.speedView.setVisibility(View.GONE);
        }else {
            holder.duringLabelView.setVisibility(View.VISIBLE);
            holder.duringView.setVisibility(View.VISIBLE);
            holder.speedView.setVisibility(View.VISIBLE);
            holder.duringView.setText(""+alarm.getKeepTime());
            holder.speedView.setText(alarm.getSpeed()+context.getString(R.string.km_h));
        }
        holder.locationView.setText(alarm.getLocation());
    }

    public void setAlarms(List<AlarmEventBean> event) {
        // A null or empty list is ignored, leaving the current alarms on screen rather than
        // clearing them.
        if (event!=null&&event.size()>0) {
            this.alarms.clear();
            this.alarms.addAll(event);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing alarms and rebinds every row.
     */
    public void addAlarms (List<AlarmEventBean> alarms) {
        this.alarms.addAll(alarms);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return alarms==null?0:alarms.size();
    }

    class AlarmViewHolder extends RecyclerView.ViewHolder  {
        TextView alarmTypeView,plateView,startTimeView,duringLabelView,duringView,speedView;
        TextView locationView;

        public AlarmViewHolder(View view) {
            super(view);

        }
    }


}
