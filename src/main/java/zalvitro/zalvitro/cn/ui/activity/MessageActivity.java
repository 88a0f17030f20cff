/*
 * Shows a paged list of alarm events. The activity builds string request parameters, hands them to
 * an AlarmEventPresenter, and gets results back through the AlarmEventView callbacks: showAlarms
 * replaces the adapter's rows, and showAlternateAlarms appends them. The first load and each
 * pull-to-refresh ask for page 1 with type "1". Load-more raises the page and asks with type "2".
 * The page counter is shared by requests and the error callback, which undoes a failed load-more.
 * An empty result swaps the list for a tappable empty view that repeats the first load.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solnorix.phantom.plugin.gps.R;

import base.BaseActivity2;
import zalvitro.zalvitro.cn.presenter.AlarmEventPresenter;
import zalvitro.zalvitro.cn.presenter.AlarmEventView;
import zalvitro.zalvitro.cn.callback.Callbacks;
import zalvitro.zalvitro.cn.dataEntity.AlarmEventBean;
import zalvitro.zalvitro.cn.ui.adapter.AlarmEventAdapter;
import zalvitro.zalvitro.cn.ui.widget.TitleBar;

import java.util.List;

/**
 * 报警消息界面
 */
public class MessageActivity extends BaseActivity2<AlarmEventPresenter> implements XRecyclerView.LoadingListener, AlarmEventView, Callbacks.ErrorCallback {
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.null_view)
    LinearLayout mNoDataView;
    @Bind(R.id.message_recyclerview)
    XRecyclerView mMessageRecyclerview;

    private AlarmEventAdapter adapter;
    /**
     * Number of the last page requested, starting at 1. onLoadMore raises it before asking, and
     * showAlarmError lowers it when that request fails.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initPresenter() {
        mTitleBar.initTitle(getString(R.string.alram_title), "", 1, "", 0,false);
        mTitleBar.setMainClickListener(this, getString(R.string.public_back), "");

    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        presenter = new AlarmEventPresenter(this, this);
    }

    /**
     * Serves the first load and retries from the empty view. It resets page and pageSize itself,
     * so a retry after several load-mores starts again at page 1, e.g. params ["1", "20", null,
     * null, "1"]. The presenter from onPreInit must already exist.
     */
    @Override
    protected void onPostInit() {
        page = 1;
        pageSize = 20;
        // slots 2 and 3 are left null, slot 4 marks the request type
        String[] params = new String[5];
        params[0] = "" + page;
        params[1] = "" + pageSize;
        params[4] = "1";
        presenter.loadAlarms(params);
    }

    @Override
    protected void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new AlarmEventAdapter(this);
        mMessageRecyclerview.setAdapter(adapter);
        mMessageRecyclerview.setLayoutManager(manager);
        mMessageRecyclerview.setLoadingListener(this);
        mNoDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only while the empty view is showing.
                if(mNoDataView.getVisibility()== View.VISIBLE){
                    onPostInit();
                }
            }
        });
    }

    @Override
    public void showAlarms(final List<AlarmEventBean> alarms) {
        if (alarms != null && mMessageRecyclerview!=null) {
            if(alarms.size() == 0){
                // the adapter keeps its rows on an empty list, so the list itself is hidden
                mMessageRecyclerview.setVisibility(View.GONE);
                mNoDataView.setVisibility(View.VISIBLE);
                mMessageRecyclerview.refreshComplete();
            }else{
                mMessageRecyclerview.setVisibility(View.VISIBLE);
                mNoDataView.setVisibility(View.GONE);
                adapter.setAlarms(alarms);
                mMessageRecyclerview.setBaseData();
                mMessageRecyclerview.refreshComplete();
            }
        }
    }

    /**
     * Passes the page to the adapter and ends the load-more indicator. Unlike showAlarms, it has
     * no empty-list branch.
     */
    @Override
    public void showAlternateAlarms(final List<AlarmEventBean> alarms) {
        if (mMessageRecyclerview!=null) {
            adapter.addAlarms(alarms);
            mMessageRecyclerview.loadMoreComplete();
        }
    }

    @Override
    public void showAlarmError(String requestType) {
        if (requestType != null && mMessageRecyclerview!=null) {
            switch (requestType) {
                case "1"://刷新
                    mMessageRecyclerview.refreshComplete();
                    break;
                case "2"://加载
                    // the failed page is asked for again by the next load
                    page--;
                    mMessageRecyclerview.loadMoreComplete();
                    break;
                // Any other request type is handled like a refresh failure.
                default:
                    mMessageRecyclerview.refreshComplete();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        String[] params = new String[5];
        params[0] = "" + page;
        params[1] = "" + pageSize;
        params[4] = "1";
        presenter.loadAlarms(params);
    }

    @Override
    public void onLoadMore() {
        // Example: from page 1 this asks for page 2 with type "2". If that fails, showAlarmError
        // sets page back to 1.
        page++;
        String[] params = new String[5];
        params[0] = "" + page;
        params[1] = "" + pageSize;
        params[4] = "2";
        presenter.loadAlarms(params);
    }

    /**
     * Closes the activity when the code equals the public_back string, the same text handed to the
     * title bar's click listener. Any other code is ignored.
     */
    @Override
    public void showError(String code) {
        if(code.equals(getString(R.string.public_back))){
            finish();
        }
    }
}
