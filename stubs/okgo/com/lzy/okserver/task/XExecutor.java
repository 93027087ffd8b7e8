// Stand-in for OkServer's com.lzy.okserver.task.XExecutor: holds the all-tasks-ended callback type.
package com.lzy.okserver.task;

public class XExecutor {
    public interface OnAllTaskEndListener {
        void onAllTaskEnd();
    }
}
