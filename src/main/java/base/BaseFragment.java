/*
 * Base fragment that inflates the subclass layout into rootView and binds its views with
 * ButterKnife. It then calls onViewReady, initViews and initData in that order. The bindings are
 * released in onDestroyView. If the layout id is not positive, none of this runs and Fragment's
 * default view creation is used.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solnorix.utils.LogUtil;
import com.solnorix.widget.toast.ToastManager;

/**
 * Fragment基类
 *
 */

abstract public class BaseFragment<P extends BasePresenter> extends Fragment {
    protected ViewGroup rootView;
    protected Context activity;
    protected P presenter;
    protected abstract int getLayoutId();
    protected abstract void initViews(LayoutInflater inflater, Bundle savedInstanceState);

    /**
     * * 用于view加载完成后,数据加载之前做某事
     */
    protected void onViewReady(){};


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a layout id of 0, no hook runs and rootView stays null.
        if (getLayoutId() > 0){
            // The layout is inflated without a parent, so its own root layout params are dropped;
            // the next line sets match-parent in both directions. The root element must be a
            // ViewGroup, or the cast throws ClassCastException.
            rootView= (ViewGroup) inflater.inflate(getLayoutId() , null);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            ButterKnife.bind(this, rootView);
            // activity is set before the hooks run so they can use it.
            activity = getActivity();

            onViewReady();
            initViews(inflater, savedInstanceState);
            initData();
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the class name each time the fragment is shown again through show or hide.
        if (!hidden) {
            LogUtil.logMessage("fragment:" + this.getClass().getSimpleName());
        }
    }
    protected abstract void initData();
    public void showMessage(String msg) {
        ToastManager.getInstance().makeText(msg).show();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView, since the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
