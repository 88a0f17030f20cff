/*
 * Lists trucks in a RecyclerView, one card per TruckInfoBean, showing plate, speed, engine state,
 * stop time, location time, day mileage, location and driver. createTruckViewHolder inflates the
 * row and caches its views on the holder, and bindViewHolder fills them with text built from
 * string resources plus the bean's values. setTrucks replaces the contents and addTrucks appends
 * to them; both copy into the adapter's own list and refresh every row. A tapped row hands its
 * bean to the TruckInfoCallback given at construction.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.callback.TruckInfoCallback;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.utils.NumberUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TruckListAdapter extends RecyclerView.Adapter {
    private Context context;
    private TruckInfoCallback clickListener;
    /**
     * Adapter-owned list; callers' lists are copied into it, never kept.
     */
    private List<TruckInfoBean> trucks = new ArrayList<>();

    public TruckListAdapter(Context context, TruckInfoCallback listener) {
        this.clickListener = listener;
        this.context=context;
    }

    public TruckViewHolder createTruckViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.truck_item, parent, false);
        TruckViewHolder holder = new TruckViewHolder(view);
        holder.speedView = (TextView) view.findViewById(R.id.tv_speed);
        holder.mileageView = (TextView) view.findViewById(R.id.tv_milage);
        holder.timeView = (TextView) view.findViewById(R.id.tv_time);
        holder.stopView = (TextView) view.findViewById(R.id.tv_stop);
        holder.locationView = (TextView) view.findViewById(R.id.tv_loction);
        holder.plateView = (TextView) view.findViewById(R.id.tv_truck_plate);
        // The plate text is drawn with fake bold through its Paint, set once per inflated row.
        holder.plateView.getPaint().setFakeBoldText(true);
        holder.statusView = (TextView) view.findViewById(R.id.tv_status);
        holder.driverView = (TextView) view.findViewById(R.id.tv_driver);
        holder.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item);
        holder.playView = (ImageView) view.findViewById(R.id.iv_paly);

        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTruckViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((TruckViewHolder) holder,position);
    }

    /**
     * Clears and refills the owned list, so the rows show exactly the given trucks.
     */
    public void setTrucks(List<TruckInfoBean> trucks) {
        if (!this.trucks.isEmpty()){
            this.trucks.clear();
        }
        this.trucks.addAll(trucks);
        notifyDataSetChanged();
    }
    /**
     * Appends after the existing rows, for example a further page of results, and rebinds the
     * whole list.
     */
    public void addTrucks (List<TruckInfoBean> trucks){
        this.trucks.addAll(trucks);
        notifyDataSetChanged();
    }

    public void bindViewHolder(TruckViewHolder holder, int position) {
        final TruckInfoBean truck = trucks.get(position);
        holder.speedView.setText(context.getString(R.string.lab_speed)+truck.getSpeed()+context.getString(R.string.km_h));
        holder.plateView.setText(truck.getPlateNumber());
        String acc;
        // State 1 counts as engine on and shows the stop-time label with no value. Any other state
        // counts as off and adds the stop time, or the zero-minute text when the stop time is
        // empty.
        if (truck.getState() == 1){
            acc = context.getString(R.string.engine_drive_open);
            holder.stopView.setText(context.getString(R.string.stop_time));
        }else {
            acc = context.getString(R.string.engine_drive_close);
            holder.stopView.setText(context.getString(R.string.stop_time)+(TextUtils.isEmpty(truck.getStopTime())? context.getString(R.string.zero_minute):truck.getStopTime()));
        }
        holder.statusView.setText(context.getString(R.string.status) +acc);
        holder.timeView.setText(context.getString(R.string.location_time) +truck.getLocationTime());
        // An empty day mileage prints the zero resource; otherwise the value is parsed into a
        // BigDecimal and formatted by NumberUtils before the km unit.
        if (TextUtils.isEmpty(truck.getDayMileage())){
            holder.mileageView.setText( context.getString(R.string.day_mileage)+ context.getString(R.string.zero)+ context.getString(com.beltetia.wllocation.R.string.km));
        }else {
            holder.mileageView.setText( context.getString(R.string.day_mileage)+NumberUtils.formatDecimal(new BigDecimal(truck.getDayMileage())) + context.getString(com.beltetia.wllocation.R.string.km));
        }


        // A location that is empty or equal to the null_str resource text is replaced by the
        // no-location message.
        if (TextUtils.isEmpty(truck.getLocation())||truck.getLocation().equals(context.getString(R.string.null_str))) {
            holder.locationView.setText(context.getString(R.string.no_location_information));
        } else {
            holder.locationView.setText(truck.getLocation());
        }
        String driver=truck.getDriver();
        // The driver's name is appended only when it is non-null and at most five characters long.
        // A six-character name, like a null one, leaves just the label.
        if (driver!=null&&driver.length()>5){
            holder.driverView.setText(""+context.getString(R.string.diver));
        }else if (driver==null){
            holder.driverView.setText(""+context.getString(R.string.diver));
        }else {
            holder.driverView.setText(context.getString(R.string.diver)+driver);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped when no callback was supplied.
                if (clickListener!=null){
                    clickListener.onTruckInfo(truck);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return trucks.size();
    }

    class TruckViewHolder extends RecyclerView.ViewHolder {
        TextView plateView, timeView, mileageView, speedView, stopView, statusView;
        TextView locationView, driverView;
        ImageView playView;
        RelativeLayout itemLayout;


        public TruckViewHolder(View view) {
            super(view);
        }
    }
}
