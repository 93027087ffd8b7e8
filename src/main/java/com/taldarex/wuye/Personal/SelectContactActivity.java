/*
 * Screen that inflates the select-contact layout on creation and has no logic of its own.
 */
package com.taldarex.wuye.Personal;

import android.os.Bundle;

import com.taldarex.wuye.Base.TaldarexBaseActivity;
import com.taldarex.wuye.R;

public class SelectContactActivity extends TaldarexBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
    }
}
