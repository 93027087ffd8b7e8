/*
 * Supplies the IUserService implementation to TheRouter's service lookup; FLOW_TASK_JSON is an
 * empty object and addFlowTask adds nothing to the Digraph.
 */
package a;

import android.content.Context;

import com.taldarex.base.serviceProvider.IUserService;
import com.taldarex.login.serviceProvider.UserService;
import com.therouter.flow.Digraph;
import com.therouter.inject.Interceptor;

/**
 * 服务提供者，该代码由 TheRouter 插件自动生成
 */
public class ServiceProvider__TheRouter__2099409906 implements Interceptor {

    public static final String TAG = "Created by routeruser, and APT Version is 1.1.4-rc8.";
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc8";
    public static final String FLOW_TASK_JSON = "{}";

    public static void addFlowTask(Context context, Digraph router) {
    }

    @Override
    public <T> T interception(Class<T> clazz, Object... param) {
        T t = null;
        // Only an exact request for IUserService with no arguments matches; any other class or any
        // argument yields null, and each match builds a new UserService.
        if (IUserService.class.equals(clazz) && param.length == 0) {
            t = (T) new UserService();
            return t;
        }
        return null;
    }
}
