/*
 * Posts paged, form-encoded list requests through NetWorkCommand with the shared header map,
 * parses each JSON reply with Gson and hands the result to Observers. requestMessageList publishes
 * the whole PagingBean of MessageBean, while requestLPIMessageList publishes only its inner list
 * of DailyNotifyInfo, so observers tell the two apart by type. Any other value the network layer
 * reports through onNotifyObservers is passed on unchanged, and the fragments here toast it when
 * it is a String. Each notification is preceded by setChanged because Observable skips
 * notifyObservers unless the changed flag is set, and clears the flag afterwards.
 */
package com.taldarex.wuye.V2.message;

import android.util.Log;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.wuye.V2.learn.bean.PagingBean;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.V2.message.bean.MessageBean;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.daily.DailyNotifyInfo;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class MessageManage extends Observable {
    /**
     * Overwritten on every getInstance call, so it only ever refers to the latest instance.
     */
    private static MessageManage newManager;
    private String TAG = getClass().getSimpleName();

    // Each caller gets its own instance, so every fragment observes only its own requests
    public static MessageManage getInstance() {
        return newManager = new MessageManage();
    }
    private MessageManage() {
    }
    /**
     * Page numbers start at 1 in the callers here; the server receives them as pageNum and
     * pageSize.
     */
    public void requestMessageList(int pageNum, int pageSize){
        String url = ApiContant.getStaffmngAddress() + "/msg-center-company/issue/msg/issueMsgList";
        List list = new LinkedList<>();
        list.add(new NameValuePair("pageNum", String.valueOf(pageNum)));
        list.add(new NameValuePair("pageSize", String.valueOf(pageSize)));
        NetWorkCommand.request(url, new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                Log.i(TAG, "onSuccess: "+json);
                // The anonymous TypeToken subclass keeps the generic element type that erasure
                // would drop, so Gson builds MessageBean items instead of plain maps.
                Type retType = new TypeToken<PagingBean<MessageBean>>() {}.getType();
                PagingBean<MessageBean> bean = (PagingBean<MessageBean>) GsonUtils.getGsson().fromJson(json, retType);
                setChanged();
                notifyObservers(bean);
            }
            @Override
            public void onNotifyObservers(Object val) {
                setChanged();
                notifyObservers(val);
            }
        });
    }

    /**
     * Same flow with page, size and cycle parameters; the caller sends cycle as day, week or
     * month.
     */
    public void requestLPIMessageList(int pageNum, int pageSize,String cycle){
        String url = ApiContant.getStaffmngAddress() + "/staffmng/report/pushinfo/list";
        List list = new LinkedList<>();
        list.add(new NameValuePair("page", String.valueOf(pageNum)));
        list.add(new NameValuePair("size", String.valueOf(pageSize)));
        list.add(new NameValuePair("cycle", cycle));
        NetWorkCommand.request(url, new UrlEncodedFormBody(list), LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {
            @Override
            public void onSuccess(String json) {
                Log.i(TAG, "onSuccess: "+json);
                Type retType = new TypeToken<PagingBean<DailyNotifyInfo>>() {}.getType();
                PagingBean<DailyNotifyInfo> infoBean = (PagingBean<DailyNotifyInfo>) GsonUtils.getGsson().fromJson(json, retType);
                List<DailyNotifyInfo> infos = infoBean.getDatas();
                setChanged();
                notifyObservers(infos);
            }
            @Override
            public void onNotifyObservers(Object val) {
                setChanged();
                notifyObservers(val);
            }
        });
    }


}
