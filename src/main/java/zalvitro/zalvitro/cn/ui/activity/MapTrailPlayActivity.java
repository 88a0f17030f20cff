/*
 * Shows a truck's recorded route for a chosen time window on a Baidu map and replays it by moving
 * a car marker point by point. The truck passed in the intent centres the map, and the user picks
 * a range with date and time pickers or the quick buttons. Pressing start checks the range and
 * requests the trail points. A background task builds the polyline and finds long stops, then the
 * main thread draws the line, stop markers and car marker and starts playback. Playback is a chain
 * of 301 messages on PlayHandler, one every 400 ms, and the `playing` flag and the static
 * `playIndex` decide whether it continues and from where.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseMapActivity;
import zalvitro.zalvitro.cn.request.VehicleTrailRequest;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.dataEntity.VehicleTrailBean;
import zalvitro.zalvitro.cn.utils.DateUtils;
import zalvitro.zalvitro.cn.utils.GeoUtils;
import zalvitro.zalvitro.cn.utils.TimeUtils;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MapTrailPlayActivity extends BaseMapActivity implements
		View.OnClickListener, SeekBar.OnSeekBarChangeListener,
		BaiduMap.OnMapClickListener, BaiduMap.OnMarkerClickListener {
	@Bind(R.id.title_bar)
	TitleBar mTitle;
	@Bind(R.id.tv_location)
	TextView mTvLocation;
	@Bind(R.id.tv_start_year)
	TextView mStartYear;
	@Bind(R.id.tv_start_time)
	TextView mStartHour;
	@Bind(R.id.tv_speed)
	TextView mSpeed;
	@Bind(R.id.tv_time)
	TextView mTime;
	@Bind(R.id.tv_status)
	TextView mStatus;
	@Bind(R.id.tv_end_year)
	TextView mEndYear;
	@Bind(R.id.tv_end_time)
	TextView mEndHour;
	@Bind(R.id.iv_time_choice)
	ImageView mPalyTimeChoice;
	@Bind(R.id.rl_time_set)
	RelativeLayout mTimeShow;
	@Bind(R.id.rl_play)
	RelativeLayout mPalyShow;
	@Bind(R.id.bottom_seek_view)
	LinearLayout mLlBottomSeek;
	@Bind(R.id.seek_bar)
	SeekBar mSeekBar;
	@Bind(R.id.ll_choice_time)
	LinearLayout mLlChoiceTime;
	@Bind(R.id.tv_yesterday)
	TextView mYesterDay;
	@Bind(R.id.tv_before_day)
	TextView mBeforeDay;
	@Bind(R.id.btn_play)
	ImageButton mPlayButton;
	@Bind(R.id.tv_play_start)
	TextView mPlayStart;
	/**
	 * Shared by both picker dialogs, which seed it from startDate or endDate before opening and
	 * write the picked value back from it, so the two dialogs must not be open at the same time.
	 */
	final Calendar calendar = Calendar.getInstance();
	private int screenWidth = 0;
	private int screenHeight = 0;
	/**
	 * Null until a trail has been drawn; updatePlayState, the seek bar and the handler use it as
	 * the source of playback points.
	 */
	private Polyline trailLine = null;
	private PolylineOptions trailLineOptions = null;
	private Marker carMarker = null;
	private MarkerOptions carMarkerOptions = null;
	/**
	 * Read by PlayHandler on each tick: while true the chain of 301 messages keeps going, and once
	 * false the next tick does nothing and the chain stops.
	 */
	private boolean playing = false;
	private PlayHandler playHandler = null;
	/**
	 * Remembers whether playback was running when a seek-bar drag began, so that
	 * onStopTrackingTouch restarts it only in that case.
	 */
	private boolean resumeAfterSeek = false;
	private List<VehicleTrailBean> trailData = null;
	/**
	 * Static, so every instance of this activity shares one index; it is reset to 0 before each
	 * load and in onDestroy.
	 */
	private static int playIndex = 0;

	private Calendar todayCalendar = null;
	private Calendar dayCalendar = null;
	private Date startDate = null;
	private Date endDate = null;
	/**
	 * Holds the time the screen opened; setQuickRange measures its "yesterday" and "day before"
	 * ranges back from it rather than from the current clock.
	 */
	private Date baseDate = null;

	private int pickHour = 0;
	private int pickMinute = 0;
	/**
	 * Counts start-time picks so the first start-time dialog opens at 00:00 and later ones open at
	 * the current start time.
	 */
	private int timePickCount = 0;
	private String plateNumber;

	private LatLng truckLocation = null;
	private Marker selectedMarker = null;
	private TruckInfoBean truckInfo = null;

	private BitmapDescriptor stopSelectedIcon;
	private BitmapDescriptor startIcon;
	private BitmapDescriptor stopNormalIcon;
	private BitmapDescriptor stopIcon;
	private ArrayList<MarkerOptions> stopMarkerOptions = null;
	private List<Overlay> overlays = null;
	private BitmapDescriptor trailTexture;

	private ArrayList<OverlayOptions> overlayOptions;
	/**
	 * Starts true because the time-selection panel is shown first; each tap on the arrow or its
	 * row flips it.
	 */
	private boolean timePanelExpanded = true;
	/**
	 * Set when the first long stop lies within 10 of the trail's first point (in
	 * GeoUtils.getDistance units); that stop marker then takes the start icon and no separate
	 * start marker is added.
	 */
	private boolean startOverlapsHome = false;
	private boolean endOverlapsHome = false;
	/**
	 * Stops longer than 180 (in the units of getStopTime), excluding the first and last trail
	 * points; refilled by each TrailPathTask run and drawn by addStopMarkers.
	 */
	private List<VehicleTrailBean> longStopPoints;

	@Override
	protected void initPresenter() {

		// The activity needs the truck bean for its id and position, so it closes when the
		// "truck_info" extra is missing.
		if (getIntent() != null) {
			truckInfo = (TruckInfoBean) getIntent().getSerializableExtra(
					"truck_info");
			if (truckInfo == null) {
				finish();
				return;
			}

			plateNumber = truckInfo.getPlateNumber();
			truckLocation = new LatLng(truckInfo.getLatitude(),
					truckInfo.getLongitude());
		}
		// Uses the plate number as the title when there is one, and otherwise the generic playback
		// title.
		if (!TextUtils.isEmpty(plateNumber)) {
			mTitle.initTitle(plateNumber, "", 1, "", 0,
					false);
		} else {
			mTitle.initTitle(context.getString(R.string.track_playback), "",
					1, "", 0, false);
		}
		mTitle.setMainClickListener(this, getString(R.string.public_back), "");
	}

	@Override
	protected void onInitData(Bundle savedInstanceState) {
		super.onInitData(savedInstanceState);
		// Keeps the screen on so that playback is not interrupted by the display sleeping.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mLlBottomSeek.setVisibility(View.VISIBLE);
		mPlayButton.setOnClickListener(this);
		mStartYear.setOnClickListener(this);
		mStartHour.setOnClickListener(this);
		mEndYear.setOnClickListener(this);
		mEndHour.setOnClickListener(this);
		// Sets the default range: the end is the current time and the start is the same day with
		// hour and minute set to zero.
		todayCalendar = DateUtils.getCalendar();
		// 初始化设置开始结束时间
		endDate = todayCalendar.getTime();
		baseDate = endDate;
		todayCalendar.set(Calendar.DAY_OF_MONTH,
				todayCalendar.get(Calendar.DAY_OF_MONTH));
		todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
		todayCalendar.set(Calendar.MINUTE, 0);
		startDate = todayCalendar.getTime();
		// 显示起始时间
		mStartYear.setText(DateUtils.formatDate(startDate));
		mEndYear.setText(DateUtils.formatDate(endDate));
		mStartHour.setText(DateUtils.formatTime(startDate));
		mEndHour.setText(DateUtils.formatTime(endDate));
		mSeekBar.setOnSeekBarChangeListener(this);
		playHandler = new PlayHandler(this);
		mPalyTimeChoice.setOnClickListener(this);
		mLlChoiceTime.setOnClickListener(this);
		mYesterDay.setOnClickListener(this);
		mBeforeDay.setOnClickListener(this);
		mPlayStart.setOnClickListener(this);

		trailData = new ArrayList<>();
		longStopPoints = new ArrayList<>();

		// Centres on the truck's last known position at zoom 12 until a trail is loaded.
		baiduMap.clear();
		MapStatusUpdate msu = MapStatusUpdateFactory
				.newMapStatus(new MapStatus.Builder().target(truckLocation)
						.zoom(12).build());
		baiduMap.setMapStatus(msu);
		baiduMap.setOnMarkerClickListener(this);
		baiduMap.setOnMapClickListener(this);
		showTruckInfo();
		// Icons are decoded once here and released in recycleIcons; the two setter helpers skip
		// null icons, so nothing is set after recycling.
		loadIcons();
	}

	private void loadIcons() {
		startIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
				.decodeResource(getResources(), R.mipmap.icon_start));
		stopIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
				.decodeResource(getResources(), R.mipmap.icon_stop));
		stopNormalIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
				.decodeResource(getResources(), R.mipmap.icon_stop_nor));
		stopSelectedIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory
				.decodeResource(getResources(), R.mipmap.icon_stop_sel));
		trailTexture = BitmapDescriptorFactory.fromBitmap(BitmapFactory
				.decodeResource(getResources(), R.drawable.custtexture));
	}

	private void setOptionsIcon(MarkerOptions options, BitmapDescriptor icon) {
		if (options != null && icon != null)
			options.icon(icon);
	}

	private void setMarkerIcon(Marker marker, BitmapDescriptor icon) {
		if (marker != null && icon != null)
			marker.setIcon(icon);
	}

	/**
	 * Frees the decoded bitmaps and nulls each field, so any later setOptionsIcon or setMarkerIcon
	 * call leaves the icon unchanged.
	 */
	private void recycleIcons() {
		if (startIcon != null) {
			startIcon.recycle();
			startIcon = null;
		}

		if (stopIcon != null) {
			stopIcon.recycle();
			stopIcon = null;
		}

		if (stopNormalIcon != null) {
			stopNormalIcon.recycle();
			stopNormalIcon = null;
		}

		if (stopSelectedIcon != null) {
			stopSelectedIcon.recycle();
			stopSelectedIcon = null;
		}

		if (trailTexture != null) {
			trailTexture.recycle();
			trailTexture = null;
		}
	}

	/**
	 * Fills the info bar from the truck bean: a speed of 0 shows blank, and 'T' in the time is
	 * replaced by a space, e.g. "2020-01-02T08:30:00" becomes "2020-01-02 08:30:00".
	 */
	public void showTruckInfo() {
		if (truckInfo != null) {
			mTvLocation.setText(TextUtils.isEmpty(truckInfo.getLocation()) ? ""
					: truckInfo.getLocation());
			mTime.setText(TextUtils.isEmpty(truckInfo.getLocationTime()) ? ""
					: truckInfo.getLocationTime().replace('T', ' '));
			mSpeed.setText(truckInfo.getSpeed() == 0 ? "" : truckInfo
					.getSpeed()
					+ getString(R.string.km_h));
			mStatus.setText(getString(R.string.direction_notice)
					+ DateUtils.getDirection(this, truckInfo.getDirection())
			);
		}
	}

	@Override
	public void showError(String clickedText) {
		// A message equal to the back label closes the activity; any other text is handled by the
		// base class.
		if (clickedText.equals(getString(R.string.public_back))) {
			finish();
		} else {
			super.showError(clickedText);
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {
		if (selectedMarker != null) {
			setMarkerIcon(selectedMarker, stopNormalIcon);
			selectedMarker = null;
		}
		baiduMap.hideInfoWindow();
	}

	@Override
	public boolean onMapPoiClick(MapPoi mapPoi) {
		return false;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Taps that come too soon after the previous one are ignored, and the method still returns
		// true so the map takes no default action.
		if (!DateUtils.isFastClick(false)) {
			// Only markers titled "stop" (set in addStopMarkers) open a popup; start, end and car
			// markers are ignored.
			if (marker.getTitle().equals("stop")) {
				if (selectedMarker != null) {
					setMarkerIcon(selectedMarker, stopNormalIcon);
					selectedMarker = null;
				}
				selectedMarker = marker;
				setMarkerIcon(marker, stopSelectedIcon);
				View infoWindowView = View.inflate(this,
						R.layout.map_trail_play_view, null);
				fillStopInfo(marker, infoWindowView);
				InfoWindow infoWindow = null;
				LatLng position = marker.getPosition();
				// The popup is shown 27 pixels above the marker position so it does not cover the
				// icon.
				infoWindow = new InfoWindow(infoWindowView, position, -27);
				baiduMap.showInfoWindow(infoWindow);
				//让停车点移动到地图中心点
				MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(
						new MapStatus.Builder().target(position).build());
				baiduMap.animateMapStatus(msu);
			}
		}
		return true;
	}

	/**
	 * Requests trail points for the truck's unique id between the two "yyyy-MM-dd HH:mm:ss"
	 * strings and, on success, hands the list to TrailPathTask for path building.
	 */
	public void loadTrail(final String reqBeginTime, final String reqEndTime) {
		Map<String, Object> params = new HashMap<>();
		params.put("uniqueId", truckInfo.getUniqueId());
		params.put("beginTime", reqBeginTime);
		params.put("endTime", reqEndTime);
		new VehicleTrailRequest(MapTrailPlayActivity.this, params,
				new TypeToken<List<VehicleTrailBean>>() {
				}.getType()) {

			@Override
			public void onSuccess(Object result) {
				onTrailLoaded((List<VehicleTrailBean>) result);
			}

			public void onTrailLoaded(List<VehicleTrailBean> list) {
				super.onSuccess(list);
				trailData = list;

				// A usable trail needs at least two points; an empty, null or single-point result
				// shows a message and closes the screen.
				if (trailData != null && trailData.size() > 1) {
					if (baiduMap != null) {
						// Clears earlier overlays before the new trail is drawn, then centres on
						// the first point at zoom 12.
						baiduMap.clear();
						Double lat = trailData.get(0).getLatitude();
						Double lng = trailData.get(0).getLongitude();
						MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(
								new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(12).build());
						baiduMap.animateMapStatus(msu);
						TrailPathTask pathTask = new TrailPathTask();
						pathTask.execute();
					}
				} else {
					showError(getString(R.string.toast_content_null));
					finish();
				}
			}

		}.execute();
	}

	/**
	 * Builds the time-string format the trail request uses; a new formatter is made on each call.
	 */
	private String formatDateTime(Date date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		return simpleDateFormat.format(date);
	}

	/**
	 * Fills the range fields with whole days counted back from baseDate, using the same zero-hour
	 * label for both ends. With "yes" and one day, the end is baseDate's date and the start is the
	 * day before. With "before" and two days, the end is one day before baseDate and the start is
	 * two days before, e.g. a base of the 10th gives the 8th to the 9th.
	 */
	public void setQuickRange(long timeFromNow, String timerate) {
		String startHour = getString(R.string.zero_hour_minute);
		String endDays = "";
		String startDays = "";

		long baseTimeMillis = baseDate.getTime();

		// Only "before" moves the end day back one day; any other value keeps baseDate's day.
		if (timerate.equals("before")) {
			startDate.setTime(baseTimeMillis - (24 * 60 * 60 * 1000));
		} else {
			startDate.setTime(baseTimeMillis);
		}
		dayCalendar = DateUtils.getCalendar();
		dayCalendar.setTime(startDate);
		endDays = dayCalendar.get(Calendar.YEAR) + "-"
				+ (dayCalendar.get(Calendar.MONTH) + 1) + "-"
				+ dayCalendar.get(Calendar.DAY_OF_MONTH);

		// Reuses startDate as scratch to find the start day; both dates are then rebuilt from the
		// label strings below.
		startDate.setTime(baseTimeMillis - timeFromNow);
		dayCalendar.setTime(startDate);
		startDays = dayCalendar.get(Calendar.YEAR) + "-"
				+ (dayCalendar.get(Calendar.MONTH) + 1) + "-"
				+ dayCalendar.get(Calendar.DAY_OF_MONTH);
		mStartYear.setText(startDays);
		mStartHour.setText(startHour);
		mEndHour.setText(startHour);
		mEndYear.setText(endDays);
		startDate = DateUtils.parseDate(startDays + "" + startHour);
		endDate = DateUtils.parseDate(endDays + "" + startHour);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_time_choice:
		case R.id.ll_choice_time:
			// Expanding the time panel hides the play panel and pauses playback; collapsing it
			// only swaps the panels.
			timePanelExpanded = !timePanelExpanded;
			if (timePanelExpanded) {
				mPalyTimeChoice.setImageResource(R.mipmap.replay_icon_unfold_down);
				setTimePanelVisible(true);
				setPlayPanelVisible(false);
				updatePlayState(true, getString(R.string.end));
			} else {
				mPalyTimeChoice.setImageResource(R.mipmap.replay_icon_unfold_up);
				setTimePanelVisible(false);
				setPlayPanelVisible(true);
			}
			break;
		case R.id.btn_play:
			// 对路线状态改变
			updatePlayState(playing, "set");
			break;
		case R.id.tv_play_start:
			String startDays = mStartYear.getText().toString()
					+ mStartHour.getText().toString();
			String endDays = mEndYear.getText().toString()
					+ mEndHour.getText().toString();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm",
					Locale.CHINA);
			try {
				Date startDate = format.parse(startDays);
				Date endDate = format.parse(endDays);
				long startTime = startDate.getTime();
				long endTime = endDate.getTime();
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Only the startDate and endDate fields decide whether the request goes out.
			boolean dateOk = checkRange();
			if (dateOk) {
				mPalyTimeChoice.setImageResource(R.mipmap.replay_icon_unfold_up);
				setTimePanelVisible(false);
				setPlayPanelVisible(true);
				// Playback of a newly loaded trail starts from the first point.
				playIndex = 0;
				loadTrail(formatDateTime(startDate), formatDateTime(endDate));
			}
			break;
		case R.id.tv_start_year:
			showDatePicker(true);
			break;
		case R.id.tv_start_time:
			showTimePicker(true);
			break;
		case R.id.tv_end_year:
			showDatePicker(false);
			break;
		case R.id.tv_end_time:
			showTimePicker(false);
			break;
		case R.id.tv_yesterday:
			// The quick ranges pass one day or two days in milliseconds.
			setQuickRange(24 * 60 * 60 * 1000, "yes");
			break;
		case R.id.tv_before_day:
			setQuickRange(2 * 24 * 60 * 60 * 1000, "before");
			break;
		default:
			break;
		}
	}

	/**
	 * Accepts ranges from zero up to three days (259,200,000 ms). For example, the 1st 00:00 to
	 * the 4th 00:01 is three days and one minute, so it is rejected with the date error.
	 */
	private boolean checkRange() {
		boolean dateOk = true;

		long range = endDate.getTime() - startDate.getTime();

		// 结束时间早于开始时间
		if (range < 0) {
			dateOk = false;
			showError(context.getString(R.string.start_time_not_greater_end));
		} else if (range > 3 * 24 * 60 * 60 * 1000) {
			dateOk = false;
			showError(getString(R.string.date_error));
		}
		return dateOk;
	}

	/**
	 * When alreadyPlaying is false it starts playback, otherwise it pauses, and in both cases it
	 * sends one fresh 301 tick. Removing pending ticks first keeps two delayed chains from running
	 * at once. A pause tick only stops the chain, except at the last point, where the tick resets
	 * the marker to the start. The start mode from onTrailReady is let through even though it is
	 * the path that follows drawing the line.
	 */
	public void updatePlayState(boolean alreadyPlaying, String mode) {
		if (trailLine != null || mode.equals(getString(R.string.start))) {
			if (!alreadyPlaying) {
				mPlayButton.setBackgroundResource(R.mipmap.pause);
				playing = true;
			} else {
				playing = false;
				mPlayButton.setBackgroundResource(R.mipmap.icon_play);
			}
			playHandler.removeMessages(301);
			playHandler.sendMessage(playHandler.obtainMessage(301));
		} else {
			if (mode.equals("set")) {
				showError(context.getString(R.string.setting_time));
			}
		}

	}

	public void setTimePanelVisible(boolean visible) {
		if (visible) {
			mTimeShow.setVisibility(View.VISIBLE);
		} else {
			mTimeShow.setVisibility(View.GONE);
		}
	}

	public void setPlayPanelVisible(boolean visible) {
		if (visible) {
			mPalyShow.setVisibility(View.VISIBLE);
		} else {
			mPalyShow.setVisibility(View.GONE);
		}
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Reacts only to user drags, so that the handler's own setProgress calls do not move the
		// marker twice. Because the seek bar's max is points minus one, progress maps directly to
		// a point index.
		if (trailLine != null && fromUser) {
			playIndex = progress;
			mSeekBar.setProgress(playIndex);

			LatLng position = trailLine.getPoints().get(playIndex);
			carMarker.setPosition(position);

			VehicleTrailBean dataPoint = trailData.get(playIndex);
			mTvLocation.setText(dataPoint.getLocation());
			mTime.setText(dataPoint.getGpsTime().replace('T', ' '));
			mSpeed.setText(dataPoint.getSpeed()
					+ context.getString(R.string.km_h));
			mStatus.setText(context.getString(R.string.direction_notice)
					+ DateUtils.getDirection(
					this,
					dataPoint.getDirection())
				);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Clearing playing makes the next pending tick do nothing, which stops the chain while the
		// user drags.
		if (playing) {
			playing = false;
			resumeAfterSeek = true;
		} else {
			resumeAfterSeek = false;
		}
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Playback restarts from the index chosen by the drag, because onProgressChanged already
		// stored it in playIndex.
		if (resumeAfterSeek) {
			playing = true;
			resumeAfterSeek = false;
			playHandler.removeMessages(301);
			playHandler.sendMessage(playHandler.obtainMessage(301));
		}
	}

	// 计算角度
	private double computeBearing(LatLng p1, LatLng p2) {
		// Turns the slope into degrees. For example, a move up and to the right with slope 1 gives
		// atan 45 minus 90, which is -45. A move down and to the left also has slope 1, but dlat
		// times slope is negative, so 180 is added and the result is 135. The same longitude gives
		// 0 when moving north and 180 otherwise, including two identical points.
		double bearing = 0.0f;
		double slope = computeSlope(p1, p2);

		if (slope == Double.MAX_VALUE) {
			if (p2.latitude > p1.latitude) {
				bearing = 0.0f;
			} else {
				bearing = 180.0f;
			}
		} else {
			bearing = Math.atan(slope) / Math.PI * 180.0f - 90.0f;
			bearing = (p2.latitude - p1.latitude) * slope < 0.0f ? bearing + 180.0f
					: bearing;
		}

		return bearing;
	}

	// 计算斜率
	private double computeSlope(LatLng p1, LatLng p2) {
		double slope = 0.0f;

		// Equal longitudes return Double.MAX_VALUE as a marker value that computeBearing checks
		// for, instead of dividing by zero.
		if (p2.longitude == p1.longitude) {
			return Double.MAX_VALUE;
		}

		slope = (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude);

		return slope;
	}

	/**
	 * Moves the map only when the car's screen position falls outside the screen size recorded by
	 * drawTrailLine and playback is running, so the map does not follow every tick.
	 */
	public void centerOnCar() {
		Point carPosition = baiduMap.getProjection().toScreenLocation(
				carMarker.getPosition());
		if (carPosition.x > screenWidth || carPosition.y > screenHeight
				|| carPosition.x < 0 || carPosition.y < 0) {
			if (playing) {
				MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(
						new MapStatus.Builder().target(carMarker.getPosition())
								.build());
				baiduMap.animateMapStatus(msu);
			}
		}
	}

	private void drawTrailLine() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		// Screens at least 960 pixels wide get a 32-pixel line, and narrower ones get 24.
		if (dm.widthPixels >= 960) {
			trailLineOptions.width(32);
		} else {
			trailLineOptions.width(24);
		}
		trailLineOptions.color(Color.BLUE);
		if (trailTexture != null) {
			trailLineOptions.customTexture(trailTexture);
		}
		trailLineOptions.dottedLine(false);
		trailLineOptions.visible(true);

		UiSettings uiSettings = baiduMap.getUiSettings();
		uiSettings.setZoomGesturesEnabled(true);
		uiSettings.setAllGesturesEnabled(true);

		// Expects trailLineOptions to already hold the points from buildTrailPoints. Stop markers
		// are added before play markers, so the car marker added last is drawn above them.
		trailLine = (Polyline) baiduMap.addOverlay(trailLineOptions);
		addStopMarkers(longStopPoints);
		addPlayMarkers();

	}

	private void addPlayMarkers() {
		// When the first long stop already sits at the start, that stop marker has the start icon,
		// so no separate start marker is added.
		if (!startOverlapsHome) {
			MarkerOptions startOptions = new MarkerOptions();
			startOptions.title("start");
			startOptions.position(trailLineOptions.getPoints().get(0));
			setOptionsIcon(startOptions, startIcon);
			startOptions.anchor(0.5f, 0.5f);
			startOptions.draggable(false);
			carMarker = (Marker) baiduMap.addOverlay(startOptions);
		}

		if (!endOverlapsHome) {
			MarkerOptions endOptions = new MarkerOptions();
			endOptions.title(MapTrailPlayActivity.this.getString(R.string.end));
			endOptions.position(trailLineOptions.getPoints().get(
					trailLineOptions.getPoints().size() - 1));
			setOptionsIcon(endOptions, stopIcon);
			endOptions.anchor(0.5f, 0.5f);
			endOptions.draggable(false);
			carMarker = (Marker) baiduMap.addOverlay(endOptions);
		}

		// The car marker uses the map_mark_view layout with its licence view hidden. It is added
		// last, so carMarker ends up referring to this marker, which the handler and the seek bar
		// move.
		View markView = LayoutInflater.from(MapTrailPlayActivity.this).inflate(
				R.layout.map_mark_view, null);
		markView.findViewById(R.id.licence).setVisibility(View.GONE);
		BitmapDescriptor markIcon = BitmapDescriptorFactory.fromView(markView);
		carMarkerOptions = new MarkerOptions();
		carMarkerOptions.title("");
		carMarkerOptions.position(trailLineOptions.getPoints().get(playIndex));
		carMarkerOptions.icon(markIcon);
		carMarkerOptions.anchor(0.5f, 0.5f);
		carMarkerOptions.draggable(false);

		carMarker = (Marker) baiduMap.addOverlay(carMarkerOptions);
	}


	private void addStopMarkers(List<VehicleTrailBean> stopPoints) {
		stopMarkerOptions = new ArrayList<>();
		overlayOptions = new ArrayList<>();
		for (int i = 0; i < stopPoints.size(); i++) {
			LatLng latLng = new LatLng(stopPoints.get(i).getLatitude(),
					stopPoints.get(i).getLongitude());
			MarkerOptions options = new MarkerOptions()
					.position(latLng);
			// The first and last stop markers take the start and end icons when the overlap flags
			// are set; all other stops get the normal stop icon.
			if (startOverlapsHome && i == 0) {
				setOptionsIcon(options, startIcon);
			} else if (endOverlapsHome && i == stopPoints.size() - 1) {
				setOptionsIcon(options, stopIcon);
			} else {
				setOptionsIcon(options, stopNormalIcon);
			}
            // The "stop" title is what onMarkerClick checks, and the "data" bundle entry is what
            // fillStopInfo reads back.
            options.title("stop");
			Bundle bundle = new Bundle();
			bundle.putSerializable("data", stopPoints.get(i));
			options.extraInfo(bundle);
			options.anchor(0.5f, 0.5f);
			options.draggable(false);
			baiduMap.addOverlay(options);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stopping and resetting here affects the static index shared by all instances of the
		// activity.
		playing = false;
		playIndex = 0;
		if (trailData != null && trailData.size() > 0) {
			trailData.clear();
		}
		recycleIcons();
	}

	/**
	 * Builds the path off the main thread, then draws it and starts playback on the main thread in
	 * onPostExecute.
	 */
	class TrailPathTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {
			return buildTrailPoints(params);
		}

		@Override
		protected void onPostExecute(String result) {
			onTrailReady(result);
		}

		protected String buildTrailPoints(String... params) {
			// Resets the long stops and both overlap flags first, so results from an earlier trail
			// are not carried over.
			stopMarkerOptions = new ArrayList<>();
			trailLineOptions = new PolylineOptions();
			List<LatLng> trailPoints = new ArrayList<>();
			longStopPoints.clear();
			startOverlapsHome = false;
			endOverlapsHome = false;

			for (int i = 0; i < trailData.size(); i++) {
				VehicleTrailBean dataPoint = trailData.get(i);
				trailPoints.add(new LatLng(dataPoint.getLatitude(), dataPoint
						.getLongitude()));
				// The first and last points are never counted as long stops, even if their stop
				// time is over 180.
				if ((trailData.get(i).getStopTime() > 180) && i!=trailData.size()-1 && i!=0) {
					longStopPoints.add(trailData.get(i));
				}
			}
			// Fewer than two points cannot form a line; "ERROR" makes onTrailReady skip drawing.
			if (trailPoints.size() < 2) {
				showError(context.getString(R.string.too_small_play));
				return "ERROR";
			}
			trailLineOptions.points(trailPoints);
			// Overlap with the start and end is checked only when there are more than two long
			// stops; otherwise both flags stay false.
			if (longStopPoints.size() > 2) {
				VehicleTrailBean startStop = longStopPoints.get(0);
				VehicleTrailBean truckStart = trailData.get(0);
				if (GeoUtils.getDistance(startStop.getLongitude(),
						startStop.getLatitude(), truckStart.getLongitude(),
						truckStart.getLatitude()) < 10) {
					startOverlapsHome = true;
				}

				VehicleTrailBean endStop = longStopPoints
						.get(longStopPoints.size() - 1);
				VehicleTrailBean truckEnd = trailData.get(trailData.size() - 1);

				if (GeoUtils.getDistance(endStop.getLongitude(), endStop.getLatitude(),
						truckEnd.getLongitude(), truckEnd.getLatitude()) < 10) {
					endOverlapsHome = true;
				}
			}

			return "";
		}

		protected void onTrailReady(String result) {
			super.onPostExecute(result);
			if (result.equals("ERROR")) {
				return;
			}
			drawTrailLine();
			// Sets the seek bar maximum to the last point index, e.g. 50 points give 0 to 49, so
			// progress values can be used directly as indexes.
			mSeekBar.setMax(trailLine.getPoints().size() - 1);
			updatePlayState(false, getString(R.string.start));
		}
	}

	/**
	 * Only the calendar date changes; the hour and minute already in the shared calendar are kept,
	 * e.g. a start of the 5th 08:30 changed to the 3rd gives the 3rd 08:30. A future date is
	 * clamped to todayCalendar's start-of-today time.
	 */
	public void showDatePicker(final boolean startdate) {
		if (startdate) {
			calendar.setTime(startDate);
		} else {
			calendar.setTime(endDate);
		}
		DatePickerDialog dialog = new DatePickerDialog(MapTrailPlayActivity.this,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year,
										  int monthOfYear, int dayOfMonth) {
						calendar.set(year, monthOfYear, dayOfMonth);

						if (startdate) {
							startDate = calendar.getTime();
							if (startDate.getTime() > System
									.currentTimeMillis()) {
								startDate = todayCalendar.getTime();
								calendar.setTime(startDate);
							}
							mStartYear.setText(DateUtils.formatDate(calendar
									.getTime()));
						} else {
							endDate = calendar.getTime();
							if (endDate.getTime() > System.currentTimeMillis()) {
								endDate = todayCalendar.getTime();
								calendar.setTime(endDate);

							}
							mEndYear.setText(DateUtils.formatDate(calendar.getTime()));
						}
					}
				}, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}

	/**
	 * The first start-time dialog opens at 00:00; the end-time dialog and later start-time dialogs
	 * open at the stored time. The picked hour and minute are applied to the date already in the
	 * shared calendar.
	 */
	public void showTimePicker(final boolean startTime) {
		if (startTime) {
			calendar.setTime(startDate);
			if (timePickCount == 0) {
				pickHour = 0;
				pickMinute = 0;
				timePickCount++;
			} else {
				pickHour = calendar.get(Calendar.HOUR_OF_DAY);
				pickMinute = calendar.get(Calendar.MINUTE);
			}
		} else {
			calendar.setTime(endDate);
			pickHour = calendar.get(Calendar.HOUR_OF_DAY);
			pickMinute = calendar.get(Calendar.MINUTE);
		}
		TimePickerDialog dialog = new TimePickerDialog(
				MapTrailPlayActivity.this, new TimePickerDialog.OnTimeSetListener() {
			public void onTimeSet(TimePicker view, int hour,
								  int minute) {

				calendar.set(calendar.get(Calendar.YEAR),
						calendar.get(Calendar.MONTH),
						calendar.get(Calendar.DAY_OF_MONTH), hour,
						minute);
				if (startTime) {
					startDate = calendar.getTime();
					mStartHour.setText(DateUtils.formatTime(calendar.getTime()));
				} else {
					endDate = calendar.getTime();
					mEndHour.setText(DateUtils.formatTime(calendar.getTime()));
				}
				pickMinute = minute;
				pickHour = hour;

			}
		}, pickHour, pickMinute, true);
		dialog.show();
	}

	/**
	 * Fills the stop popup from the bean stored under "data" in the marker's extra info, with
	 * start and end GPS times, the stop duration formatted by TimeUtils and the location.
	 */
	public void fillStopInfo(Marker marker, View infoWinView) {
		selectedMarker = marker;
		TextView startTimeView = (TextView) infoWinView
				.findViewById(R.id.tv_trail_stat_time);
		TextView endTimeView = (TextView) infoWinView
				.findViewById(R.id.tv_trail_stop_time);
		TextView stopDurationView = (TextView) infoWinView
				.findViewById(R.id.tv_trail_total_time);
		TextView locationView = (TextView) infoWinView
				.findViewById(R.id.tv_trail_location);
		VehicleTrailBean dataPoint = (VehicleTrailBean) marker.getExtraInfo()
				.getSerializable("data");
		if (dataPoint != null) {
			startTimeView.setText(context.getString(R.string.start_time_notice)
					+ dataPoint.getGpsTime());
			endTimeView.setText(context
					.getString(R.string.end_time_notice)
					+ dataPoint.getEndGpsTime());
			stopDurationView.setText(context
					.getString(R.string.stop_car_time_notice)
					+ TimeUtils.formatDuration(this,
					"" + dataPoint.getStopTime()) );
			locationView.setText(dataPoint.getLocation());
		}
	}

	/**
	 * Drives playback with 301 messages. It holds the activity only weakly, so a delayed message
	 * still queued does not keep a closed activity alive.
	 */
	private static class PlayHandler extends Handler {
		WeakReference<MapTrailPlayActivity> activityRef;

		PlayHandler(MapTrailPlayActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			MapTrailPlayActivity activity = activityRef.get();
			if (activity != null) {
				if (msg.what == 301) {
					// At the last index the marker returns to the first point, the seek bar
					// returns to 0, playback stops and a finish message is shown, so the next play
					// starts over.
					if (playIndex == activity.trailLine.getPoints().size() - 1) {
						// 设置停在终点,并暂停
						activity.mSeekBar.setProgress(playIndex);
						activity.playing = false;
						playIndex = 0;
						LatLng position = activity.trailLine.getPoints().get(0);
						activity.carMarker.setPosition(position);
						activity.mSeekBar.setProgress(0);
						activity.mPlayButton.setBackgroundResource(R.mipmap.icon_play);
						activity.showError(activity.getString(R.string.play_finish));
					} else {
						// Each tick turns the car toward the next point, places it on the current
						// point, advances the index and shows that point's data. The next tick is
						// sent 400 ms later, so a 100-point trail takes about 40 seconds.
						if (activity.playing) {
							LatLng currentPoint = activity.trailLine.getPoints()
									.get(playIndex);
							float rotate = (float) activity.computeBearing(
									currentPoint, activity.trailLine
											.getPoints().get(playIndex + 1)
							);
							activity.carMarker.setRotate(rotate);
							activity.carMarker.setPosition(currentPoint);
							activity.mSeekBar.setProgress(playIndex);
							playIndex++;
							// The data shown is for the point the marker was just placed on, which
							// is the index before the increment.
							VehicleTrailBean dataPoint = activity.trailData.get(playIndex - 1);
							activity.centerOnCar();
							activity.mTvLocation.setText(dataPoint.getLocation());
							activity.mTime.setText(dataPoint.getGpsTime().replace('T', ' '));
							activity.mSpeed.setText(dataPoint.getSpeed() + activity.context.getString(R.string.km_h));
							activity.mStatus.setText(activity.context.getString(R.string.direction_notice)+
									DateUtils.getDirection(
											activity,
											dataPoint.getDirection())
								);
							activity.playHandler.sendMessageDelayed(
									activity.playHandler.obtainMessage(301), 400);
						}
					}
				}
			}
		}
	}
}
