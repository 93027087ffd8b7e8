package com.taldarex.wuye.V2.push.JPush;

import cn.jpush.android.service.JCommonService;

/**
 * @ClassName: MyJpushService
 * @Description: 极光推送服务
 */
public class MyJpushService extends JCommonService {
}
