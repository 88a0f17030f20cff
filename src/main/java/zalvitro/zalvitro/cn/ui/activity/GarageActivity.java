/*
 * Shows a fleet summary (truck count, daily and monthly mileage) above a paged, pull-to-refresh
 * truck list, and opens a map screen for a tapped truck. Start-up calls loadOverview. Once an
 * overview request succeeds with data, firstLoad turns false and onRefresh asks the presenter for
 * page 1. The presenter answers through showTrucks, showAlternateTrucks or showLoadError, which
 * update the adapter and the static truckList together. Until the overview succeeds, every
 * pull-to-refresh retries the overview instead of the list.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import zalvitro.zalvitro.cn.callback.TruckInfoCallback;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.dataEntity.VehicleOverviewBean;
import zalvitro.zalvitro.cn.utils.NumberUtils;
import zalvitro.zalvitro.cn.presenter.TruckListPresenter;
import zalvitro.zalvitro.cn.presenter.TruckListView;
import zalvitro.zalvitro.cn.request.VehicleOverviewRequest;
import zalvitro.zalvitro.cn.ui.adapter.TruckListAdapter;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GarageActivity extends BaseActivity2<TruckListPresenter> implements XRecyclerView.LoadingListener, TruckListView, TruckInfoCallback {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Bind(R.id.tv_plate_number)
    TextView mTvTruckCount;
    @Bind(R.id.tv_mile_day)
    TextView mTvMileDay;
    @Bind(R.id.tv_mile_moth)
    TextView mTvMileMoth;

    @Bind(R.id.garage_recyclerview)
    XRecyclerView mGarageRecyclerview;
    private TruckListAdapter adapter;

    @Bind(R.id.null_view)
    LinearLayout mNoDataView;
    /**
     * Static, so shared by every instance: it is replaced wholesale on refresh and appended to on
     * load-more, in step with the adapter.
     */
    public static List<TruckInfoBean> truckList = new ArrayList<>(0);
    /**
     * One-based page index: onRefresh resets it to 1, onLoadMore increments it, and a failed
     * load-more steps it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Stays true until an overview response with non-null data arrives. onRefresh checks it to
     * choose between reloading the overview and loading trucks.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_garage;
    }

    @Override
    protected void initPresenter() {
        mTitleBar.initTitle(getString(R.string.gps_title), "", R.mipmap.nav_icon_back,
                getString(R.string.tab_message), 0, false);
        mTitleBar.setRightTextColor(getResources().getColor(R.color.mc2));
        // Registers the back and message labels; showError compares its text against these same
        // two strings.
        mTitleBar.setMainClickListener(this, getString(R.string.public_back), getString(R.string.tab_message));
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        presenter = new TruckListPresenter(this, this);
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new TruckListAdapter(this, this);
        mGarageRecyclerview.setAdapter(adapter);
        mGarageRecyclerview.setLayoutManager(linearLayoutManager);
        mGarageRecyclerview.setLoadingListener(this);

        // The empty-state view doubles as a retry button that repeats the start-up sequence,
        // overview first.
        mNoDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNoDataView.getVisibility() == View.VISIBLE) {
                    loadOverview();
                }
            }
        });
    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        loadOverview();
    }

    private void loadOverview() {
        VehicleOverviewRequest request = new VehicleOverviewRequest(this, new HashMap<>(),
                new TypeToken<VehicleOverviewBean>() {
                }.getType()) {
            @Override
            public void onSuccess(Object object) {
                showOverview((VehicleOverviewBean) object);
            }

            public void showOverview(VehicleOverviewBean data) {
                // The base success handling runs before the views are filled. A null response
                // leaves firstLoad true, so no truck page is requested.
                super.onSuccess(data);
                if (data != null) {
                    mTvTruckCount.setText(String.valueOf(data.getTruckCount()));
                    mTvMileDay.setText(NumberUtils.formatDecimal(new BigDecimal(data.getDayMileage())));
                    mTvMileMoth.setText(NumberUtils.formatDecimal(new BigDecimal(data.getMonthMileage())));
                    firstLoad = false;
                    // Chains straight into the first page load, so the list request follows the
                    // shown overview.
                    GarageActivity.this.onRefresh();
                }
            }
        };
        request.execute();
    }

    @Override
    public void onTruckInfo(TruckInfoBean truck) {
        // Only a truck with a non-empty location opens the map. The extras set here select the
        // truck-list branch of MapMarkerActivity's intent handling.
        if (!TextUtils.isEmpty(truck.getLocation())) {
            Intent intent = new Intent(this, MapMarkerActivity.class);
            intent.putExtra("is_from_etc", false);
            intent.putExtra("truck_info", truck);
            this.startActivity(intent);
        } else {
            showToast(R.string.vehicle_no_location_tip);
        }
    }

    @Override
    public void showTrucks(List<TruckInfoBean> trucks) {
        // A null list, or a call after the views are unbound, is ignored entirely, including
        // refreshComplete.
        if (trucks != null && mGarageRecyclerview != null) {
            // An empty page shows the no-data view but leaves the list's own visibility unchanged,
            // and still clears the adapter and truckList below.
            if (trucks.size() == 0) {
                mNoDataView.setVisibility(View.VISIBLE);
            } else {
                mGarageRecyclerview.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
                mGarageRecyclerview.setBaseData();
            }
            adapter.setTrucks(trucks);
            truckList.clear();
            truckList.addAll(trucks);
            mGarageRecyclerview.refreshComplete();
        }
    }

    @Override
    public void showAlternateTrucks(List<TruckInfoBean> trucks) {
        if (mGarageRecyclerview != null) {
            adapter.addTrucks(trucks);
            mGarageRecyclerview.loadMoreComplete();
            truckList.addAll(trucks);
        }
    }

    @Override
    public void showLoadError(String requestType) {
        if (mGarageRecyclerview != null) {
            // The two cases match the type codes that onRefresh and onLoadMore put in params[4];
            // any other value does nothing.
            switch (requestType) {
                case "1":
                    mGarageRecyclerview.refreshComplete();
                    break;
                case "2":
                    // the failed page is asked for again by the next load
                    pageNum--;
                    mGarageRecyclerview.loadMoreComplete();
                    break;
            }
        }
    }

    @Override
    public void showTruckResults(List<TruckInfoBean> data) {

    }

    @Override
    public void showError(String info) {
        // Compares info with the title-bar labels registered in initPresenter: the message label
        // opens MessageActivity, the back label closes the screen, and any other text is ignored.
        if (info.equals(getString(R.string.tab_message))) {
            Intent intent = new Intent(this, MessageActivity.class);
            startActivity(intent);
        } else if (info.equals(getString(R.string.public_back))) {
            finish();
        }
    }

    // Loads the overview until it has succeeded once, then the first page of trucks
    @Override
    public void onRefresh() {
        if (firstLoad) {
            loadOverview();
        } else {
            pageNum = 1;
            // Slot 0 is the page, slot 1 the page size and slot 4 the request type, while slots 2
            // and 3 stay null, e.g. {"1","20",null,null,"1"}.
            String[] params = new String[5];
            params[0] = pageNum + "";
            params[1] = pageSize + "";
            params[4] = "1";
            presenter.loadTrucks(params);
        }
    }

    // Loads the next page of trucks
    @Override
    public void onLoadMore() {
        // Example: after a refresh, pageNum goes from 1 to 2 and sends {"2","20",null,null,"2"}; a
        // failure reported as type "2" returns it to 1.
        pageNum++;
        String[] params = new String[5];
        params[0] = pageNum + "";
        params[1] = pageSize + "";
        params[4] = "2";
        presenter.loadTrucks(params);
    }
}
