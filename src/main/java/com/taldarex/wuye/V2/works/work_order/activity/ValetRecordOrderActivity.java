package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.works.work_order.bean.HouseTreeBean;
import com.taldarex.wuye.widget.CommonToast;

import java.util.HashMap;

/**
 * 代客录单 (app_0084): finds the customer a work order is taken for, by house (picked from the house
 * tree) or by name/phone, and lists the matches in QueryHouseOwnerActivity, which goes on to the
 * submit page.
 */
public class ValetRecordOrderActivity extends BaseActivity {

    /**
     * Used only within this activity, so it may equal codes used by other screens.
     */
    private static final int REQUEST_HOUSE = 1115;

    private TextView houseTv;
    private EditText nameOrPhoneTv;
    private HashMap<String, HouseTreeBean> cacheData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_valet_record_order;
    }

    @Override
    public void initView() {
        houseTv = findViewById(R.id.house_tv);
        nameOrPhoneTv = findViewById(R.id.nameOrPhoneNum_tv);
        findViewById(R.id.btn_house).setOnClickListener(v ->
                startActivityForResult(new Intent(this, HouseTreeActivity.class), REQUEST_HOUSE));
        findViewById(R.id.btn_query).setOnClickListener(v -> query());
    }

    /** A picked house is searched by its owners (type 1), else the typed name or phone (type 2). */
    private void query() {
        Intent intent = new Intent(this, QueryHouseOwnerActivity.class);
        String text = nameOrPhoneTv.getText().toString().trim();
        // A picked house wins. The typed text is then ignored.
        if (cacheData != null && cacheData.get("house") != null) {
            intent.putExtra("type", 1);
            // The whole map is sent as a Serializable extra.
            intent.putExtra("cacheData", cacheData);
        } else if (!TextUtils.isEmpty(text)) {
            intent.putExtra("type", 2);
            intent.putExtra("searchText", text);
        } else {
            // Neither a house nor text: nothing is opened.
            CommonToast.getInstance("请选择房屋或输入姓名/电话").show();
            return;
        }
        startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous choice.
        if (requestCode == REQUEST_HOUSE && resultCode == RESULT_OK && data != null) {
            // Replaces the previous pick. A null map or a map without "house" makes query fall
            // back to the typed text.
            cacheData = (HashMap<String, HouseTreeBean>) data.getSerializableExtra("cacheData");
            HouseTreeBean house = (HouseTreeBean) data.getSerializableExtra("data");
            houseTv.setText(house == null ? "" : house.getTreeNodeName());
        }
    }
}
