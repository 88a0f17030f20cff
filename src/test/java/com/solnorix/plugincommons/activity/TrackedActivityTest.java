/*
 * Checks that GarageActivity reports its page to HostService twice: op 1 when it resumes during
 * setup and op 2 when it pauses. Both reports carry the same JSON params, with the class name and
 * an empty module name.
 */
package com.solnorix.plugincommons.activity;

import com.solnorix.host.HostService;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import testsupport.FleetTest;
import zalvitro.zalvitro.cn.ui.activity.GarageActivity;

import static org.junit.Assert.assertEquals;

public class TrackedActivityTest extends FleetTest {

    @Test
    public void screenReportsItsPageToTheHostOnResumeAndPause() throws Exception {
        List<HostService.TrackReport> reports = HostService.getTrackReports();
        // The report list is shared, so it is emptied before counting; earlier work may have left
        // entries in it.
        reports.clear();
        ActivityController<GarageActivity> garage = Robolectric.buildActivity(GarageActivity.class).setup();
        // setup runs through resume, so exactly one report exists before pause.
        assertEquals(1, reports.size());
        garage.pause();
        assertEquals(2, reports.size());

        assertEquals(1, reports.get(0).op);
        JSONObject shown = new JSONObject(reports.get(0).params);
        assertEquals(GarageActivity.class.getName(), shown.getString("className"));
        assertEquals("", shown.getString("moduleName"));
        assertEquals(2, reports.get(1).op);
        assertEquals(reports.get(0).params, reports.get(1).params);
    }
}
