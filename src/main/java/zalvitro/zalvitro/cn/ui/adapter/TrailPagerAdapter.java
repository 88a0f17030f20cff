/*
 * Feeds a ViewPager with DriverRecordFragment pages for one vehicle's unique id and plate number, each
 * page built with its position as text.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import zalvitro.zalvitro.cn.ui.fragment.DriverRecordFragment;

public class TrailPagerAdapter extends SavedFragmentPagerAdapter {

    private String uniqueId;
    private String plateNumber;

    public TrailPagerAdapter(FragmentManager fm,String uniqueId,String plateNumber) {
        super(fm);
        this.uniqueId=uniqueId;
        this.plateNumber=plateNumber;
    }

    @Override
    public Fragment getItem(int position) {
            return DriverRecordFragment.newInstance(""+position,uniqueId, plateNumber);
    }

    @Override
    public int getCount() {
        // Fixed page count: positions 0 to 1000 each yield a page.
        return 1001;
    }
}
