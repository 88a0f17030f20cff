// Stand-in for the Baidu map SDK class com.baidu.mapapi.map.BitmapDescriptor: remembers the bitmap or view it was made from.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

public class BitmapDescriptor {
    private Bitmap bitmap;
    private View view;

    BitmapDescriptor(Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        this.view = view;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public View getView() {
        return view;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        view = null;
    }
}
