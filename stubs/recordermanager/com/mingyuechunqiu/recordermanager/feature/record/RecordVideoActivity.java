// Stand-in for RecorderManager's recording screen (no camera or microphone): finishes at once with RESULT_CANCELED.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.app.Activity;
import android.os.Bundle;

public class RecordVideoActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ends at once with RESULT_CANCELED and records nothing, unlike the library's screen,
        // which records video.
        setResult(RESULT_CANCELED);
        finish();
    }
}
