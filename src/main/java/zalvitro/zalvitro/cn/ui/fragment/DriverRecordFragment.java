/*
 * Shows one day's driving summary and that day's list of trip records for a vehicle, with the day
 * picked relative to today. newInstance packs the day index, key and license into the arguments,
 * and onCreate turns the index into a yyyy-MM-dd date. initData asks the presenter for that key
 * and date, and the presenter answers through showDriverRecord, which fills the totals and hands
 * the records to the adapter. Tapping a record opens the detail screen with that record and the
 * license.
 */
package zalvitro.zalvitro.cn.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solnorix.phantom.plugin.gps.R;

import base.BaseFragment;
import zalvitro.zalvitro.cn.presenter.DriverRecordPresenter;
import zalvitro.zalvitro.cn.presenter.DriverRecordView;
import zalvitro.zalvitro.cn.dataEntity.DriverRecordBean;
import zalvitro.zalvitro.cn.dataEntity.LogInfosBean;
import zalvitro.zalvitro.cn.utils.NumberUtils;
import zalvitro.zalvitro.cn.utils.TimeUtils;
import zalvitro.zalvitro.cn.ui.activity.DiverRecordDetailActivity;
import zalvitro.zalvitro.cn.ui.adapter.TrailRecordAdapter;

import java.math.BigDecimal;
import java.util.Calendar;

public class DriverRecordFragment extends BaseFragment<DriverRecordPresenter> implements DriverRecordView {

    @Bind(R.id.tv_all_time)
    TextView tvAllTime;
    @Bind(R.id.tv_all_mileage)
    TextView tvAllMileage;

    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_all_oil)
    TextView tvAllOil;
    /**
     * Filled from the arguments in onCreate; date is derived there, and license is forwarded on
     * every item click.
     */
    private String uniqueKey, date,license;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    private TrailRecordAdapter adapter;
    protected @Bind(R.id.null_view)
    LinearLayout nullView;

    private int dayOffset;  //列表项序号，1000代表当天
    private Calendar calendar;
    /**
     * The first parameter is stored under "item_num_key" and the second under "unique_key", and
     * onCreate reads them back by those same keys, so callers must pass the day index first and
     * the key second.
     */
    public static DriverRecordFragment newInstance(String dayOffset, String uniqueKey, String license) {
        DriverRecordFragment driverRecordFragment = new DriverRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unique_key", uniqueKey);
        bundle.putString("item_num_key", dayOffset);
        bundle.putString("license",license);
        driverRecordFragment.setArguments(bundle);
        return driverRecordFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trail_record;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        presenter = new DriverRecordPresenter(getActivity(), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = Calendar.getInstance();
        if (getArguments() != null) {
            // The "item_num_key" argument must hold a decimal integer string, or Integer.valueOf
            // throws and the fragment fails to create.
            dayOffset = Integer.valueOf(getArguments().getString("item_num_key"));
            license = getArguments().getString("license");
            uniqueKey = getArguments().getString("unique_key");
            // Steps back 1000 minus the index days from now: an index of 1000 keeps today, 997
            // moves three days back, and an index above 1000 moves forward.
            calendar.add(Calendar.DAY_OF_MONTH, -(1000 - dayOffset));
            date = TimeUtils.format(calendar.getTime(), "yyyy-MM-dd");
        }
    }

    @Override
    protected void initData() {
        // Relies on presenter having been set in onViewReady; the third slot of the request is
        // left null.
        presenter.loadDriverRecord(new String[]{uniqueKey, date, null});
    }

    @Override
    protected void initViews(LayoutInflater inflater, Bundle savedInstanceState) {
        adapter = new TrailRecordAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new TrailRecordAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int postion, LogInfosBean data) {
                Intent intent = new Intent();
                // LogInfosBean travels as an Intent extra, so it must be a Serializable or
                // Parcelable type for this putExtra overload to accept it.
                intent.putExtra("driverRecordDetailBean", data);
                intent.putExtra("license",license);
                intent.setClass(activity, DiverRecordDetailActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showDriverRecord(DriverRecordBean driverRecordBean) {
        // Both checks stop the update if the presenter answers after the views are unbound or
        // before initViews has built the adapter.
        if (nullView == null) {
            return;
        }

        if (adapter == null) {
            return;
        }
        if (driverRecordBean != null) {
            // Divides the raw driving time by 60 and keeps one decimal: 95 gives 1.583, shown as
            // "1.6".
            tvAllTime.setText(String.format("%.1f", 1.0 * driverRecordBean.getDrivingTime() / 60));
            tvAllMileage.setText(NumberUtils.formatDecimal(new BigDecimal(driverRecordBean.getDayDistance())));
            tvCount.setText(driverRecordBean.getAccOpenCount() + "");
            // A null or empty record list shows the empty-state view instead; the totals above are
            // still filled in.
            if (driverRecordBean.getLogInfos() != null && driverRecordBean.getLogInfos().size() > 0) {
                nullView.setVisibility(View.GONE);
                adapter.setData(driverRecordBean.getLogInfos());
            } else {
                nullView.setVisibility(View.VISIBLE);
            }
        } else {
            nullView.setVisibility(View.VISIBLE);
        }

    }
}
