/*
 * Checks the downloads path of the learn feature. A file placed in the download folder is listed
 * on the downloads screen reached from the Mine tab. Tapping its row starts the full-screen video
 * screen, where the shared MediaPlayerManager plays that file. Backing out and tearing the screen
 * down stops playback.
 */
package com.taldarex.wuye.V2.learn;

import static com.taldarex.wuye.V2.learn.LearnTestSupport.click;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.shows;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.started;
import static com.taldarex.wuye.V2.learn.LearnTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.taldarex.wuye.R;
import com.taldarex.wuye.V2.learn.activity.MineDownloadActivity;
import com.taldarex.wuye.V2.learn.activity.VideoViewZoomActivity;
import com.taldarex.wuye.config.FilePathConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.salient.artplayer.MediaPlayerManager;

import java.io.File;

/** Mine tab → downloads: a downloaded video plays over the whole screen, and leaving the screen stops it. */
@RunWith(RobolectricTestRunner.class)
public class LearnVideoTest {
    @Before
    public void signIn() throws Exception {
        LearnTestSupport.signIn();
    }

    @Test
    public void downloadedVideoPlaysFullScreenUntilLeft() throws Exception {
        // a fresh process: the downloads folder is read into the download records once per process
        org.robolectric.util.ReflectionHelpers.setField(com.taldarex.wuye.Utils.FileDownloader.getInstance(), "hasThan", false);
        // The checks below look for the row "Safety talk" and compare the player's source with
        // this path; nothing reads the file's content, so it is created empty.
        File file = new File(FilePathConfig.downloadFileDirPath, "learn_typeSafety talk.mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        Activity downloads = LearnTestSupport.mineEntry(R.id.rl_my_download, MineDownloadActivity.class);
        // The row appears only after the screen has loaded its list, so it is polled for.
        waitFor(() -> shows(downloads.getWindow().getDecorView(), "Safety talk"));
        click(downloads.getWindow().getDecorView(), "Safety talk");

        Intent play = started(downloads, VideoViewZoomActivity.class);
        ActivityController<VideoViewZoomActivity> video = Robolectric.buildActivity(VideoViewZoomActivity.class, play).setup();
        assertTrue(MediaPlayerManager.instance().isPlaying());
        // Matching the created file's path shows that the tapped row's file is the one playing,
        // not another download.
        assertEquals(file.getPath(), MediaPlayerManager.instance().getCurrentVideoView().getDataSourceObject());

        // Back is pressed before the lifecycle is run down to destroy, so the last check covers
        // leaving the screen as a person does.
        video.get().onBackPressed();
        video.pause().stop().destroy();
        assertFalse(MediaPlayerManager.instance().isPlaying());
    }
}
