/*
 * Connects MapTrailPlayActivity's view fields to the views of its inflated layout by id, and
 * releases them again. bind looks up each of nineteen ids in the source, casts each view to the
 * type of its field and assigns it to the target. unbind clears the same nineteen fields. Both
 * methods must list the same fields, so a field added to or removed from the activity has to
 * change in both places. No listeners are attached here.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class MapTrailPlayActivity$$ViewBinder<T extends MapTrailPlayActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per inflated layout. source is whatever the finder searches, and each lookup
     * reuses the single view variable.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, so each of these views
        // must exist. The quoted string is used only in that exception's message.
        view = finder.findRequiredView(source, R.id.btn_play, "field 'mPlayButton'");
        // castView is generic, so the cast target comes from the declared type of mPlayButton. A
        // layout element of another class makes it throw with the same description.
        target.mPlayButton = finder.castView(view, R.id.btn_play, "field 'mPlayButton'");
        view = finder.findRequiredView(source, R.id.seek_bar, "field 'mSeekBar'");
        target.mSeekBar = finder.castView(view, R.id.seek_bar, "field 'mSeekBar'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.tv_time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.tv_speed, "field 'mSpeed'");
        target.mSpeed = finder.castView(view, R.id.tv_speed, "field 'mSpeed'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mStatus'");
        target.mStatus = finder.castView(view, R.id.tv_status, "field 'mStatus'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
        // Ids and field names do not always match. rl_play fills mPalyShow, so search by id when
        // changing the layout.
        view = finder.findRequiredView(source, R.id.rl_play, "field 'mPalyShow'");
        target.mPalyShow = finder.castView(view, R.id.rl_play, "field 'mPalyShow'");
        view = finder.findRequiredView(source, R.id.tv_play_start, "field 'mPlayStart'");
        target.mPlayStart = finder.castView(view, R.id.tv_play_start, "field 'mPlayStart'");
        view = finder.findRequiredView(source, R.id.tv_start_year, "field 'mStartYear'");
        target.mStartYear = finder.castView(view, R.id.tv_start_year, "field 'mStartYear'");
        // The id's wording differs from the field here too: tv_start_time is stored in mStartHour,
        // and tv_end_time below in mEndHour.
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mStartHour'");
        target.mStartHour = finder.castView(view, R.id.tv_start_time, "field 'mStartHour'");
        view = finder.findRequiredView(source, R.id.tv_end_year, "field 'mEndYear'");
        target.mEndYear = finder.castView(view, R.id.tv_end_year, "field 'mEndYear'");
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mEndHour'");
        target.mEndHour = finder.castView(view, R.id.tv_end_time, "field 'mEndHour'");
        view = finder.findRequiredView(source, R.id.tv_yesterday, "field 'mYesterDay'");
        target.mYesterDay = finder.castView(view, R.id.tv_yesterday, "field 'mYesterDay'");
        view = finder.findRequiredView(source, R.id.tv_before_day, "field 'mBeforeDay'");
        target.mBeforeDay = finder.castView(view, R.id.tv_before_day, "field 'mBeforeDay'");
        view = finder.findRequiredView(source, R.id.rl_time_set, "field 'mTimeShow'");
        target.mTimeShow = finder.castView(view, R.id.rl_time_set, "field 'mTimeShow'");
        view = finder.findRequiredView(source, R.id.iv_time_choice, "field 'mPalyTimeChoice'");
        target.mPalyTimeChoice = finder.castView(view, R.id.iv_time_choice, "field 'mPalyTimeChoice'");
        view = finder.findRequiredView(source, R.id.ll_choice_time, "field 'mLlChoiceTime'");
        target.mLlChoiceTime = finder.castView(view, R.id.ll_choice_time, "field 'mLlChoiceTime'");
        // The view is cast to TitleBar, so the element with this id must be that class or a
        // subclass.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title_bar, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.bottom_seek_view, "field 'mLlBottomSeek'");
        target.mLlBottomSeek = finder.castView(view, R.id.bottom_seek_view, "field 'mLlBottomSeek'");
    }

    /**
     * Sets every field bound above back to null so the activity stops holding the views. They stay
     * null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.mPlayButton = null;
        target.mSeekBar = null;
        target.mTime = null;
        target.mSpeed = null;
        target.mStatus = null;
        target.mTvLocation = null;
        target.mPalyShow = null;
        target.mPlayStart = null;
        target.mStartYear = null;
        target.mStartHour = null;
        target.mEndYear = null;
        target.mEndHour = null;
        target.mYesterDay = null;
        target.mBeforeDay = null;
        target.mTimeShow = null;
        target.mPalyTimeChoice = null;
        target.mLlChoiceTime = null;
        target.mTitle = null;
        target.mLlBottomSeek = null;
    }
}
