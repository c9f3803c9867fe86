/*
 * Declares typed view references for one layout: four ImageViews, a StkEvent1Container, a
 * StkEvent5Container and a StkRecycleView. The constructor forwards the binding component, the
 * root and the observable-field count to ViewDataBinding, then stores each view in a final
 * non-null field. Callers can then reach each view directly, without a lookup by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityGuessTvBinding extends ViewDataBinding {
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
  public final StkEvent5Container rlEvent5;

  @NonNull
  public final StkRecycleView rvList;

  public ActivityGuessTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, ImageView ivBack, ImageView ivNext, ImageView ivPre,
      StkEvent1Container rlEvent1, StkEvent5Container rlEvent5, StkRecycleView rvList) {
    // ViewDataBinding is built first; the final view fields can only be assigned after it.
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
