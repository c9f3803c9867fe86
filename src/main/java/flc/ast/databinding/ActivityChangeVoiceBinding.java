/*
 * Holds the views of the voice-change screen as final fields for the screen to use directly. These
 * are the cancel, confirm, play, role, settings and wave images, three seek bars, three count
 * texts, a save text, an audio list and the layouts around them. A subclass finds each view in the
 * inflated layout and passes it to the constructor, which only stores it. Nothing here reads or
 * changes a view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityChangeVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivRole;

    @NonNull
    public final ImageView ivSet;

    @NonNull
    public final ImageView ivWave;

    @NonNull
    public final LinearLayout llAudioSet;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final StkLinearLayout llModify;

    @NonNull
    public final StkEvent1Container rlEvent1;

    @NonNull
    public final StkRecycleView rvAudio;

    @NonNull
    public final SeekBar sbAdjust;

    @NonNull
    public final SeekBar sbSpeed;

    @NonNull
    public final SeekBar sbVolume;

    @NonNull
    public final TextView tvCount1;

    @NonNull
    public final TextView tvCount2;

    @NonNull
    public final TextView tvCount3;

    @NonNull
    public final TextView tvSave;

    /**
     * The argument order decides which view lands in which field. Several arguments share a type,
     * so two ImageViews or two SeekBars passed in swapped order would compile and then bind the
     * wrong views.
     */
    protected ActivityChangeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCancel,
            ImageView ivConfirm,
            ImageView ivPlay,
            ImageView ivRole,
            ImageView ivSet,
            ImageView ivWave,
            LinearLayout llAudioSet,
            LinearLayout llBack,
            StkLinearLayout llModify,
            StkEvent1Container rlEvent1,
            StkRecycleView rvAudio,
            SeekBar sbAdjust,
            SeekBar sbSpeed,
            SeekBar sbVolume,
            TextView tvCount1,
            TextView tvCount2,
            TextView tvCount3,
            TextView tvSave) {
        // Records the binding component, the root view and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.ivPlay = ivPlay;
        this.ivRole = ivRole;
        this.ivSet = ivSet;
        this.ivWave = ivWave;
        this.llAudioSet = llAudioSet;
        this.llBack = llBack;
        this.llModify = llModify;
        this.rlEvent1 = rlEvent1;
        this.rvAudio = rvAudio;
        this.sbAdjust = sbAdjust;
        this.sbSpeed = sbSpeed;
        this.sbVolume = sbVolume;
        this.tvCount1 = tvCount1;
        this.tvCount2 = tvCount2;
        this.tvCount3 = tvCount3;
        this.tvSave = tvSave;
    }
}
