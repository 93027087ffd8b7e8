/*
 * Collects a handwritten signature and hands it back as a JPEG file path. The pad's listener keeps
 * signed in step with whether anything is drawn. The clear button empties the pad, which resets
 * that flag through onClear. submit writes the pad's bitmap to a new file before returning the
 * path and closing the screen.
 */
package com.taldarex.wuye.V2.works.work_order.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.taldarex.base.util.I18Utils;
import com.taldarex.wuye.Base.BaseActivity;
import com.taldarex.wuye.R;
import com.taldarex.wuye.Utils.ImageCacheUtils;
import com.taldarex.wuye.widget.CommonToast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 签字: the user signs on the pad; the signature is saved as an image file and its path returned
 * as "user_sign_bitmap_url" (RESULT_OK). Used by work-order completion, meter reading and
 * performance.
 */
public class UserSignActivity extends BaseActivity {

    private SignaturePad signaturePad;
    /**
     * This is true once a stroke is finished and false again after clearing; submit checks it
     * before saving.
     */
    private boolean signed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_sign;
    }

    @Override
    public void initView() {
        signaturePad = findViewById(R.id.signature_pad);
        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                signed = true;
            }

            @Override
            public void onClear() {
                signed = false;
            }
        });
        findViewById(R.id.taldarex_user_sign_clear).setOnClickListener(v -> signaturePad.clear());
        findViewById(R.id.taldarex_user_sign_submit).setOnClickListener(v -> submit());
    }

    /** An empty pad is refused with a message. */
    private void submit() {
        if (!signed) {
            CommonToast.getInstance(I18Utils.INSTANCE.getString(this, R.string.app_adfy)).show();
            return;
        }
        // Each submit gets a new file path from ImageCacheUtils.
        String path = ImageCacheUtils.createImageFilePath();
        // try-with-resources closes the stream even if compress throws. The JPEG quality is 90 out
        // of 100.
        try (FileOutputStream out = new FileOutputStream(path)) {
            signaturePad.getSignatureBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write failure the error message is shown, and the screen stays open with no
            // result set.
            CommonToast.getInstance(e.getMessage()).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra("user_sign_bitmap_url", path);
        setResult(RESULT_OK, data);
        finish();
    }
}
