/*
 * Loads the bundled asset address/address.json and turns its province, city and county tree into
 * three parallel lists. Reading happens inside an ObservableOnSubscribe on the io scheduler and
 * parsing in the map step, and the result is delivered on the Android main thread. The returned
 * map holds provinces, citys and countys. Index i of provinces lines up with index i of citys and
 * countys, and index j within citys.get(i) lines up with countys.get(i).get(j).
 */
package com.taldarex.wuye.V2.learn.model;

import com.taldarex.base.base.IBaseModel;
import com.taldarex.wuye.V2.app.App;
import com.taldarex.wuye.V2.learn.bean.Address;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParseAddressJsonModel extends IBaseModel {
  public Observable<Map<String,Object>> parseAddress(){
    return Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // The asset is opened through the application object, so App.getMyApplication must return
        // a ready instance when this subscribes. An exception thrown in subscribe reaches the
        // subscriber as onError.
        InputStream inputStream  = App.getMyApplication().getAssets().open("address/address.json");
        //在构造字符流的时候将 字节流转成字符流
        InputStreamReader isr = new InputStreamReader(inputStream,"UTF-8");
        //字符流写入字节流
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(bos,"UTF-8");
        //buffer包装流，可以一行一行地读取
        BufferedReader bf  = new BufferedReader(isr);
        BufferedWriter bw = new BufferedWriter(osw);
        String line=null;
        // Copies the file line by line and writes a newline after each line, so line breaks are
        // rewritten but the JSON tokens are unchanged.
        while((line=bf.readLine())!=null){
          bw.write(line);
          bw.newLine();
          bw.flush();
        }
        // Closing bw flushes the writers into bos before toByteArray reads it.
        bf.close();
        bw.close();
        byte[] bytes = bos.toByteArray();
        emitter.onNext(new String(bytes));
        emitter.onComplete();
      }
    }).map(new Function<String, Map<String, Object>>() {
      @Override
      public Map<String, Object> apply(String json) throws Exception {
        // The root object's children are the provinces. Every node read below must have area_name,
        // area_code and children, or getString, getInt or getJSONArray throws JSONException and
        // the stream ends in onError.
        JSONObject rootObject = new JSONObject(json);
        JSONArray provinceArray = rootObject.getJSONArray("children");
        List<Address> provinceList = new ArrayList<>();
        List<List<Address>> cityList = new ArrayList<>();
        List<List<List<Address>>> countyList = new ArrayList<>();
        for (int i = 0; i < provinceArray.length(); i++){
          Address province = new Address();
          JSONObject provinceObject = provinceArray.getJSONObject(i);
          String provinceName = provinceObject.getString("area_name");
          int provinceCode = provinceObject.getInt("area_code");
          province.setArea_name(provinceName);
          province.setArea_code(provinceCode);
          provinceList.add(province);
          JSONArray cityArray = provinceObject.getJSONArray("children");
          List<Address> listCity = new ArrayList<>();
          List<List<Address>> listCounty = new ArrayList<>();
          for (int j = 0; j < cityArray.length(); j++){
            Address city = new Address();
            JSONObject cityObject = cityArray.getJSONObject(j);
            String cityName = cityObject.getString("area_name");
            int cityCode = cityObject.getInt("area_code");
            city.setArea_name(cityName);
            city.setArea_code(cityCode);
            listCity.add(city);
            JSONArray countyArray = cityObject.getJSONArray("children");
            List<Address> cityCounties = new ArrayList<>();
            for (int k = 0; k < countyArray.length(); k++){
              Address county = new Address();
              JSONObject countyObject = countyArray.getJSONObject(k);
              String countyName = countyObject.getString("area_name");
              int countyCode = countyObject.getInt("area_code");
              county.setArea_name(countyName);
              county.setArea_code(countyCode);
              cityCounties.add(county);
            }
            // A city with no counties gets one placeholder entry with an empty name and code 0, so
            // each city always has a non-empty county list at its index. For example, a city whose
            // children array is empty yields a list holding only that placeholder.
            if (cityCounties.size() == 0){
              Address county = new Address();
              county.setArea_name("");
              county.setArea_code(0);
              cityCounties.add(county);
            }
            listCounty.add(cityCounties);
          }
          // Both lists are added after the city loop, so cityList and countyList gain one entry
          // per province, in the same order as provinceList.
          cityList.add(listCity);
          countyList.add(listCounty);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("provinces", provinceList);
        map.put("citys", cityList);
        map.put("countys", countyList);
        return map;
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
