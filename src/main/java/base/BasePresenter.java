/*
 * Base presenter that keeps the activity, its view, a Gson instance and the activity's resources
 * for subclasses, and passes user messages on to the view.
 */
package base;

import android.app.Activity;
import android.content.res.Resources;

import com.google.gson.Gson;

import java.util.HashMap;

public abstract class BasePresenter<Iview extends MessageView> {
    protected Activity activity;
    protected Iview view;
    protected Gson gson;
    protected Resources resources;

    protected HashMap<String, Object> requestParams;


    /**
     * activity must not be null, because its resources are read here.
     */
    public BasePresenter(Activity activity, Iview iView) {
        this.activity = activity;
        this.view = iView;
        this.gson = new Gson();
        this.resources = activity.getResources();
    }

    /**
     * 显示消息提示
     *
     * @param message 提示内容
     */
    protected void showToast(String message) {
        view.showMessage(message);
    }
}
