/*
 * Shows one truck on a map, with a pop-up of its live details and a bottom panel of actions for
 * it. onInitData configures the map, reads the plate from the launching intent and asks the
 * presenter for that truck. The results come back through showTruckResults or showTrucks and are
 * drawn by drawTruckMarkers. Drawing centres on the last truck and selects its marker through
 * onMarkerClick, which fills the shared infoView, shows it as an info window and wires the action
 * panel. Tapping empty map clears the selection and hides the panel.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import zalvitro.zalvitro.cn.callback.Callbacks;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.utils.DateUtils;
import zalvitro.zalvitro.cn.utils.NumberUtils;
import zalvitro.zalvitro.cn.utils.TimeUtils;
import zalvitro.zalvitro.cn.presenter.TruckListPresenter;
import zalvitro.zalvitro.cn.presenter.TruckListView;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MapMarkerActivity extends BaseActivity2<TruckListPresenter> implements
        BaiduMap.OnMapClickListener,
        BaiduMap.OnMapStatusChangeListener,
        BaiduMap.OnMarkerClickListener, TruckListView, Callbacks.ErrorCallback {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    @Bind(R.id.ll_bottom)
    LinearLayout mBootom;
    @Bind(R.id.truck_info_layout)
    RelativeLayout mTruckInfo;
    @Bind(R.id.truck_playback)
    RelativeLayout mTruckPlayback;
    @Bind(R.id.driving_log)
    RelativeLayout mDrivingLog;
    @Bind(R.id.etc_recharge)
    RelativeLayout mETCRecharge;
    @Bind(R.id.etc_pass)
    RelativeLayout mETCPass;

    /**
     * Set only in onInitData, and only when the layout contains bmapView.
     */
    private BaiduMap baiduMap = null;
    private MapView mapView;
    /**
     * Overwritten by fillInfoWindow with the truck of whichever marker was last shown.
     */
    private TruckInfoBean selectedTruck = null;
    /**
     * Holds the last non-empty result from showTruckResults; showTrucks draws its list without
     * storing it here.
     */
    private List<TruckInfoBean> truckList = new ArrayList<>();
    private Marker selectedMarker = null;
    private List<Overlay> overlays = null;
    /**
     * Inflated once and reused for every info window, so each marker click refills the same view.
     */
    private View infoView = null;

    /**
     * Plate number taken from the intent; it is also passed to the ETC screens opened from the
     * bottom panel.
     */
    private String plateNumber = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_marker;
    }

    @Override
    protected void initPresenter() {
        mTitleBar.initTitle(getString(R.string.car_detail), "", 1, "", 0, false);
        mTitleBar.setMainClickListener(this, getResources().getString(R.string.public_back), "");
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        presenter = new TruckListPresenter(this, this);
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        mapView = (MapView) findViewById(R.id.bmapView);
        if (mapView != null) {
            baiduMap = mapView.getMap();
            baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
            baiduMap.getUiSettings().setRotateGesturesEnabled(false);
            // Zoom is clamped to 8..19; the value 17 used when centring a truck lies inside this
            // range.
            baiduMap.setMaxAndMinZoomLevel(19, 8);
        }
        //弹出marker窗口在此初始化
        infoView = View.inflate(this, R.layout.map_truck_detail_view, null);

        loadTruckFromIntent();

        bindMapListeners();
        // truckList is still empty here, so this only clears the map until the presenter delivers
        // results.
        refreshMap();
    }

    /**
     * Without the is_from_etc extra, or without the follow-up extra its branch expects, no truck
     * is requested and the map stays empty. false means the caller passes the whole TruckInfoBean
     * under truck_info, as GarageActivity.onTruckInfo does; true means only the plate is passed,
     * under truck_plate_num.
     */
    private void loadTruckFromIntent() {

        if (this.getIntent() != null) {
            Intent intent = this.getIntent();
            if (intent.hasExtra("is_from_etc")) {
                if (!intent.getBooleanExtra("is_from_etc", false)) {// 车辆列表进入此页面
                    if (intent.hasExtra("truck_info")) {
                        try {
                            selectedTruck = (TruckInfoBean) intent.getSerializableExtra("truck_info");
                            plateNumber = selectedTruck.getPlateNumber();
                            presenter.loadTruckByPlate(plateNumber);
                        } catch (Exception e) {
                            // A truck_info extra that is not a TruckInfoBean, or a null one, ends
                            // the screen.
                            finish();
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (intent.hasExtra("truck_plate_num")) {//etc进入此页面
                        plateNumber = intent.getStringExtra("truck_plate_num");
                        presenter.loadTruckByPlate(plateNumber);
                    }
                }
            }
        }
    }

    private void bindMapListeners() {
        baiduMap.setOnMarkerClickListener(this);//覆盖物点击事件
        baiduMap.setOnMapClickListener(this);
        baiduMap.setOnMapStatusChangeListener(this);//地图状态变化事件
    }

    private void refreshMap() {
        if (baiduMap != null) {
            baiduMap.clear();
            drawTruckMarkers(truckList);
        }
    }

    /**
     * Draws one marker per truck, each carrying its TruckInfoBean under the bundle key data, which
     * fillInfoWindow and onMarkerClick read back. A null or empty list just clears the map and
     * returns.
     */
    public void drawTruckMarkers(List<TruckInfoBean> trucks) {

        if (mapView != null) {
            baiduMap.clear();
            if (trucks == null || trucks.size() == 0) {
                return;
            }
            List<OverlayOptions> markerList = new ArrayList<>();
            LatLng location = null;
            for (int i = 0; i < trucks.size(); i++) {
                TruckInfoBean info = trucks.get(i);
                MarkerOptions option = new MarkerOptions();
                location = new LatLng(info.getLatitude(), info.getLongitude());
                View view = View.inflate(this, R.layout.map_mark_view, null);
                TextView title = (TextView) view.findViewById(R.id.licence);
                ImageView icon = (ImageView) view.findViewById(R.id.icon);

                // A truck with latitude or longitude exactly 0 still gets a marker at that point,
                // but with its plate text and icon hidden.
                if (location.latitude != 0 && location.longitude != 0) {
                    title.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.VISIBLE);
                    title.setText(info.getPlateNumber() + "");
                    icon.setImageResource(DateUtils.getTruckIcon(info));
                    // The icon is rotated by the truck's direction value, in degrees as
                    // View.setRotation expects.
                    icon.setRotation(info.getDirection());
                } else {
                    title.setVisibility(View.INVISIBLE);
                    icon.setVisibility(View.GONE);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", info);
                option.extraInfo(bundle);
                option.position(location);
                option.title("");
                // Anchor 0.5,0.5 centres the marker view on the coordinate.
                option.anchor(0.5f, 0.5f);
                option.icon(BitmapDescriptorFactory.fromView(view));
                option.draggable(false);
                markerList.add(option);
            }
            overlays = baiduMap.addOverlays(markerList);
            // After the loop, location holds the last truck's position, so the camera centres on
            // the final list entry at zoom 17, even if that entry lies at 0,0.
            MapStatus mapStatus = new MapStatus.Builder().target(location).zoom(17).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            baiduMap.setMapStatus(mapStatusUpdate);
            // The last overlay is selected and treated as tapped, which opens its info window and
            // action panel.
            selectedMarker = (Marker) overlays.get(overlays.size() - 1);

            onMarkerClick(selectedMarker);
        }
    }


    public void fillInfoWindow(Marker marker, View view) {
        TextView truckDrivers = (TextView) view.findViewById(R.id.tv_driver_name);
        TextView truckSpeed = (TextView) view.findViewById(R.id.tv_speed);
        TextView truckStatus = (TextView) view.findViewById(R.id.tv_status);
        TextView truckDay = (TextView) view.findViewById(R.id.tv_day_mileage);
        TextView truckStopTime = (TextView) view.findViewById(R.id.tv_stop_time);
        TextView state = (TextView) view.findViewById(R.id.device_state);

        // selectedTruck is assigned before the null check, so a marker without data leaves it null
        // and the pop-up keeps its previous text.
        TruckInfoBean truck = (TruckInfoBean) marker.getExtraInfo().getSerializable("data");
        selectedTruck = truck;
        if (truck == null) {
            return;
        }
        String driver = truck.getDriver();
        // Driver names longer than five characters are blanked rather than truncated: a
        // nine-character name shows as an empty driver field.
        if (driver != null && driver.length() > 5) {
            driver = "";
        }
        if (driver == null) {
            driver = "";
        }
        truckDrivers.setText(context.getString(R.string.diver) + driver);
        // Any non-zero state counts as online for the badge, while the status line below treats
        // only state 1 as engine on. State 2, for example, shows the online badge with engine-off
        // text and a stop time.
        String state2 = truck.getState() != 0 ? context.getString(R.string.onLine) : context.getString(R.string.outLine);
        state.setText(state2 + "");
        state.setBackgroundDrawable(truck.getState() != 0 ? getResources().getDrawable(R.drawable.blue_circle_bg) : getResources().getDrawable(R.drawable.gray_circle_bg));
        truckSpeed.setText(context.getString(R.string.lab_speed) + DateUtils.formatSpeed(truck.getSpeed()) + context.getString(R.string.km_h));
        // An empty day mileage prints the zero string instead of going through BigDecimal parsing.
        if (TextUtils.isEmpty(truck.getDayMileage())) {
            truckDay.setText(context.getString(R.string.day_mileage) + context.getString(R.string.zero) + context.getString(com.beltetia.wllocation.R.string.km));
        } else {
            String day_mileage = NumberUtils.formatDecimal(new BigDecimal(truck.getDayMileage()));
            truckDay.setText(context.getString(R.string.day_mileage) + day_mileage + context.getString(com.beltetia.wllocation.R.string.km));
        }

        String status;
        if (truck.getState() == 1) {
            status = context.getString(R.string.acc_open_count);
            // While the engine is on, only the stop-time label is shown, without a duration.
            truckStopTime.setText(context.getString(R.string.stop_time));
        } else {
            status = context.getString(R.string.engine_drive_close);
            truckStopTime.setText(context.getString(R.string.stop_time) + TimeUtils.formatStopTime(this, truck.getStopTime()));
        }
        truckStatus.setText(context.getString(R.string.status_notice) + status);
    }

    /**
     * Each click listener captures bean, so the panel acts on the truck of the marker last
     * processed by onMarkerClick. A null bean leaves the panel and its previous listeners as they
     * were.
     */
    private void setupTruckActions(final TruckInfoBean bean) {
        if (bean != null) {
            mBootom.setVisibility(View.VISIBLE);
            mTruckInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MapMarkerActivity.this, TruckDetailActivity.class);
                    intent.putExtra("truck_info", bean);
                    MapMarkerActivity.this.startActivity(intent);
                }
            });
            mTruckPlayback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MapMarkerActivity.this, MapTrailPlayActivity.class);
                    intent.putExtra("truck_info", bean);
                    MapMarkerActivity.this.startActivity(intent);
                }
            });
            mDrivingLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MapMarkerActivity.this, DriverRecordActivity.class);
                    intent.putExtra("truck_info", bean);
                    MapMarkerActivity.this.startActivity(intent);
                }
            });
            mETCRecharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The target is named only by a class-name string, so it is resolved only when
                    // startActivity runs. The plate filter extras are added only when a plate was
                    // read from the intent.
                    intent.setClassName(context, "com.solnorix.etc.module.enterprise.EnterpriseChargeRecordActivity");
                    if (!TextUtils.isEmpty(plateNumber)) {
                        intent.putExtra("queryCardNo", true);
                        intent.putExtra("vanNumber", plateNumber);
                    }
                    context.startActivity(intent);
                }
            });
            mETCPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClassName(context, "com.solnorix.etc.module.traffic_record.TrafficRecordActivity");
                    if (!TextUtils.isEmpty(plateNumber)) {
                        intent.putExtra("queryCardNo", true);
                        intent.putExtra("vanNumber", plateNumber);
                    }
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showTrucks(List<TruckInfoBean> trucks) {
        // Unlike showTruckResults, this draws the given list without storing it in truckList, and
        // an empty list leaves the map as it is.
        if (!trucks.isEmpty()) {
            drawTruckMarkers(trucks);
        }
    }

    private void hideBottomPanel() {
        if (mBootom != null && mBootom.getVisibility() == View.VISIBLE) {
            mBootom.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAlternateTrucks(List<TruckInfoBean> data) {
    }

    @Override
    public void showLoadError(String requestType) {
    }

    @Override
    public void showTruckResults(List<TruckInfoBean> truckList) {
        // An empty result clears the map but keeps the previous contents of truckList.
        if (!truckList.isEmpty()) {
            this.truckList.clear();
            this.truckList.addAll(truckList);
            drawTruckMarkers(this.truckList);
        } else {
            baiduMap.clear();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        clearSelection();
    }

    /**
     * Resets the selection on a map tap: it hides the info window and bottom panel, and closes the
     * soft keyboard if the input method is active.
     */
    private void clearSelection() {
        selectedMarker = null;
        baiduMap.hideInfoWindow();

        hideBottomPanel();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mapView.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        // When isFastClick reports a repeated tap, the marker still becomes selectedMarker, but
        // the pop-up, camera and panel are left unchanged.
        if (!DateUtils.isFastClick(false)) {
            fillInfoWindow(marker, infoView);
            LatLng ll = marker.getPosition();
            InfoWindow mInfoWindow = new InfoWindow(infoView, ll, -27);
            //显示infowindow
            baiduMap.showInfoWindow(mInfoWindow);
            // 定位到点击的位置
            float zoom = 17;
            MapStatus mapStatus = new MapStatus.Builder().target(ll).zoom(zoom).build();

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);

            baiduMap.animateMapStatus(mapStatusUpdate);

            setupTruckActions((TruckInfoBean) marker.getExtraInfo().getSerializable("data"));
        }
        // Returns true even when the fast-click guard skipped the update, so the tap is reported
        // as handled.
        return true;
    }

    @Override
    public void showError(String info) {
        if (info.equals(getString(R.string.public_back))) {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle as the activity.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // The MapView is resumed and paused ahead of super, and skipped when the layout had no map
        // view.
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
