/*
 * Shows the image at the static previewLockScreenUrl with Glide and closes on the back button.
 * initData has nothing to load.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewLockScreenBinding;

import luby.ysyskj.helper.R;

public class PreviewLockScreenActivity extends BaseAc<ActivityPreviewLockScreenBinding> {

    /**
     * Assigned by WallpaperDetailsActivity's preview dialog just before it starts this activity,
     * and read once in initView.
     */
    public static String previewLockScreenUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_lock_screen;
    }

    @Override
    public void initView() {
        Glide.with(this).load(previewLockScreenUrl).into(mDataBinding.ivLockScreen);
        mDataBinding.ivPreviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
