/*
 * Feeds a ViewPager with DriverRecordFragment pages for one record date and plate number, each
 * page built with its position as text.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import zalvitro.zalvitro.cn.ui.fragment.DriverRecordFragment;

public class TrailPagerAdapter extends SavedFragmentPagerAdapter {

    private String recordDate;
    private String plateNumber;

    public TrailPagerAdapter(FragmentManager fm,String recordDate,String plateNumber) {
        super(fm);
        this.recordDate=recordDate;
        this.plateNumber=plateNumber;
    }

    @Override
    public Fragment getItem(int position) {
            return DriverRecordFragment.newInstance(""+position,recordDate, plateNumber);
    }

    @Override
    public int getCount() {
        // Fixed page count: positions 0 to 1000 each yield a page.
        return 1001;
    }
}
