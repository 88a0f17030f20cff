/*
 * Sets up the application after the plugin base class starts. It stores the application context,
 * turns logging off, sets HTTP debug mode from the wallet environment and initializes the Baidu
 * map SDK.
 */
package zalvitro.zalvitro.cn;

import com.baidu.mapapi.SDKInitializer;
import com.solnorix.app.host.env.HostEnvironment;
import com.solnorix.host.ConfigurationService;
import com.solnorix.phantom.library.proxy.PluginInterceptApplication;
import com.solnorix.plugincommons.http.HostProvider;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;

public class MyApplication extends PluginInterceptApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this);
        initLogger();
        updateEnvironment();
        SDKInitializer.initialize(getApplicationContext());

    }

    private void  initLogger () {
        LogUtil.initEnabled(false);
    }

    public void updateEnvironment() {
        HostProvider.debugMode = !isProduction();
    }

    public boolean isProduction() {
        ConfigurationService.PluginWalletEnv value = HostEnvironment.getInstance().getWalletEnv();
        // A missing environment value counts as production, so debug mode is off unless another
        // environment is set.
        return value == null || value == ConfigurationService.PluginWalletEnv.PRO;
    }

}
