/*
 * Declares typed view references for one layout: a DiffImgContainer, two ImageViews, two event
 * containers, a StkRecycleView, a TextView and a StrokeTextView. The constructor forwards the
 * binding component, the root and the observable-field count to ViewDataBinding, then keeps each
 * view in a final non-null field. Code that holds the binding can then reach any of these views
 * directly, with no lookup by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.StrokeTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFindDefDetailBinding extends ViewDataBinding {
  @NonNull
  public final DiffImgContainer diffContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final StkEvent1Container rlEvent1;

  @NonNull
  public final StkEvent5Container rlEvent5;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final StrokeTextView tvPass;

  public ActivityFindDefDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiffImgContainer diffContainer, ImageView ivBack, ImageView ivPrompt,
      StkEvent1Container rlEvent1, StkEvent5Container rlEvent5, StkRecycleView rvList,
      TextView tvCountDownTime, StrokeTextView tvPass) {
    // The base must be built before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.diffContainer = diffContainer;
    this.ivBack = ivBack;
    this.ivPrompt = ivPrompt;
    this.rlEvent1 = rlEvent1;
    this.rlEvent5 = rlEvent5;
    this.rvList = rvList;
    this.tvCountDownTime = tvCountDownTime;
    this.tvPass = tvPass;
  }
}
