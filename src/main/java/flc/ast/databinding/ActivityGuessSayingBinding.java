/*
 * Declares typed view references for one layout: four ImageViews, two StkEvent1Container fields
 * and a StkRecycleView. Both event fields share the StkEvent1Container type, including rlEvent5.
 * The constructor forwards the binding component, the root and the observable-field count to
 * ViewDataBinding, then stores each view in a final non-null field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessSayingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final StkEvent1Container rlEvent1;

  @NonNull
  public final StkEvent1Container rlEvent5;

  @NonNull
  public final StkRecycleView rvList;

  public ActivityGuessSayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, ImageView ivBack, ImageView ivNext, ImageView ivPre,
      StkEvent1Container rlEvent1, StkEvent1Container rlEvent5, StkRecycleView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.rlEvent1 = rlEvent1;
    this.rlEvent5 = rlEvent5;
    this.rvList = rvList;
  }
}
