/*
 * Shows the details of one logged vehicle record (a driving, parking or offline record) as text
 * panels and overlays on a Baidu map inside a scroll view. onInitData reads the record bean and
 * the license from the launching intent, sets up the title bar, decodes the marker bitmaps and
 * binds the map, then showRecord picks one of three display routines from the record's log type.
 * For a driving record, drawTrail first places the camera and stores the raw points in
 * polylineOptions, and showRoute then styles and adds the polyline and its start and end markers.
 * The lifecycle callbacks forward to the MapView, and the decoded bitmaps are recycled in
 * onDestroy.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import zalvitro.zalvitro.cn.presenter.TruckDetailPresenter;
import zalvitro.zalvitro.cn.dataEntity.LogInfosBean;
import zalvitro.zalvitro.cn.dataEntity.TrailBean;
import zalvitro.zalvitro.cn.utils.TimeUtils;
import zalvitro.zalvitro.cn.utils.GeoUtils;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 行驶、停车、离线记录详情
 */

public class DiverRecordDetailActivity extends BaseActivity2<TruckDetailPresenter>{

    //============================ 在xml文件中查找的控件 ================================
    @Bind(R.id.title_bar)
    TitleBar mTitle = null;//标题

    //地图操作
    protected MapView mapView = null;//地图控件
    /**
     * Taken once from mapView in initMap, which runs before any record is shown, so every overlay
     * method here can use it.
     */
    protected BaiduMap baiduMap = null;//地图对象
    private Polyline trailPolyline = null;
    /**
     * Created by drawTrail only when there is at least one point; showRoute and addStartEndMarkers
     * read it afterwards, so they depend on drawTrail having run first.
     */
    private PolylineOptions polylineOptions = null;
    /**
     * Each marker-adding method overwrites this, so it ends up holding whichever marker was added
     * last.
     */
    private Marker currentMarker = null;
    /**
     * Not assigned anywhere in this class; setMarkerIcon takes a parameter with the same name,
     * which hides this field inside that method.
     */
    private MarkerOptions markerOptions = null;
    //========================== 变量 ====================================
    private List<TrailBean> trailPoints = new ArrayList<TrailBean>();
    /**
     * The five marker icons and the trail texture are decoded in loadIcons before any record is
     * drawn, and onDestroy recycles them and sets them back to null.
     */
    private BitmapDescriptor startIcon;//开始点icon
    private BitmapDescriptor endIcon;//结束点icon
    private BitmapDescriptor downIcon;//离线点icon
    private BitmapDescriptor upIcon;//上线点icon
    private BitmapDescriptor stopIcon;//停车点icon
    /**
     * Applied to the polyline as a custom texture only when decoding succeeded, that is, when this
     * is not null.
     */
    private BitmapDescriptor trailTexture;
    /**
     * Stays null if the intent carries no "driverRecordDetailBean" extra, and then showRecord
     * fills nothing in.
     */
    LogInfosBean logInfo;
    /**
     * getStringExtra returns null when the extra is absent, so this empty default is replaced by
     * null in that case.
     */
    String license ="";

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        // The base class runs first. The steps below depend on order: the extras must be read
        // before initPresenter uses the license as the title, and loadIcons and initMap must
        // finish before showRecord adds markers and camera updates.
        super.onInitData(savedInstanceState);
        if (getIntent() !=null) {
            logInfo = (LogInfosBean) getIntent().getSerializableExtra("driverRecordDetailBean");
            license = getIntent().getStringExtra("license");
        }
        // Called here, after the extras have been read, so the title bar receives the license
        // rather than the empty default.
        initPresenter();
        //设置地图背景透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        loadIcons();
        initMap();
        showRecord();

    }

    /**
     * Chooses the display routine by logType: "1" is driving, "3" is parking and "2" is offline.
     * Any other value leaves the inflated layout unchanged.
     */
    private void  showRecord(){
        if (logInfo != null) {
            String logType = logInfo.getLogType();
            if (logType.equals("1")) {
                showDrivingRecord();
            } else if (logType.equals("3")) {
                showStopRecord();
            } else if (logType.equals("2")) {
                showOfflineRecord();
            }
        }
    }

    @Bind(R.id.im_acc_stauts)
    ImageView mImAccStatus;
    @Bind(R.id.bmapView_LinearLayout)
    LinearLayout mLlBmapView;
    @Bind(R.id.run_LinearLayout)
    LinearLayout mLlRun;
    @Bind(R.id.stop_LinearLayout)
    LinearLayout mLlStop;
    @Bind(R.id.map_ScrollView)
    ScrollView mMapScrollView;
    @Bind(R.id.tv_acc_stauts)
    TextView mTvAccStatus;
    @Bind(R.id.tv_average_velocity)
    TextView mTvAverageVelocity;
    @Bind(R.id.tv_end_date)
    TextView mTvEndDate;
    @Bind(R.id.tv_end_date_notice)
    TextView mTvEndDateNotice;
    @Bind(R.id.tv_end_location)
    TextView mTvEndLocation;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.tv_run_time)
    TextView mTvRunTime;
    @Bind(R.id.tv_start_date)
    TextView mTvStartDate;
    @Bind(R.id.tv_start_date_notice)
    TextView mTvStartDateNotice;
    @Bind(R.id.tv_start_location)
    TextView mTvStartLocation;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_stop_car_time_two)
    TextView mTvStopCarTimeTwo;
    @Bind(R.id.tv_stop_notice)
    TextView mTvStopNotice;
    @Bind(R.id.tv_top_speed)
    TextView mTvTopSpeed;
    @Bind(R.id.tv_travel_mileage)
    TextView mTvTravelMileage;
    @Bind(R.id.line_two)
    View mVLineTwo;
    @Bind(R.id.tv_start_line)
    View mVStartLine;

    /**
     * Fills the driving panel: distance, average and top speed, start and end locations, duration
     * and times. It then turns the location strings into map points and draws the route.
     */
    private void showDrivingRecord() {
        mLlStop.setVisibility(View.GONE);
        //设置行驶里程
        String drivingDistance = (logInfo.getDrivingDistance() == null ? "0" : String.valueOf
                (logInfo.getDrivingDistance()));
        // A missing distance is shown as "0", so the label becomes "0" followed by the km string
        // instead of the text "null".
        mTvTravelMileage.setText(drivingDistance + context.getString(com.beltetia.wllocation.R.string.km));
        //平均速度
        String averageSpeedString = (logInfo.getAverageSpeed() == null ? "0" : String.valueOf(logInfo
                .getAverageSpeed()));
        mTvAverageVelocity.setText(averageSpeedString + context.getString(R.string.km_h));
        //最高速度
        String topSpeedString = (logInfo.getMaxSpeed() == null ? "0" : String.valueOf(logInfo.getMaxSpeed()));
        mTvTopSpeed.setText(topSpeedString + context.getString(R.string.km_h));
        //设置起止位置
        mTvStartLocation.setText(logInfo.getBeginLocation());
        mTvEndLocation.setText(logInfo.getEndLocarion());
        //行驶时间
        mTvRunTime.setText(TimeUtils.formatDuration(this, logInfo.getDrivingTotalTime() +""));
        //起止时间
        mTvStartTime.setText(TimeUtils.formatTime(TimeUtils.parseTime(logInfo.getBeginTime())));
        // Each time string is parsed once for the clock label and again for the date label, and
        // the same happens for the begin time above.
        mTvEndTime.setText(TimeUtils.formatTime(TimeUtils.parseTime(logInfo.getEndTime())));
        mTvStartDate.setText(TimeUtils.formatDate(TimeUtils.parseTime(logInfo.getBeginTime())));
        mTvEndDate.setText(TimeUtils.formatDate(TimeUtils.parseTime(logInfo.getEndTime())));
        //引擎驱动状态
        mTvAccStatus.setText(context.getString(R.string.engine_drive_open));
        //绘制轨迹线和起止点
        List<String> locations = logInfo.getLocations();
        // Holds the decoded route in the order the record lists it; the first and last entries
        // become the start and end markers.
        List<LatLng> pts = new ArrayList<LatLng>();
        if (locations != null) {
            for (int i = 0; i < locations.size(); i++) {
                // Each entry is read as "longitude,latitude", and LatLng takes latitude first. For
                // example "116.40,39.90" becomes LatLng(39.90, 116.40).
                String[] locationTemp = locations.get(i).split(",");
                LatLng lt = new LatLng(Double.valueOf(locationTemp[1]), Double.valueOf(locationTemp[0]));
                pts.add(lt);
            }
            // drawTrail must run before showRoute, because showRoute reads the polylineOptions
            // that drawTrail creates. A single point still gets both markers, placed on the same
            // spot.
            if (pts.size() >= 1) {
                drawTrail(pts);
                showRoute();
            }
        }
    }

    /**
     * Switches the layout to the parking panel. It shows only the end location, with a parking
     * icon, the parked duration and the ACC state, and marks the parked coordinate on the map.
     */
    private void showStopRecord() {
        //结束位置对应坐标值
        mTvEndLocation.setText(logInfo.getTruckLocation());
        // 停车记录处理，结束地点加停车图标
        Resources res = getResources();
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set to
        // the minimum size first or the icon would not be drawn at a usable size.
        Drawable endRecord = res.getDrawable(R.mipmap.icon_stop);
        endRecord.setBounds(0, 0, endRecord.getMinimumWidth(),
                endRecord.getMinimumHeight());
        mTvEndLocation.setCompoundDrawables(endRecord, null, null, null);
        //记录时间
        mTvStartTime.setText(TimeUtils.formatTime(TimeUtils.parseTime(logInfo.getBeginTime())));
        mTvEndTime.setText(TimeUtils.formatTime(TimeUtils.parseTime(logInfo.getEndTime())));
        // 记录日期
        mTvStartDate.setText(TimeUtils.formatDate(TimeUtils.parseTime(logInfo.getBeginTime())));
        mTvEndDate.setText(TimeUtils.formatDate(TimeUtils.parseTime(logInfo.getEndTime())));
        //结束地点
        mTvEndLocation.setText(logInfo.getTruckLocation());
        mTvStopCarTimeTwo.setText(TimeUtils.formatDuration(this, logInfo.getParkingTime() + ""));
        //acc状态
        //设置为acc关闭状态
        mImAccStatus.setImageResource(R.mipmap.icon_close);
        mTvAccStatus.setText(context.getString(R.string.engine_drive_close));
        // The ACC label depends on whether the record's ACC text contains the localized "accOpen"
        // string. A null ACC value shows the closed label, while the image stays on the closed
        // icon either way.
        if (logInfo.getAccStatus() != null && logInfo.getAccStatus().contains(context.getString(R.string.accOpen))) {
            // acc打开状态
            mTvAccStatus.setText(context.getString(R.string.engine_drive_open));
        } else {
            // acc关闭状态
            mTvAccStatus.setText(context.getString(R.string.engine_drive_close));
        }
        // Hides the driving panel, shows the parking panel, and removes the start location and its
        // divider, because a parking record has only one place.
        mLlRun.setVisibility(View.GONE);
        mLlStop.setVisibility(View.VISIBLE);
        mTvStartLocation.setVisibility(View.GONE);
        mVStartLine.setVisibility(View.GONE);
        // 设置状态
        mTvStatus.setBackgroundResource(R.mipmap.red_bg);
        mTvStatus.setText(R.string.stop);
        // 只展示结束位置对应坐标值的图标
        if (logInfo.getCoordinate() != null) {
            // Uses the same "longitude,latitude" order as the driving points, so index 1 is the
            // latitude.
            String[] coordinate = logInfo.getCoordinate().split(",");
            LatLng loc = new LatLng(Double.valueOf(coordinate[1]),
                    Double.valueOf(coordinate[0]));
            // 添加位置
            addMarkerAndCenter(loc);
        }
    }

    /**
     * Reuses the parking panel for an offline period: the start side shows when the vehicle went
     * offline and the end side shows when it came back online. It then relabels the captions and
     * adds the down and up markers.
     */
    private void showOfflineRecord() {
        // 时间
        mTvStartTime.setText(TimeUtils.formatTime(TimeUtils.parseTime(logInfo.getOffLineTime())));
        mTvEndTime.setText(TimeUtils.formatTime(TimeUtils.parseTime(logInfo
                .getOnLineTime())));
        mTvStartDate.setText(TimeUtils.formatDate(TimeUtils.parseTime(logInfo.getOffLineTime())));
        mTvEndDate.setText(TimeUtils.formatDate(TimeUtils.parseTime(logInfo.getOnLineTime())));
        // A null offline location hides the start location view. An empty but non-null one is
        // shown as blank text.
        if (logInfo.getOffLineLocation() != null) {
            mTvStartLocation.setText(logInfo.getOffLineLocation() == null ? ""
                    : logInfo.getOffLineLocation());
        } else {
            mTvStartLocation.setVisibility(View.GONE);
        }
        // Three outcomes: a null online location hides the end location and its divider, an empty
        // one shows the "no online data" text with an unknown end time and a blank date, and any
        // other value is shown as it is.
        if (logInfo.getOnLineLocation() != null) {
            mTvEndLocation.setText(TextUtils
                    .isEmpty(logInfo.getOnLineLocation()) ? getString(R.string.no_online_data)
                    : logInfo.getOnLineLocation());
            if (TextUtils.isEmpty(logInfo.getOnLineLocation())) {
                mTvEndTime.setText(getString(R.string.unkown));
                mTvEndDate.setText("");
            }
        } else {
            mTvEndLocation.setVisibility(View.GONE);
            mVLineTwo.setVisibility(View.GONE);
        }
        // Both coordinates present and containing a comma gives two markers. In that case the
        // camera animation to the online point is issued last, so it is the one the map ends on.
        if (logInfo.getOffLineCoordinate() != null && logInfo.getOffLineCoordinate().contains(",") && logInfo.getOnLineCoordinate() != null && logInfo.getOnLineCoordinate().contains(",")) {
            String offLineCoordinates = logInfo.getOffLineCoordinate();
            String[] offLineCoordinate = offLineCoordinates.split(",");
            LatLng off_loc = new LatLng(Double.valueOf(offLineCoordinate[1]),
                    Double.valueOf(offLineCoordinate[0]));
            String onLineCoordinates = logInfo.getOnLineCoordinate();
            String[] onLineCoordinate = onLineCoordinates.split(",");
            LatLng on_loc = new LatLng(Double.valueOf(onLineCoordinate[1]),
                    Double.valueOf(onLineCoordinate[0]));
            addEndpointMarkers(off_loc, on_loc);
        } else if (logInfo.getOffLineCoordinate() != null && logInfo.getOffLineCoordinate().contains(",") && logInfo.getOnLineCoordinate() == null) {
            String offLineCoordinates = logInfo.getOffLineCoordinate();
            String[] offLineCoordinate = offLineCoordinates.split(",");
            LatLng off_loc = new LatLng(Double.valueOf(offLineCoordinate[1]), Double.valueOf(offLineCoordinate[0]));
            addEndpointMarkers(off_loc, null);
        } else if (logInfo.getOffLineCoordinate() == null && logInfo.getOnLineCoordinate() != null && logInfo.getOnLineCoordinate().contains(",")) {
            String onLineCoordinates = logInfo.getOnLineCoordinate();
            String[] onLineCoordinate = onLineCoordinates.split(",");
            LatLng on_loc = new LatLng(Double.valueOf(onLineCoordinate[1]), Double.valueOf(onLineCoordinate[0]));
            addEndpointMarkers(null, on_loc);
        } else if (logInfo.getOffLineCoordinate() == null && logInfo.getOnLineCoordinate() == null) {
            mLlBmapView.setVisibility(View.GONE);
        }
        // 总共离线时间
        mTvStopCarTimeTwo.setText(TimeUtils.formatDuration(this, logInfo.getOffLineTotalTime() + ""));
        // Gives the status badge the offline background and label, replacing whatever the layout
        // set.
        mTvStatus.setBackgroundResource(R.mipmap.off_line_bg);
        mTvStatus.setText(R.string.off_line);
        // The ACC text is set here but hidden a few lines below, so it never shows for offline
        // records.
        mTvAccStatus.setText(context.getString(R.string.engine_drive_open));
        Resources res = getResources();
        Drawable offline = res.getDrawable(R.mipmap.icon_down);
        offline.setBounds(0, 0, offline.getMinimumWidth(),
                offline.getMinimumHeight());
        mTvStartLocation.setCompoundDrawables(offline, null, null, null);
        Drawable online = res.getDrawable(R.mipmap.icon_up);
        online.setBounds(0, 0, online.getMinimumWidth(),
                online.getMinimumHeight());
        mTvEndLocation.setCompoundDrawables(online, null, null, null);
        // Shows the same panel switch as the parking record, then renames the three captions to
        // total offline time, offline time and online time.
        mLlRun.setVisibility(View.GONE);
        mLlStop.setVisibility(View.VISIBLE);
        mVStartLine.setVisibility(View.GONE);
        mTvAccStatus.setVisibility(View.GONE);
        mTvStopNotice.setText(R.string.one_line_total_time);
        mTvStartDateNotice.setText(R.string.off_line_time);
        mTvEndDateNotice.setText(R.string.one_line_time);
    }

    /**
     * Binds the map, hides an overlay child of the MapView and the zoom buttons, and stops the
     * enclosing ScrollView from taking over drags that start on the map.
     */
    private void initMap() {
        mapView = (MapView) findViewById(R.id.bmapView);
        if(baiduMap == null) {
            if(mapView!=null) {
                baiduMap = mapView.getMap();
            }
        }
        // Hides the child at index 1 only if it is an ImageView or a ZoomControls, so a different
        // child layout is left untouched.
        View child = mapView.getChildAt(1);
        if(child!=null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        mapView.showZoomControls(false);
        //解决ScrollView嵌套地图地图限制滑动事件
        mapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While a finger is down on the map surface, the ScrollView is told not to
                // intercept, so the drag pans the map instead of scrolling the page. ACTION_UP
                // gives interception back to the ScrollView.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 当手指离开屏幕时,重新让 ScrollView 可以拦截触摸事件
                    mMapScrollView.requestDisallowInterceptTouchEvent(false);

                } else {
                    // 拦截 ScrollView 事件
                    mMapScrollView.requestDisallowInterceptTouchEvent(true);

                }
                // Returning false leaves the event unconsumed, so the map still receives and
                // handles the touch.
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.driving_record_detail;
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        // Created in onPreInit so the presenter exists before the base class goes on to initialize
        // the activity; the second constructor argument is passed as null.
        presenter =new TruckDetailPresenter(this, null);
    }

    @Override
    protected void initPresenter() {
        // Puts the license in the title bar and registers this activity for the title bar's main
        // click, using the "back" string as the tag.
        mTitle.initTitle(license, "", 1, "", 0, false);
        mTitle.setMainClickListener(this, getString(R.string.public_back), "");
    }

    //****************************** 主动生命周期管理 *************************** //
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state, so it is given the same bundle after the activity has
        // saved its state.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void showError(String msg) {
        // Only a message equal to the localized "back" string closes the screen; any other message
        // is ignored.
        if(msg.equals(getString(R.string.public_back))){
            finish();
        }
    }

    @Override
    protected void onPause() {
        // MapView needs its pause and resume calls forwarded from the activity lifecycle so that
        // it stops and restarts its rendering.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        Configuration cfg = new Configuration();
        cfg.setToDefaults(); // 这里需要重新设置回默认值。
    }

    @Override
    protected void onDestroy() {
        // The icons are recycled only after the map view has been destroyed, and recycleIcons sets
        // each one to null.
        mapView.onDestroy();
        super.onDestroy();
        recycleIcons();
    }

    /**
     * 显示地图并设置行车轨迹的参数
     */
    private void showRoute() {

        // Polyline width depends on screen width: a 1080-pixel-wide screen gets 25 pixels, while a
        // 720-pixel one gets 20.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if(metrics.widthPixels>959) {
            polylineOptions.width(25);
        }else {
            polylineOptions.width(20);
        }
        polylineOptions.color(Color.BLUE);
        if (trailTexture != null) {
            polylineOptions.customTexture(trailTexture);
        }
        polylineOptions.dottedLine(false);
        polylineOptions.visible(true);

        // Turns all map gestures on, including zoom, so the user can explore the route.
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
        // 一个点画不成线，只标起止点
        if (polylineOptions.getPoints().size() > 1) {
            trailPolyline = (Polyline) baiduMap.addOverlay(polylineOptions);
        }
        //添加起始点marker和终点marker
        addStartEndMarkers();
    }

    /**
     * 地图上添加起始点marker和终点marker
     */
    private void addStartEndMarkers(){
        // 添加起点
        MarkerOptions ooa = new MarkerOptions();
        // The start marker goes on the first route point and the end marker on the last one. The
        // 0.5 anchor centers each icon on its coordinate.
        ooa.title(getString(R.string.start));
        ooa.position(polylineOptions.getPoints().get(0));
        setMarkerIcon(ooa, startIcon);
        ooa.anchor(0.5f, 0.5f);
        ooa.draggable(false);
        currentMarker = (Marker) baiduMap.addOverlay(ooa);

        // 添加终点
        MarkerOptions oob = new MarkerOptions();
        oob.title(getString(R.string.end));
        oob.position(polylineOptions.getPoints().get(polylineOptions.getPoints().size() - 1));
        setMarkerIcon(oob, endIcon);
        oob.anchor(0.5f, 0.5f);
        oob.draggable(false);
        currentMarker = (Marker) baiduMap.addOverlay(oob);
    }

    /**
     * 离线时，分别加两个marker
     * @param off_loc 离线点
     * @param on_loc 上线点
     */
    private void addEndpointMarkers(LatLng off_loc,LatLng on_loc){
        // 添加起点
        if(off_loc!=null){
            // Each non-null point gets a marker and a camera move at zoom 12. When both points are
            // given, the second move replaces the first.
            MarkerOptions ooa = new MarkerOptions();
            ooa.title(getString(R.string.start));
            ooa.position(off_loc);
            setMarkerIcon(ooa, downIcon);
            ooa.anchor(0.5f, 0.5f);
            ooa.draggable(false);
            currentMarker = (Marker) baiduMap.addOverlay(ooa);
            MapStatus init = new MapStatus.Builder().target(off_loc)
                    .zoom(12)
                    .build();
            //定义地图状态
            MapStatusUpdate ms = MapStatusUpdateFactory
                    .newMapStatus(init);
            baiduMap.animateMapStatus(ms);
        }
        // 添加终点
        if(on_loc!=null){
            MarkerOptions oob = new MarkerOptions();
            oob.title(getString(R.string.end));
            oob.position(on_loc);
            setMarkerIcon(oob, upIcon);
            oob.anchor(0.5f, 0.5f);
            oob.draggable(false);
            currentMarker = (Marker) baiduMap.addOverlay(oob);
            MapStatus init = new MapStatus.Builder().target(on_loc)
                    .zoom(12)
                    .build();
            //定义地图状态
            MapStatusUpdate ms = MapStatusUpdateFactory
                    .newMapStatus(init);
            baiduMap.animateMapStatus(ms);
        }
    }

    /**
     * 停车记录的地点添加marker以及中心点
     * @param loc 坐标信息
     */
    private void addMarkerAndCenter(LatLng loc){
        // Marks the parking spot with the stop icon, titled with the "start" string, and animates
        // the camera there at zoom 12.
        MarkerOptions oo = new MarkerOptions();
        oo.title(getString(R.string.start));
        oo.position(loc);
        setMarkerIcon(oo, stopIcon);
        oo.anchor(0.5f, 0.5f);
        oo.draggable(false);
        currentMarker = (Marker) baiduMap.addOverlay(oo);
        MapStatus init = new MapStatus.Builder().target(loc)
                .zoom(12)
                .build();
        //定义地图状态
        MapStatusUpdate ms = MapStatusUpdateFactory
                .newMapStatus(init);
        baiduMap.animateMapStatus(ms);
    }

    /**
     * 在地图上画行车轨迹线
     * @param pts 放置轨迹点的链表
     */
    private void drawTrail(List<LatLng> pts){
        // A null or empty list does nothing, leaving polylineOptions null. The caller only calls
        // this with at least one point.
        if (pts != null && pts.size() > 0) {
            // A fresh options object is made on every call, so points from an earlier call are
            // never kept.
            polylineOptions = new PolylineOptions();
            // 设置起始点和缩放比例

            if (pts.size() == 1) {
                // A single point has no extent to measure, so the camera goes straight to it at
                // the closest zoom used here, 17.
                MapStatus init = new MapStatus.Builder().target(pts.get(0))
                        .zoom(17)
                        .build();
                //定义地图状态
                MapStatusUpdate ms = MapStatusUpdateFactory
                        .newMapStatus(init);
                baiduMap.animateMapStatus(ms);
            } else {
                // 转换后的点只用于计算距离和中心点，轨迹线仍使用原始点
                List<LatLng> convertedPts = GeoUtils.convert(pts);
                // Measures the straight-line gap between the first and last converted points only,
                // not the length of the whole path. The value is divided by 1000 before the band
                // checks below.
                double distance = GeoUtils.getDistance(convertedPts.get(0).longitude, convertedPts.get(0).latitude, convertedPts.get(convertedPts.size() - 1).longitude, convertedPts.get(convertedPts.size() - 1).latitude);
                distance = distance / 1000;
                LatLng center = centerOf(convertedPts);
                MapStatus init = null;
                // Each band picks a zoom level, and a longer gap gives a wider view. For example
                // 3200 gives 3.2, which is zoom 15, and 45000 gives 45, which is zoom 11. Gaps of
                // 500 and above fall to the last branch at zoom 7.
                if (distance < 1) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(17)
                            .build();
                } else if (distance > 1 && distance < 5) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(15)
                            .build();
                } else if (distance > 5 && distance < 10) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(13)
                            .build();
                } else if (distance > 10 && distance < 30) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(12)
                            .build();
                } else if (distance > 30 && distance < 60) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(11)
                            .build();
                } else if (distance > 60 && distance < 90) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(10)
                            .build();
                } else if (distance > 90 && distance < 150) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(9)
                            .build();
                } else if (distance > 150 && distance < 200) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(8)
                            .build();
                } else if (distance > 200 && distance < 500) {
                    init = new MapStatus.Builder().target(center)
                            .zoom(7)
                            .build();
                } else {
                    init = new MapStatus.Builder().target(center)
                            .zoom(7)
                            .build();
                }
                //定义地图状态
                MapStatusUpdate ms = MapStatusUpdateFactory
                        .newMapStatus(init);
                baiduMap.animateMapStatus(ms);
            }
            // The points are stored only after the camera has been set; showRoute reads them back
            // for the line and the markers.
            polylineOptions.points(pts);
        }
    }

    /**
     * 计算多个点的中心点
     * @param pts 多个点的位置信息
     * @return LatLng 中心位置点
     */
    private LatLng centerOf(List<LatLng> pts)
    {
        // Takes the midpoint of the first and last points only and ignores the points in between.
        // For example (30, 120) and (32, 122) give (31, 121).
        double lat = 0;
        double lon = 0;
        lat = (pts.get(0).latitude + pts.get(pts.size() - 1).latitude) / 2;
        lon = (pts.get(0).longitude + pts.get(pts.size() - 1).longitude) / 2;
        //计算中心点
        LatLng center = new LatLng(lat, lon);
        return center;
    }

    /**
     * Decodes every bitmap up front from resources, so drawing a marker never triggers decoding.
     * Each result is kept until recycleIcons runs.
     */
    private void loadIcons() {
        startIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_start));
        endIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_end));
        downIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_down));
        upIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_up));
        stopIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_stop));
        trailTexture = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.custtexture));
    }

    /**
     * Leaves the marker without a custom icon when the descriptor is null, for example after
     * recycleIcons has run.
     */
    private void setMarkerIcon(MarkerOptions markerOptions, BitmapDescriptor iconDrawable) {
        if (markerOptions != null && iconDrawable != null) {
            markerOptions.icon(iconDrawable);
        }
    }

    /**
     * Each descriptor is recycled once and then set to null, so a second call skips it instead of
     * recycling it again.
     */
    private void    recycleIcons() {
        if (startIcon != null) {
            startIcon.recycle();
            startIcon = null;
        }
        if (endIcon != null) {
            endIcon.recycle();
            endIcon = null;
        }
        if (downIcon != null) {
            downIcon.recycle();
            downIcon = null;
        }
        if (upIcon != null) {
            upIcon.recycle();
            upIcon = null;
        }
        if (stopIcon != null) {
            stopIcon.recycle();
            stopIcon = null;
        }
        if (trailTexture != null) {
            trailTexture.recycle();
            trailTexture = null;
        }
    }
}
