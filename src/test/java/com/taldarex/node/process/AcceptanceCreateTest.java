package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceCreateActivity;
import com.taldarex.node.process.activity.AcceptanceRecordActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;
import com.taldarex.node.process.bean.AcceptanceCondition;
import com.taldarex.node.process.bean.StepBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An acceptance of one house for one process type, opened as the location screen opens it for a chosen step. */
@RunWith(RobolectricTestRunner.class)
public class AcceptanceCreateTest {

    @Test
    public void submittedAcceptanceShowsInTheRecords() throws Exception {
        signIn();
        AcceptanceCreateActivity create = open();
        RecyclerView items = create.findViewById(R.id.recyclerView);
        row(create, items, 0).findViewById(R.id.btn_ignore).performClick();
        row(create, items, 1).findViewById(R.id.btn_ignore).performClick();
        create.findViewById(R.id.btn_submit).performClick();
        waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("submit", shadowOf(create).getResultIntent().getStringExtra("type"));
        assertEquals(2, items.getAdapter().getItemCount());

        ProcessHomeActivity home = Robolectric.buildActivity(ProcessHomeActivity.class).setup().get();
        home.findViewById(R.id.btn_acceptance_record).performClick();
        AcceptanceRecordActivity records = Robolectric.buildActivity(AcceptanceRecordActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> find(records, "Sunrise Garden>Block 1>0102") != null);
    }

    @Test
    public void itemsNeedAPhotoAndAFailedItemARemark() throws Exception {
        signIn();
        AcceptanceCreateActivity create = open();
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals("第1项完成照片不能为空", ShadowToast.getTextOfLatestToast());

        row(create, create.findViewById(R.id.recyclerView), 0).findViewById(R.id.radio_right).performClick();
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入第1项的备注", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    private static AcceptanceCreateActivity open() throws InterruptedException {
        AcceptanceCondition condition = new AcceptanceCondition("50001", "91001", "92001", "93001", "90002", null, null, "");
        condition.setHouseFullName("Sunrise Garden>Block 1>0102");
        condition.setTypeFullName("Plastering");
        condition.setTypeId("81001");
        StepBean first = new StepBean();
        first.setName("First check");
        first.setSteps("first");
        first.setEnable(true);
        condition.setStep(first);
        Intent intent = new Intent().putExtra("condition", condition);
        AcceptanceCreateActivity create = Robolectric.buildActivity(AcceptanceCreateActivity.class,
                intent.setClassName("com.czt.saas", AcceptanceCreateActivity.class.getName())).setup().get();
        waitFor(() -> find(create, "Corner squareness") != null);
        return create;
    }

    /** The row at a position of the list, scrolled into view. */
    private static View row(Activity activity, RecyclerView list, int position) {
        list.scrollToPosition(position);
        find(activity, "");
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
