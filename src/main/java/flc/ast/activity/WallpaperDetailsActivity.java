/*
 * Shows one wallpaper, identified by the static wallpaperDetailsUrl, with actions to mark it as a
 * favourite, preview it and download it. initData loads the stored favourites into
 * staticCollectionBeanList and marks the love button if the URL is among them. Each love tap edits
 * that list and writes all of it back through SPUtil, using the same type token MyLoveActivity
 * reads. The preview button opens a bottom dialog whose entries pass the URL to
 * PreviewDesktopActivity or PreviewLockScreenActivity. A download tap goes through
 * onClickCallback, a storage permission request and Downloader, and canDownload with mCallback
 * keeps this activity to one download at a time.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.bean.StaticCollectionBean;
import flc.ast.databinding.ActivityWallpaperDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import luby.ysyskj.helper.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperDetailsActivity extends BaseAc<ActivityWallpaperDetailsBinding> implements View.OnClickListener {

    /**
     * true while the wallpaper is not in staticCollectionBeanList, so a love tap adds it. false
     * while it is there, so a tap removes it.
     */
    public boolean canCollect;
    public Dialog mDialogWallpaper;
    public static String wallpaperDetailsUrl;
    /**
     * true while no download runs: a tap then sends a permission request and download, and a tap
     * during a download only shows a tip. The download's end or a denied permission re-arms it.
     */
    public boolean canDownload;
    /**
     * In-memory copy of the stored favourites. Each love tap writes the whole list back.
     */
    public List<StaticCollectionBean> staticCollectionBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.lrLwa);
        canDownload = true;
        staticCollectionBeanList = new ArrayList<>();
        canCollect = true;
        // Needs wallpaperDetailsUrl set before start, as MyLoveActivity does. The image loads
        // asynchronously into the details view.
        Glide.with(mContext).load(wallpaperDetailsUrl).into(mDataBinding.ivWallpaperDetails);
        mDataBinding.ivWallpaperDetailsBack.setOnClickListener(this);
        mDataBinding.txtLove.setOnClickListener(this);
        mDataBinding.txtPreview.setOnClickListener(this);
        mDataBinding.txtDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        List<StaticCollectionBean> storedList = SPUtil.getObject(mContext, new TypeToken<List<StaticCollectionBean>>() {
        }.getType());
        // With nothing stored, the list stays empty and canCollect stays true, so the first love
        // tap adds the wallpaper.
        if (storedList != null && storedList.size() != 0) {
            staticCollectionBeanList.addAll(storedList);
            for (StaticCollectionBean staticCollectionBean : storedList) {
                // wallpaperDetailsUrl must be non-null here. A match marks the love button and
                // sets canCollect so the next tap removes it.
                if (wallpaperDetailsUrl.equals(staticCollectionBean.url)) {
                    mDataBinding.txtLove.setSelected(true);
                    canCollect = false;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivWallpaperDetailsBack:
                finish();
                break;
            case R.id.tvWallpaperDetailsPreview:
                showWallpaperDialog();
                break;
            case R.id.tvWallpaperDetailsLove:
                if (canCollect) {
                    canCollect = false;
                    mDataBinding.txtLove.setSelected(true);
                    // The new entry starts with selected false, so it appears unselected in
                    // MyLoveActivity's manage mode.
                    staticCollectionBeanList.add(new StaticCollectionBean(wallpaperDetailsUrl, false));
                } else {
                    canCollect = true;
                    mDataBinding.txtLove.setSelected(false);
                    // Drops the entry for the current URL by index from the in-memory list before
                    // the list is saved.
                    for (int i = 0; i < staticCollectionBeanList.size(); i++) {
                        if (wallpaperDetailsUrl.equals(staticCollectionBeanList.get(i).url)) {
                            staticCollectionBeanList.remove(i);
                        }
                    }
                }
                // Both branches save, so the stored list matches the button state after every tap.
                SPUtil.putObject(mContext, staticCollectionBeanList, new TypeToken<List<StaticCollectionBean>>() {
                }.getType());
                break;
            default:
                // other clicks (e.g. download) go through the base class to onClickCallback
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvWallpaperDetailsDownload) {
            if (canDownload) {
                // Cleared before the permission request, so a second tap while the permission
                // prompt or the download is pending only shows the download_tips toast.
                canDownload = false;
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("需要存储权限，用于下载图片到手机")
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                showDialog(getString(R.string.downloading));
                                // The download starts only after the permission is granted. The
                                // file goes to public storage as a JPEG named from the current
                                // time in milliseconds, so successive downloads get different
                                // names.
                                Downloader.newTask(mContext)
                                        .url(wallpaperDetailsUrl)
                                        .saveToPublic(true)
                                        .fileName(System.currentTimeMillis() + ".jpg")
                                        .start(mCallback);
                            }

                            @Override
                            public void onDenied(boolean permanentDenied) {
                                canDownload = true;
                            }
                        })
                        .request();
            } else {
                ToastUtils.showShort(R.string.download_tips);
            }
        }
    }

    private void showWallpaperDialog() {
        // A new dialog is built on each preview tap and kept in mDialogWallpaper, which the cancel
        // button and onDestroy dismiss.
        mDialogWallpaper = new Dialog(this, R.style.ActionSheetDialogStyle);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_wallpaper, null);
        TextView txtDesktop = dialogView.findViewById(R.id.tv_wallpaper_desktop);
        TextView txtLockScreen = dialogView.findViewById(R.id.tv_wallpaper_local_screen);
        TextView txtCancel = dialogView.findViewById(R.id.tv_wallpaper_cancel);
        txtDesktop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before starting the preview because PreviewDesktopActivity loads this static
                // URL in its initView. The dialog is not dismissed here, so it is still showing
                // after returning.
                PreviewDesktopActivity.previewDesktopUrl = wallpaperDetailsUrl;
                startActivity(new Intent(mContext, PreviewDesktopActivity.class));
            }
        });
        txtLockScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off for the lock-screen preview, through its own static field.
                PreviewLockScreenActivity.previewLockScreenUrl = wallpaperDetailsUrl;
                startActivity(new Intent(mContext, PreviewLockScreenActivity.class));
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogWallpaper.dismiss();
            }
        });
        mDialogWallpaper.setContentView(dialogView);
        Window dialogWindow = mDialogWallpaper.getWindow();
        // The dialog is anchored to the bottom edge, stretched to the display width, and raised 30
        // pixels from the bottom by lp.y.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        lp.y = 30;
        dialogWindow.setAttributes(lp);
        mDialogWallpaper.show();
    }

    /**
     * Both completion and failure close the progress dialog shown in onGranted and re-arm
     * canDownload.
     */
    public final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long curr, long total, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            canDownload = true;
            ToastUtils.showShort(R.string.download_success);
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            canDownload = true;
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDialogWallpaper is null until the first preview tap, so the check covers screens closed
        // without opening the dialog.
        if (mDialogWallpaper != null) {
            mDialogWallpaper.dismiss();
        }
    }

}
