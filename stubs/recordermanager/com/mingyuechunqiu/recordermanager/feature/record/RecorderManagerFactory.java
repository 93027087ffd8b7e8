// Stand-in for RecorderManager's factory: the video-record request opens RecordVideoActivity, which (no camera) returns
// RESULT_CANCELED to the caller.
package com.mingyuechunqiu.recordermanager.feature.record;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mingyuechunqiu.recordermanager.data.bean.RecordVideoRequestOption;

public class RecorderManagerFactory {
    public static final String EXTRA_RECORD_VIDEO_REQUEST_OPTION = "EXTRA_record_video_request_option";

    public static RecordVideoRequest getRecordVideoRequest() { return new RecordVideoRequest(); }

    public static class RecordVideoRequest {
        private static Intent intent(Context context, RecordVideoRequestOption option) {
            return new Intent(context, RecordVideoActivity.class).putExtra(EXTRA_RECORD_VIDEO_REQUEST_OPTION, option);
        }

        public void startRecordVideo(FragmentActivity activity, int requestCode, RecordVideoRequestOption option) {
            activity.startActivityForResult(intent(activity, option), requestCode);
        }

        public void startRecordVideo(Fragment fragment, int requestCode, RecordVideoRequestOption option) {
            fragment.startActivityForResult(intent(fragment.requireContext(), option), requestCode);
        }
    }
}
