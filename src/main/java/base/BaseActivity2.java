/*
 * Base activity that builds every screen in a fixed order. onCreate removes the title bar, makes
 * the window pan for the soft keyboard, inflates the subclass layout and binds its views with
 * ButterKnife, then calls onPreInit, initPresenter, onInitData and onPostInit in turn. Errors
 * reported through showError are shown to the user as toast messages.
 */
package base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.solnorix.plugincommons.activity.TrackedActivity;
import com.solnorix.widget.toast.ToastManager;

import zalvitro.zalvitro.cn.callback.Callbacks;

/**
 * Activity基类
 * 基础方法等
 * <p/>
 * 1. 设置SofInputMode
 * 2. 初始化数据
 * 3. 初始化UI
 */
public abstract class BaseActivity2<P extends BasePresenter>
        extends TrackedActivity implements Callbacks.ErrorCallback {

    protected P presenter;
    protected Context context;

    /**
     * 用在初始化数据之前
     */
    protected void onPreInit() {
    }

    ;

    protected abstract int getLayoutId();

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    protected void onInitData(Bundle savedInstanceState) {
    }

    /**
     * onInitData之后 显示View之前
     */
    protected void onPostInit() {
    }

    /**
     * 在 onInitData 之前调用
     */
    protected abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        setContentView(getLayoutId());
        // Binding comes after setContentView so the annotated views exist before any hook below
        // runs.
        ButterKnife.bind(this);
        this.context = this;
        onPreInit();
        // The presenter is created before onInitData so subclasses can use it there; it stays null
        // unless the subclass assigns it.
        initPresenter();
        onInitData(savedInstanceState);
        onPostInit();

    }


    public void showMessage(String msg) {
        ToastManager.getInstance().makeText(msg).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String error) {
        showMessage(error);
    }

}
