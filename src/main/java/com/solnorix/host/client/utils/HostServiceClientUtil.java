/*
 * Forwards a named host-service request to the "hostService" communication service and returns
 * whatever that service returns. It invokes "hostServiceMethod" with the arguments service, op,
 * param and callback, in that order.
 */
package com.solnorix.host.client.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solnorix.host.HostService;
import com.solnorix.phantom.communication.CommunicationServiceManager;
import com.solnorix.phantom.communication.IService;

/**
 * HostService 调用工具类
 */
public final class HostServiceClientUtil {

    private HostServiceClientUtil() {
    }

    public static Object callHostService(@NonNull String service
            , int op, @NonNull String param
            , @Nullable HostService.Callback callback) {
        try {
            IService commonService = CommunicationServiceManager.getService("hostService");
            if (commonService == null) {
                throw new Exception("service is null");
            }
            return commonService.call("hostServiceMethod", new Object[]{service, op, param, callback});
        } catch (Throwable throwable) {
            // Rethrows the original throwable, checked or not, without wrapping it; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不声明受检异常，原样抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
