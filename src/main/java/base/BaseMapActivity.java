/*
 * Base activity for Baidu map screens. It uses a fixed map layout, looks up the MapView in
 * onInitData and passes the activity lifecycle on to it: saved state, pause, resume and destroy.
 */
package base;

import android.content.res.Configuration;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.solnorix.phantom.plugin.gps.R;

public abstract class BaseMapActivity<P extends BasePresenter> extends BaseActivity2 {
    protected MapView mapView = null;
    protected BaiduMap baiduMap = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.bmapView);
        // The map is fetched only once, and only when the layout has bmapView; zoom is then kept
        // between levels 3 and 19.
        if (baiduMap == null && mapView != null) {
            baiduMap = mapView.getMap();
            //设置地图级别
            baiduMap.setMaxAndMinZoomLevel(19, 3);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onPause() {
        // Each lifecycle call here needs mapView to have been found in onInitData; if it is null
        // these calls throw NullPointerException.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
        Configuration toDefaults = new Configuration();
        toDefaults.setToDefaults();
    }


    @Override
    protected void onDestroy() {
        // map destroy
        mapView.onDestroy();
        super.onDestroy();
    }

}
