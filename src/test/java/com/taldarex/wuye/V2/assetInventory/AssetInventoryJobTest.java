package com.taldarex.wuye.V2.assetInventory;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.shows;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.waitFor;

import com.taldarex.wuye.V2.assetInventory.activity.AssetInventoryActivity;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Asset inventory (app_0092): the first tab lists the bills not yet taken. */
@RunWith(RobolectricTestRunner.class)
public class AssetInventoryJobTest {
    @Test
    public void untakenBillsAreListed() throws Exception {
        WarnTestSupport.signIn();
        AssetInventoryActivity activity = start(AssetInventoryActivity.class, null);
        waitFor(() -> shows(activity, "Year-end asset count"));
    }
}
