/*
 * Groups small callback interfaces; the only one here reports an error code given as a string.
 */
package zalvitro.zalvitro.cn.callback;

/**
 * 一些有用的回调
 */
public class Callbacks {

    public interface ErrorCallback {
        void showError(String errorCode);
    }
}
