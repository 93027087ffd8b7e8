/*
 * Reuses UserSignActivity's behaviour and only swaps in the square signing layout.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import com.taldarex.wuye.R;

public class SquareUserSignActivity extends UserSignActivity {
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_square_user_sign;
    }
}
