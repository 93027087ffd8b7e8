/*
 * Requests salary ranking figures and salary rows for a year from the staff-management salary
 * endpoints and publishes each parsed result to the observers of one shared singleton. Both
 * requests send the logged-in user's id and the year as a URL-encoded POST form with the
 * LearnHeaderMapUtil headers. Observers receive either a SalaryRankingBean or a List of
 * SalaryListBean from the same Observable, plus any object NetWorkCommand forwards through
 * onNotifyObservers, so they must check the type of the argument.
 */
package com.taldarex.wuye.sas.mine.manager;

import com.taldarex.base.util.GsonUtils;
import com.taldarex.login.util.UserInfoUtil;
import com.taldarex.wuye.V2.learn.manager.NetWorkCommand;
import com.taldarex.wuye.V2.learn.util.LearnHeaderMapUtil;
import com.taldarex.wuye.net.ApiContant;
import com.taldarex.wuye.sas.mine.bean.SalaryListBean;
import com.taldarex.wuye.sas.mine.bean.SalaryRankingBean;
import com.litesuits.http.data.NameValuePair;
import com.litesuits.http.data.TypeToken;
import com.litesuits.http.request.content.UrlEncodedFormBody;
import com.litesuits.http.request.param.HttpMethods;

import java.lang.reflect.Type;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;

public class SalaryRankingManager extends Observable {
    /**
     * The nested holder is initialized once by the JVM on first access, giving all callers the
     * same instance and observer list.
     */
    public static SalaryRankingManager getInstance() {
        return SalaryRankingHolder.mInstance;
    }

    private static class SalaryRankingHolder {
        static final SalaryRankingManager mInstance = new SalaryRankingManager();
    }

    /**
     * Takes the year as a string and notifies observers with one SalaryRankingBean holding both
     * the top-level ints and the nested RankingMap.
     */
    public void requestSalaryRanking(String year) {
        String url = ApiContant.getStaffmngAddress() + "staffmngsalary/info/ranking";
        LinkedList<NameValuePair> nvp = new LinkedList<>();
        nvp.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        nvp.add(new NameValuePair("year", year));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(nvp),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

                    @Override
                    public void onSuccess(String resultStr) {
                        SalaryRankingBean rankingBean = GsonUtils.getGsson().fromJson(resultStr, SalaryRankingBean.class);
                        // setChanged must run before notifyObservers, or java.util.Observable
                        // skips the notification.
                        setChanged();
                        notifyObservers(rankingBean);
                    }

                    @Override
                    public void onNotifyObservers(Object resultStr) {
                        // Forwards NetWorkCommand's object unchanged, so observers of ranking
                        // results also see these.
                        setChanged();
                        notifyObservers(resultStr);
                    }
                }, 1);
    }
    /**
     * Unlike requestSalaryRanking, the year comes in as an int and is converted with
     * String.valueOf before being added to the form; salaryTypename is added as given.
     */
    public void requestSalaryRankingList(int year,String salaryTypename) {
        String url = ApiContant.getStaffmngAddress() + "staffmngsalary/info/queryList";
        LinkedList<NameValuePair> nvp = new LinkedList<>();
        nvp.add(new NameValuePair("userId", UserInfoUtil.getInstance().getUserId()));
        nvp.add(new NameValuePair("year", String.valueOf(year)));
        nvp.add(new NameValuePair("salaryTypename", salaryTypename));
        NetWorkCommand.request(url,
                new UrlEncodedFormBody(nvp),
                LearnHeaderMapUtil.getHeaderMap(), HttpMethods.Post, new NetWorkCommand.HttpCallBack() {

                    @Override
                    public void onSuccess(String resultStr) {
                        // The TypeToken subclass preserves the List element type at runtime so the
                        // JSON array is parsed into SalaryListBean objects rather than generic
                        // maps.
                        Type listType = new TypeToken<List<SalaryListBean>>() {}.getType();
                        List<SalaryListBean> list = GsonUtils.getGsson().fromJson(resultStr, listType);
                        setChanged();
                        notifyObservers(list);
                    }

                    @Override
                    public void onNotifyObservers(Object resultStr) {
                        // Without setChanged first, this forwarded object would not reach
                        // observers.
                        setChanged();
                        notifyObservers(resultStr);
                    }
                }, 1);
    }
}
