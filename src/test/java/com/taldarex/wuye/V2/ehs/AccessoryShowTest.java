package com.taldarex.wuye.V2.ehs;

import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.find;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.laidOut;
import static com.taldarex.wuye.V2.earlywarning.WarnTestSupport.start;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.czt.saas.stubserver.StubServer;
import com.taldarex.wuye.V2.earlywarning.WarnTestSupport;
import com.taldarex.wuye.V2.normalInspection.activity.DocumentViewActivity;
import com.taldarex.wuye.V2.normalInspection.bean.FileDocs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** The attachment view (AccessoryShowFragment) as a standard's document viewer opens it: its files by kind. */
@RunWith(RobolectricTestRunner.class)
public class AccessoryShowTest {
    @Test
    public void documentsOfAStandardAreListed() throws Exception {
        WarnTestSupport.signIn();
        ArrayList<FileDocs> files = new ArrayList<>();
        files.add(doc("Cleaning standard.pdf", "文档"));
        files.add(doc("Lobby.jpg", "图片"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentViewActivity.class).putExtra("files", files);
        DocumentViewActivity viewer = start(DocumentViewActivity.class, intent);
        laidOut(viewer);
        assertNull(find(laidOut(viewer), "Cleaning standard.pdf"));
        // the viewer hands the files over after its fixed wait
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(find(laidOut(viewer), "Cleaning standard.pdf"));
    }

    private static FileDocs doc(String name, String type) {
        FileDocs d = new FileDocs();
        d.setName(name);
        d.setPath(StubServer.start().baseUrl() + "files/" + name);
        d.setFileType(type);
        return d;
    }
}
