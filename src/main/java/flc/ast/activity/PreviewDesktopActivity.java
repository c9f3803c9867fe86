/*
 * Shows the image at the static previewDesktopUrl with Glide and closes on the back button.
 * initData has nothing to load.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewDesktopBinding;

import luby.ysyskj.helper.R;

public class PreviewDesktopActivity extends BaseAc<ActivityPreviewDesktopBinding> {

    /**
     * Assigned by WallpaperDetailsActivity's preview dialog just before it starts this activity,
     * and read once in initView.
     */
    public static String previewDesktopUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_desktop;
    }

    @Override
    public void initView() {
        Glide.with(this).load(previewDesktopUrl).into(mDataBinding.ivPreviewDesktop);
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
