package com.taldarex.node.process;

import static com.taldarex.node.NodeTestSupport.find;
import static com.taldarex.node.NodeTestSupport.rowOf;
import static com.taldarex.node.NodeTestSupport.signIn;
import static com.taldarex.node.NodeTestSupport.tap;
import static com.taldarex.node.NodeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taldarex.node.R;
import com.taldarex.node.process.activity.AcceptanceCreateActivity;
import com.taldarex.node.process.activity.AcceptanceRecordActivity;
import com.taldarex.node.process.activity.ProcessHomeActivity;
import com.taldarex.node.process.activity.ProcessManagementActivity;
import com.taldarex.node.process.bean.AcceptanceCondition;
import com.taldarex.node.process.bean.StepBean;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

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
        AcceptanceCreateActivity create = open("Sunrise Garden>Block 1>0102");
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
        AcceptanceCreateActivity create = open("Sunrise Garden>Block 1>0102");
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals("第1项完成照片不能为空", ShadowToast.getTextOfLatestToast());

        row(create, create.findViewById(R.id.recyclerView), 0).findViewById(R.id.radio_right).performClick();
        create.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入第1项的备注", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }

    @Test
    public void acceptanceSubmittedFromMyAcceptancesIsListedAsSubmitted() throws Exception {
        signIn();
        AcceptanceCreateActivity create = open("Sunrise Garden>Block 1>0103");
        RecyclerView items = create.findViewById(R.id.recyclerView);
        row(create, items, 0).findViewById(R.id.btn_ignore).performClick();
        row(create, items, 1).findViewById(R.id.btn_ignore).performClick();
        tap(create, R.id.btn_save);
        waitFor(create::isFinishing);

        // My acceptances: its to-do tab holds the backlog; the saved one waits under "to submit", ticked and submitted there
        ProcessHomeActivity home = Robolectric.buildActivity(ProcessHomeActivity.class).setup().get();
        tap(home, R.id.btn_create);
        ProcessManagementActivity flow = Robolectric.buildActivity(ProcessManagementActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        tap(flow, find(flow, "我的验收"));
        waitFor(() -> find(flow, "Block 1-0101") != null);
        tap(flow, tab(flow, 1));
        waitFor(() -> find(flow, "Sunrise Garden>Block 1>0103") != null);
        tap(flow, rowOf(flow, "Sunrise Garden>Block 1>0103"));
        tap(flow, shown(flow).findViewById(R.id.btn_submit));
        waitFor(() -> find(flow, "Sunrise Garden>Block 1>0103") == null);

        tap(flow, tab(flow, 2));
        waitFor(() -> find(flow, "Sunrise Garden>Block 1>0103") != null);
        tap(flow, tab(flow, 0));
        waitFor(() -> find(flow, "Block 1-0101") != null);
        assertNull(find(flow, "Sunrise Garden>Block 1>0103"));
    }

    /** The shown list of My acceptances. */
    private static View shown(ProcessManagementActivity flow) {
        for (Fragment f : flow.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getChildFragmentManager().getFragments())
            if (f.isVisible()) return f.requireView();
        throw new AssertionError("no list shown");
    }

    /** The tab title of My acceptances at a position: to do, to submit, submitted. */
    private static View tab(ProcessManagementActivity flow, int position) {
        MagicIndicator tabs = flow.getSupportFragmentManager().findFragmentById(R.id.frameLayout).requireView().findViewById(R.id.magicIndicator);
        return (View) ((BadgePagerTitleView) ((CommonNavigator) tabs.getNavigator()).getPagerTitleView(position)).getInnerPagerTitleView();
    }

    private static AcceptanceCreateActivity open(String house) throws InterruptedException {
        AcceptanceCondition condition = new AcceptanceCondition("50001", "91001", "92001", "93001", "90002", null, null, "");
        condition.setHouseFullName(house);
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
