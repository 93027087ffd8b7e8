/*
 * Shows the inspection points matched by one scan and opens the chosen one for inspection. The
 * list arrives through IntentDataHelper under the key carried in the "points_key" extra. Each tap
 * runs a chain of checks (missed state, already uploaded, bill locked, route order) before
 * NormalInspectionPointActivity is started with request code 3008. When that screen returns
 * RESULT_OK, the edited point is reloaded from the LitePal database and replaced in the list, so
 * the row shows its new state.
 */
package com.taldarex.wuye.V2.normalInspection.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taldarex.base.util.I18Utils;
import com.taldarex.base.util.IntentDataHelper;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.normalInspection.adpter.ScanMorePointAdapter;
import com.taldarex.wuye.V2.normalInspection.bean.NormalInspectionPoint;
import com.taldarex.wuye.V2.normalInspection.bean.ScanMorePoint;
import com.taldarex.wuye.V2.normalInspection.helper.NormalInspectionDbHelper;
import com.taldarex.wuye.widget.CommonToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class ScanInspectionPointActivity extends BaseActivity {

    private RecyclerView mRecyclerMorePoint;

    private List<ScanMorePoint> scanMorePoints;

    private ScanMorePointAdapter mPointAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_inspection_point;
    }

    @Override
    public void initView() {
        bindView(getWindow().getDecorView());
        String dataKey = getIntent().getStringExtra("points_key");
        // When nothing is stored under the key, the screen gets an empty list and shows no rows
        // instead of failing.
        Object pointsData = IntentDataHelper.getData(dataKey);
        if (pointsData == null) {
            scanMorePoints = new ArrayList<>();
        } else {
            // Unchecked cast; whatever was stored under the key must be a List of ScanMorePoint.
            scanMorePoints = (List<ScanMorePoint>) pointsData;
        }
        mRecyclerMorePoint.setLayoutManager(new LinearLayoutManager(this));
        mPointAdapter = new ScanMorePointAdapter(R.layout.item_scan_more_point);
        mRecyclerMorePoint.setAdapter(mPointAdapter);
        mPointAdapter.setNewData(scanMorePoints);
        mPointAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ScanMorePoint scanMorePoint = scanMorePoints.get(position);
                NormalInspectionPoint scanPoint = scanMorePoint.getScanPoint();

                // Each guard shows a toast and stops the tap, checked in this order: missed point,
                // upload finished, bill locked, route order.
                if (TextUtils.equals(scanPoint.getBillstate(), "漏检")) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(ScanInspectionPointActivity.this,
                            R.string.app_adnl)).show();
                    return;
                }
                if (scanPoint.isUploadFinish()) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(ScanInspectionPointActivity.this,
                            R.string.app_adnm)).show();
                    return;
                }
                /**
                 * 判断巡检单是否已被锁，被锁不允许打开巡检点
                 */
                if (NormalInspectionDbHelper.getInstance().getInspectionDetailByDb(scanPoint.getTaskbillId()).isLock()) {
                    CommonToast.getInstance(I18Utils.INSTANCE.getString(ScanInspectionPointActivity.this,
                            R.string.app_acot)).show();
                    return;
                }
                boolean clickAble = true;
                // On ordered routes a point may open only if every point before it in getPoints
                // has a finish date. Example: for points A, B, C with C tapped, index is 2; if B
                // has no finishDate the loop stops at i = 1 and C is refused. A beanId missing
                // from the list leaves index at 0, so no point is checked.
                if (scanMorePoint.isIfOrder()) {
                    //判断是否排在前面的点位未完成，未完成的话就提示“请按顺序完成巡检”
                    List<NormalInspectionPoint> points = scanMorePoint.getPoints();
                    int index = 0;
                    String beanId = scanPoint.getBeanId();
                    for (NormalInspectionPoint point : points) {
                        if (beanId.equals(point.getBeanId())) {
                            index = points.indexOf(point);
                            break;
                        }
                    }
                    for (int i = 0; i < points.size(); i++) {
                        NormalInspectionPoint checkPoint = points.get(i);
                        // Points at or after index are skipped whatever their finish date.
                        if (TextUtils.isEmpty(checkPoint.getFinishDate()) && i < index) {//<index前面没有更改点位信息
                            CommonToast.getInstance(I18Utils.INSTANCE.getString(ScanInspectionPointActivity.this,
                                    R.string.app_adnu)).show();
                            clickAble = false;
                            break;
                        }
                    }
                }
                if (clickAble) {
                    // choicePointPosition is sent out and read back from the result, so
                    // onActivityResult knows which row to refresh.
                    startActivityForResult(new Intent(ScanInspectionPointActivity.this,
                            NormalInspectionPointActivity.class).
                            putExtra("billStatus", "扫码").putExtra("choicePointPosition", position).
                            putExtra("pointBean", scanPoint), 3008);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (RESULT_OK == resultCode && requestCode == 3008 && data != null) {
            // A missing position extra falls back to 0, the first row.
            int choicePosition = data.getIntExtra("choicePointPosition", 0);
            if (scanMorePoints != null) {
                // Reloads the point by its database id instead of using data from the returned
                // intent, so the row reflects what the inspection screen saved.
                NormalInspectionPoint scanPoint = LitePal.find(NormalInspectionPoint.class,
                        scanMorePoints.get(choicePosition).getScanPoint().getId());
                scanMorePoints.get(choicePosition).setScanPoint(scanPoint);
                mPointAdapter.notifyDataSetChanged();
            }
        }
    }

    private void bindView(View view) {
        this.mRecyclerMorePoint = view.findViewById(com.czt.saas.R.id.recycler_more_point);
    }
}
